/*
 * Gives the cipher suites a socket should use: the socket's enabled list unchanged when the config
 * sets none, otherwise CipherFilter.intersect of both lists using the ConfigDefaults comparator.
 */
package unnamed;

public abstract class CipherSuites {
    public static final String[] effectiveCipherSuites(SslSocketConfig config, String[] socketEnabledCipherSuites) {
        Intrinsics.checkParameterIsNotNull(config, "$this$effectiveCipherSuites");
        Intrinsics.checkParameterIsNotNull(socketEnabledCipherSuites, "socketEnabledCipherSuites");
        if (config.getCipherSuites() != null) {
            return CipherFilter.intersect(socketEnabledCipherSuites, config.getCipherSuites(), ConfigDefaults.INSTANCE.comparator());
        }
        return socketEnabledCipherSuites;
    }
}
