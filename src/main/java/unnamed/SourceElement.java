package unnamed;

/** Where a TypedElement comes from: kotlin-reflect's source element. */
public interface SourceElement extends kotlin.reflect.jvm.internal.impl.descriptors.SourceElement {
}
