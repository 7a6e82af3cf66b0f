/*
 * Declares the start, stop and reset operations that an implementing handler provides.
 */
package unnamed;

public interface TaskHandler
{
    void start();
    void stop();
    void reset();
}
