/*
 * Builds a CapturedType from an anonymous GenericTypeHolder subclass and its base class.
 */
package unnamed;

public abstract class TypeTokens {
    public static CapturedType typeToken() {
        return CapturedType.captureOf(new GenericTypeHolder() { }, GenericTypeHolder.class);
    }
}
