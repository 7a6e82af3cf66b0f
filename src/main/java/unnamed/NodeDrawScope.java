/*
 * Only holds the CanvasDrawScope given at construction, and the field is never reassigned.
 */
package unnamed;

/** Compose's LayoutNodeDrawScope: the node's draw scope over a canvas draw scope. */
public final class NodeDrawScope {
    public final CanvasDrawScope canvasScope;

    public NodeDrawScope(CanvasDrawScope canvasScope) {
        this.canvasScope = canvasScope;
    }
}
