/*
 * Each invoke copies possibleTypes into a new ArrayList, so callers may change the result without
 * touching the type's own collection.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** The supertypes of an integer literal type: the types its value may take. */
public final class IntegerLiteralSupertypes implements Function0 {
    public final IntegerLiteralType type;

    public IntegerLiteralSupertypes(IntegerLiteralType type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        return new ArrayList(this.type.possibleTypes);
    }
}
