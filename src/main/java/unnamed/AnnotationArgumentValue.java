package unnamed;

/**
 * An annotation argument (as kotlin-metadata's KmAnnotationArgument, which Java code can't
 * extend).
 */
public abstract class AnnotationArgumentValue {
}
