package unnamed;

import com.denzcoskun.imageslider.transformation.RoundedTransformation;

/**
 * Static table that turns each RoundedTransformation.CornerType into a fixed case number from 1 to
 * 15. Each slot is indexed by the constant's ordinal(), so callers look up
 * CORNER_TYPE_CASES[type.ordinal()] and branch on the stored number rather than on the ordinal
 * itself. For example, TOP maps to 6 and DIAGONAL_FROM_TOP_RIGHT maps to 15.
 */
public abstract class CornerTypeSwitchMap {
    // Maps each corner type ordinal to its switch case number
    public static final int[] CORNER_TYPE_CASES = new int[RoundedTransformation.CornerType.values().length];

    static {
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.ALL.ordinal()] = 1;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.TOP_LEFT.ordinal()] = 2;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.TOP_RIGHT.ordinal()] = 3;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.TOP.ordinal()] = 6;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.BOTTOM.ordinal()] = 7;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.LEFT.ordinal()] = 8;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.RIGHT.ordinal()] = 9;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        CORNER_TYPE_CASES[RoundedTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
