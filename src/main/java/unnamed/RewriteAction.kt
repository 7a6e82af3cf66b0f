/*
 * Each rule is an ANTLR fptr whose rule() calls back into the subclass's topdown or bottomup.
 */
package unnamed

import org.antlr.runtime.tree.TreeNodeStream
import org.antlr.runtime.tree.TreeRewriter

/** The visitor action of an ANTLR 3 tree rewrite (TreeRewriter.downup): the rewriter whose rules it applies. */
class RewriteAction(val engine: RewriteEngine)

/** ANTLR 3's TreeRewriter with its top-down and bottom-up rules, as its downup applies them. */
abstract class RewriteEngine(input: TreeNodeStream) : TreeRewriter(input) {
    /**
     * The lambda calls topdown() when the rule runs, not when it is built, so a subclass override
     * is the one applied.
     */
    val topDownRule = TreeRewriter.fptr { topdown() }

    val bottomUpRule = TreeRewriter.fptr { bottomup() }
}
