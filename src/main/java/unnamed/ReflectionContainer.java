package unnamed;

/** kotlin-reflect's KDeclarationContainerImpl: the class or file a reflected member belongs to. */
public abstract class ReflectionContainer {
}
