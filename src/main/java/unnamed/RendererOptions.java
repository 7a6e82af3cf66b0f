/*
 * Groups renderer switches as OptionValue fields, each created with its default value: Boolean for
 * most, and an AccessorRenderMode for accessors. Every instance builds its own OptionValue
 * objects, so changing one options object leaves another's values unchanged.
 */
package unnamed;

/** The descriptor renderer's options the renderer copy reads. */
public final class RendererOptions {
    public final OptionValue renderCompanionObjectName = new OptionValue(Boolean.FALSE);
    public final OptionValue renderPrimaryConstructor = new OptionValue(Boolean.FALSE);
    public final OptionValue withoutSuperTypes = new OptionValue(Boolean.FALSE);
    public final OptionValue alwaysRenderVisibility = new OptionValue(Boolean.FALSE);
    /**
     * Starts TRUE, as do renderSecondaryDelegation, renderExtendedModifiers,
     * renderInheritedOperators and renderUnitReturnType; the rest start FALSE.
     */
    public final OptionValue alwaysRenderConstructorKeyword = new OptionValue(Boolean.TRUE);
    public final OptionValue renderConstructorName = new OptionValue(Boolean.FALSE);
    public final OptionValue renderSecondaryDelegation = new OptionValue(Boolean.TRUE);
    public final OptionValue skipModifiers = new OptionValue(Boolean.FALSE);
    public final OptionValue renderExtendedModifiers = new OptionValue(Boolean.TRUE);
    public final OptionValue renderInheritedOperators = new OptionValue(Boolean.TRUE);
    public final OptionValue withoutReturnType = new OptionValue(Boolean.FALSE);
    public final OptionValue renderUnitReturnType = new OptionValue(Boolean.TRUE);
    /**
     * The only non-boolean option; it starts at DEBUG.
     */
    public final OptionValue accessorRenderMode = new OptionValue(AccessorRenderMode.DEBUG);
}
