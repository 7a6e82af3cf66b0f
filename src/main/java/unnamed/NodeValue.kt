package unnamed

/**
 * The value a [ValueNode] holds.
 */
interface NodeValue
