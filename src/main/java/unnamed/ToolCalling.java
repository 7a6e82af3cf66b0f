/*
 * A tool status that carries only a tool name. Equality and the hash code depend on toolName
 * alone, and toString renders it as "Calling(toolName=…)".
 */
package unnamed;

public final class ToolCalling implements ToolStatus {

    public final String toolName;

    public ToolCalling(String toolName) {
        this.toolName = toolName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolCalling)) {
            return false;
        }
        ToolCalling other = (ToolCalling) o;
        if (!Equality.areEqual(this.toolName, other.toolName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.toolName.hashCode();
    }

    @Override
    public final String toString() {
        return BinaryUtils.concatThree("Calling(toolName=", this.toolName, ")");
    }
}
