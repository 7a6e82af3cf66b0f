/*
 * A one-method callback that is given the callable member whose descriptor is needed.
 */
package unnamed;

/** kotlin-reflect's deserialization ErrorReporter, as far as it is implemented here. */
public interface ErrorReporterCallback {
    void requireDescriptor(CallableMember descriptor);
}
