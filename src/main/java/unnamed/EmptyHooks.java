package unnamed;

/**
 * No-op hook methods.
 */
public abstract class EmptyHooks {

    /**
     * All three bodies are empty, and launchTime is ignored.
     */
    public static void onInit(int launchTime) {
    }

    public static void onReset(int launchTime) {
    }

    public static void onTick(int launchTime) {
    }
}
