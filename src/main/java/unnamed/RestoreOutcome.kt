package unnamed

/** What inspecting a backup before a restore found. */
sealed interface RestoreOutcome {
    /** The user cancelled (for example the password prompt). */
    data object Cancelled : RestoreOutcome

    /** There was nothing to restore. */
    data object Skipped : RestoreOutcome
}
