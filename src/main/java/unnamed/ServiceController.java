/*
 * A no-argument start hook with no result.
 */
package unnamed;

/** Something a screen can start (ReferenceAdapter 19 and 20). */
public interface ServiceController {
    void start();
}
