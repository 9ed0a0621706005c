/*
 * Contract for reading, writing and defaulting a stored value. Read and write take a Continuation,
 * and readFrom may throw CorruptionException.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {

    Object readFrom(InputStream input, Continuation c) throws CorruptionException;

    Object writeTo(Object t, OutputStream output, Continuation c);

    Object getDefaultValue();
}
