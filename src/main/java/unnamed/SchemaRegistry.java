/*
 * Holds two Schema singletons built when the class loads: FULL_SCHEMA, created reflectively by
 * loadFullSchema, and DEFAULT_SCHEMA, built directly with a constructor. The getters return these
 * fields as they are, so fullSchema can return null.
 */
package unnamed;

public abstract class SchemaRegistry {
	public static final Schema FULL_SCHEMA = SchemaRegistry.loadFullSchema();
	public static final Schema DEFAULT_SCHEMA = new androidx.datastore.preferences.protobuf.SubAdminHandler();

	public static Schema fullSchema() {
		return SchemaRegistry.FULL_SCHEMA;
	}

	// Loaded reflectively; null when disabled or unavailable.
	public static Schema loadFullSchema() {
		if ((SchemaCache.fullSchemaDisabled)) {
			return null;
		}
		try {
			return (Schema) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull")
					.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	public static Schema defaultSchema() {
		return SchemaRegistry.DEFAULT_SCHEMA;
	}
}
