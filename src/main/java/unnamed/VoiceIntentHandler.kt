/*
 * Turns a classified voice command into a device action and a reply, with one class serving seven
 * commands. Each public constructor fixes an integer kind and the Intent3 it answers, and stores
 * two untyped values. Every member branches on kind and casts dependency and payload back to the
 * types that constructor accepted. invoke returns a reply string for kinds 0 to 5. Kind 6 goes
 * through run, which builds a HandlerResult with a card type and an optional detail through
 * buildResult. Slot values come from the ClassificationResult passed to each call, and the class
 * keeps no mutable state of its own.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import android.util.Log
import java.util.Locale
import kotlin.math.abs

/**
 * The private constructor takes kind, dependency and payload as Any. The casts in key,
 * description, invoke, run and resolveTeam hold only because each public constructor pairs a kind
 * with specific argument types, so a new kind needs its own constructor and a branch in each when.
 */
class VoiceIntentHandler private constructor(
    val kind: Int,
    val dependency: Any,
    val payload: Any,
    override val intent: Intent3,
) : Intent2 {

    constructor(dependency: AppContext2, payload: AppIndex) : this(
        kind = 3,
        dependency = dependency,
        payload = payload,
        intent = Intent3.OpenApp,
    )

    /**
     * The call constructor and the send-message constructor below both take a ContactResolver.
     * Only parameter order and the other parameter's type tell them apart, and the send-message
     * one stores the raw Context as payload rather than an AppContext2.
     */
    constructor(dependency: ContactResolver, payload: AppContext2) : this(
        kind = 0,
        dependency = dependency,
        payload = payload,
        intent = Intent3.Call,
    )

    constructor(payload: Context, dependency: ContactResolver) : this(
        kind = 4,
        dependency = dependency,
        payload = payload,
        intent = Intent3.SendMessage,
    )

    constructor(dependency: SavedCodeStore, payload: PebbleTransport) : this(
        kind = 5,
        dependency = dependency,
        payload = payload,
        intent = Intent3.ShowCode,
    )

    /**
     * Only the two seek intents are accepted, and any other Intent3 throws
     * IllegalArgumentException at construction. The chosen string becomes the payload and also
     * serves as key, so forward and backward handlers get distinct keys.
     */
    constructor(dependency: MediaAccess, intent: Intent3) : this(
        kind = 2,
        dependency = dependency,
        payload = when (intent) {
            Intent3.MediaSeekForward -> "media.seek.forward"
            Intent3.MediaSeekBackward -> "media.seek.backward"
            else -> throw IllegalArgumentException(
                "MediaSeekHandler only handles MediaSeek{Forward,Backward}; got $intent"
            )
        },
        intent = intent,
    )

    /**
     * description returns this payload, so this is the only kind with a non-null description.
     */
    constructor(dependency: HomeAssistantSession) : this(
        kind = 1,
        dependency = dependency,
        payload = "agent_answer",
        intent = Intent3.HomeAssistant,
    )

    /**
     * There is no numbered branch for kind 6 in invoke; it falls to the else branch, which
     * delegates to run.
     */
    constructor(dependency: SportsClient, payload: SportsState) : this(
        kind = 6,
        dependency = dependency,
        payload = payload,
        intent = Intent3.SportScore,
    )

    /**
     * Kind 6, and any other unlisted value, falls to "sport". Kind 2 reads the seek string stored
     * as payload.
     */
    override val key: String
        get() = when (kind) {
            0 -> "call"
            1 -> "home-assistant"
            2 -> payload as String
            3 -> "open_app"
            4 -> "send-message"
            5 -> "show_code"
            else -> "sport"
        }

    override val description: String?
        get() = when (kind) {
            1 -> payload as String
            else -> null
        }

    /**
     * Each branch checks its preconditions in a fixed order and returns the first failure as a
     * message, so that order decides which error the user hears when several apply.
     */
    override suspend operator fun invoke(e: ClassificationResult): Any? {
        when (kind) {
            0 -> {
                val context: Context = (payload as AppContext2).context
                val contacts = dependency as ContactResolver
                if (!contacts.canReadContacts()) return "Contacts permission not granted"
                if (!isPermissionGranted(context, "android.permission.CALL_PHONE")) {
                    return "Call permission not granted"
                }
                val name = e.slot("contact")
                if (name.isEmpty()) return "No contact specified"
                // A contact already resolved in the "resolvedContact" slot is reused. Otherwise
                // the name is resolved here, and a failed lookup ends with the not-found message.
                val contact = e.slots["resolvedContact"] as? ResolvedContact
                    ?: contacts.resolve(name)
                    ?: return "Contact not found: $name"

                // The permission can be revoked between the check above and placing the call.
                val outcome: CallOutcome = if (!isPermissionGranted(context, "android.permission.CALL_PHONE")) {
                    CallOutcome.PermissionDenied
                } else {
                    // runCatching turns any exception from getSystemService, the !! or placeCall
                    // into Failed and logs the cause, so the reply becomes "Could not call"
                    // instead of an exception escaping invoke.
                    runCatching {
                        context.getSystemService(TelecomManager::class.java)!!
                            .placeCall(Uri.fromParts("tel", contact.number, null), Bundle())
                        CallOutcome.Placed
                    }.getOrElse { error ->
                        Log.w("AndroidTelephony", "placeCall failed", error)
                        CallOutcome.Failed(error.message ?: "Call failed")
                    }
                }
                return when (outcome) {
                    CallOutcome.Placed -> "Calling ${contact.name}"
                    CallOutcome.PermissionDenied -> "Call permission not granted"
                    CallOutcome.Unsupported -> "Calls aren't supported on this device"
                    is CallOutcome.Failed -> "Could not call ${contact.name}"
                }
            }
            1 -> {
                val query = e.slot("query")
                if (query.isEmpty()) {
                    return "Say what?\nTry \"hey home assistant turn off the lights\"."
                }
                val session = dependency as HomeAssistantSession
                // A new client is built for every query from the session's current values. A blank
                // language becomes "en", and the timeout goes from seconds to milliseconds, so 15
                // becomes 15000.
                val client = HomeAssistantClient(
                    session.httpClient,
                    session.baseUrl.value,
                    session.token.value,
                    session.language.value.ifBlank { "en" },
                    session.timeoutSeconds.value * 1000,
                )
                // Each HomeAssistantResult case maps to its own message, and only Answer passes
                // the returned text through unchanged.
                return when (val answer = client.ask(query)) {
                    is HomeAssistantResult.Answer -> answer.text
                    HomeAssistantResult.NotConfigured ->
                        "Home Assistant not set up.\nSettings \u2192 \uD83C\uDFE0 Home Assistant \u2192 add your URL + token."
                    is HomeAssistantResult.Unauthorized -> "Home Assistant: token rejected.\n${answer.message}"
                    is HomeAssistantResult.Unreachable -> "Home Assistant: can't reach it.\n${answer.message}"
                    is HomeAssistantResult.Failed -> "Home Assistant: ${answer.message}"
                }
            }
            2 -> {
                val media = dependency as MediaAccess
                // Without notification-listener access the controller lookup is never attempted.
                if (!media.isNotificationListenerEnabled()) {
                    return "Notification Access not granted \u2014 enable it in the Permissions tab so I can control media."
                }
                val requested = e.slots["seconds"] as? Int
                // A missing or non-Int "seconds" slot defaults to 30 forward or 10 back. Backward
                // amounts are negated, so a request of 15 back becomes -15.
                var seconds = requested ?: if (intent == Intent3.MediaSeekForward) 30 else 10
                if (intent != Intent3.MediaSeekForward) seconds = -seconds
                val controller: MediaController? = media.findPreferredController()
                val playbackState: PlaybackState? = controller?.playbackState
                // If there is no preferred controller or it has no playback state, nothing is sent
                // and the reply is "Nothing is playing".
                if (controller != null && playbackState != null) {
                    // Multiplying by 1000L keeps the sum in Long, and the target is clamped at
                    // zero. At position 5000 ms, seeking back 10 s gives -5000, which is sent as
                    // 0.
                    val target = (seconds * 1000L + playbackState.position).coerceAtLeast(0L)
                    controller.transportControls.seekTo(target)
                    // The word comes from the sign, so a negative requested value on the forward
                    // intent is reported as "Back".
                    return "${if (seconds > 0) "Forward" else "Back"} ${abs(seconds)}s in ${activePlayerName(media)}"
                }
                return "Nothing is playing"
            }
            3 -> {
                val context: Context = (dependency as AppContext2).context
                val apps = payload as AppIndex
                val name = e.slot("app")
                if (name.isEmpty()) return "No app specified"
                // An empty index is reported before any matching, so the user gets the scan hint
                // instead of a not-found message.
                if (apps.count() == 0) {
                    return "App index is empty \u2014 open Settings \u2192 Learning \u2192 Installed apps and tap Scan."
                }
                return when (val match = apps.find(name)) {
                    is AppMatch.Found -> {
                        if (launchApp(context, match.packageName)) {
                            "Opening ${appLabel(context, match.packageName)}"
                        } else {
                            "Couldn't launch ${appLabel(context, match.packageName)}"
                        }
                    }
                    // An ambiguous match gets the same reply as no match and echoes the spoken
                    // name.
                    AppMatch.NotFound, is AppMatch.Ambiguous -> "Couldn't find an app called $name"
                }
            }
            4 -> {
                val context: Context = payload as Context
                val contacts = dependency as ContactResolver
                val appName = e.slot("app")
                if (appName.isEmpty()) return "Don't know that messaging app"
                // Matching ignores case and surrounding spaces. A name made only of spaces trims
                // to empty, finds no app and gets the unknown-app message with the raw name.
                val wanted = appName.trim()
                val app = if (wanted.isNotEmpty()) {
                    MessagingApps.all.firstOrNull { it.name.equals(wanted, ignoreCase = true) }
                } else {
                    null
                }
                if (app == null) return "Don't know that messaging app: $appName"
                if (!app.supported) return "Can't send to ${app.name} yet"
                // An empty packageName skips the install check. Otherwise a NameNotFoundException
                // from getPackageInfo means the app is not installed.
                if (app.packageName.isNotEmpty()) {
                    try {
                        context.packageManager.getPackageInfo(app.packageName, 0)
                    } catch (ex: PackageManager.NameNotFoundException) {
                        return "${app.name} isn't installed"
                    }
                }
                // Unlike the call branch, the app checks run before the contacts permission check,
                // so an unknown or missing app is reported even without that permission.
                if (!contacts.canReadContacts()) return "Contacts permission not granted"
                val name = e.slot("contact")
                val body = e.slot("body")
                if (name.isEmpty()) return "No contact specified"
                if (body.isEmpty()) return "No message body"
                val contact = e.slots["resolvedContact"] as? ResolvedContact
                    ?: contacts.resolve(name)
                    ?: return "Contact not found: $name"
                // The sender's return value is used as the reply without change.
                return app.sender.send(context, contact.number, body, contact.name)
            }
            5 -> {
                val store = dependency as SavedCodeStore
                // Only codes for which barcodeContent is non-null are considered. Every index
                // below points into this filtered list, including the one sent to the watch.
                val codes = store.savedCodes().filter { barcodeContent(it) != null }
                if (codes.isEmpty()) return "You haven't saved any codes yet."
                val subject = e.slot("subject")
                // A blank subject lists the names of all usable codes instead of guessing.
                if (subject.isBlank()) {
                    return "Which code? You have: ${codes.joinToString(", ") { it.name }}."
                }
                val lowered = subject.lowercase(Locale.ROOT)
                // Match by exact alias, then partial alias, then partial name, then by code format.
                val exact = codes.indices.filter { codes[it].alias.equals(subject, ignoreCase = true) }
                val matches: List<Int> = if (exact.isNotEmpty()) {
                    exact
                } else {
                    // Alias and name comparisons lowercase with Locale.ROOT, so the results do not
                    // depend on the device locale.
                    val byAlias = codes.indices.filter {
                        !codes[it].alias.isBlank() && codes[it].alias.lowercase(Locale.ROOT).contains(lowered)
                    }
                    if (byAlias.isNotEmpty()) {
                        byAlias
                    } else {
                        val byName = codes.indices.filter { codes[it].name.lowercase(Locale.ROOT).contains(lowered) }
                        if (byName.isNotEmpty()) {
                            byName
                        } else {
                            run {
                                // Format keywords are the last resort. "qr" selects QR_CODE
                                // entries, and if there are none the subject is still tested for
                                // "barcode", "bar code" or "128", which select linear formats. For
                                // example, "my qr" with two saved QR codes matches both, and the
                                // user is asked which one.
                                if (lowered.contains("qr")) {
                                    val qr = codes.indices.filter { codes[it].format == CodeFormat.QR_CODE }
                                    // return@run leaves only the run block and makes qr its value.
                                    if (qr.isNotEmpty()) return@run qr
                                }
                                if (lowered.contains("barcode") || lowered.contains("bar code") || lowered.contains("128")) {
                                    val linear = codes.indices.filter { codes[it].format.isLinear }
                                    if (linear.isNotEmpty()) linear else emptyList()
                                } else {
                                    emptyList()
                                }
                            }
                        }
                    }
                }
                if (matches.isEmpty()) return "Couldn't find a saved code for \"$subject\"."
                // With several hits, nothing is sent; the names are listed so the user can narrow
                // the choice by saying one.
                if (matches.size != 1) {
                    return "Which one? ${matches.joinToString(", ") { codes[it].name }}. Say its name."
                }
                (payload as PebbleTransport).send(10064, matches[0])
                return "Showing ${codes[matches[0]].name} on your watch."
            }
            else -> return run(e)!!.text
        }
    }

    override suspend fun run(e: ClassificationResult): HandlerResult? {
        // Only the sports kind is handled here, and every other kind defers to the inherited run.
        if (kind != 6) return super.run(e)

        val client = dependency as SportsClient
        val state = payload as SportsState
        // A missing sportKind slot means the next game. Without a subject, the first favorite team
        // is used.
        val sportKind = e.slots["sportKind"] as? SportKind ?: SportKind.NEXT
        val subject = e.slots["subject"] as? String
        val team: TeamLookup? = if (subject != null) {
            // This search excludes the leagues the user disabled, passed as a list built from the
            // set.
            client.findTeam(subject, state.teams.value, state.disabledLeagues.value.toList())
        } else {
            state.favorites.value.firstOrNull()
        }
        if (team == null) {
            val message = if (subject == null) {
                "Name a team, or add a favorite in Settings \u2192 Sports."
            } else {
                // When a named team isn't found, resolveTeam checks whether a disabled league hid
                // it; if not, the generic message is used.
                resolveTeam(subject) ?: "Couldn't find that team."
            }
            return HandlerResult(message)
        }

        when (sportKind) {
            SportKind.NEXT -> {
                val result = client.nextGame(team)
                val name = team.name
                val text = when (result) {
                    is SportResult.Games -> {
                        val game = result.games.firstOrNull()
                        if (game != null) {
                            val home = game.homeName
                            val away = game.awayName
                            val startsAt = game.kickoff
                            val date = if (startsAt != null) {
                                val millis = startsAt.toEpochMilliseconds()
                                "${formatDay(millis)} ${formatClock(millis)}"
                            } else {
                                "Date TBD"
                            }
                            // If both side names are blank, the game title stands in for the
                            // matchup.
                            if (home.isBlank() && away.isBlank()) {
                                "$date\n${game.title}"
                            } else {
                                // isHome is true when the team matches the home name, false for
                                // away, and null when neither matches. Null is treated like home,
                                // so the line reads "vs" and then the away name, while an away
                                // game reads "at" and then the home name.
                                val isHome = when {
                                    teamMatches(name, home) -> true
                                    teamMatches(name, away) -> false
                                    else -> null
                                }
                                val opponent = if (isHome != false) away else home
                                "$date\n${if (isHome == false) "at" else "vs"} $opponent"
                            }
                        } else {
                            "$name has no upcoming games."
                        }
                    }
                    SportResult.NoGames -> "$name has no upcoming games."
                    SportResult.Unavailable -> "Couldn't fetch sports. Try again."
                    SportResult.Unsupported -> "Not supported yet."
                }
                // Card detail: date and matchup separated by a unit separator.
                val game = (result as? SportResult.Games)?.games?.firstOrNull()
                // The card detail repeats the date and matchup rules of the text. It is null when
                // there is no first game, which makes buildResult fall back to a plain text card.
                val detail = if (game != null) {
                    val home = game.homeName
                    val away = game.awayName
                    val startsAt = game.kickoff
                    var date = "Date TBD"
                    if (startsAt != null) {
                        val millis = startsAt.toEpochMilliseconds()
                        date = "${formatDay(millis)} ${formatClock(millis)}"
                    }
                    val matchup = if (home.isBlank() && away.isBlank()) {
                        game.title
                    } else {
                        val isHome = when {
                            teamMatches(name, home) -> true
                            teamMatches(name, away) -> false
                            else -> null
                        }
                        val opponent = if (isHome != false) away else home
                        "${if (isHome == false) "at" else "vs"} $opponent"
                    }
                    // The date and matchup become two fields separated by U+001F.
                    listOf(date, matchup).joinToString("\u001f")
                } else {
                    null
                }
                return buildResult(text, "sport_fixture", detail)
            }
            SportKind.LAST -> {
                val result = client.lastResult(team)
                return buildResult(formatResult(result, team.name), "sport_score", scoreDetail(result))
            }
            SportKind.LIVE -> {
                val result = client.liveScore(team)
                // When there is no live game, the handler falls back to the last result, so both
                // the reply and the card show the last score instead of "isn't playing".
                if (result is SportResult.NoGames) {
                    val last = client.lastResult(team)
                    return buildResult(formatResult(last, team.name), "sport_score", scoreDetail(last))
                }
                val name = team.name
                val text = when (result) {
                    is SportResult.Games -> {
                        val game = result.games.firstOrNull()
                        if (game != null) {
                            val summary = game.result
                            val status = game.progress
                            // A summary takes precedence over scores, and a missing status falls
                            // back to the title. Without a summary, missing scores show as "-", so
                            // a null status with scores 2 and 1 gives "Live" followed by "Home 2-1
                            // Away".
                            if (summary != null) {
                                "${status ?: game.title}\n$summary"
                            } else {
                                val homeScore = game.homeScore?.toString() ?: "-"
                                val awayScore = game.awayScore?.toString() ?: "-"
                                "${status ?: "Live"}\n${game.homeName} $homeScore-$awayScore ${game.awayName}"
                            }
                        } else {
                            "$name isn't playing right now."
                        }
                    }
                    SportResult.NoGames -> "$name isn't playing right now."
                    SportResult.Unavailable -> "Couldn't fetch sports. Try again."
                    SportResult.Unsupported -> "Not supported yet."
                }
                return buildResult(text, "sport_score", scoreDetail(result))
            }
            SportKind.STANDINGS -> {
                val standings = client.standings(team)
                val text = when (standings) {
                    is Standings.Table -> {
                        val title = standings.title
                        // Constructor tables are shown in full, others are cut to the top ten.
                        val rows = if (title.contains("constructor", ignoreCase = true)) {
                            standings.rows
                        } else {
                            standings.rows.take(10)
                        }
                        // When more than one row shares a single position, position numbers are
                        // dropped because they tell nothing; a single row keeps its position. For
                        // example, three rows all at position 1 print as "Name  points".
                        val samePosition = if (rows.size > 1) {
                            rows.map { it.position }.distinct().size == 1
                        } else {
                            false
                        }
                        // Points take precedence over the record, and with neither the value is
                        // empty.
                        val body = rows.joinToString("\n") { row ->
                            val value = row.points?.toString() ?: row.record.orEmpty()
                            if (samePosition) "${row.name}  $value" else "${row.position}. ${row.name}  $value"
                        }
                        // An empty row list gives a blank body and therefore the no-standings
                        // message.
                        if (body.isNotBlank()) "$title\n$body" else "No standings available."
                    }
                    Standings.Empty -> "No standings available."
                    Standings.Unavailable -> "Couldn't fetch sports. Try again."
                    Standings.Unsupported -> "Not supported yet."
                }
                // Card detail: title and rows separated by record separators, cells by unit separators.
                val table = standings as? Standings.Table
                // This applies the same row limit and shared-position rule as the text. Each row's
                // position, name and value cells are joined by U+001F, with an empty position cell
                // when positions are shared. Without rows the detail is null.
                val detail = if (table != null) {
                    val title = table.title
                    val rows = if (title.contains("constructor", ignoreCase = true)) table.rows else table.rows.take(10)
                    if (rows.isNotEmpty()) {
                        val samePosition = if (rows.size > 1) {
                            rows.map { it.position }.distinct().size == 1
                        } else {
                            false
                        }
                        val lines = rows.map { row ->
                            val value = row.points?.toString() ?: row.record ?: ""
                            val position = if (!samePosition) row.position.toString() else ""
                            listOf(position, row.name, value).joinToString("\u001f")
                        }
                        (listOf(title) + lines).joinToString("\u001e")
                    } else {
                        null
                    }
                } else {
                    null
                }
                return buildResult(text, "sport_standings", detail)
            }
        }
    }

    /**
     * This is consulted only after a search that excluded disabled leagues has failed. It searches
     * again with nothing excluded, so a team in a disabled league is found and the user is told
     * which league to enable. It returns null when no league is disabled, when the team isn't
     * found, or when the team's league is enabled.
     */
    suspend fun resolveTeam(s: String): String? {
        val state = payload as SportsState
        val disabled = state.disabledLeagues.value
        if (disabled.isEmpty()) return null
        val client = dependency as SportsClient
        val team = client.findTeam(s, state.teams.value, emptyList())
        val league = team?.league
        if (league != null && league in disabled) {
            return "${leagueLabel(league)} is turned off. Enable it in Settings \u2192 Sports."
        }
        return null
    }

    companion object {
        @JvmStatic
        fun buildResult(s: String, s1: String, s2: String?): HandlerResult {
            return if (s2 != null) {
                HandlerResult(s, s1, s2)
            } else {
                HandlerResult(s, "sport_text", null)
            }
        }
    }
}
