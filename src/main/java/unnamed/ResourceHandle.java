/*
 * A one-method interface; ResourceUtils.release only forwards to it.
 */
package unnamed;

/** A resource that ResourceUtils.release frees. */
public interface ResourceHandle {
    void release();
}
