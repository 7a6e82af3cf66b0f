/*
 * The continuation parameter lets Java code implement or call this suspend read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Something read with a suspend call and no arguments (case 17 of CaseDispatcher). */
public interface Store {
    Object fetch(Continuation<?> continuation);
}
