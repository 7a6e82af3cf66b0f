/*
 * Builds a Markdown diagnostics report covering the app, its MCP servers, the connected Pebble
 * watch, the installed-apps index, permissions and assistant settings. build writes a header, then
 * calls one append step per section. Each step adds a "###" heading, bullet lines and a closing
 * blank line to one shared StringBuilder. The sections read from the WristotleApplication, the
 * Pebble info retriever, shared preferences and the package manager. The companion's helpers turn
 * raw values into short labels such as ages, "(set)" or "granted", and only the MCP section
 * changes with the redaction flag.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build

import com.beldazo.wristotle.R
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.mcpServerRepository
import com.beldazo.wristotle.sttSettings
import com.beldazo.wristotle.service.installedAppRepository

import io.beldavex.pebblekit2.client.DefaultPebbleInfoRetriever
import io.beldavex.pebblekit2.model.ConnectedWatch

import kotlinx.coroutines.withTimeoutOrNull

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Application serves as the Context for resources, package info and preferences, while app
 * supplies the repositories and settings each section reads.
 */
internal class DebugReport(application: Application, private val app: WristotleApplication,
                           private val store: DefaultPebbleInfoRetriever) {
    private val context: Context = application

    /**
     * The whole report: the app's version and when it was made, the MCP servers (by position when
     * [redactPii]), the watch, the apps index, the permissions and the services' settings.
     */
    suspend fun build(redactPii: Boolean): String {
        // Sections appear in the order called below: header, MCP, watch, apps, permissions,
        // services. Each append step ends with a blank line so the headings stay separated.
        val sb = StringBuilder("## Wristotle diagnostics\n")
        // If the package lookup fails, getAppVersion returns null, and string concatenation prints
        // it as the text "null".
        sb.append("- App: " + getAppVersion(context.packageName) + "\n")
        sb.append("- Made: " + DATE_FORMAT.format(Date()) + "\n\n")
        appendMcpSection(sb, redactPii)
        appendWatchSection(sb)
        appendAppSection(sb)
        appendPermissionSection(sb)
        appendServiceSection(sb)
        return sb.toString()
    }

    /** Each permission and special access the permissions page lists, read as it reads them (ProbeCoroutine kind 5). */
    private suspend fun appendPermissionSection(sb: StringBuilder) {
        sb.append("### Permissions\n")
        val model = PermissionsViewModel(app)
        @Suppress("UNCHECKED_CAST")
        (ProbeCoroutine(model, null, 5) as suspend (Any?) -> Any?).invoke(null)
        val state = model.permissionState.value
        // Each pair maps a string resource for the label to a Boolean, which describeGrant prints
        // as "granted" or "denied".
        val grants = listOf(
            R.string.permissions_contacts to state.contacts, R.string.permissions_calendar to state.calendar,
            R.string.permissions_call_phone to state.callPhone, R.string.permissions_send_sms to state.sendSms,
            R.string.permissions_record_audio to state.recordAudio, R.string.permissions_location to state.coarseLocation,
            R.string.permissions_battery to state.ignoringBatteryOptimizations,
            R.string.permissions_notification_listener to state.notificationListener,
            R.string.permissions_overlay to state.canDrawOverlays, R.string.permissions_recognizer to model.recognizerSelected.value,
        )
        for ((name, granted) in grants) {
            sb.append("- " + context.getString(name) + ": " + describeGrant(granted) + "\n")
        }
        sb.append('\n')
    }

    /** The Ask Agent's and speech to text's provider and model as set, and whether their API keys are. */
    private fun appendServiceSection(sb: StringBuilder) {
        sb.append("### Services\n")
        val agent = app.askAgentSettings
        // Any provider other than OPENAI_COMPATIBLE uses the Anthropic model and key fields.
        val openAi = agent.provider.value == LlmProvider.OPENAI_COMPATIBLE
        // Model names print as stored, but a key only shows as "(set)" or "(empty)", so its text
        // never enters the report.
        sb.append("- Ask Agent: " + agent.provider.value + ", model " +
            describeManualText(if (openAi) agent.openAiModel.value else agent.anthropicModel.value) + ", API key " +
            describeArrayText(if (openAi) agent.openAiApiKey.value else agent.anthropicApiKey.value) + "\n")
        val stt = app.sttSettings
        sb.append("- Speech to text: " + stt.mode.value + ", model " + describeManualText(stt.model.value as String) +
            ", API key " + describeArrayText(stt.apiKey.value as String) + "\n\n")
    }

    private suspend fun appendMcpSection(sb: StringBuilder, obfuscated: Boolean) {
        sb.append("### MCP servers")
        sb.append('\n')
        val servers = app.mcpServerRepository.getAll()
        // The total counts every stored server, enabled or not; for example, three servers with
        // two enabled gives "Total: 3 (enabled: 2)".
        val enabledCount = servers.count { it.enabled }
        sb.append("- Total: ${servers.size} (enabled: $enabledCount)")
        sb.append('\n')
        for ((index, server) in servers.withIndex()) {
            // Obfuscated reports list servers by position instead of by name.
            val label: String = if (obfuscated) "Server #${index + 1}" else server.name
            val mark: String = if (server.enabled) "✓" else "✗"
            sb.append("- " + mark + " " + label)
            sb.append('\n')
        }
        sb.append('\n')
    }

    private suspend fun appendWatchSection(sb: StringBuilder) {
        sb.append("### Watch")
        sb.append('\n')
        // Any failure or a slow answer from the watch lookup counts as "no watch".
        val watch: ConnectedWatch? = try {
            // withTimeoutOrNull yields null after 2000 ms, which, like the catch below, leads to
            // the "none reported" line.
            withTimeoutOrNull(2000L) { store.connectedWatch() }
        } catch (e: Throwable) {
            null
        }
        if (watch == null) {
            sb.append("- Connected watch: (none reported by the Pebble app)\n")
        } else {
            // A present tag is appended after a space, so 4.3.0 with tag "beta" becomes "4.3.0
            // beta"; a null tag adds nothing.
            val tag = watch.firmwareVersionTag?.let { " " + it } ?: ""
            sb.append("- Model: " + watch.platform)
            sb.append('\n')
            sb.append("- Name: " + watch.name)
            sb.append('\n')
            val firmware = "- Firmware: ${watch.firmwareVersionMajor}.${watch.firmwareVersionMinor}." +
                    "${watch.firmwareVersionPatch}$tag"
            sb.append(firmware)
            sb.append('\n')
        }
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = context.applicationContext.getSharedPreferences("wristotle-watch-info", 0)
        val watchAppVersion = sharedPreferences.getString("watch_app_version", null)
        if (watchAppVersion == null) {
            sb.append("- Wristotle watch app: (not reported — open Wristotle on the watch once)\n")
        } else {
            val line = "- Wristotle watch app: " + watchAppVersion + " (last seen " +
                formatAge(System.currentTimeMillis() - sharedPreferences.getLong("watch_app_version_seen_at", 0L)) + ")"
            sb.append(line)
            sb.append('\n')
        }
        sb.append('\n')
    }

    private fun getAppVersion(packageName: String): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists only from API 28, so older devices use the int versionCode
            // widened to Long.
            packageInfo.versionName + " (" +
                    (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                    else packageInfo.versionCode.toLong()) + ")"
        } catch (e: Throwable) {
            null
        }
    }

    private suspend fun appendAppSection(sb: StringBuilder) {
        sb.append("### Installed apps index")
        sb.append('\n')
        val appCount = app.installedAppRepository.countApps()
        val lastScanAt = app.installedAppRepository.lastScanAt()
        // A null timestamp means no scan has been recorded, shown as "never".
        var lastScan = if (lastScanAt != null) formatAge(System.currentTimeMillis() - lastScanAt) else "never"
        sb.append("- Apps indexed: $appCount")
        sb.append('\n')
        sb.append("- Last scan: $lastScan")
        sb.append("\n\n")
    }

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("MMM d HH:mm", Locale.US)

        /**
         * Integer division truncates at each unit: 90000 ms is 90 s and prints "1m ago", and
         * 7200000 ms prints "2h ago". A negative difference stays under 60 and prints as negative
         * seconds.
         */
        private fun formatAge(ms: Long): String {
            val seconds = ms / 1000L
            if (seconds < 60) {
                return "${seconds}s ago"
            }
            if (seconds < 3600L) {
                return "${seconds / 60L}m ago"
            }
            if (seconds < 86400L) {
                return "${seconds / 3600L}h ago"
            }
            return "${seconds / 86400L}d ago"
        }

        private fun describeManualText(text: String): String {
            return if (text.length == 0) "(empty)" else text
        }

        /**
         * Unlike describeManualText, which echoes non-empty text, this only reports whether the
         * text is empty.
         */
        private fun describeArrayText(text: String): String {
            return if (text.length == 0) "(empty)" else "(set)"
        }

        private fun describeGrant(granted: Boolean): String {
            return if (granted) "granted" else "denied"
        }

        private fun describeMode(mode: Int): String {
            return if (mode == 0) {
                "MENU"
            } else if (mode == 1) {
                "NOTES"
            } else if (mode == 2) {
                "TASKS"
            } else if (mode == 3) {
                "DICTATION"
            } else if (mode == 4) {
                "ALARMS"
            } else {
                "UNKNOWN($mode)"
            }
        }
    }
}
