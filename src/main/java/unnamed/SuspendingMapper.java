/*
 * Declares a transform that takes a continuation, an unwrap step, and a static probe helper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingMapper {

    static boolean probe(pw target) {
        return target.m(null, false);
    }

    Object transform(Continuation continuation, Object value);

    Object unwrap(Object value);
}
