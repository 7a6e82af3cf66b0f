/*
 * Each rendering step is an abstract method that a subclass supplies, and every step appends into
 * a StringBuilder passed along the visitor chain. A declaration's text is therefore built in one
 * buffer, in call order. The few static helpers need no state: one collapses spacing, one gives
 * the implied modality that a written one is compared against, and one lets callers reach the
 * instance property renderer statically.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/** kotlin-reflect's descriptor renderer: the rendering steps the declaration visitors call. */
public abstract class DeclarationRenderer {
    /**
     * Created with each renderer instance; the field itself cannot be reassigned.
     */
    public final RendererOptions options = new RendererOptions();

    /** Appends a space unless the text is empty or already ends with one. */
    public static void appendSpace(StringBuilder sb) {
        // An empty builder also gets a space: "" becomes " ", "fun" becomes "fun ", and "fun " is
        // left unchanged.
        int length = sb.length();
        if (length == 0 || sb.charAt(length - 1) != ' ') {
            sb.append(' ');
        }
    }

    /** The modality a class has when none is written: abstract for interfaces, final otherwise. */
    public static Modality defaultModalityOf(ClassDeclaration declaration) {
        // Identity comparison works because ClassKind is an enum; every kind but INTERFACE, such
        // as ENUM_ENTRY or a plain class, yields FINAL.
        return declaration.getKind() == DeclarationKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
    }

    public static void renderPropertyTo(DeclarationRenderer renderer, PropertyDecl property, StringBuilder sb) {
        // Forwards to the instance method; a null renderer throws NullPointerException.
        renderer.renderProperty(property, sb);
    }

    public abstract boolean startsFromName();

    public abstract boolean isVerbose();

    public abstract Set enabledModifiers();

    public abstract String renderKeyword(String keyword);

    public abstract String renderType(TypeRef type);

    public abstract String renderPlainName(DeclName name, boolean rootName);

    public abstract void renderName(Declaration declaration, StringBuilder sb, boolean asOwner);

    public abstract void renderAnnotationList(StringBuilder sb, List contextReceivers);

    public abstract void renderAnnotations(StringBuilder sb, Declaration annotated, Object target);

    public abstract boolean renderVisibility(Visibility visibility, StringBuilder sb);

    public abstract void renderModality(Modality modality, StringBuilder sb, Modality defaultModality);

    public abstract void renderPlatformModifiers(Declaration declaration, StringBuilder sb);

    public abstract void renderModifier(StringBuilder sb, boolean value, String modifier);

    public abstract void renderMemberKind(CallableDeclaration callable, StringBuilder sb);

    public abstract void renderMemberModality(FunctionDeclaration function, StringBuilder sb);

    public abstract void renderOverride(FunctionDeclaration function, StringBuilder sb);

    public abstract void renderReceiver(FunctionDeclaration function, StringBuilder sb);

    public abstract void renderReceiverAfterName(FunctionDeclaration function, StringBuilder sb);

    public abstract void renderTypeParameters(StringBuilder sb, List typeParameters, boolean withSpace);

    public abstract void renderCapturedTypeParameters(ClassDeclaration declaration, StringBuilder sb);

    public abstract void renderValueParameters(StringBuilder sb, Collection parameters, boolean synthesizedNames);

    public abstract void renderWhereClause(StringBuilder sb, List typeParameters);

    public abstract void renderProperty(PropertyDecl property, StringBuilder sb);
}
