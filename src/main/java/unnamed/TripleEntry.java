/*
 * Holds a key together with two conflicting values and builds the IllegalArgumentException that
 * reports them.
 */
package unnamed;

public final class TripleEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public TripleEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object second = this.secondValue;
        Object first = this.firstValue;
        Object entryKey = this.key;
        // Example: key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
        return new IllegalArgumentException("Multiple entries with same key: " + entryKey + "=" + first + " and " + entryKey + "=" + second);
    }
}
