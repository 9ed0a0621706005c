/*
 * Integer and bit helpers for random ranges; each checkRangeBounds overload throws
 * IllegalArgumentException with "Random range is empty" when until is not above from.
 */
package unnamed;

public abstract class RangeChecks {
    public static final int takeUpperBits(int value, int bitCount) {
        // Returns the top bitCount bits shifted down, e.g. 0xF0000000 with bitCount 4 gives 0xF.
        // The mask is 0 unless bitCount is positive, so bitCount 0 gives 0 even though a shift by
        // 32 leaves value unchanged.
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public static final void checkRangeBounds(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(boundErrorMessage(Integer.valueOf(from), Integer.valueOf(until)).toString());
        }
    }

    public static final void checkRangeBounds(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(boundErrorMessage(Long.valueOf(from), Long.valueOf(until)).toString());
        }
    }

    public static final String boundErrorMessage(Object from, Object until) {
        Intrinsics.checkParameterIsNotNull(from, "from");
        Intrinsics.checkParameterIsNotNull(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final int floorLog2(int value) {
        // For example, 8 gives 3 and 9 also gives 3, while 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final void checkRangeBounds(double from, double until) {
        // Written as a positive test, so NaN in either bound also fails.
        if (until > from) {
            return;
        }
        throw new IllegalArgumentException(boundErrorMessage(Double.valueOf(from), Double.valueOf(until)).toString());
    }
}
