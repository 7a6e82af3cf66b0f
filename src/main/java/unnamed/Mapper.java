/*
 * With its single method, it can be written as a lambda.
 */
package unnamed;

/** Maps a value to a MappedResult (case 19 of CaseDispatcher). */
public interface Mapper {
    Object map(Object value);
}
