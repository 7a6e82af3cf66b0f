/*
 * Lets callers reach the token list behind a stream without knowing its type.
 */
package unnamed;

/**
 * A token stream over a list of lexed tokens.
 */
public interface TokenSupplier {
    Object getTokenList();
}
