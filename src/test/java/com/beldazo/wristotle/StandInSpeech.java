/*
 * Drives the app's own recognition service under Robolectric the way the platform's
 * SpeechRecognizer would. The constructor grants RECORD_AUDIO and installs a permission checker.
 * It also starts one background thread that reports every new TextToSpeech as ready, then creates
 * and binds the manifest's WhisperRecognitionService. say renders a typed text to 16-bit samples,
 * writes them to a temporary file and hands its descriptor over as the intent's audio source.
 * listen instead feeds the same samples through the shadowed AudioRecord. Both end in recognise,
 * which starts listening and runs the main looper until a transcript, an error or thirty seconds
 * pass.
 */
package com.beldazo.wristotle;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.AttributionSource;
import android.content.AttributionSourceState;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.permission.IPermissionChecker;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import standin.StandInVoice;

/**
 * The phone's speech: the phone's text-to-speech engine (below), and the phone app of the watch, as
 * it asks Android's speech recogniser for the watch's voice: the
 * system's recognition service is the manifest's RecognitionService (the app's), bound and called
 * as SpeechRecognizer does, with the watch's recording handed over as its audio source
 * (RecognizerIntent.EXTRA_AUDIO_SOURCE, 16 kHz 16-bit mono). What the watch says is the stand-in
 * voice (standin.StandInVoice) saying a typed text.
 */
public final class StandInSpeech {
    /** The bound service, kept as the system keeps it (its binder holds it only weakly). */
    private final Service service;
    /**
     * The bound service's interface; every recognition starts and stops through it, so the
     * constructor must have bound before say or listen is called.
     */
    private final IRecognitionService recognizer;
    /** The phone's speech engine, one for the process. */
    private static Thread engine;

