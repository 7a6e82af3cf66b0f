/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/** What SuspendingMapper.probe asks: m with no value and false. */
public interface pw {
    boolean m(Object value, boolean flag);
}
