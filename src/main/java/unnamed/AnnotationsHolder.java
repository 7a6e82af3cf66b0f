/*
 * Holds the annotation list given at construction, unchanged.
 */
package unnamed;

import java.util.List;

/**
 * The annotations a kotlinx.serialization object serializer keeps for its descriptor (private in
 * the library's ObjectSerializer).
 */
public final class AnnotationsHolder {
    public final List annotations;

    public AnnotationsHolder(List annotations) {
        this.annotations = annotations;
    }
}
