package unnamed;

/** Made fresh by ActionDispatcher kind 21. */
public final class RepeatExpressionParser {
}
