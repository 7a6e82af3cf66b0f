package com.beldazo.wristotle;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import io.beldavex.pebblekit2.client.BasePebbleListenerService;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import standin.ClockApp;
import standin.HomeAssistantHost;
import standin.LlmHost;
import standin.McpHost;
import standin.ModelHost;
import standin.SpeechHost;
import standin.SportsHost;
import standin.WeatherHost;
import standin.StandInWatch;
import unnamed.CompanionDiffEngine;
import unnamed.NluModelList;
import unnamed.NluModelsViewModel;
import unnamed.WatchApp;

/**
 * Starts the app under Robolectric: the Application and the watch listener service come from the
 * manifest, and the stand-in watch sends each line typed on standard input to the service (the
 * app's log goes to standard error). With `--screen FILE` it opens MainActivity instead and writes
 * the screen to FILE as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    public static void main(String[] args) {
        String method = "start";
        // Only exactly two arguments starting with --screen choose the screen method; any other
        // arguments run start.
        if (args.length == 2 && args[0].equals("--screen")) {
            // The file goes through a system property because JUnit constructs the test itself;
            // screen reads it back.
            System.setProperty("wristotle.screen", args[1]);
            method = "screen";
        }
        // Request.method runs the single method under the class's RobolectricTestRunner, so the
        // class's GraphicsMode and Config apply to it.
        Result result = new JUnitCore().run(Request.method(StartApp.class, method));
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The class of the manifest's service whose name ends with {@code simpleName}; null, with a
     * note on standard output, when the manifest names none or its class isn't built.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends Service> serviceFromManifest(String simpleName) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // GET_SERVICES fills the services list; without that flag it would be null.
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services != null) {
            for (ServiceInfo info : services) {
                // The dot is part of the match, so a longer class name that merely ends in the
                // same letters is not taken; the first match in manifest order wins.
                if (info.name.endsWith("." + simpleName)) {
                    try {
                        // Unchecked, since the manifest only names the class; it is taken to be a
                        // Service subclass.
                        return (Class<? extends Service>) Class.forName(info.name);
                    } catch (ClassNotFoundException e) {
                        System.out.println(info.name + " is in the manifest but not built yet.");
                        return null;
                    }
                }
            }
        }
        System.out.println(simpleName + " is not in the manifest.");
        return null;
    }

    /** Creates the listener service from the manifest, binds to it and attaches a stand-in watch. */
    public static StandInWatch attachWatch() throws Exception {
        // A null type means the note has already been printed, and the caller gets null for no
        // watch.
        Class<? extends Service> type = serviceFromManifest("PebbleListenerService");
        if (type == null) {
            return null;
        }
        Service service = Robolectric.buildService(type).create().get();
        BasePebbleListenerService.ListenerBinder binder =
                (BasePebbleListenerService.ListenerBinder) service.onBind(new Intent(service, type));
        // The watch addresses its messages to WatchApp.appUuid and prints its traffic to standard
        // output.
        return new StandInWatch(binder, WatchApp.appUuid, System.out);
    }

    /** Runs main-thread work that the last message posted and waits for the service's own work. */
    public static void settle(StandInWatch watch) {
        // The looper is idled twice. The first run lets the message's main-thread work start the
        // service's jobs, and watch.settle(10_000) waits for those. The second run executes
        // whatever they posted back.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        watch.settle(10_000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Downloads the NLU model as the models screen does (NluModelsViewModel), from the stand-in model
     * host on this machine, and waits until it is the active model.
     */
    public static void downloadModel() throws Exception {
        downloadModel(new NluModelsViewModel(RuntimeEnvironment.getApplication()));
    }

    /** The same through the given view model (the open screen's, so that it shows the download). */
    public static void downloadModel(NluModelsViewModel models) throws Exception {
        // The host is closed when the try ends, so only after the download has finished or failed.
        try (ModelHost host = new ModelHost()) {
            host.pointAppAt(RuntimeEnvironment.getApplication());
            awaitDownload(models);
        }
    }

    /**
     * Downloads the NLU model from the host the app's setting names and waits until the view model reports the
     * download ended: the model downloaded, or its failure (an active id alone may be a restored backup's).
     */
    static void awaitDownload(NluModelsViewModel models) {
        // Always the first model of NluModelList.MODELS, whose row is read as the first entry of
        // entriesFlow below.
        models.download(NluModelList.MODELS.get(0));
        if (!WatchTalkKt.waitFor(120_000, () -> {
            CompanionDiffEngine entry = models.entriesFlow.getValue().get(0);
            // Done only when loading is off, no progress is shown, and the entry is either
            // downloaded or carries a label, the label being the failure text.
            return !models.loadingFlow.getValue() && entry.progress == null && (entry.downloaded || entry.label != null);
        })) {
            // Two minutes without an end throws, failing the calling test or command.
            throw new IllegalStateException("model download timed out");
        }
        // A null label after the wait means the download succeeded.
        String failure = models.entriesFlow.getValue().get(0).label;
        System.out.println(failure == null ? "NLU model downloaded." : "NLU model download failed: " + failure);
    }

    @Test
    public void start() throws Exception {
        // Robolectric's log output, and so the app's log, goes to standard error, keeping standard
        // output for the session.
        ShadowLog.stream = System.err;
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        StandInWatch watch = attachWatch();
        // Without the listener service in the manifest, the session ends here before any screen
        // opens.
        if (watch == null) {
            System.out.println("No watch link.");
            return;
        }
        InfiniteAnimations.cancel();
        // setup() takes the activity through create, start, resume and visible, so the screen can
        // be driven at once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        System.out.println("Watch ready: type a query, key=value pairs (10009=1 is PING), open, model"
                + " (downloads the NLU model), weather KEY (stores an OpenWeatherMap key), agent (the Ask Agent"
                + " asks the stand-in language model) or home (Home Assistant is the stand-in hub).");
        System.out.println("MainActivity open: tap LABEL [#N], enter LABEL = TEXT, back, screen FILE, wait TEXT.");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        WristotleApplication app = (WristotleApplication) RuntimeEnvironment.getApplication();
        // The stand-in OpenWeatherMap host takes the key "start"; any other key is refused, as the service does.
        WeatherHost weather = new WeatherHost("start");
        weather.pointAppAt(app);
        LlmHost llm = new LlmHost(null);
        HomeAssistantHost home = new HomeAssistantHost("start");
        SportsHost sports = new SportsHost();
        sports.pointAppAt(app);
        StandInPhone phone = new StandInPhone();
        McpHost mcp = new McpHost(System.out);
        // Speech: the watch's voice goes through the system recogniser (say TEXT); stt and tts point the
        // speech settings at the stand-in speech host; the models page downloads from the model host.
        StandInSpeech speech = new StandInSpeech();
        SpeechHost speechHost = new SpeechHost(null);
        ModelHost models = new ModelHost();
        models.pointAppAt(app);
        models.pointWhisperAt(app);
        ClockApp clock = new ClockApp(app);
        // Each line is tested against the commands in this order, so "say ..." is never typed as
        // watch text; only a non-blank line matching nothing reaches the watch. The loop ends at
        // end of input.
        for (String line; (line = input.readLine()) != null; ) {
            if (line.equals("model")) {
                // The open screen's view model is used, so the download shows on it.
                awaitDownload((NluModelsViewModel) activity.nluModelsViewModel.getValue());
            } else if (line.equals("home")) {
                home.pointAppAt(app.getHomeAssistantSettings());
            } else if (line.equals("agent")) {
                llm.pointAppAt(app.getAskAgentSettings());
            } else if (line.startsWith("clock ")) {
                StartClock.advance(line.substring(6));
            } else if (line.startsWith("press ")) {
                StartClock.press(line.substring(6).trim());
            } else if (line.equals("boot")) {
                StartClock.boot();
            } else if (line.startsWith("say ")) {
                // A transcript is typed on the watch like any typed line; no transcript sends
                // nothing.
                String heard = speech.say(line.substring(4).trim(), System.out);
                if (heard != null) {
                    watch.type(heard);
                    settle(watch);
                    phone.report(System.out);
                }
            } else if (line.startsWith("hear ")) {
                // Only sets what the microphone hears; whatever records next takes it, and the
                // returned supplier is not used here.
                StandInSpeech.hear(line.substring(5).trim());
            } else if (line.startsWith("listen ")) {
                speech.listen(line.substring(7).trim(), System.out);
            } else if (line.equals("stt")) {
                speechHost.pointAppAt(BackupAppMembersKt.getSttSettings(app));
            } else if (line.equals("tts")) {
                speechHost.pointTtsAt(BackupAppMembersKt.getTtsSettings(app));
            } else if (line.startsWith("grant ")) {
                // Takes any permission name as typed, for example
                // android.permission.POST_NOTIFICATIONS.
                Shadows.shadowOf(app).grantPermissions(line.substring(6).trim());
            } else if (line.startsWith("weather ")) {
                app.getBriefingSource().setApiKey(line.substring(8).trim());
            } else if (line.startsWith("pick-folder ") || line.startsWith("files ")) {
                StartFolder.useFolder(activity, screen, line, System.out);
            } else if (line.startsWith("scan ")) {
                answerScan(activity, line.substring(5).trim());
            } else if (line.startsWith("tap ") || line.startsWith("enter ") || line.equals("back")
                    || line.startsWith("screen ") || line.startsWith("wait ") || line.startsWith("scroll ")) {
                useScreen(screen, line.replace("{mcp}", mcp.getUrl()));
            } else if (line.startsWith("pick ")) {
                System.out.println("picked: " + screen.pick(line.substring(5).trim()));
            } else if (line.startsWith("notify ")) {
                StartNotify.post(line.substring(7).trim(), System.out);
            } else if (!line.isBlank()) {
                watch.type(line);
                settle(watch);
                for (String intent : clock.received()) {
                    System.out.println("clock app <- " + intent);
                }
                phone.report(System.out);
            }
        }
        // The hosts are closed once standard input ends.
        weather.close();
        llm.close();
        home.close();
        sports.close();
        speechHost.close();
        models.close();
        mcp.close();
    }

    /**
     * Answers the capture activity that the codes screen started (the camera is a device) with the
     * scanned CONTENT and FORMAT, as zxing-android-embedded's capture activity does; waits until it is saved.
     */
    static void answerScan(android.app.Activity activity, String line) throws Exception {
        // Takes the next activity the screen started for a result, if any. The line's last space
        // splits CONTENT, which may itself hold spaces, from FORMAT: "a b QR_CODE" gives content
        // "a b" and format QR_CODE.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(activity)
                .getNextStartedActivityForResult();
        int space = line.lastIndexOf(' ');
        if (started == null || space < 0) {
            System.out.println("scan: no capture activity is waiting, or no CONTENT FORMAT");
            return;
        }
        WristotleApplication app = (WristotleApplication) activity.getApplication();
        // The code count before answering, compared later to tell when the save has landed.
        Object saved = savedCodes(app);
        // The result uses the extras zxing-android-embedded's capture activity returns, so the
        // screen's own result handling runs.
        Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", line.substring(0, space)).putExtra("SCAN_RESULT_FORMAT", line.substring(space + 1)));
        // The screen shows the code once the codes table's change has reached it: half a second more.
        for (int i = 0, after = 0; i < 200 && after < 10; i++, after += savedCodes(app).equals(saved) ? 0 : 1) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("scan: " + started.intent.getComponent().getShortClassName() + " answered");
    }

    private static Object savedCodes(WristotleApplication app) throws InterruptedException {
        // The suspend count is called from Java by passing the continuation runBlocking supplies;
        // it runs on the IO dispatcher and blocks this thread until it returns.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, continuation) -> app.getCodeRepository().codeDao.count(continuation));
    }

    /**
     * One screen line: tap LABEL (the Nth such control with a trailing #N), enter LABEL = TEXT, back, or
     * screen FILE (writes the screen to FILE as a PNG and prints its texts), scroll TEXT (the text holding
     * TEXT to the top of its scrolled part), or wait TEXT (until a text on
     * the screen holds TEXT, as work the screen started in the background shows when done; at most 30 s).
     */
    static void useScreen(ScreenDriver screen, String line) throws Exception {
        try {
            if (line.equals("back")) {
                screen.back();
            } else if (line.startsWith("enter ")) {
                // Splits at the first " = ", so TEXT may itself hold " = ". A line without it
                // gives -1, whose StringIndexOutOfBoundsException is caught below and printed.
                int split = line.indexOf(" = ");
                screen.enter(line.substring(6, split), line.substring(split + 3));
            } else if (line.startsWith("wait ")) {
                long deadline = System.currentTimeMillis() + 30_000;
                // Polls the visible texts every 20 ms; a text only needs to contain the wanted
                // words, not equal them.
                while (screen.texts().stream().noneMatch(text -> text.contains(line.substring(5)))) {
                    if (System.currentTimeMillis() > deadline) {
                        throw new AssertionError("no \"" + line.substring(5) + "\" in " + screen.texts());
                    }
                    Thread.sleep(20);
                }
            } else if (line.startsWith("scroll ")) {
                screen.scrollTo(line.substring(7));
            } else if (line.startsWith("screen ")) {
                screen.writePng(line.substring(7).trim());
                System.out.println("screen " + line.substring(7).trim() + ": " + screen.texts());
            } else {
                // Anything else is a tap: "tap OK #2" taps the second control labelled OK (index
                // 1), and "tap OK" taps the first.
                java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(line.substring(4));
                if (nth.matches()) {
                    screen.tap(nth.group(1), Integer.parseInt(nth.group(2)) - 1);
                } else {
                    screen.tap(line.substring(4), 0);
                }
                // Lets the work the tap started reach the screen before the next line is read.
                screen.settle();
            }
        } catch (AssertionError | StringIndexOutOfBoundsException e) {
            System.out.println("screen: " + e.getMessage());
        }
        // Flushed so this output appears before whatever the next input line prints.
        System.out.flush();
    }

    @Test
    public void screen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file set by main's --screen option, or screen.png by default.
        String file = System.getProperty("wristotle.screen", "screen.png");
        new ScreenDriver(activity).writePng(file);
        System.out.println("MainActivity written to " + file);
    }
}
