package unnamed;

import java.util.List;

import org.antlr.runtime.tree.CommonTree;

/** ANTLR 3's CommonTree under its invented name, with its child list readable and settable as ValueWrapper's tree visit sets it. */
public class TreeNode extends CommonTree {
    @Override
    public List<Object> getChildren() {
        return children;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }
}
