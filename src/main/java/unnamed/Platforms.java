/*
 * A stateless singleton: get() forwards every call to Platform.Companion.get() and caches nothing
 * itself.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

/** Hands on to OkHttp's Platform companion. */
public final class Platforms {
    public static final Platforms INSTANCE = new Platforms();

    private Platforms() {
    }

    public Platform get() {
        return Platform.Companion.get();
    }
}
