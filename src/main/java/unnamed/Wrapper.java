package unnamed;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

/** kotlin-reflect's mark of a caller whose receiver is already bound (BoundCaller). */
public interface Wrapper extends BoundCaller {
}
