package unnamed;

/** A property as the renderer copy reads it. */
public interface PropertyDecl extends CallableDeclaration {
}
