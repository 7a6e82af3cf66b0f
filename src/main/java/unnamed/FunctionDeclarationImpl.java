package unnamed;

/** kotlin-reflect's function descriptor of an unresolved function; its copies are itself. */
public abstract class FunctionDeclarationImpl implements FunctionDeclaration {
}
