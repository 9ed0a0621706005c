/*
 * Contract for objects that produce a result, as an Object, from a given Continuation through
 * create.
 */
package unnamed;

public interface ResultFactory extends BaseContract {

  Object create(Continuation continuation);
}
