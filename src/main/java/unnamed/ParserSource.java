/*
 * Exposes only a name; it says nothing about the tokens themselves.
 */
package unnamed;

/**
 * A named source of parser tokens.
 */
public interface ParserSource {
    String getName();
}
