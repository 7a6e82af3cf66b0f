/*
 * Holds shared stateless function constants; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Small render steps passed to joinToString. */
public final class RenderLambdas {
    /** A primary-constructor parameter in a ": this(...)" delegation: an empty placeholder. */
    public static final Function1 DELEGATION_ARGUMENT = parameter -> "";

    private RenderLambdas() {
    }
}
