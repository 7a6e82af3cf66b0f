package unnamed

/** A calendar the app may write to: its id, display name, account, and whether it is the account's primary one. */
data class CalendarInfo(
    val id: Long,
    val name: String,
    val account: String,
    val primary: Boolean,
)
