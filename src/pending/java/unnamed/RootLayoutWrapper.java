/*
 * Wraps a LayoutNode so that measuring, intrinsic sizes, alignment lines, hit testing and drawing
 * all act on the node's children through the node's measure policy. A nested root is created at
 * construction when the node has a parentRoot, and otherwise on demand by ensureNestedRoot. Once a
 * nested root exists, it answers alignment-line queries. remeasure resets each child's usage
 * before measuring, and draw paints the children in z order, then optionally a bounds outline with
 * the shared BoundsPaint.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RootLayoutWrapper extends NodeWrapper {
    /**
     * The modifier node returned by getModifierNode; it points back to this wrapper and starts
     * with an aggregate child kind set of 0.
     */
    public final MeasureNode measureNode;
    public static final Paint BoundsPaint;
    /**
     * Null until the node has a parent root or ensureNestedRoot runs.
     */
    public NestedRoot nestedRoot;

    public RootLayoutWrapper(LayoutNode layoutNode) {
        super(layoutNode);
        MeasureNode measureNode = new MeasureNode();
        measureNode.aggregateChildKindSet = 0;
        this.measureNode = measureNode;
        this.measureNode.wrapper = this;
        this.nestedRoot = layoutNode.parentRoot != null ? new NestedRoot(this) : null;
    }

    @Override
    public void ensureNestedRoot() {
        if (this.nestedRoot == null) {
            this.nestedRoot = new NestedRoot(this);
        }
    }

    @Override
    public int getAlignmentLine(AlignmentLine line) {
        // When a nested root exists, the alignment line comes from it and nothing below runs.
        NestedRoot loopHolder = this.nestedRoot;
        if (loopHolder != null) {
            return loopHolder.getAlignmentLine(line);
        }
        MeasurePassDelegate mpd = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentLines lines = mpd.lookaheadState;
        // With lookahead off, this records which pass asked for the line. During Measuring the
        // query counts as a lookahead query, and if lookahead values already exist, both lookahead
        // flags are raised on the delegate; otherwise it counts as a measure query.
        if (!mpd.isLookaheadEnabled) {
            if (mpd.stateHolder.value == LayoutState.Measuring) {
                lines.lookaheadQueried = true;
                if (lines.hasLookahead) {
                    mpd.needsLookaheadRemeasure = true;
                    mpd.needsLookaheadReplace = true;
                }
            } else {
                lines.measureQueried = true;
            }
        }
        AbstractLayoutNode delegate = mpd.getNode();
        boolean isDetached = delegate.isDetached;
        // isDetached is forced to true only for the updateLayout call, then restored to its
        // earlier value.
        delegate.isDetached = true;
        mpd.updateLayout();
        delegate.isDetached = isDetached;
        Integer ii = (Integer) lines.values.get(line);
        // A line with no recorded value yields Integer.MIN_VALUE.
        return ii != null ? ii : Integer.MIN_VALUE;
    }

    @Override
    public int maxIntrinsicHeight(int availableWidth) {
        // All four intrinsic methods follow this shape: the intrinsics policy supplies the measure
        // policy and the node, and the policy answers using that node chain's wrapper and measure
        // flags.
        ListCodec motion = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = motion.getMeasurePolicy();
        LayoutNode node = (LayoutNode) motion.layoutNode;
        return policy.maxHeight(node.nodeChain.wrapper, node.getMeasureFlags(), availableWidth);
    }

    @Override
    public int minIntrinsicWidth(int availableHeight) {
        ListCodec motion = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = motion.getMeasurePolicy();
        LayoutNode node = (LayoutNode) motion.layoutNode;
        return policy.minWidth(node.nodeChain.wrapper, node.getMeasureFlags(), availableHeight);
    }

    @Override
    public int minIntrinsicHeight(int availableWidth) {
        ListCodec motion = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = motion.getMeasurePolicy();
        LayoutNode node = (LayoutNode) motion.layoutNode;
        return policy.minHeight(node.nodeChain.wrapper, node.getMeasureFlags(), availableWidth);
    }

    @Override
    public void hitTestSelf(HitTestResult hitTestResult, long pointerPosition, HitPath hitPath, int type, boolean inLayer) {
        LayoutNode layoutNode = this.layoutNode;

        boolean hit = false;
        // Only a node the result agrees to check is tested. A pointer inside is a hit. For type 1,
        // a pointer outside also counts as a hit when its distance from the edge is finite, and
        // the children are then tested with inLayer false.
        if (hitTestResult.shouldCheck(layoutNode)) {
            boolean inside = isInside(pointerPosition);
            if (inside) {
                hit = true;
            } else if (type == 1) {
                float dist = distanceFromEdge(pointerPosition, this.getMeasuredSize());
                if (Math.abs(dist) < Float.POSITIVE_INFINITY) {
                    hit = true;
                    inLayer = false;
                }
            }
        }

        if (hit) {
            // The path index is saved here and restored after the loop, so the children's tests do
            // not change it for the caller.
            int trim = hitPath.index;
            NodeList layoutNodes = layoutNode.getZSortedChildren();
            Object[] objects = layoutNodes.elements;
            children:
            for (int i = layoutNodes.size - 1; i >= 0; i--) {
                LayoutNode layoutNode2 = (LayoutNode) objects[i];
                if (layoutNode2.isVisible()) {
                    hitTestResult.childHitTest(layoutNode2, pointerPosition, hitPath, type, inLayer);
                    long distance = hitPath.distance();
                    // A child with a negative distance that lies in the layer and not only in
                    // expanded bounds ends the search. The walk below is the one exception: it
                    // goes on to the next child when a HitModifier that is a hit target is found.
                    if (HitDistance.getDistance(distance) < 0.0F && HitDistance.isInLayer(distance)
                            && !HitDistance.isInExpandedBounds(distance)) {
                        NodeWrapper wrapper = layoutNode2.nodeChain.wrapper;
                        DelegatableNode node = wrapper.findNearest(NodeKinds.mask(16));
                        if (node == null || !node.isAttached) {
                            break;
                        }
                        if (!node.node.isAttached) {
                            Errors.illegalState("visitLocalDescendants called on an unattached node");
                        }
                        // A hit modifier among the child's nodes may let the search go on to the next child
                        DelegatableNode delegate = node.node;
                        // The aggregate flag lets the walk skip this child's nodes when none below
                        // carries kind flag 16.
                        if ((delegate.aggregateChildKindSet & 16) != 0) {
                            while (delegate != null) {
                                if ((delegate.kindSet & 16) != 0) {
                                    DelegatableNode bdn = delegate;
                                    // Holds pending delegates once a DelegatingNode has more than
                                    // one child with flag 16; it is created only then, with room
                                    // for 16.
                                    NodeList stack = null;

                                    while (bdn != null) {
                                        if (bdn instanceof HitModifier) {
                                            HitModifier hitModifier = (HitModifier) bdn;
                                            if (hitModifier.isHitTarget()) {
                                                // A hit target moves the path index to the last node
                                                // and continues with the next child, so children
                                                // drawn earlier can also receive the hit.
                                                hitPath.index = hitPath.nodes.size - 1;
                                                continue children;
                                            }
                                        } else if ((bdn.kindSet & 16) != 0 && bdn instanceof DelegatingNode) {

                                            DelegatableNode bdn2 = ((DelegatingNode) bdn).head;
                                            int finalChild = 0;

                                            while (bdn2 != null) {
                                                if ((bdn2.kindSet & 16) != 0) {
                                                    // finalChild counts the delegates that carry flag
                                                    // 16. Example: for delegates A, B and C, A becomes
                                                    // bdn; at B, both A and B are pushed and bdn becomes
                                                    // null; then C is pushed. With exactly one match,
                                                    // the walk simply moves on to it.
                                                    ++finalChild;

                                                    if (finalChild == 1) {
                                                        bdn = bdn2;
                                                    } else {
                                                        if (stack == null)
                                                            stack = new NodeList(new DelegatableNode[16]);
                                                        if (bdn != null) {
                                                            stack.add(bdn);
                                                            bdn = null;
                                                        }
                                                        stack.add(bdn2);
                                                    }
                                                }
                                                bdn2 = bdn2.child;
                                            }

                                            if (finalChild == 1) {
                                                continue;
                                            }
                                        }
                                        // The next bdn comes from FlowUtil.pop on the stack, and
                                        // the inner loop runs only while bdn is not null.
                                        bdn = FlowUtil.pop(stack);
                                    }
                                }
                                delegate = delegate.child;
                            }
                        }
                        // No hit target was found, so this directly hit child ends the search.
                        break;
                    }
                }
            }
            hitPath.index = trim;
        }
    }

    @Override
    public Item remeasure(long constraints) {
        ensureMeasured(constraints);
        LayoutNode node = this.layoutNode;
        NodeList list = node.getChildrenCopy();
        Object[] objects = list.elements;
        int index = 0;
        int size = list.size;

        while (index < size) {
            LayoutNode child = (LayoutNode) objects[index++];
            // Every child's usage is reset to NotUsed before the measure policy runs.
            child.layoutDelegate.measurePassDelegate.usage = UsageType.NotUsed;
        }

        setMeasuredResult(node.measurePolicy.measure(this, node.getMeasureFlags(), constraints));
        finishMeasure();
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, Callback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        if (this.placed) return;
        this.layoutNode.layoutDelegate.measurePassDelegate.remeasure();
    }

    @Override
    public NestedRootBase getNestedRootBase() {
        return this.nestedRoot;
    }

    @Override
    public DelegatableNode getModifierNode() {
        return this.measureNode;
    }

    @Override
    public int maxIntrinsicWidth(int availableHeight) {
        ListCodec motion = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = motion.getMeasurePolicy();
        LayoutNode node = (LayoutNode) motion.layoutNode;
        return policy.maxWidth(node.nodeChain.wrapper, node.getMeasureFlags(), availableHeight);
    }

    @Override
    public void draw(Canvas canvas, DrawContext drawContext) {
        LayoutNode node = this.layoutNode;
        JobHandle owner = OwnerProvider.get(node);
        NodeList children = node.getZSortedChildren();
        Object[] objects = children.elements;
        int size = children.size;

        // Invisible children are skipped, and each child paints over those before it.
        for (int index = 0; index < size; ++index) {
            LayoutNode child = (LayoutNode) objects[index];
            if (child.isVisible()) child.draw(canvas, drawContext);
        }

        // The owner must be an OwnerView, or the cast throws; its showLayoutBounds setting decides
        // whether the outline is drawn.
        if (!((OwnerView) owner).getShowLayoutBounds()) return;

        long measuredSize = this.measuredSize;
        // measuredSize packs the width in its upper 32 bits and the height in its lower 32. For
        // example, width 100 and height 40 give a rect from (0.5, 0.5) to (99.5, 39.5), so the
        // 1-pixel stroke stays inside the bounds.
        canvas.drawRect(0.5f, 0.5f, (float) ((int) (measuredSize >> 32)) - 0.5f, (float) ((int) (measuredSize & 0xFFFFFFFFL)) - 0.5f, BoundsPaint);
    }

    static {
        // BoundsPaint is made once at class load and shared by every instance, with width 1 and
        // ColorKt.defaultColor.
        Paint paint = PaintFactory.create();
        int defaultArgb = ColorKt.defaultArgb;
        long color = ColorKt.defaultColor;
        paint.setColor(color);

        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        BoundsPaint = paint;
    }
}
