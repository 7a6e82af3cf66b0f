package unnamed;

/**
 * The source a token stream draws its tokens from: ANTLR's TokenSource.
 */
public interface GridBounds extends org.antlr.runtime.TokenSource {
}
