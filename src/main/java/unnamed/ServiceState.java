/*
 * Three independent mutable flags, all false until set; nothing here ties them together.
 */
package unnamed;

/** Whether a service is started, bound and connected. */
public final class ServiceState {
    public boolean started;
    public boolean bound;
    public boolean connected;
}
