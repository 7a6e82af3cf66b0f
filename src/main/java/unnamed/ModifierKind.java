/*
 * Re-exposes five kotlin-reflect renderer modifier entries as Java constants. Each field holds the
 * same enum object, so identity checks against DescriptorRendererModifier values still match. The
 * private constructor blocks instances.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

/** kotlin-reflect's renderer modifiers the renderer copy tests for. */
public final class ModifierKind {
    public static final DescriptorRendererModifier INNER = DescriptorRendererModifier.INNER;
    public static final DescriptorRendererModifier DATA = DescriptorRendererModifier.DATA;
    public static final DescriptorRendererModifier INLINE = DescriptorRendererModifier.INLINE;
    public static final DescriptorRendererModifier VALUE = DescriptorRendererModifier.VALUE;
    public static final DescriptorRendererModifier FUN = DescriptorRendererModifier.FUN;

    private ModifierKind() {
    }
}
