package unnamed

/** What inspecting a backup before a restore found. */
sealed interface RestoreOutcome {
    /** The backup is encrypted and no password was given yet. */
    data object Cancelled : RestoreOutcome

    /** The backup is encrypted and the password given doesn't open it. */
    data object Skipped : RestoreOutcome
}
