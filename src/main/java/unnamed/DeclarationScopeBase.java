package unnamed;

/**
 * Base of the DeclarationScope implementations.
 */
public abstract class DeclarationScopeBase implements DeclarationScope {
}
