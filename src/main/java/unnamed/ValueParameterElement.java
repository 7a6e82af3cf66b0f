/*
 * Lets callers look up one annotation by qualified name or list all of them.
 */
package unnamed;

import java.util.Collection;

/**
 * A value parameter of a Java method with its annotations.
 */
public interface ValueParameterElement {
    AnnotationWrapper findAnnotation(QualifiedName fqName);

    Collection getAnnotations();
}
