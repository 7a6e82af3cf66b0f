/*
 * Wraps a declaration's KotlinType so it can be shared.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A type of a declaration (kotlin-reflect's KotlinType). */
public final class TypeRef {
    public final KotlinType type;

    public TypeRef(KotlinType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Rendering falls straight through to KotlinType's own text.
        return type.toString();
    }
}
