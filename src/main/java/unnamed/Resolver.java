/*
 * A one-method interface; implementors decide what object a request resolves to.
 */
package unnamed;

/** Resolves a queued Request (case 22 of CaseDispatcher). */
public interface Resolver {
    Object resolve(Request request);
}
