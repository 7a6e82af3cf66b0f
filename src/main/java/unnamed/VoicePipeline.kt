/*
 * Turns a spoken query and an optional watch hint into a ResolveResult. Each call reads the live
 * mode, agent-only flag, entity names and device names, then runs the classifier. It picks the
 * intent in a fixed order: a device-name match, then an entity-name match, then refinement of the
 * watch hint, then the classifier's own result after confidence checks. Phrase matchers are cached
 * in shared IntentSets fields and rebuilt only when a name list changes. The agent router then
 * fills slots for the chosen intent, and the result carries both the final classification and the
 * raw classifier output.
 */
package unnamed

class VoicePipeline(
    val classifier: QueryClassifier,
    private val agentRouter: AgentRouter,
    entityNames: MutableAction<List<String>>,
    deviceNames: MutableAction<List<String>>,
    pipelineMode: MutableAction<PipelineMode>,
    agentOnlyEnabled: MutableAction<Boolean>,
) {

    /**
     * The constructor takes MutableAction values but stores them as Action, and this class only
     * reads them through current().
     */
    private val entityNames: Action<List<String>> = entityNames
    private val deviceNames: Action<List<String>> = deviceNames
    private val pipelineMode: Action<PipelineMode> = pipelineMode
    private val agentOnlyEnabled: Action<Boolean> = agentOnlyEnabled

    private val log = Logger.Default

    /** Resolves a watch query; see [resolveIntent]. */
    suspend fun classify(hint: Intent3?, query: String): ResolveResult = resolveIntent(hint, query)

    suspend fun resolveIntent(
        hint: Intent3?,
        query: String,
    ): ResolveResult {
        val mode = pipelineMode.current()
        // agentOnly is false whenever the mode is OFF, whatever the flag says.
        val agentOnly = mode != PipelineMode.OFF && agentOnlyEnabled.current()

        // Agent-only mode without a watch hint skips local classification
        // and routes the query straight to AskAgent.
        if (mode == PipelineMode.AGENT_ONLY && agentOnly && hint == null) {
            log.debug("VoicePipeline", "agent-only mode → routing straight to AskAgent")
            // On this shortcut the classifier never runs, so confidence is fixed at 1.0 and kmp is
            // null.
            val slots = agentRouter.resolveKeyed(Intent3.AskAgent, query)
            return ResolveResult(
                ClassificationResult(
                    intent = Intent3.AskAgent,
                    slots = slots,
                    confidence = 1.0f,
                    alternates = emptyList(),
                    source = query,
                ),
                kmp = null,
            )
        }

        // If the classifier throws, the error is logged and kmp becomes null. Later branches then
        // act as if there were no classifier result.
        val kmp = runCatching { classifier.classify(query) }
            .onFailure { t -> Log2.error("VoicePipeline", "classify failed", t) }
            .getOrNull()

        val knownEntities = entityNames.current()
        val knownDevices  = deviceNames.current()
        val builtResolved = when {
            // Known devices are checked before known entity names; each
            // matcher is rebuilt only when its name list changes.
            run {
                // The lists are compared with ==, which is structural equality. A new list with
                // the same names therefore reuses the cached matcher.
                val matcher = if (knownDevices == IntentSets.cachedDeviceNames) {
                    IntentSets.cachedDeviceMatcher
                } else {
                    PhraseIndexBuilder.buildWakePattern(knownDevices).also { built ->
                        IntentSets.cachedDeviceNames = knownDevices
                        IntentSets.cachedDeviceMatcher = built
                    }
                }
                // Any device-name match wins outright as HomeAssistant, even over a watch hint.
                PhraseMatcher.find(matcher, query) != null
            } -> Intent3.HomeAssistant
            // Unlike the device check, this one is guarded by isNotEmpty, so an empty entity list
            // never reads or writes the entity cache.
            knownEntities.isNotEmpty() && run {
                val matcher = if (knownEntities == IntentSets.cachedEntityNames) {
                    IntentSets.cachedEntityMatcher
                } else {
                    EntityMatcherFactory.build(knownEntities).also { built ->
                        IntentSets.cachedEntityNames = knownEntities
                        IntentSets.cachedEntityMatcher = built
                    }
                }
                PhraseMatcher.find(matcher, query) != null
            } -> Intent3.AskAgent
            hint != null -> {
                // A prefix hint is computed only when the watch hinted Reminder.
                val prefix = if (hint == Intent3.Reminder) IntentHints.prefixHint(query) else null
                // The order of checks sets the priority: an allowlisted prefix, then an
                // allowlisted classifier intent scoring at least 0.55, then the cancel-alarm
                // pattern. If none applies, the hint is kept. For example, hint Cancel with a
                // query matching cancelAlarmPattern gives CancelAlarm.
                val finalHint = when {
                    prefix != null && prefix in IntentSets.allowlist -> prefix
                    hint == Intent3.Reminder && kmp != null &&
                        kmp.intent in IntentSets.allowlist &&
                        kmp.confidence >= 0.55f -> kmp.intent
                    hint == Intent3.Cancel && IntentHints.cancelAlarmPattern.matches(query) -> Intent3.CancelAlarm
                    else -> hint
                }
                if (finalHint != hint) {
                    log.debug("WatchHintRefiner",
                        "watch hinted $hint; refined to $finalHint " +
                            "(prefix=$prefix classifier=${kmp?.intent}@${kmp?.confidence})")
                }
                finalHint
            }
            // With no hint and no classifier result, the when yields null, which becomes Unknown
            // below.
            kmp == null -> null
            else -> {
                val intent = kmp.intent
                val confidence = kmp.confidence
                // The runner-up is the first alternate, or 0 when there are none. For example,
                // confidence 0.70 against a runner-up of 0.65 gives a margin of 0.05, which is
                // ambiguous. Confidence 0.50 falls below the floor.
                val runnerUpScore = kmp.alternates.firstOrNull()?.score ?: 0f
                val margin     = confidence - runnerUpScore
                val belowFloor = confidence < 0.55f
                val ambiguous  = margin < 0.10f
                if (belowFloor || ambiguous) {
                    val reason = if (belowFloor) "below-threshold" else "ambiguous"
                    val prefixHint = IntentHints.prefixHint(query)
                    if (prefixHint != null) {
                        val refined = when (prefixHint) {
                            // A Time or Unknown prefix is promoted to WorldTime when the query
                            // matches worldTimePattern.
                            Intent3.Time, Intent3.Unknown -> if (IntentHints.worldTimePattern.matches(query)) Intent3.WorldTime else prefixHint
                            else -> prefixHint
                        }
                        log.debug("WatchHintRefiner",
                            "$reason (conf=$confidence runnerUp=$runnerUpScore) → prefix hint $refined wins")
                        refined
                    } else {
                        log.debug("WatchHintRefiner",
                            "$reason (conf=$confidence runnerUp=$runnerUpScore) " +
                                "and no prefix hint → Unknown")
                        Intent3.Unknown
                    }
                } else {
                    // On a confident result, three steps run in order. Cancel becomes CancelAlarm,
                    // then Time or Unknown becomes WorldTime, then a prefix hint listed in
                    // prefixOverrides replaces the result.
                    val refined = if (intent == Intent3.Cancel && IntentHints.cancelAlarmPattern.matches(query)) {
                        Intent3.CancelAlarm
                    } else {
                        intent
                    }
                    val promoted = if ((refined == Intent3.Time || refined == Intent3.Unknown) &&
                        IntentHints.worldTimePattern.matches(query)) {
                        Intent3.WorldTime
                    } else {
                        refined
                    }
                    // This local hint shadows the parameter, which is always null on this path.
                    val hint = IntentHints.prefixHint(query)
                    val tiebroken = if (hint != null && hint in IntentHints.prefixOverrides && hint != promoted) {
                        hint
                    } else {
                        promoted
                    }
                    // The log compares against the classifier's original intent, not the promoted
                    // one.
                    if (tiebroken != intent) {
                        log.debug("WatchHintRefiner",
                            "intent refine: $intent → $tiebroken for \"$query\"")
                    }
                    tiebroken
                }
            }
        }
        val resolvedIntent = builtResolved ?: Intent3.Unknown

        // In agent-only mode an unmatched query goes to AskAgent.
        val safeIntent = if (resolvedIntent == Intent3.Unknown && agentOnly) {
            log.debug("VoicePipeline", "unmatched query → AskAgent (mode=$mode)")
            Intent3.AskAgent
        } else {
            resolvedIntent
        }

        // Unknown gets empty slots, and the router is not called.
        val slots: Map<String, Any?> = if (safeIntent == Intent3.Unknown) {
            emptyMap()
        } else {
            agentRouter.resolveKeyed(safeIntent, query)
        }

        // When the classifier ran, its confidence, alternates and source are kept, and only intent
        // and slots are replaced. Otherwise confidence is 0 for Unknown and 1 for anything else.
        val classification = kmp?.copy(
            intent = safeIntent,
            slots = slots,
        ) ?: ClassificationResult(
            intent = safeIntent,
            slots = slots,
            confidence = if (safeIntent == Intent3.Unknown) 0f else 1f,
            alternates = emptyList(),
            source = query,
        )
        // The second field is the raw classifier output, or null when it threw or was skipped.
        return ResolveResult(classification, kmp)
    }

    /**
     * Generics are erased, so these casts only check that each value is a MutableAction. A wrong
     * element type surfaces later, when current() values are used.
     */
    companion object {
        /**
         * For live values read through untyped [Action]s (the listener service's providers): each
         * must give the type its parameter names.
         */
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(
            classifier: QueryClassifier,
            agentRouter: AgentRouter,
            entityNames: Action<*>,
            deviceNames: Action<*>,
            pipelineMode: Action<*>,
            agentOnlyEnabled: Action<*>,
        ): VoicePipeline = VoicePipeline(
            classifier,
            agentRouter,
            entityNames as MutableAction<List<String>>,
            deviceNames as MutableAction<List<String>>,
            pipelineMode as MutableAction<PipelineMode>,
            agentOnlyEnabled as MutableAction<Boolean>,
        )
    }
}
