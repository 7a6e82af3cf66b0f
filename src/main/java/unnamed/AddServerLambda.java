/*
 * A Kotlin function reference object. The constructor passes its arguments to
 * FunctionReferenceImpl in that class's order, which differs from its own. invoke casts the four
 * arguments, calls addServer on the bound receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference QueryHost::addServer(name, url, streamable, authHeader) of the MCP section. */
public final class AddServerLambda extends FunctionReferenceImpl implements Function4 {
    public AddServerLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object name, Object url, Object streamable, Object authHeader) {
        ((QueryHost) this.receiver).addServer((String) name, (String) url, (Boolean) streamable, (String) authHeader);
        return Unit.INSTANCE;
    }
}
