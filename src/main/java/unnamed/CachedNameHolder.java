/*
 * Holds one volatile name string, so writes are visible across threads.
 */
package unnamed;

public final class CachedNameHolder {
    public volatile String cachedName;
}
