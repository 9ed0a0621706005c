/*
 * Holds the androidx_startup resource ID as a static int field.
 */
package unnamed;

public abstract class AndroidxResourceIds {
    public static int androidx_startup = 2131886134;
}
