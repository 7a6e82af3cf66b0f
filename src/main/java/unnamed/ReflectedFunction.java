/*
 * Pairs a reflected function's declaration with the container it belongs to. Both fields are
 * final.
 */
package unnamed;

/** kotlin-reflect's KFunctionImpl: a function reflected from its container. */
public class ReflectedFunction {
    public final ReflectionContainer container;
    public final FunctionDeclaration function;

    public ReflectedFunction(ReflectionContainer container, FunctionDeclaration function) {
        this.container = container;
        this.function = function;
    }
}
