/*
 * Abstract Closeable base that adds no members, so subclasses must implement close.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {
}
