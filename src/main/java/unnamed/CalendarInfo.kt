package unnamed

/** A calendar the app may write to: its id, display name, account, and whether it is the account's primary one. */
class CalendarInfo(id: Long, name: String, account: String, @JvmField val primary: Boolean) : CalendarEntry(id, name, account)
