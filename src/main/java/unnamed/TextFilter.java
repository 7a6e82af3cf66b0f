/*
 * Supplies a single string through text(); nothing else is required.
 */
package unnamed;

public interface TextFilter {
    String text();
}
