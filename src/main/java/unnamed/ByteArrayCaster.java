/*
 * Casts the input to byte[]; other types fail, null passes.
 */
package unnamed;

public final class ByteArrayCaster implements ValueMapper {
    @Override
    public final Object apply(Object from) {
        return (byte[]) from;
    }
}
