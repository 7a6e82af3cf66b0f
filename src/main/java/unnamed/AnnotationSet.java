package unnamed;

/** The annotations of a declaration (kotlin-reflect's Annotations). */
public interface AnnotationSet extends Iterable {
}
