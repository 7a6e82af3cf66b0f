// shared: base of the app's compiled lambdas (Kotlin's Lambda)
package unnamed;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    /**
     * arity is the number of parameters the lambda takes, as Kotlin's Lambda reports it.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
