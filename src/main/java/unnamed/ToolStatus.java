package unnamed;

/** What the agent is doing with a tool, as shown to the user. */
public interface ToolStatus {
}
