/*
 * Gives a declaration renderer a read-only view of a class: its kind, visibility, modality,
 * modifier flags, owner, type parameters, primary constructor and default type. Supertypes are
 * reached in two steps, through getTypeConstructor and then getSupertypes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/** A class as the renderer copy reads it. */
public interface ClassDeclaration extends Declaration {
    ClassKind getKind();

    /** The context receivers, rendered before the annotations. */
    List annotations();

    Visibility getVisibility();

    Modality getModality();

    boolean isInner();

    boolean isData();

    boolean isInline();

    boolean isValue();

    boolean isFun();

    boolean isCompanionObject();

    /** The declaration containing this class, or null. */
    Declaration getOwner();

    List declaredTypeParameters();

    ConstructorDeclaration primaryConstructor();

    TypeRef getDefaultType();

    Supertypes getTypeConstructor();

    /** The class's type constructor, as far as its supertypes. */
    interface Supertypes {
        Collection getSupertypes();
    }
}
