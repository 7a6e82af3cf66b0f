/*
 * Element of kind TYPED that returns its source and extras as passed in. It computes its TypeRef
 * lazily in PUBLICATION mode through InitLambdas on the first getType, so construction does no
 * type work.
 */
package unnamed;

import java.util.Map;

public final class TypedValue2 implements TypedElement {

    public final TypeOwner owner;
    public final SourceElement source;
    public final Map extras;
    public final LazyValue lazyType;

    public TypedValue2(TypeOwner owner, SourceElement source, Map map) {
        this.owner = owner;
        this.source = source;
        this.extras = map;
        this.lazyType = Lazies.lazy(LazyMode.PUBLICATION, new InitLambdas(4, this));
    }

    @Override
    public final ElementKind getKind() {
        return ElementKind.TYPED;
    }

    @Override
    public final SourceElement getSource() {
        return this.source;
    }

    @Override
    public final TypeRef getType() {
        return (TypeRef) this.lazyType.getValue();
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }
}
