package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

/**
 * Where a lookup is made from (kotlin-reflect's LookupLocation).
 */
public interface LookupSite extends LookupLocation {
}
