/*
 * Lazy factory for the application's shared services: each instance is bound to the application
 * and a kind, and invoke builds or fetches the object for that kind. Kinds 0 and 1 reset the
 * session controller. Kinds 2 to 24 create settings stores on named preference files, databases,
 * repositories and schedulers. Kinds 25 to 28 and the default read current values such as rate
 * limit settings and status snapshots. Some cases create further ServiceFactory instances with
 * higher kinds, so the rate limiter and the setup actions get their inputs lazily through this
 * same class.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import com.beldazo.wristotle.MainActivity;
import com.beldazo.wristotle.WristotleApplication;
import com.beldazo.wristotle.alarms.AlarmsDatabase;
import com.beldazo.wristotle.mcp.McpDatabase;
import com.beldazo.wristotle.notifications.NotificationLogDatabase;
import com.beldazo.wristotle.service.AppGraphKt;

public final class ServiceFactory implements Action {
    /**
     * Picks the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the default, including the 29 used by case 14.
     */
    public final int kind;
    public final WristotleApplication application;

    public ServiceFactory(WristotleApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        WristotleApplication application = this.application;
        switch (kind) {
            case 0: {
                int i = MainActivity.STABILITY_FLAGS;
                // Kinds 0 and 1 do the same reset and return Unit.INSTANCE, because the action
                // yields no value.
                application.getSessionController().reset();
                return Unit.INSTANCE;
            }
            case 1: {
                int i = MainActivity.STABILITY_FLAGS;
                application.getSessionController().reset();
                return Unit.INSTANCE;
            }
            case 2: {
                int i = WristotleApplication.STABILITY_FLAGS;
                AlarmsDatabase.Companion companion = AlarmsDatabase.Companion;
                // Unlocked fast path: once the static instance is set, no lock is taken.
                AlarmsDatabase instance = AlarmsDatabase.instance;
                if (instance == null) {
                    // Double-checked creation of the shared alarms database
                    synchronized (companion) {
                        // Read again under the companion lock because another thread may have
                        // created the database after the first read; without this, two databases
                        // could be built on the same file.
                        instance = AlarmsDatabase.instance;
                        if (instance == null) {
                            Context applicationContext = application.getApplicationContext();
                            BaseDatabase database = DatabaseBuilders
                                    .databaseBuilder(applicationContext, AlarmsDatabase.class, "wristotle-alarms.db")
                                    .build();
                            // Stored in the static field before returning so that later calls take
                            // the fast path.
                            AlarmsDatabase.instance = (AlarmsDatabase) database;
                            instance = (AlarmsDatabase) database;
                        }
                    }
                }
                return instance;
            }
            case 3: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // Cases 3 to 5, 7 to 12, 16, 18 and 21 each wrap a PreferencesFile whose name
                // differs from every other one in this class.
                return new CalendarSettingsStore(new PreferencesFile(application, "calendar_settings"));
            }
            case 4: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new TimerSettingsStore(new PreferencesFile(application, "timer_settings"));
            }
            case 5: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new AskAgentSettingsStore(new PreferencesFile(application, "ask_agent_settings"),
                        new CodecConfig((byte) 0, 0));
            }
            case 6: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // The limiter gets two lazy readers rather than fixed numbers: kind 25 returns the
                // maximum request count and kind 26 the window in milliseconds, both read from the
                // rate limit settings each time they are invoked.
                return new RateLimiter(new ServiceFactory(application, 25), new ServiceFactory(application, 26));
            }
            case 7: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new HomeAssistantSettingsStore(new PreferencesFile(application, "home_assistant_settings"),
                        new CodecConfig((byte) 0, 0));
            }
            case 8: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new PreferencesSettings(new PreferencesFile(application, "stt_provider_settings"));
            }
            case 9: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new CardSettingsStore(new PreferencesFile(application, "card_settings"));
            }
            case 10: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new MorningBriefSettingsStore(new PreferencesFile(application, "morning_brief_settings"));
            }
            case 11: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new TtsProviderSettingsStore(new PreferencesFile(application, "tts_provider_settings"));
            }
            case 12: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new SetupStateStore(new PreferencesFile(application, "setup_state"));
            }
            case 13: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // Reaches the alarm DAO through application.alarmsDatabase, not through the static
                // instance of case 2.
                return new AlarmRepository(((AlarmsDatabase) application.alarmsDatabase.getValue()).alarmDao());
            }
            case 14:
                // Kinds 27, 28 and 29 passed here return, when invoked, the primary status, the
                // secondary status and the companion detection snapshot.
                return new SetupActionsProvider(application.appScope, new ServiceFactory(application, 27),
                        new ServiceFactory(application, 28), new AppTask(application, null, 4),
                        new ServiceFactory(application, 29), new AppAction(application, 0),
                        new AppAction(application, 2), new AppAction(application, 3), new AppAction(application, 4),
                        new AppAction(application, 5), new AppAction(application, 6));
            case 15: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // Gathers DAOs from five databases, reading the alarm one again through
                // application.alarmsDatabase, plus three CountItemsSuspend tasks that differ only
                // in kind.
                return new PipelineState(application.getConversationDatabase().conversationDao(), application.getNluDatabase().nluDao(),
                        application.getTasksDatabase().taskDao(),
                        ((AlarmsDatabase) application.alarmsDatabase.getValue()).alarmDao(),
                        AppGraphKt.getNoteDatabase(application).noteDao(), new CountItemsSuspend(application, null, 0),
                        new CountItemsSuspend(application, null, 1), new CountItemsSuspend(application, null, 2));
            }
            case 16: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new DebugStore(new PreferencesFile(application, "wristotle_diagnostics"));
            }
            case 17: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new AlarmScheduler(application, application.getAlarmPreferences(),
                        (AlarmRepository) application.alarmRepository.getValue());
            }
            case 18: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new AlarmPreferences(new PreferencesFile(application, "wristotle_alarms"));
            }
            case 19: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new AppContextHelper(application);
            }
            case 20: {
                int i = WristotleApplication.STABILITY_FLAGS;
                Context applicationContext = application.getApplicationContext();
                // Unlike case 2, nothing is cached here, so every invoke builds a new database
                // object; case 23 behaves the same way.
                return (NotificationLogDatabase) DatabaseBuilders.databaseBuilder(applicationContext,
                        NotificationLogDatabase.class, "wristotle-notif-log.db").build();
            }
            case 21: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new NotificationLogSettingsStore(new PreferencesFile(application, "wristotle_notif_log_settings"));
            }
            case 22: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return new ScopedWorker(
                        AppGraphKt.getNotificationLogDatabase(application).notificationLogDao(),
                        application.appScope, new AppAction(application, 7));
            }
            case 23: {
                int i = WristotleApplication.STABILITY_FLAGS;
                Context applicationContext = application.getApplicationContext();
                return (McpDatabase) DatabaseBuilders.databaseBuilder(applicationContext, McpDatabase.class,
                        "wristotle-mcp.db").build();
            }
            case 24:
                // Takes the DAO from application.mcpDatabase rather than building a database as
                // case 23 does.
                return new McpServerSource(((McpDatabase) application.mcpDatabase.getValue()).mcpDao());
            case 25: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // Returned boxed as an Integer; the cast to Number accepts whatever numeric type
                // the setting holds.
                return ((Number) application.getRateLimitSettings().maxRequests.getValue()).intValue();
            }
            // Window length for the limiter of kind 6; a 60 second setting returns 60000L as a
            // boxed Long.
            case 26: {
                int i = WristotleApplication.STABILITY_FLAGS;
                // Seconds to milliseconds
                return ((Number) application.getRateLimitSettings().windowSeconds.getValue()).longValue() * 1000L;
            }
            case 27: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return application.getPrimaryStatus().current();
            }
            case 28: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return application.getSecondaryStatus().current();
            }
            // Reached by kind 29 from case 14 and by any kind above 29 or below 0; casts the
            // detector's current state to CompanionState and returns its snapshot.
            default: {
                int i = WristotleApplication.STABILITY_FLAGS;
                return ((CompanionState) application.getCompanionDetector().getDetectionState()
                        .getValue()).snapshot();
            }
        }
    }
}
