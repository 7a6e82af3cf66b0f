package unnamed;

import kotlin.jvm.functions.Function1;

/** R8-merged one-argument lambdas, picked by kind. Kind 27: the length of an HttpMethod's value. */
public final class IndexedFactory implements Function1<Object, Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 27:
                return ((HttpMethod) argument).value.length();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
