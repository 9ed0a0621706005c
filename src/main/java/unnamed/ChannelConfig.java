/*
 * A channel type that can both send and receive, with a Companion exposing the default buffer size
 * read once from a system property.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface ChannelConfig extends ChannelSender, ReceiveChannel {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * The property is read at class initialisation with default 64 and bounds 1 and
         * Integer.MAX_VALUE - 1.
         */
        public static final int DEFAULT_BUFFER = SystemProps.readInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1,
                Integer.MAX_VALUE - 1);

        public final int getDefaultBuffer() {
            return DEFAULT_BUFFER;
        }
    }
}
