/*
 * Holds six shared Charset constants, each looked up once by name in the static initializer and
 * checked not null before it is stored.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets2 {
    /**
     * The instance carries no state, since every charset field is static.
     */
    public static final Charsets2 INSTANCE = new Charsets2();
    public static final Charset UTF_8;
    /**
     * Java's UTF-16 decoder reads the byte order from a leading mark, defaulting to big-endian,
     * and its encoder writes big-endian with a mark, so "A" encodes to FE FF 00 41.
     */
    public static final Charset UTF_16;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset US_ASCII;
    public static final Charset ISO_8859_1;

    static {
        // Charset.forName throws for an unknown name, which would fail class initialization; all
        // six names are ones the Java platform must support.
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;
        Charset charset2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(charset2, "forName(...)");
        UTF_16 = charset2;
        Charset charset3 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(charset3, "forName(...)");
        UTF_16BE = charset3;
        Charset charset4 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(charset4, "forName(...)");
        UTF_16LE = charset4;
        Charset charset5 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(charset5, "forName(...)");
        US_ASCII = charset5;
        Charset forName = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        ISO_8859_1 = forName;
    }
}
