/*
 * Function object that renders a TypeRef through DeclarationRenderer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Renders a type with the renderer (kind 1: a supertype in a class header). */
public final class TypeRenderFunction implements Function1 {
    public final DeclarationRenderer renderer;
    /**
     * Stored but never read by invoke, so every kind renders the same way.
     */
    public final int kind;

    public TypeRenderFunction(DeclarationRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        // An argument that is not a TypeRef throws ClassCastException.
        return renderer.renderType((TypeRef) type);
    }
}
