/*
 * Three modes whose declaration order fixes their ordinals: OFF 0, FALLBACK 1, AGENT_ONLY 2.
 */
package unnamed

/** How queries are routed to the LLM agent: never, as a fallback, or only to it. */
enum class PipelineMode {
    OFF,
    FALLBACK,
    AGENT_ONLY,
}
