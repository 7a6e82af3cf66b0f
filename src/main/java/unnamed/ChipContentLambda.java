/*
 * Composable body for a chip. It lays out an animated leading icon, a padded label row and an
 * animated trailing icon inside one node, which is measured by a remembered BoxPolicy, clipped to
 * the shape and given the minimum height. The composer passes itself and a change mask to invoke,
 * which either emits this node tree or skips the group. Both icons enter by expanding and fading
 * in and leave by shrinking and fading out, using four motion specs looked up from the composer.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChipContentLambda implements BinaryCallback {
    public final float height;
    public final ShapeSpec shape;
    public final long leadingIconColor;
    public final ComposableContent label;
    public final long trailingIconColor;

    public ChipContentLambda(float height, ShapeSpec shape, long leadingIconColor, ComposableContent label, long trailingIconColor) {
        this.height = height;
        this.shape = shape;
        this.leadingIconColor = leadingIconColor;
        this.label = label;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the two low bits of the mask are exactly 2, the case that lets a
        // recomposition with unchanged inputs skip; bit 0 is passed on to the composer.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The four specs are read once and shared by the enter and exit transitions of both
            // icons.
            MotionSpec slowEffects = MotionSchemes.animationSpec(MotionKey.SlowEffects, composer);
            MotionSpec fastEffects = MotionSchemes.animationSpec(MotionKey.FastEffects, composer);
            MotionSpec fastSpatial = MotionSchemes.animationSpec(MotionKey.FastSpatial, composer);
            MotionSpec defaultEffects = MotionSchemes.animationSpec(MotionKey.DefaultEffects, composer);
            float f = this.height;
            Modifier.Companion modifier = Modifier.Companion;
            // The size constraint is applied first and the clip to the chip's shape after it.
            Modifier chipModifier = Layouts.clip(SizeModifiers.minSize(modifier, 0.0f, f, 1), this.shape);
            Object remembered = composer.rememberedValue();
            // The measure policy is created on first composition and stored in the slot table, so
            // later recompositions reuse the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new BoxPolicy();
                composer.updateRememberedValue(remembered);
            }
            BoxPolicy boxPolicy = (BoxPolicy) remembered;
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node opens and written onto it below.
            int hashCode = ComposeKeys.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused
            // in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the stored hash differs, which
            // avoids redundant updates to the node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                Support.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            Modifier leadingModifier = LayoutIds.layoutId(modifier, "leadingIcon");
            AlignmentSpec leading = Alignments.leading;
            // The leading icon sits inside animated visibility with visible passed as false. Its
            // content lambda is remembered under a fixed key with the leading color.
            ArrayUtil.animatedVisibility(false, leadingModifier,
                    Transitions.expandIn(fastSpatial, leading).plus(Transitions.fadeIn(slowEffects, 2)),
                    Transitions.shrinkOut(defaultEffects, leading).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambdas.remember(687705959, new IconContentLambda(this.leadingIconColor, 0), composer), composer, 196656, 16);
            Modifier labelModifier = LayoutIds.layoutId(modifier, "label");
            LayoutScope layoutScope = LayoutScopes.INSTANCE;
            // The label row uses the padded label modifier and arranges its children from the
            // start, centered vertically.
            Modifier paddedLabel = Layouts.padding(labelModifier, 8.0f, 0.0f, 2);
            MeasurePolicy rowPolicy = RowPolicies.create(Layouts.startArrangement, Alignments.centerVertically, composer, 54);
            int rowHashCode = ComposeKeys.currentKeyHash(composer);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedLabel);
            // The same steps as the outer node, in the same order: open, create or reuse, then set
            // the policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHashCode))) {
                Support.applyKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            // Emits the label content and closes the row node.
            Common.renderContent(0, this.label, composer, true);
            Modifier trailingModifier = LayoutIds.layoutId(modifier, "trailingIcon");
            AlignmentSpec trailing = Alignments.trailing;
            // Mirrors the leading icon: it is aligned to the trailing edge and uses its own
            // remembered key and color.
            ArrayUtil.animatedVisibility(false, trailingModifier,
                    Transitions.expandIn(fastSpatial, trailing).plus(Transitions.fadeIn(slowEffects, 2)),
                    Transitions.shrinkOut(defaultEffects, trailing).plus(Transitions.fadeOut(fastEffects, 2)), null,
                    ComposableLambdas.remember(1905252304, new IconContentLambda(this.trailingIconColor, 1), composer), composer, 196656, 16);
            // Closes the outer chip node opened before the leading icon; renderContent has already
            // closed the row node.
            composer.endNode();
        } else {
            // When the inputs are unchanged, the whole group is skipped and the previous output
            // stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
