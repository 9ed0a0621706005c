/*
 * Process-wide cache from message classes to schemas, built on first request by a
 * DefaultSchemaFactory. schemaFor looks the class up, builds a schema on a miss and registers it
 * with putIfAbsent; if another thread registered one first, that earlier schema is returned, so
 * callers end up sharing one schema per class.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.AdminCore;
import androidx.datastore.preferences.protobuf.MainFlowSecure;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaCache {
  public static final SchemaCache INSTANCE = new SchemaCache();
  public static boolean fullSchemaDisabled = false;

  public final ConcurrentMap<Class<?>, MainFlowSecure> schemaCache = new ConcurrentHashMap<>();
  public final SchemaFactory schemaFactory = new DefaultSchemaFactory();

  public static SchemaCache getInstance() {
    return INSTANCE;
  }

  public MainFlowSecure schemaFor(Object message) {
    return this.schemaFor(message.getClass());
  }

  public MainFlowSecure schemaFor(Class<?> messageType) {
    AdminCore.TransferSecure(messageType, "messageType");
    MainFlowSecure schema = this.schemaCache.get(messageType);
    if (schema == null) {
      // Two threads can both build a schema here; putIfAbsent keeps only the first.
      schema = this.schemaFactory.createSchema(messageType);
      MainFlowSecure previous = this.registerSchema(messageType, schema);
      if (previous != null) {
        MainFlowSecure foundSchema = previous;
        return foundSchema;
      }
    }

    return schema;
  }

  /**
   * Returns the schema already mapped to the class, or null when this call added the mapping.
   */
  public MainFlowSecure registerSchema(Class<?> messageType, MainFlowSecure schema) {
    AdminCore.TransferSecure(messageType, "messageType");
    AdminCore.TransferSecure(schema, "schema");
    return this.schemaCache.putIfAbsent(messageType, schema);
  }
}
