/*
 * Empty abstract base that implements Tracker and adds no members.
 */
package unnamed;

public abstract class AbstractTrackerBase implements Tracker {
}
