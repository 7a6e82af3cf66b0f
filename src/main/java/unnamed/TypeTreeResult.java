/*
 * Read contract expression, with fixed flags and operand lists that grow after construction.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read contract expression (KmEffectExpression) with its and/or operands.
 */
public final class TypeTreeResult {
    public final int flags;
    public final ArrayList andArguments = new ArrayList();
    public final ArrayList orArguments = new ArrayList();

    public TypeTreeResult(int flags) {
        this.flags = flags;
    }
}
