/*
 * Turns an object into text, either returned as a String or written to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectSerializer {
	String encode(Object o);

	void encode(Object obj, Writer writer) throws IOException;
}
