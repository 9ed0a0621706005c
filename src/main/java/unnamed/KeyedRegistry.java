package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Abstract registry with an insertion-ordered map and a resolve lookup by Key. NullRegistry is a
 * shared singleton that checks the key with checkNotNullArgument and then returns null for every
 * key.
 */
public abstract class KeyedRegistry {
    public final Map map = new LinkedHashMap<>();

    public interface Key {
    }

    public final Map getMap() {
        return this.map;
    }

    public abstract Object resolve(Key key);

    public static final class NullRegistry extends KeyedRegistry {
        public static final NullRegistry INSTANCE = new NullRegistry();

        @Override
        public Object resolve(Key key) {
            Intrinsics.checkNotNullArgument(key, "key");
            return null;
        }
    }
}
