/*
 * Codec contract: canHandle tests an input against options, and create builds a ValueAccessor from
 * it.
 */
package unnamed;

import java.io.IOException;

public interface RecordCodec {
     ValueAccessor create(Object input, int firstValue, int secondValue, Options options) throws IOException;

     boolean canHandle(Object input, Options options) throws IOException;
}
