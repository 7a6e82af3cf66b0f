/*
 * Exposes what a renderer needs of a callable: its visibility, its type and value parameters, and
 * whether parameter names were synthesized.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/** A function, constructor or property as the renderer copy reads it. */
public interface CallableDeclaration extends Declaration {
    Visibility getVisibility();

    List getTypeParameters();

    List valueParameters();

    boolean hasSynthesizedParameterNames();
}
