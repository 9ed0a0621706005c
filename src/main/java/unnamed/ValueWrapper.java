/*
 * Holds a fixed HeldValue and always reports itself inactive; toString keeps Object's default
 * output, the class name plus hash code.
 */
package unnamed;

public final class ValueWrapper implements ValueHolder {
    public final HeldValue wrapped;

    @Override
    public String toString() {
        return super.toString();
    }

    public ValueWrapper(HeldValue heldValue) {
        this.wrapped = heldValue;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public HeldValue getValue() {
        return this.wrapped;
    }
}
