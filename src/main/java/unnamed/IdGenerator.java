/*
 * One public AtomicLong starting at zero; no methods act on it here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Hands out ids from one counter. */
public final class IdGenerator {
    public final AtomicLong counter = new AtomicLong();
}
