package unnamed

/**
 * The sources of the data overview: the conversation history, the learned NLU examples, tasks,
 * alarms and notes, and three counts read when needed (primary-store items, secondary-store
 * entries, pin aliases).
 */
class PipelineState(
    @JvmField val conversations: ConversationDao,
    @JvmField val examples: NluDao,
    @JvmField val tasks: TaskDao,
    @JvmField val alarms: AlarmDao,
    @JvmField val notes: NoteDao,
    @JvmField val primaryCount: suspend () -> Int,
    @JvmField val secondaryCount: suspend () -> Int,
    @JvmField val pinAliasCount: suspend () -> Int,
)
