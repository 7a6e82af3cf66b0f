/*
 * Single-method lookup from a ClassLookupKey to its Classifier data.
 */
package unnamed;

/** kotlin-reflect's ClassDataFinder: finds a class's data by its id, or null. */
public interface ClassifierLookup {
    Classifier resolveClass(ClassLookupKey key);
}
