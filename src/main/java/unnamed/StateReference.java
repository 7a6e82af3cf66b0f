package unnamed;

/** The state a FlowState refers to. */
public final class StateReference {
}
