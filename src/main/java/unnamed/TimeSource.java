/*
 * Single-method interface that supplies a current time as a long.
 */
package unnamed;

public interface TimeSource {
    long currentTime();
}
