/*
 * Reads and writes primitive values at an object-plus-offset address through sun.misc.Unsafe.
 * Doubles and floats move as raw IEEE 754 bit patterns through long and int access. Bytes and
 * booleans go through MemoryUtil, which picks a safe or an unsafe variant depending on
 * SAFE_SUPPORTED.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeDirectAccessor extends UnsafeMemoryAccessor {

    public UnsafeDirectAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object object, long offset) {
        // Pairs with putDouble, which uses doubleToLongBits, so both sides share the same
        // eight-byte slot.
        return Double.longBitsToDouble(unsafe.getLong(object, offset));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        unsafe.putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        // SAFE_SUPPORTED selects which MemoryUtil variant does the write, and the boolean methods
        // make the same choice.
        if (MemoryUtil.SAFE_SUPPORTED) MemoryUtil.putByteSafe(object, offset, value);
        else MemoryUtil.putByteUnsafe(object, offset, value);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        if (MemoryUtil.SAFE_SUPPORTED) MemoryUtil.putBooleanSafe(object, offset, value);
        else MemoryUtil.putBooleanUnsafe(object, offset, value);
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        unsafe.putInt(object, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object object, long offset) {
        if (MemoryUtil.SAFE_SUPPORTED) return MemoryUtil.getBooleanSafe(object, offset);
        return MemoryUtil.getBooleanUnsafe(object, offset);
    }

    @Override
    public final float getFloat(Object object, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(object, offset));
    }
}
