/*
 * Type constructor for an integer literal whose exact type is not yet fixed. It holds the set of
 * candidate types and exposes supertypes computed lazily from that set. It is never denotable, has
 * no parameters or declaration, refines to itself, and prints its candidates joined by commas.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeConstructor {
    public final Set possibleTypes;
    public final LazyValue types$delegate;

    public IntegerLiteralType(Set set) {
        TypeAttributes.Companion.getClass();
        TypeAttributes typeAttributes = TypeAttributes.Companion.getEmpty();
        typeAttributes.getClass();
        // Builds a simple type with empty attributes and no arguments over an integer-literal
        // error scope, with this object as its constructor.
        TypeFactory.simpleType(ErrorScopes.create(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, new String[]{"unknown integer literal type"}), typeAttributes, this, EmptyList.INSTANCE, false);
        // The supertypes are computed on the first call to getSupertypes and cached in the lazy
        // value after that.
        this.types$delegate = new LazyValue(new IntegerLiteralSupertypes(this));
        this.possibleTypes = set;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public KotlinBuiltIns getBuiltIns() {
        // throw null raises a NullPointerException, so callers must not ask this constructor for
        // built-ins.
        throw null;
    }

    @Override
    public Collection getSupertypes() {
        return (List) this.types$delegate.getValue();
    }

    @Override
    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public String toString() {
        // Example: candidates A and B print as IntegerLiteralType[A,B], with each name formatted
        // by TypeNameFormatter.
        return "IntegerLiteralType" + ("[" + CollectionUtil.joinToString((Iterable) this.possibleTypes, ",", null, null, TypeNameFormatter.INSTANCE, 30) + "]");
    }
}
