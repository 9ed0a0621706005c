/*
 * Property that can also report its current value as an Object.
 */
package unnamed;

public interface ValueSource extends Property {

    public Object getValue();

}
