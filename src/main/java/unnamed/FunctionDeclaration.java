/*
 * A read-only view of a function for a renderer: its annotations, overridden functions, modifier
 * checks and return type, on top of the callable declaration.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** A function as the renderer copy reads it. */
public interface FunctionDeclaration extends CallableDeclaration {
    List getAnnotationEntries();

    Collection overridden();

    boolean isOperator();

    boolean isInfix();

    boolean isTailrec();

    boolean isSuspend();

    boolean isInline();

    boolean isHiddenToOvercomeSignatureClash();

    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    TypeRef getReturnType();
}
