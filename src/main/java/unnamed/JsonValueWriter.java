/*
 * Writes single JSON values, each call returning a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter value(String value) throws IOException;

    JsonValueWriter value(boolean value) throws IOException;
}
