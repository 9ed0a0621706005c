package unnamed;

/**
 * ASCII-only case helpers. Characters outside 'a'-'z' and 'A'-'Z', accented letters included, pass
 * through unchanged, so results do not depend on the device locale.
 */
public abstract class CaseConverter {

    public static boolean isLowerCase(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /*
    * Creates a new String, with the same input length, but all the ASCII lowercase characters changed to uppercase.
    *
    * param s - String
    *
    * return String
    * */
    public static String toUpperAscii(String s) {
        // A null argument throws NullPointerException here. When no lowercase letter occurs, the
        // input object itself is returned without copying.
        int length = s.length();

        for (int i = 0; i < length; ++i) {
            if (isLowerCase(s.charAt(i))) {
                char[] chars = s.toCharArray();

                // Resumes from the first hit, since earlier characters needed no change.
                for (; i < length; ++i) {
                    char c = chars[i];
                    // XOR 0x20 flips one bit: 'a' (0x61) becomes 'A' (0x41). It is applied only
                    // after the range check.
                    if (isLowerCase(c))
                        chars[i] = (char) (c ^ 0x20);
                }

                return String.valueOf(chars);
            }
        }

        return s;
    }

    /*
     * Converts the ASCII lowercase char to the uppercase char, otherwise returns the same char
     *
     * param c - char
     *
     * return char
     * */
    public static char toUpperChar(char c) {
        if (isLowerCase(c))
            return (char) (c ^ 0x20);

        return c;
    }

    /*
    * Creates a new String, with the same input length, but all the ASCII uppercase characters changed to lowercase.
    *
    * param s - String
    *
    * return String
    * */
    public static String toLowerAscii(String s) {
        int length = s.length();

        // Mirror of toUpperAscii: no copy is made unless an uppercase letter is found, and 'A'
        // (0x41) ^ 0x20 gives 'a' (0x61).
        for (int i = 0; i < length; ++i) {
            if (isUpperCase(s.charAt(i))) {
                char[] chars = s.toCharArray();

                for (; i < length; ++i) {
                    char c = chars[i];
                    if (isUpperCase(c))
                        chars[i] = (char) (c ^ 0x20);
                }

                return String.valueOf(chars);
            }
        }

        return s;
    }


}
