/*
 * Lists the settings sections with what the list and its search need: a title resource, an icon,
 * an advanced flag, a group heading, an optional grouped-layout page title and keywords.
 * Declaration order matters, because SettingsScreen.SectionContent switches on the ordinal and y
 * wraps values() in that same order. The static fields s, t and u name the sections that the
 * grouped layout folds together.
 */
package unnamed;

import com.beldazo.wristotle.R;

import java.util.List;

/**
 * The settings screen's sections; SettingsScreen.SectionContent shows each by its ordinal, so the order
 * here is the order of its cases.
 */
public enum SettingsSection {
    /**
     * Setup has ordinal 0; inserting a constant anywhere shifts every later ordinal that
     * SectionContent's cases depend on.
     */
    Setup(R.string.settings_section_setup, "\uD83D\uDE80", false, SettingsGroup.App, null, List.of("permissions", "download", "set up")),
    Watch(R.string.settings_section_watch, "\u231A", false, SettingsGroup.Watch, null,
            List.of("watch settings", "display", "interaction", "timer", "cards", "vibration", "sync")),
    Conversations(R.string.settings_section_conversations, "\uD83D\uDCAC", false, SettingsGroup.Data, null,
            List.of("history", "audio", "recordings")),
    /**
     * Its grouped title replaces the page title in the grouped layout, while the list entry keeps
     * the notes title; null in the other constants means the title is used.
     */
    Notes(R.string.settings_section_notes, "\uD83D\uDCDD", false, SettingsGroup.Data, R.string.settings_section_notes_tasks,
            List.of("dictation", "export")),
    Tasks(R.string.settings_section_tasks, "\u2705", false, SettingsGroup.Data, null, List.of("to-do", "export")),
    Calendar(R.string.settings_section_calendar, "\uD83D\uDCC5", false, SettingsGroup.Assistant, null, List.of("meetings", "events")),
    Reminders(R.string.settings_section_reminders, "\u23F0", false, SettingsGroup.Watch, null,
            List.of("alarms", "nag", "repeat", "offset")),
    Weather(R.string.settings_section_weather, "\uD83C\uDF24", false, SettingsGroup.Assistant, null,
            List.of("api key", "units", "celsius", "fahrenheit", "provider", "openweather", "open-meteo")),
    MorningBrief(R.string.settings_section_morning_brief, "\u2600", false, SettingsGroup.Watch, null,
            List.of("brief", "notification log", "today")),
    SpokenReplies(R.string.settings_section_spoken_replies, "\uD83D\uDD0A", false, SettingsGroup.Assistant, null,
            List.of("speak", "voice", "tts", "text to speech")),
    Sports(R.string.settings_section_sports, "\u26BD", false, SettingsGroup.Assistant, null, List.of("teams", "leagues", "scores")),
    Models(R.string.settings_section_models, "\uD83C\uDF99", false, SettingsGroup.Assistant, R.string.settings_section_models_learning,
            List.of("whisper", "speech to text", "transcription")),
    Learning(R.string.settings_section_learning, "\uD83E\uDDE0", false, SettingsGroup.Assistant, null,
            List.of("nlu", "language model", "aliases", "learned phrases", "installed apps", "scan")),
    Backup(R.string.settings_section_backup, "\uD83D\uDCBE", false, SettingsGroup.Data, null, List.of("restore", "export", "import")),
    /**
     * Mcp, Diagnostics and Alarms are the only constants with the advanced flag, so only they drop
     * out of the list while advanced sections are hidden.
     */
    Mcp(R.string.settings_section_mcp, "\uD83D\uDD0C", true, SettingsGroup.Assistant, null, List.of("tools", "servers")),
    AskAgent(R.string.settings_section_ask_agent, "\uD83E\uDD16", false, SettingsGroup.Assistant, null,
            List.of("llm", "openai", "anthropic", "api key", "model", "endpoint", "system prompt")),
    HomeAssistant(R.string.settings_section_home_assistant, "\uD83C\uDFE0", false, SettingsGroup.Assistant, null,
            List.of("smart home", "token", "url", "lights")),
    /**
     * Notices and Alarms carry the same icon string, so the icon alone does not tell them apart in
     * a list.
     */
    Notices(R.string.settings_section_notices, "\uD83D\uDD14", false, SettingsGroup.Watch, null, List.of("companion app", "repebble")),
    Diagnostics(R.string.settings_section_diagnostics, "\uD83D\uDCCA", true, SettingsGroup.App, null, List.of("stats", "usage", "storage")),
    Messaging(R.string.settings_section_messaging, "\u2709", false, SettingsGroup.Assistant, null, List.of("sms", "messages")),
    Alarms(R.string.settings_section_alarms, "\uD83D\uDD14", true, SettingsGroup.Watch, null, List.of("alarm list")),
    /**
     * Support is last and carries the About string as its grouped title, the page where
     * Diagnostics appear.
     */
    Support(R.string.settings_section_support, "\u2764", false, SettingsGroup.App, R.string.settings_section_about,
            List.of("donate", "about", "repository"));

    /** Tasks show on the notes page in the grouped layout. */
    public static final SettingsSection s = Tasks;

    /**
     * Notes, the page that s's section, Tasks, shows on in the grouped layout.
     */
    public static final SettingsSection t = Notes;

    /** Diagnostics show on the support page in the grouped layout. */
    public static final SettingsSection u = Support;

    /** Every section, in order. */
    public static final ud1 y = new ud1(values());

    /** The title. */
    public final int j;

    /** The icon shown before the title. */
    public final String k;

    /** Listed only while advanced sections are shown. */
    public final boolean m;

    /** The heading it is listed under in the grouped layout. */
    public final SettingsGroup n;

    /** The page title in the grouped layout, where the sections nested under it follow it (null: the title). */
    public final Integer o;

    /** More words the search finds it by. */
    public final List<String> p;

    /**
     * Every field is final and set only here; the keyword lists come from List.of, so they cannot
     * be changed and hold no nulls.
     */
    SettingsSection(int title, String icon, boolean advanced, SettingsGroup group, Integer groupedTitle, List<String> keywords) {
        this.j = title;
        this.k = icon;
        this.m = advanced;
        this.n = group;
        this.o = groupedTitle;
        this.p = keywords;
    }
}