    /**
     * Creates the recognition service from the manifest and binds to it. The voice permission is
     * granted as the user does on the main screen, and the platform's permission checker, which
     * Robolectric lacks and RecognitionService asks before it delivers results, answers from the
     * app's granted permissions.
     */
    public StandInSpeech() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This grant is what the checker below reads back, so the app's own uid is answered
        // PERMISSION_GRANTED for RECORD_AUDIO.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // checkPermission forwards to the application's own check for the source's pid and uid.
        // Any permission the app was not granted is answered PERMISSION_HARD_DENIED.
        ShadowServiceManager.addBinderService("permission_checker", IPermissionChecker.class, new IPermissionChecker.Stub() {
            @Override public int checkPermission(String permission, AttributionSourceState source, String message,
                    boolean forDataDelivery, boolean startDataDelivery, boolean fromDatasource, int op) {
                return app.checkPermission(permission, source.pid, source.uid) == PackageManager.PERMISSION_GRANTED
                        ? PERMISSION_GRANTED : PERMISSION_HARD_DENIED;
            }
            // Nothing is tracked per delivery, so finishing one has nothing to release.
            @Override public void finishDataDelivery(int op, AttributionSourceState source, boolean fromDatasource) {}
            @Override public int checkOp(int op, AttributionSourceState source, String message, boolean forDataDelivery,
                    boolean startDataDelivery) {
                // App ops are always allowed, so only the permission grant decides whether results
                // are delivered.
                return PERMISSION_GRANTED;
            }
        });
        // The engine thread is static and started under the class lock, so several StandInSpeech
        // objects share one poller and none starts a second.
        synchronized (StandInSpeech.class) {
            if (engine == null) {
                engine = new Thread(StandInSpeech::connectSpeechEngines, "stand-in speech engine");
                // A daemon thread does not keep the JVM alive once the session's other threads
                // end.
                engine.setDaemon(true);
                engine.start();
            }
        }
        // The service is found by the suffix of its manifest name, so the manifest decides which
        // class is bound.
        Class<? extends Service> type = StartApp.serviceFromManifest("WhisperRecognitionService");
        service = Robolectric.buildService(type).create().get();
        // The bind intent carries only the recognition interface action, as a binding client's
        // would; the binder is wrapped in the AIDL proxy that recognise calls.
        recognizer = IRecognitionService.Stub.asInterface(service.onBind(new Intent(RecognitionService.SERVICE_INTERFACE)));
    }

    /**
     * The phone's speech engine: Robolectric's TextToSpeech never tells its listener that the engine
     * is ready, so each new one is told so here, as the bound engine would (synthesis then writes the
     * text itself, not audio, into the file: Robolectric's engine).
     */
    private static void connectSpeechEngines() {
        // The engine last told it is ready; it keeps onInit from being called twice on the same
        // instance.
        TextToSpeech connected = null;
        // The instance seen at the previous poll, 10 ms earlier.
        TextToSpeech seen = null;
        while (true) {
            TextToSpeech latest = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // An engine binds a moment after it was made, once its maker holds it.
            boolean bound = latest == seen;
            seen = latest;
            if (latest != null && bound && latest != connected) {
                connected = latest;
                // The engine finishes every file it is asked to write.
                Shadows.shadowOf(latest).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
                TextToSpeech.OnInitListener listener = Shadows.shadowOf(latest).getOnInitListener();
                // A TextToSpeech made without a listener is still marked as succeeding, and only
                // the onInit call is skipped.
                if (listener != null) {
                    listener.onInit(TextToSpeech.SUCCESS);
                }
            }
            try {
                // The thread polls every 10 ms; interruption is the only way it ends.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The watch records [text] spoken and the recogniser hears it: prints and gives the transcript,
     * or null (printing the recogniser's error) when there is none.
     */
    public String say(String text, PrintStream out) throws Exception {
        // Samples at StandInVoice.SAMPLE_RATE, the rate the intent declares below.
        short[] audio = StandInVoice.speak(text);
        out.println("watch: records \"" + text + "\" (" + audio.length + " samples), the phone's recogniser listens");
        File recording = File.createTempFile("watch", ".pcm", RuntimeEnvironment.getApplication().getCacheDir());
        try (DataOutputStream sink = new DataOutputStream(new FileOutputStream(recording))) {
            for (short sample : audio) {
                // Low byte first, so 0x1234 is written as 0x34 then 0x12. That is little-endian
                // 16-bit PCM; DataOutputStream.writeShort would write the high byte first.
                sink.writeByte(sample & 0xff);
                // The shift keeps the sign of negative samples, and the mask leaves only the high
                // byte.
                sink.writeByte(sample >> 8 & 0xff);
            }
        }
        ParcelFileDescriptor source = ParcelFileDescriptor.open(recording, ParcelFileDescriptor.MODE_READ_ONLY);
        // The file is removed as soon as the descriptor is opened; reading goes through the
        // descriptor, not the path.
        recording.delete();
        // The raw file has no header, so rate, encoding and a single channel are what tell the
        // service how to read its bytes.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, source)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, StandInVoice.SAMPLE_RATE)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
                .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1);
        try {
            // No stop condition: this recognition ends when the service reaches the end of the
            // file.
            return recognise(intent, null, out);
        } finally {
            // The caller closes the audio source it handed over.
            source.close();
        }
    }

    /**
     * Another app on the phone dictates with Android's speech recogniser, and the phone's microphone
     * (Robolectric's AudioRecord) hears [text] spoken: the app stops listening once it is said, as
     * its user would. Prints and gives the transcript, or null.
     */
    public String listen(String text, PrintStream out) throws Exception {
        // The text is rendered only to print its sample count; hear renders it again for the
        // microphone.
        out.println("microphone: hears \"" + text + "\" (" + StandInVoice.speak(text).length
                + " samples), an app asks the recogniser");
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The intent has no audio source, so the service records what hear feeds the microphone.
        // hear's supplier tells recognise when to stop.
        return recognise(intent, hear(text), out);
    }

    /**
     * The phone's microphone (Robolectric's AudioRecord) hears [text] spoken, then silence, which comes
     * as slowly as a microphone gives it. Gives whether all of the text was heard.
     */
    public static java.util.function.BooleanSupplier hear(String text) {
        short[] audio = StandInVoice.speak(text);
        // A one-element array, so the anonymous source and the returned supplier share and advance
        // the same read position.
        int[] position = {0};
        // Replaces the process-wide source, so the latest hear decides what every later
        // AudioRecord read gives.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                if (position[0] >= audio.length) {
                    // After the speech, every read fills the whole request with zeros and sleeps
                    // size/16 ms, real time at 16 samples per millisecond: 1600 samples take 100
                    // ms.
                    java.util.Arrays.fill(buffer, offset, offset + size, (short) 0);
                    android.os.SystemClock.sleep(size / 16);
                    return size;
                }
                // Speech is handed out in pieces of at most size. For example, 5000 samples read
                // 2048 at a time arrive as 2048, 2048 and 904, then silence.
                int count = Math.min(size, audio.length - position[0]);
                System.arraycopy(audio, position[0], buffer, offset, count);
                position[0] += count;
                return count;
            }
        });
        // True once every sample has been read, which is when listen's app stops listening.
        return () -> position[0] >= audio.length;
    }

    /** Runs one recognition of [intent]; stops listening once [said] is true (null: the audio ends by itself). */
    private String recognise(Intent intent, java.util.function.BooleanSupplier said, PrintStream out) throws Exception {
        // Completed with the transcript (a String) or the error code (an Integer); whichever
        // callback comes first wins, since later completions are ignored.
        CompletableFuture<Object> answer = new CompletableFuture<>();
        IRecognitionListener listener = new IRecognitionListener.Stub() {
            @Override public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // An empty or absent result list becomes the empty string, which recognise reports
                // as an error, not a transcript.
                answer.complete(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }
            @Override public void onError(int error) {
                answer.complete(error);
            }
            @Override public void onReadyForSpeech(Bundle params) {}
            @Override public void onBeginningOfSpeech() {}
            @Override public void onRmsChanged(float rms) {}
            @Override public void onBufferReceived(byte[] buffer) {}
            @Override public void onEndOfSpeech() {}
            @Override public void onPartialResults(Bundle results) {}
            @Override public void onSegmentResults(Bundle results) {}
            @Override public void onEndOfSegmentedSession() {}
            @Override public void onLanguageDetection(Bundle results) {}
            @Override public void onEvent(int type, Bundle params) {}
        };
        // The caller is this process's uid and the app's package, so the installed permission
        // checker consults the app's own grants.
        AttributionSource caller = new AttributionSource.Builder(Process.myUid())
                .setPackageName(RuntimeEnvironment.getApplication().getPackageName()).build();
        recognizer.startListening(intent, listener, caller);
        long deadline = System.currentTimeMillis() + 30_000;
        boolean stopped = false;
        // Polls every 20 ms for up to 30 s of wall time and runs pending main-looper work each
        // round. stopListening is sent only once, on the first round after said turns true.
        while (!answer.isDone() && System.currentTimeMillis() < deadline) {
            if (said != null && !stopped && said.getAsBoolean()) {
                stopped = true;
                recognizer.stopListening(listener);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Without an answer the placeholder text is taken, which prints as "error none in time".
        Object result = answer.getNow("none in time");
        // Only a non-empty String counts as a transcript; an error code, the empty string and a
        // timeout all print an error and give null.
        if (answer.isDone() && result instanceof String && !((String) result).isEmpty()) {
            out.println("recogniser: \"" + result + "\"");
            return (String) result;
        }
        out.println("recogniser: error " + result);
        return null;
    }
}
