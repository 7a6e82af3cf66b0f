/*
 * Holds one object in target and, according to which constructor built it, acts on that object
 * through casts. The kind field records the constructor's choice, and several methods branch on
 * it. The work spans several areas: building a settings backup payload and audio file paths from
 * the application object, canvas inset and transform helpers, Kotlin-style declaration rendering
 * or reflection wrappers, a protobuf group writer, a chainable function-copy builder, popup
 * placement, lock delegation, Aztec barcode decoding, idle connection eviction, and load-state
 * observation. A method only works on an instance whose target has the type it casts to; any other
 * target type makes it throw ClassCastException.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.beldazo.wristotle.R;
import com.beldazo.wristotle.BackupAppMembersKt;
import com.beldazo.wristotle.WristotleApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

/**
 * Each interface method reads target through a cast, so an instance satisfies an interface in
 * practice only when its constructor stored a matching target.
 */
public class BackupRepository implements PositionProvider, SimpleLock, ClassifierLookup, FunctionCopyBuilder {
    /**
     * Set once by every constructor; renderClass, renderConstructor, renderFunction,
     * renderProperty and toString choose their branch from it, with 18 meaning target is a
     * ReflectionContainer and 23 a NodeTreeSet.
     */
    public final int kind;
    /**
     * Public and mutable: decode overwrites it with its detection argument, so the object's
     * earlier target is lost after decoding.
     */
    public Object target;
    /** Kind 27 (a draw cache's result): the block that draws. */
    public Callback handler;

    /**
     * Aztec upper-case mode table, 32 entries indexed by a 5-bit code; entries starting with CTRL_
     * are mode changes that decode reads from the letters at positions 5 and 6 instead of
     * appending them.
     */
    public static final String[] UPPER_CASE_TABLE = {
            "CTRL_PS", " ", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };

    /**
     * Same layout as the upper-case table except index 28, which is a shift (CTRL_US) rather than
     * a latch, so lower-case mode cannot latch straight to upper case.
     */
    public static final String[] LOWER_CASE_TABLE = {
            "CTRL_PS", " ", "a", "b", "c", "d", "e",
            "f", "g", "h", "i", "j", "k", "l", "m", "n",
            "o", "p", "q", "r", "s", "t", "u",
            "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };

    /**
     * Mixed mode table; its escaped entries are appended as single characters, and indices 28 to
     * 31 are the mode changes.
     */
    public static final String[] MIXED_TABLE = {
            "CTRL_PS", " ", "\1", "\2", "\3", "\4", "\5", "\6", "\7", "\b", "\t",
            "\n", "\13", "\f", "\r", "\33", "\34", "\35", "\36", "\37", "@", "\\",
            "^", "_", "`", "|", "~", "\177", "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS"
    };

    /**
     * Punctuation table: index 0 is an empty string and several entries are two characters long,
     * so one 5-bit code can append zero, one or two characters; its last entry latches back to
     * upper case.
     */
    public static final String[] PUNCTUATION_TABLE = {
            "", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")",
            "*", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL"
    };

    /**
     * Only 16 entries because digit mode reads 4-bit codes, so any code here stays in range.
     */
    public static final String[] DIGIT_TABLE = {
            "CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".", "CTRL_UL", "CTRL_US"
    };

    /**
     * Fallback factory used by the default constructor branch when the reflective lookup of the
     * descriptor factory fails.
     */
    public static final FallbackMessageInfoFactory DEFAULT_FACTORY = new FallbackMessageInfoFactory(1);
    public static final EmptyMarker EMPTY_HOLDER = new EmptyMarker();

    // ── Constructor ───────────────────────────────────────────────────────────

    @SuppressWarnings("unchecked")
    public BackupRepository(int kind) {
        this.kind = kind;
        // Kinds not listed here, including 0, reach the default branch and store a composite
        // message-info factory.
        switch (kind) {
            case 16: {
                TimeUnit.MINUTES.getClass();
                TaskRunner scheduler = TaskRunner.INSTANCE;
                scheduler.getClass();
                // The pool shares the global TaskRunner; closeIdleConnections expects a target of
                // exactly this type.
                this.target = new ConnectionPool(scheduler);
                break;
            }
            case 7:
                // Kinds 7, 8 and 19 store fresh empty holders: a counter at 0, an empty reference
                // and an empty set.
                this.target = new AtomicInteger(0);
                break;
            case 8:
                this.target = new AtomicReference(null);
                break;
            case 19:
                this.target = new HashSet();
                break;
            case 23:
                // Nodes are kept ordered by DEPTH_ORDER; addNode, removeNode and toString require
                // this kind.
                ScoreOrder order = NodeComparators.DEPTH_ORDER;
                this.target = new NodeTreeSet(order);
                break;
            case 28:
                this.target = InitialValues.EMPTY;
                break;
            default: {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                MessageInfoFactory factory = null;
                try {
                    // Resolved reflectively so the class need not be present; any exception from
                    // lookup, invocation or the cast falls back to DEFAULT_FACTORY.
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method method = cls.getDeclaredMethod("getInstance");
                    factory = (MessageInfoFactory) method.invoke(null);
                } catch (Exception e) {
                    factory = DEFAULT_FACTORY;
                }
                // GENERATED comes first in the array, ahead of whichever factory was resolved
                // above.
                MessageInfoFactory[] factories = {FallbackMessageInfoFactory.GENERATED, factory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoInternal.UTF_8;
                this.target = composite;
                return;
            }
        }
    }

    /**
     * Reads {@code count} bits starting at {@code start} as an integer; the
     * first bit read is the most significant one.
     */
    public static int readBits(boolean[] bits, int start, int count) {
        int value = 0;
        // Builds the value MSB first by shifting left before each bit. Example: bits
        // {true,false,true}, start 0, count 3 gives 0b101 = 5. Needs start + count <= bits.length
        // and count at most 31 to stay non-negative.
        for (int i = start; i < start + count; i++) {
            value <<= 1;
            if (bits[i]) {
                value |= 1;
            }
        }
        return value;
    }

    /**
     * Maps a file to its path inside the backup from its parent directory. Example: a file a.m4a
     * in the notes directory gives "audio/notes/a.m4a"; a file in any other directory gives null.
     * Needs target to be the application object (kind 9 constructor).
     */
    public static final String resolveAudioPath(BackupRepository repository, File file) {
        AudioStore notesStore = ((WristotleApplication) repository.target).notesAudioStore;
        if (notesStore != null) {
            String notesPath = notesStore.directory.getAbsolutePath();
            WristotleApplication app = (WristotleApplication) repository.target;
            String conversationPath = app.conversationAudioStore().directory.getAbsolutePath();
            // A file with no parent directory cannot match either store and yields null.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                String parentPath = parentFile.getAbsolutePath();
                if (parentPath != null) {
                    // Notes are checked first, so if both stores shared one directory the notes
                    // prefix would win.
                    if (parentPath.equals(notesPath)) {
                        return BinaryUtils.concat("audio/notes/", file.getName());
                    } else if (parentPath.equals(conversationPath)) {
                        return BinaryUtils.concat("audio/conversation/", file.getName());
                    }
                }
            }

            return null;
        }
        // The throw after the helper call ends this path so that the method needs no return value
        // here.
        StringUtil.throwUninitialized("notesAudioStore");
        throw null;
    }

    /**
     * Lists audio from both stores, using filter 0 for notes and 1 for conversations, and returns
     * them as one list sorted by ScoreOrder(11). A store whose listFiles returns null (missing
     * directory or I/O error) contributes nothing.
     */
    public static final List listAudioFiles(BackupRepository repository) {
        WristotleApplication app = (WristotleApplication) repository.target;
        AudioStore notesStore = app.notesAudioStore;
        if (notesStore != null) {
            File[] notesFiles = notesStore.directory.listFiles(new AudioFileFilter(0));
            List notesList = notesFiles != null ? ArrayUtil.asList(notesFiles) : null;
            // The shared empty list is the default for both the notes list and the conversation
            // list.
            List list = EmptyList.INSTANCE;
            if (notesList == null) {
                notesList = list;
            }
            WristotleApplication app2 = (WristotleApplication) repository.target;
            File[] conversationFiles = app2.conversationAudioStore().directory.listFiles(new AudioFileFilter(1));
            List conversationList = conversationFiles != null ? ArrayUtil.asList(conversationFiles) : null;
            if (conversationList != null) {
                list = conversationList;
            }
            // Notes files come before conversation files in the concatenation, but the final order
            // is set by the sort.
            return CollectionUtil.sortedWith(CollectionUtil.plus(notesList, list), new ScoreOrder(11));
        }
        StringUtil.throwUninitialized("notesAudioStore");
        throw null;
    }


    /**
     * Builds the backup payload section by section; each section is either built from the current
     * setting values or left null when its option is off. getAppPreferences gates the general
     * sections, while weather, agent, the server section, speech-to-text, text-to-speech and sport
     * each have their own flag. A secret is copied only when its key option is also on and the
     * value is non-empty; otherwise the field is null.
     */
    public static final SettingsPayload buildSettings(BackupRepository repository, BackupOptions backupOptions) {
        boolean general = backupOptions.getAppPreferences();
        boolean serviceSecrets = backupOptions.getAskAgentApiKeys();
        WristotleApplication app = (WristotleApplication) repository.target;
        // Setting values are cast and unboxed directly, so a null from getValue here would throw
        // NullPointerException.
        SettingsNotes modeBackup = general ? new SettingsNotes(((Number) BackupAppMembersKt.getNotesSettings(app).keepLast.getValue()).intValue(), ((AppendAudioMode) BackupAppMembersKt.getNotesSettings(app).appendAudioMode.getValue()).name()) : null;
        ConvSettings conversationBackup = null;
        if (general) {
            ConversationSettings conversationSettings = BackupAppMembersKt.getConversationSettings(app);
            // The conversation settings may be missing, unlike the other general sources, and then
            // the build fails instead of leaving the section null.
            if (conversationSettings == null) {
                StringUtil.throwUninitialized("conversationSettings");
                throw null;
            }
            conversationBackup = new ConvSettings(((Number) conversationSettings.getRetentionDays().getValue()).intValue());
        }
        AudioSettings featureBackup = general ? new AudioSettings(((Boolean) BackupAppMembersKt.getAudioRecordingSettings(app).enabled.getValue()).booleanValue()) : null;
        NluSettings privacyBackup = general ? new NluSettings(((Boolean) BackupAppMembersKt.getNluSettings(app).enabled.getValue()).booleanValue()) : null;
        DiagSettings inputBackup = general ? new DiagSettings(((Boolean) BackupAppMembersKt.getDiagnosticsSettings(app).redactPiiFlow.getValue()).booleanValue(), ((Boolean) BackupAppMembersKt.getDiagnosticsSettings(app).includeAudioFlow.getValue()).booleanValue()) : null;
        ModelSettings promptBackup = general ? new ModelSettings(BackupAppMembersKt.getWhisperModels(app).getActiveModelId()) : null;
        ModelSettings signatureBackup = general ? new ModelSettings(BackupAppMembersKt.getNluModels(app).getActiveModelId()) : null;
        ReminderDefaults timingBackup = general ? new ReminderDefaults(((Number) BackupAppMembersKt.getReminderSettings(app).offsetMinutesFlow.getValue()).intValue(), ((Number) BackupAppMembersKt.getReminderSettings(app).intervalMinutesFlow.getValue()).intValue(), ((Number) BackupAppMembersKt.getReminderSettings(app).maxAttemptsFlow.getValue()).intValue()) : null;
        // The disabled-sections set is copied into a list, so its order follows the set's
        // iteration order.
        NotifLogSettings shortcutBackup = general ? new NotifLogSettings(((Boolean) BackupAppMembersKt.getNotifLogSettings(app).enabledFlow.getValue()).booleanValue(), CollectionUtil.toList((Iterable) (Set) BackupAppMembersKt.getNotifLogSectionPrefs(app).getDisabledSections().getValue())) : null;

        WeatherSettings weatherBackup = null;
        // Weather is gated only by its own option and does not depend on the general flag.
        if (backupOptions.getWeatherSettings()) {
            String unit = ((TemperatureUnit) BackupAppMembersKt.getWeatherPrefs(app).getUnit().getValue()).name();
            String source = ((WeatherProvider) BackupAppMembersKt.getWeatherPrefs(app).getProvider().getValue()).name();
            String apiKey = (String) BackupAppMembersKt.getWeatherPrefs(app).getApiKey().getValue();
            // Example: with the key option on but a stored key of "", the key field is null; with
            // the option off, even a stored key is dropped.
            weatherBackup = new WeatherSettings(unit, source, backupOptions.getWeatherApiKey() && apiKey.length() > 0 ? apiKey : null);
        }

        AgentSettings serviceBackup = null;
        if (backupOptions.getAskAgentSetup()) {
            String provider = ((LlmProvider) app.getAskAgentSettings().provider.getValue()).name();
            String baseUrl = (String) app.getAskAgentSettings().anthropicModel.getValue();
            String model = (String) app.getAskAgentSettings().openAiEndpoint.getValue();
            String voice = (String) app.getAskAgentSettings().openAiModel.getValue();
            String language = (String) app.getAskAgentSettings().systemPrompt.getValue();
            String apiKey = (String) app.getAskAgentSettings().anthropicApiKey.getValue();
            String secret = (String) app.getAskAgentSettings().openAiApiKey.getValue();
            boolean streaming = (Boolean) app.getAskAgentSettings().anthropicWebSearch.getValue();
            int timeout = ((Number) app.getAskAgentSettings().responseTimeoutSec.getValue()).intValue();
            String pipelineMode = ((PipelineMode) app.getAskAgentSettings().modeFlow.getValue()).name();
            int maxTokens = ((Number) app.getAskAgentSettings().historyTurns.getValue()).intValue();
            int historySize = ((Number) app.getAskAgentSettings().contextIdleSec.getValue()).intValue();
            String stopWords = app.getAskAgentSettings().resetKeywords.getValue();
            // Custom headers come straight from the private "ask_agent_settings" preferences file,
            // with "" as the default when the key is missing.
            SharedPreferences preferences = app.getSharedPreferences("ask_agent_settings", 0);
            String customHeaders = "";
            String storedHeaders = preferences.getString("custom_headers", "");
            if (storedHeaders != null) {
                customHeaders = storedHeaders;
            }
            // Secret keys need only be non-empty, but headers must be non-blank. Example: headers
            // of "  " become null, while a key of " " is kept when serviceSecrets is true.
            serviceBackup = new AgentSettings(provider, baseUrl, model, voice, language,
                    serviceSecrets && apiKey.length() > 0 ? apiKey : null,
                    serviceSecrets && secret.length() > 0 ? secret : null,
                    streaming, timeout, pipelineMode, maxTokens, historySize, stopWords,
                    serviceSecrets && !StringPad.isBlank(customHeaders) ? customHeaders : null);
        }

        HaSettings accountBackup = null;
        // The token is kept only when its key option is on and the value is non-empty; the other
        // fields are copied as stored.
        if (backupOptions.getHomeAssistantSetup()) {
            String server = (String) app.getHomeAssistantSettings().baseUrl.getValue();
            String user = (String) app.getHomeAssistantSettings().language.getValue();
            int port = ((Number) app.getHomeAssistantSettings().responseTimeoutSec.getValue()).intValue();
            List folders = (List) app.getHomeAssistantSettings().entriesFlow.getValue();
            String password = (String) app.getHomeAssistantSettings().token.getValue();
            accountBackup = new HaSettings(server, user, port, folders, backupOptions.getHomeAssistantToken() && password.length() > 0 ? password : null);
        }

        SttSettings providerBackup = null;
        // The connection mode is stored by enum constant name, so a restore has to match it by
        // name.
        if (backupOptions.getSttProviderSetup()) {
            String providerKind = ((ConnectionMode) BackupAppMembersKt.getSttSettings(app).mode.getValue()).name();
            String endpoint = (String) BackupAppMembersKt.getSttSettings(app).baseUrl.getValue();
            String model = (String) BackupAppMembersKt.getSttSettings(app).model.getValue();
            String apiKey = (String) BackupAppMembersKt.getSttSettings(app).apiKey.getValue();
            providerBackup = new SttSettings(providerKind, endpoint, model, backupOptions.getSttProviderApiKey() && apiKey.length() > 0 ? apiKey : null);
        }

        TtsSettings integrationBackup = null;
        if (backupOptions.getTtsProviderSetup()) {
            boolean enabled = (Boolean) BackupAppMembersKt.getTtsSettings(app).enabled.getValue();
            String integrationKind = ((ConnectionMode) BackupAppMembersKt.getTtsSettings(app).mode.getValue()).name();
            String address = (String) BackupAppMembersKt.getTtsSettings(app).httpBaseUrl.getValue();
            String user = (String) BackupAppMembersKt.getTtsSettings(app).httpModel.getValue();
            String name = (String) BackupAppMembersKt.getTtsSettings(app).httpVoice.getValue();
            // The enabled intents are stored as one comma-joined string rather than a list.
            String entities = CollectionUtil.joinToString((Iterable) BackupAppMembersKt.getTtsSettings(app).intentsEnabled.getValue(), ",", null, null, null, 62);
            String secret = (String) BackupAppMembersKt.getTtsSettings(app).httpApiKey.getValue();
            integrationBackup = new TtsSettings(enabled, integrationKind, address, user, name, entities, backupOptions.getTtsProviderApiKey() && secret.length() > 0 ? secret : null);
        }

        // Sport settings have their own flag; favorites and preferred sports are stored as read,
        // and the excluded sports are copied into a list.
        SportSettings listBackup = backupOptions.getSportSettings() ? new SportSettings((List) BackupAppMembersKt.getSportPrefs(app).getFavorites().getValue(), (List) BackupAppMembersKt.getSportPrefs(app).base.preferredSportsState.getValue(), CollectionUtil.toList((Iterable) BackupAppMembersKt.getSportPrefs(app).getExcludedSports().getValue())) : null;

        CardSettings categoryBackup = general ? new CardSettings(CollectionUtil.toList((Iterable) (Set) BackupAppMembersKt.getCardPrefs(app).getDisabled().getValue())) : null;
        TimerSettings themeBackup = general ? new TimerSettings(((Boolean) BackupAppMembersKt.getTimerPrefs(app).toggleFlow.getValue()).booleanValue()) : null;

        // Arguments are positional; their order must match the SettingsPayload constructor, since
        // many neighbouring parameters share a type.
        return new SettingsPayload(modeBackup, conversationBackup, featureBackup, privacyBackup, inputBackup, promptBackup, signatureBackup, timingBackup, shortcutBackup, weatherBackup, serviceBackup, accountBackup, providerBackup, integrationBackup, listBackup, categoryBackup, themeBackup);
    }

    // ── Drawing transforms ────────────────────────────────────────────────────

    public void adjustBounds(float left, float top, float right, float bottom) {
        // Shrinks the drawing size by the insets and moves the origin to the top-left inset. The
        // size packs the float width into the high 32 bits and the height into the low 32.
        // Example: size 100x50 with left 10, right 5, top 2, bottom 3 becomes 85x45, translated by
        // (10, 2).
        CanvasDrawContext context = (CanvasDrawContext) this.target;
        CanvasTransform transform = context.transform();
        float width = Float.intBitsToFloat((int) (context.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) - (bottom + top);
        long packedWidth = Float.floatToRawIntBits(width);
        // Masking the height bits stops sign extension from overwriting the width in the upper
        // half.
        long packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
        // Written as !(x >= 0) so a NaN also fails; the throw comes before setSize, so a bad inset
        // leaves the size and transform unchanged.
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) >= 0.0F)) {
            GeometryChecks.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        context.setSize(packedSize);
        transform.translate(left, top);
    }

    public void notifyPreviewFailed() {
        // The running check and the message send both happen while the decoder's lock is held;
        // when the decoder is not running, nothing is sent.
        synchronized (((PreviewDecoder) this.target).lock) {
            PreviewDecoder decoder = (PreviewDecoder) this.target;
            if (decoder.running) {
                decoder.resultHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Only attached nodes may be removed; the result is whether the depth-ordered set contained
     * the node.
     */
    public boolean removeNode(LayoutNode node) {
        boolean attached = node.isAttached();
        if (!attached) {
            LayoutChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) this.target).remove(node);
    }

    /**
     * Translating to the pivot, rotating and translating back makes the rotation happen around the
     * pivot. The pivot packs x in the high 32 bits and y in the low 32. Example: pivot (20, 30)
     * gives translate(20, 30), rotate, translate(-20, -30).
     */
    public void rotate(float degrees, long pivot) {
        CanvasTransform transform = ((CanvasDrawContext) this.target).transform();
        int pivotXBits = (int) (pivot >> 32);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        transform.translate(Float.intBitsToFloat(pivotXBits), Float.intBitsToFloat(pivotYBits));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Uses the same translate, apply, translate-back pattern as rotate, so scaling is around the
     * packed pivot rather than the origin.
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasTransform transform = ((CanvasDrawContext) this.target).transform();
        int pivotXBits = (int) (pivot >> 32);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        transform.translate(Float.intBitsToFloat(pivotXBits), Float.intBitsToFloat(pivotYBits));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void translate(float left, float top) {
        CanvasTransform transform = ((CanvasDrawContext) this.target).transform();
        transform.translate(left, top);
    }

    // ── Declaration rendering ─────────────────────────────────────────────────

    public Object renderClass(ClassDeclaration declaration, Object data) {
        // Kind 18 renders nothing and returns null. Otherwise appends a class header to the
        // StringBuilder passed as data, in this order: annotations, visibility, modality,
        // modifiers, keyword, name, type parameters, primary constructor, supertypes, where
        // clause. When startsFromName is true, everything before the name is skipped.
        if (kind == 18) {
            return null;
        }
        StringBuilder sb = (StringBuilder) data;
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        RendererOptions options = renderer.options;
        boolean isEnumEntry = declaration.getKind() == DeclarationKind.ENUM_ENTRY;
        if (!renderer.startsFromName()) {
            List annotations = declaration.annotations();
            annotations.getClass();
            renderer.renderAnnotationList(sb, annotations);
            renderer.renderAnnotations(sb, declaration, null);
            // Enum entries never show visibility.
            if (!isEnumEntry) {
                Visibility visibility = declaration.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, sb);
            }
            // Modality is omitted for abstract interfaces and for final singletons, where it is
            // implied.
            if (declaration.getKind() != DeclarationKind.INTERFACE || declaration.getModality() != Modality.ABSTRACT) {
                if (!declaration.getKind().isSingleton() || declaration.getModality() != Modality.FINAL) {
                    Modality modality = declaration.getModality();
                    modality.getClass();
                    renderer.renderModality(modality, sb, DeclarationRenderer.defaultModalityOf(declaration));
                }
            }
            renderer.renderPlatformModifiers(declaration, sb);
            // Each of these modifiers is written only when the renderer has it enabled and the
            // declaration actually has it.
            renderer.renderModifier(sb, renderer.enabledModifiers().contains(ModifierKind.INNER) && declaration.isInner(), "inner");
            renderer.renderModifier(sb, renderer.enabledModifiers().contains(ModifierKind.DATA) && declaration.isData(), "data");
            renderer.renderModifier(sb, renderer.enabledModifiers().contains(ModifierKind.INLINE) && declaration.isInline(), "inline");
            renderer.renderModifier(sb, renderer.enabledModifiers().contains(ModifierKind.VALUE) && declaration.isValue(), "value");
            renderer.renderModifier(sb, renderer.enabledModifiers().contains(ModifierKind.FUN) && declaration.isFun(), "fun");
            String keyword;
            if (declaration.isCompanionObject()) {
                keyword = "companion object";
            } else {
                // Relies on the declaration order of DeclarationKind; an ordinal outside 0 to 5
                // hits unreachable and returns null, so adding or reordering kinds must be matched
                // here.
                switch (declaration.getKind().ordinal()) {
                    case 0:
                        keyword = "class";
                        break;
                    case 1:
                        keyword = "interface";
                        break;
                    case 2:
                        keyword = "enum class";
                        break;
                    case 3:
                        keyword = "enum entry";
                        break;
                    case 4:
                        keyword = "annotation class";
                        break;
                    case 5:
                        keyword = "object";
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
            }
            sb.append(renderer.renderKeyword(keyword));
        }
        // Companion objects take the else branch, where the name is written only in the cases
        // below.
        if (!DescriptorUtil.isCompanion(declaration)) {
            if (!renderer.startsFromName()) {
                DeclarationRenderer.appendSpace(sb);
            }
            renderer.renderName(declaration, sb, true);
        } else {
            // With the option on, the owner is named as "of Owner"; a top-level companion with no
            // owner gets no "of" part.
            if ((Boolean) options.renderCompanionObjectName.value) {
                if (renderer.startsFromName()) {
                    sb.append("companion object");
                }
                DeclarationRenderer.appendSpace(sb);
                Declaration owner = declaration.getOwner();
                if (owner != null) {
                    sb.append("of ");
                    DeclName name = owner.getName();
                    name.getClass();
                    sb.append(renderer.renderPlainName(name, false));
                }
            }
            // The name is written when verbose, or when it differs from the default companion
            // name. Example: a companion named Factory is written, while one with the default name
            // is left out.
            if (renderer.isVerbose() || !StringUtil.areEqual(declaration.getName().name, SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT)) {
                if (!renderer.startsFromName()) {
                    DeclarationRenderer.appendSpace(sb);
                }
                DeclName name2 = declaration.getName();
                name2.getClass();
                sb.append(renderer.renderPlainName(name2, true));
            }
        }
        if (!isEnumEntry) {
            List typeParameters = declaration.declaredTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(sb, typeParameters, false);
            renderer.renderCapturedTypeParameters(declaration, sb);
            // Singletons never show a primary constructor.
            if (!declaration.getKind().isSingleton()) {
                if ((Boolean) options.renderPrimaryConstructor.value) {
                    ConstructorDeclaration primary = declaration.primaryConstructor();
                    if (primary != null) {
                        sb.append(" ");
                        renderer.renderAnnotations(sb, primary, null);
                        Visibility visibility = primary.getVisibility();
                        visibility.getClass();
                        renderer.renderVisibility(visibility, sb);
                        sb.append(renderer.renderKeyword("constructor"));
                        List list = primary.valueParameters();
                        list.getClass();
                        renderer.renderValueParameters(sb, list, primary.hasSynthesizedParameterNames());
                    }
                }
            }
            if (!(Boolean) options.withoutSuperTypes.value && !BuiltInTypes.isNothingType(declaration.getDefaultType())) {
                Collection supertypes = declaration.getTypeConstructor().getSupertypes();
                supertypes.getClass();
                // Supertypes are written only when there is more than one, or exactly one that is
                // not Any. Example: a class extending only Any shows no ": ..." part.
                if (!supertypes.isEmpty() && (supertypes.size() != 1 || !BuiltInTypes.isAnyType((TypeRef) supertypes.iterator().next()))) {
                    DeclarationRenderer.appendSpace(sb);
                    sb.append(": ");
                    CollectionUtil.joinTo((Iterable) supertypes, sb, ", ", null, null, new TypeRenderFunction(renderer, 1), 60);
                }
            }
            renderer.renderWhereClause(sb, typeParameters);
        }
        // The visitor result is the shared Unit value; the rendered text is in the builder.
        return UnitValue.INSTANCE;
    }

    /**
     * Collects the package's fragments and returns the first class that a ScopedFragment's member
     * scope resolves. Fragments of other types are skipped, and the result is null when no
     * fragment matches.
     */
    @Override
    public Classifier resolveClass(ClassLookupKey key) {
        key.getClass();
        FragmentProvider provider = (FragmentProvider) this.target;
        QualifiedName packageName = key.packageName;
        packageName.getClass();
        ArrayList fragments = new ArrayList();
        provider.collectFragments(packageName, fragments);
        for (Object fragment : fragments) {
            if (fragment instanceof ScopedFragment) {
                Classifier classifier = ((ScopedFragment) fragment).memberScope.resolveClass(key);
                if (classifier != null) {
                    return classifier;
                }
            }
        }
        return null;
    }

    /**
     * Kind 18 treats the constructor as a function and returns the reflection wrapper from
     * renderFunction; other kinds append text and return Unit.
     */
    public Object renderConstructor(ConstructorDeclaration constructor, Object data) {
        switch (this.kind) {
            case 18:
                return renderFunction(constructor, data);
            default: {
                boolean isPrimary = constructor.isPrimary;
                DeclarationRenderer renderer = (DeclarationRenderer) this.target;
                StringBuilder sb = (StringBuilder) data;
                renderer.getClass();
                renderer.renderAnnotations(sb, constructor, null);
                RendererOptions options = renderer.options;
                boolean visibilityRendered = false;
                // Visibility is left out for constructors of sealed classes unless
                // alwaysRenderVisibility is set.
                if ((Boolean) options.alwaysRenderVisibility.value || constructor.ownerClass().getModality() != Modality.SEALED) {
                    Visibility visibility = constructor.getVisibility();
                    visibility.getClass();
                    visibilityRendered = renderer.renderVisibility(visibility, sb);
                }
                renderer.renderMemberKind(constructor, sb);
                // The constructor keyword appears when the option forces it, when this is a
                // secondary constructor, or when a visibility word was written. Example: a primary
                // constructor with no visibility written and the option off gets no keyword.
                boolean keywordRendered = (Boolean) options.alwaysRenderConstructorKeyword.value || !isPrimary || visibilityRendered;
                if (keywordRendered) {
                    sb.append(renderer.renderKeyword("constructor"));
                }
                ClassDeclaration owner = constructor.constructedClass();
                owner.getClass();
                if ((Boolean) options.renderConstructorName.value) {
                    if (keywordRendered) {
                        sb.append(" ");
                    }
                    renderer.renderName(owner, sb, true);
                    List typeParameters = constructor.getTypeParameters();
                    renderer.renderTypeParameters(sb, typeParameters, false);
                }
                List list = constructor.valueParameters();
                list.getClass();
                renderer.renderValueParameters(sb, list, constructor.hasSynthesizedParameterNames());
                // Secondary constructors get a ": this(...)" delegation listing only the primary's
                // required parameters, those with no default and no vararg. Example: with a
                // primary taking (a, b = 1, vararg c), only a is listed; if none is required,
                // nothing is appended.
                if ((Boolean) options.renderSecondaryDelegation.value && !isPrimary) {
                    CallableDeclaration primary = owner.primaryConstructor();
                    if (primary != null) {
                        Iterable parameters = primary.valueParameters();
                        parameters.getClass();
                        ArrayList required = new ArrayList();
                        for (Object parameter : parameters) {
                            ValueParameter valueParameter = (ValueParameter) parameter;
                            if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                                required.add(parameter);
                            }
                        }
                        if (!required.isEmpty()) {
                            sb.append(" : ");
                            sb.append(renderer.renderKeyword("this"));
                            sb.append(CollectionUtil.joinToString(required, ", ", "(", ")", RenderLambdas.DELEGATION_ARGUMENT, 24));
                        }
                    }
                }
                if ((Boolean) options.renderConstructorName.value) {
                    List typeParameters2 = constructor.getTypeParameters();
                    renderer.renderWhereClause(sb, typeParameters2);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 18 wraps the function with the stored container as a reflection object; other kinds
     * append its text to the builder and return Unit.
     */
    public Object renderFunction(FunctionDeclaration function, Object data) {
        switch (kind) {
            case 18:
                return new ReflectedFunction((ReflectionContainer) target, function);
            default:
                renderFunctionBody(function, (StringBuilder) data);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Both option variables point at the same options object. When startsFromName is set,
     * rendering starts at the name, leaving out the annotations, modifiers, fun keyword, type
     * parameters and receiver.
     */
    public void renderFunctionBody(FunctionDeclaration function, StringBuilder sb) {
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        RendererOptions options = renderer.options;
        RendererOptions modifierOptions = renderer.options;
        if (!renderer.startsFromName()) {
            // skipModifiers drops annotations, visibility, modality and all modifier words, but
            // the fun keyword is still written.
            if (!(Boolean) modifierOptions.skipModifiers.value) {
                List annotations = function.getAnnotationEntries();
                annotations.getClass();
                renderer.renderAnnotationList(sb, annotations);
                renderer.renderAnnotations(sb, function, null);
                Visibility visibility = function.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, sb);
                renderer.renderMemberModality(function, sb);
                if ((Boolean) modifierOptions.renderExtendedModifiers.value) {
                    renderer.renderPlatformModifiers(function, sb);
                }
                renderer.renderOverride(function, sb);
                if ((Boolean) modifierOptions.renderExtendedModifiers.value) {
                    // Inherited operator/infix modifiers are only repeated when the options ask for it
                    boolean renderOperator = false;
                    if (function.isOperator()) {
                        renderOperator = true;
                        Collection overridden = function.overridden();
                        overridden.getClass();
                        Iterator it = overridden.iterator();
                        while (it.hasNext()) {
                            // The search stops at the first overridden declaration that has the
                            // modifier; only then does renderInheritedOperators decide.
                            if (((FunctionDeclaration) it.next()).isOperator()) {
                                if (!(Boolean) modifierOptions.renderInheritedOperators.value) {
                                    renderOperator = false;
                                }
                                break;
                            }
                        }
                    }
                    boolean renderInfix = false;
                    if (function.isInfix()) {
                        renderInfix = true;
                        Collection overridden2 = function.overridden();
                        overridden2.getClass();
                        Iterator it2 = overridden2.iterator();
                        while (it2.hasNext()) {
                            if (((FunctionDeclaration) it2.next()).isInfix()) {
                                if (!(Boolean) modifierOptions.renderInheritedOperators.value) {
                                    renderInfix = false;
                                }
                                break;
                            }
                        }
                    }
                    renderer.renderModifier(sb, function.isTailrec(), "tailrec");
                    renderer.renderModifier(sb, function.isSuspend(), "suspend");
                    renderer.renderModifier(sb, function.isInline(), "inline");
                    renderer.renderModifier(sb, renderInfix, "infix");
                    renderer.renderModifier(sb, renderOperator, "operator");
                } else {
                    // Without extended modifiers, suspend is the only modifier word written.
                    renderer.renderModifier(sb, function.isSuspend(), "suspend");
                }
                renderer.renderMemberKind(function, sb);
                // Verbose mode adds marker comments for the two hidden-function flags.
                if (renderer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.renderKeyword("fun"));
            sb.append(" ");
            List typeParameters = function.getTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(sb, typeParameters, true);
            renderer.renderReceiver(function, sb);
        }
        renderer.renderName(function, sb, true);
        List valueParameters = function.valueParameters();
        valueParameters.getClass();
        renderer.renderValueParameters(sb, valueParameters, function.hasSynthesizedParameterNames());
        renderer.renderReceiverAfterName(function, sb);
        TypeRef returnType = function.getReturnType();
        // withoutReturnType leaves out the return type entirely. Otherwise, when
        // renderUnitReturnType is off and the type is known, a Unit return is left out. Example:
        // fun f(): Unit is written without ": Unit", while an unknown type is written as "[NULL]".
        if (!(Boolean) options.withoutReturnType.value) {
            if (!(Boolean) options.renderUnitReturnType.value && returnType != null) {
                DeclName reservedName = BuiltInTypes.RESERVED_NAME;
                if (!BuiltInTypes.isTypeOf(returnType, StandardNames.FqNames.unit)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        typeParameters.getClass();
        renderer.renderWhereClause(sb, typeParameters);
    }

    /**
     * Handles an accessor according to the accessor render mode: ordinal 0 writes the label plus "
     * for " and then the property, 1 renders it as a full function, and 2 writes nothing. Example:
     * the label "getter" gives "getter for " followed by the property text.
     */
    public void renderDeclaration(PropertyAccessor accessor, StringBuilder sb, String str) {
        DeclarationRenderer renderer = (DeclarationRenderer) this.target;
        OptionValue renderMode = renderer.options.accessorRenderMode;
        int ordinal = ((AccessorRenderMode) renderMode.value).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                renderFunctionBody(accessor, sb);
                return;
            } else if (ordinal != 2) {
                Assertions.unreachable();
                return;
            } else {
                return;
            }
        }
        renderer.renderPlatformModifiers(accessor, sb);
        sb.append(str.concat(" for "));
        PropertyDecl property = accessor.getCorrespondingProperty();
        property.getClass();
        DeclarationRenderer.renderPropertyTo(renderer, property, sb);
    }

    /**
     * Kind 18 builds a reflection reference whose class is chosen by mutability and receiver
     * count. Example: a read-only property with both a dispatch and an extension receiver gives
     * ValPropertyRef2. Other kinds append the property text and return Unit.
     */
    public Object renderProperty(PropertyDeclaration property, Object data) {
        switch (kind) {
            case 18: {
                ReflectionContainer container = (ReflectionContainer) this.target;
                property.getClass();
                Collection contextReceivers = property.getContextReceivers();
                contextReceivers.getClass();
                // -1 marks properties with context receivers, otherwise the receiver count
                int receiverCount;
                if (!contextReceivers.isEmpty()) {
                    receiverCount = -1;
                } else {
                    // Without context receivers, the count is the number of non-null receivers, so
                    // it is always 0, 1 or 2.
                    receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
                }
                if (property.isVar) {
                    if (receiverCount == -1) {
                        return new VarPropertyRefContext(container, property);
                    }
                    if (receiverCount == 0) {
                        return new VarPropertyRef0(container, property);
                    }
                    if (receiverCount == 1) {
                        return new VarPropertyRef1(container, property);
                    }
                    if (receiverCount == 2) {
                        return new VarPropertyRef2(container, property);
                    }
                } else {
                    if (receiverCount == -1) {
                        return new ValPropertyRefContext(container, property);
                    }
                    if (receiverCount == 0) {
                        return new ValPropertyRef0(container, property);
                    }
                    if (receiverCount == 1) {
                        return new ValPropertyRef1(container, property);
                    }
                    if (receiverCount == 2) {
                        return new ValPropertyRef2(container, property);
                    }
                }
                Errors.unsupported("Unsupported property: ", property);
                return null;
            }
            default: {
                StringBuilder sb = (StringBuilder) data;
                property.getClass();
                DeclarationRenderer.renderPropertyTo((DeclarationRenderer) this.target, property, sb);
                return UnitValue.INSTANCE;
            }
        }
    }

    // ── Protobuf output ───────────────────────────────────────────────────────

    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        // Writes a message as a protobuf group: a start-group tag (wire type 3), the body, then an
        // end-group tag (wire type 4) with the same field number. The body goes to output.writer,
        // which the CodedOutput constructor set to this object.
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(output.writer, message);
        output.writeTag(fieldNumber, 4);
    }

    // ── Function copy builder ─────────────────────────────────────────────────

    @Override
    public FunctionCopyBuilder setVisibility(Visibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder setCopyOverrides() {
        return this;
    }

    /**
     * Returns target cast to FunctionDeclarationImpl; no setter call changes what is returned.
     */
    @Override
    public FunctionDeclaration build() {
        return (FunctionDeclarationImpl) target;
    }

    @Override
    public FunctionCopyBuilder setValueParameters(List parameters) {
        return this;
    }

    /**
     * Places a popup at the anchor's corner plus the current offset, aligning each axis against
     * the popup and window sizes, which pack width in the high 32 bits and height in the low 32.
     * Only the horizontal axis depends on layout direction; the vertical axis always passes true.
     * Example: anchor left 100 and offset x 10 align from 110. The result packs x high and y low.
     */
    @Override
    public long calculatePosition(PixelRect anchor, long windowSize, LayoutDir direction, long popupSize) {
        long offset = ((PixelOffset) ((OffsetState) target).current()).packed;
        int x = AlignMath.alignAxis(anchor.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), direction == LayoutDir.Ltr);
        return AlignMath.alignAxis(anchor.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL | (long) x << 32;
    }

    @Override
    public FunctionCopyBuilder setModality(Modality modality) {
        return this;
    }

    @Override
    public FunctionCopyBuilder setAdditionalAnnotations(AnnotationSet annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setReturnType(TypeRef type) {
        type.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setOwner(Declaration owner) {
        owner.getClass();
        return this;
    }

    /**
     * Kind 0 throws a NullPointerException through throw null; any other value is accepted and
     * ignored.
     */
    @Override
    public FunctionCopyBuilder setKind(int kind) {
        if (kind == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder setSubstitution(TypeSubstitution substitution) {
        return this;
    }

    /**
     * Delegates to the ReentrantLock in target; each lock call must be matched by one unlock from
     * the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public FunctionCopyBuilder setName(DeclName name) {
        name.getClass();
        return this;
    }

    @Override
    public FunctionCopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public FunctionCopyBuilder setPreserveOriginal() {
        return this;
    }

    /**
     * Kind 23 shows the node set's contents; other kinds use the default identity string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 23:
                return ((NodeTreeSet) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same attachment rule as removeNode; nodes go into the depth-ordered set.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            LayoutChecks.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) target).add(node);
    }

    /**
     * Releases the ReentrantLock in target; calling it from a thread that does not hold the lock
     * throws IllegalMonitorStateException.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    /**
     * Casts target to Attachment and fails with ClassCastException if it is another type, or
     * NullPointerException if it is null.
     */
    public void checkTarget() {
        ((Attachment) target).getClass();
    }

    // ── Aztec decoding ────────────────────────────────────────────────────────

    public DecodedResult decode(AztecDetection detection) {
        // Decodes an Aztec symbol: reads the grid into a bit stream, splits it into codewords,
        // corrects errors, removes stuffed bits, packs bytes, and decodes text with the mode
        // tables. Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
        try {
            this.target = detection;
            BitGrid matrix = detection.bits;
            boolean compact = detection.compact;
            int layers = detection.layers;
            // Example: a compact symbol with 2 layers is 11 + 8 = 19 modules wide; a full one with
            // 1 layer is 14 + 4 = 18.
            int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
            int[] alignmentMap = new int[baseMatrixSize];
            // Total data bits. Example: compact with 2 layers gives (88 + 32) * 2 = 240.
            int rawBitCount = ((compact ? 88 : 112) + (layers << 4)) * layers;
            boolean[] rawBits = new boolean[rawBitCount];
            if (compact) {
                for (int i = 0; i < baseMatrixSize; i++) {
                    alignmentMap[i] = i;
                }
            } else {
                // Full symbols skip a reference grid line every 15 modules
                int half = baseMatrixSize / 2;
                // Example: full with 1 layer, size 18: half 9 and center 9, so entries 0 to 8 map
                // to 0 to 8 and entries 9 to 17 map to 10 to 18, skipping the central line.
                int center = ((half - 1) / 15 * 2 + (baseMatrixSize + 1)) / 2;
                for (int i = 0; i < half; i++) {
                    int offset = i / 15 + i;
                    alignmentMap[half - i - 1] = center - offset - 1;
                    alignmentMap[half + i] = offset + center + 1;
                }
            }
            // Read the data bits layer by layer, from the outside in
            int rowOffset = 0;
            for (int layer = 0; layer < layers; layer++) {
                // Each layer reads 2 bits from each of 4 sides per position, adding 8 * rowSize
                // bits. Example: compact with 1 layer gives rowSize 13 and 104 bits, equal to
                // rawBitCount.
                int rowSize = (layers - layer << 2) + (compact ? 9 : 12);
                int low = layer << 1;
                int high = baseMatrixSize - 1 - low;
                for (int i = 0; i < rowSize; i++) {
                    int columnOffset = i << 1;
                    for (int j = 0; j < 2; j++) {
                        // The four statements fill four consecutive blocks of 2 * rowSize bits,
                        // one per side, going around the square.
                        rawBits[rowOffset + columnOffset + j] = matrix.get(alignmentMap[low + j], alignmentMap[low + i]);
                        rawBits[rowSize * 2 + rowOffset + columnOffset + j] = matrix.get(alignmentMap[low + i], alignmentMap[high - j]);
                        rawBits[rowSize * 4 + rowOffset + columnOffset + j] = matrix.get(alignmentMap[high - j], alignmentMap[high - i]);
                        rawBits[rowSize * 6 + rowOffset + columnOffset + j] = matrix.get(alignmentMap[high - i], alignmentMap[low + j]);
                    }
                }
                rowOffset += rowSize << 3;
            }
            AztecDetection current = (AztecDetection) this.target;
            int layerCount = current.layers;
            GaloisField field;
            int wordSize;
            // The codeword size grows with the layer count: up to 2 layers uses 6 bits, up to 8
            // uses 8, up to 22 uses 10, and more uses 12.
            if (layerCount <= 2) {
                field = GaloisField.DATA_6;
                wordSize = 6;
            } else if (layerCount <= 8) {
                field = GaloisField.DATA_8;
                wordSize = 8;
            } else if (layerCount <= 22) {
                field = GaloisField.DATA_10;
                wordSize = 10;
            } else {
                field = GaloisField.DATA_12;
                wordSize = 12;
            }
            int dataBlocks = current.dataBlocks;
            // Example: 104 bits with 6-bit words give 17 codewords, and the 104 % 6 = 2 leading
            // bits are skipped by starting the read at that offset.
            int codewordCount = rawBitCount / wordSize;
            if (codewordCount < dataBlocks) {
                throw FormatError.getInstance();
            }
            int offset = rawBitCount % wordSize;
            int[] codewords = new int[codewordCount];
            for (int i = 0; i < codewordCount; i++) {
                codewords[i] = readBits(rawBits, offset, wordSize);
                offset += wordSize;
            }
            int fieldSize;
            int allOnes;
            try {
                // Corrects the codewords in place, using the codewords after the data blocks as
                // check words; a failed correction becomes a FormatError, which keeps the cause
                // only when stack traces are enabled.
                new ErrorCorrector(22, field).correct(codewords, codewordCount - dataBlocks);
                fieldSize = 1 << wordSize;
                allOnes = fieldSize - 1;
            } catch (CorrectionException e) {
                throw DebugFlags.stackTraces ? new FormatError(e) : FormatError.INSTANCE;
            }
            int stuffedCount = 0;
            for (int i = 0; i < dataBlocks; i++) {
                int codeword = codewords[i];
                // Codewords of all zeros or all ones are invalid. Values 1 and fieldSize - 2 are
                // stuffed and add only wordSize - 1 bits each. Example with 6 bits: 1 gives five
                // 0s and 62 gives five 1s.
                if (codeword == 0 || codeword == allOnes) {
                    throw FormatError.getInstance();
                }
                if (codeword == 1 || codeword == fieldSize - 2) {
                    stuffedCount++;
                }
            }
            int bitCount = dataBlocks * wordSize - stuffedCount;
            boolean[] correctedBits = new boolean[bitCount];
            int index = 0;
            for (int i = 0; i < dataBlocks; i++) {
                int codeword = codewords[i];
                if (codeword != 1 && codeword != fieldSize - 2) {
                    for (int bit = wordSize - 1; bit >= 0; bit--) {
                        correctedBits[index++] = (codeword & 1 << bit) != 0;
                    }
                } else {
                    // Stuffed codeword: every bit but the last one carries the same value
                    Arrays.fill(correctedBits, index, index + wordSize - 1, codeword > 1);
                    index = wordSize - 1 + index;
                }
            }
            // The last byte is left-aligned when bits run out. Example: 20 bits make 3 bytes, and
            // the final 4 bits are shifted left by 4.
            int byteCount = (bitCount + 7) / 8;
            byte[] rawBytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int bitOffset = i << 3;
                int remaining = bitCount - bitOffset;
                rawBytes[i] = (byte) (remaining >= 8 ? readBits(correctedBits, bitOffset, 8) : readBits(correctedBits, bitOffset, remaining) << 8 - remaining);
            }
            StringBuilder result = new StringBuilder(20);
            // Modes are numbered by the control letters read below: U 1, L 2, M 3, D 4, P 5, B 6.
            // Both decoding starts in mode 1, and latchMode is the mode to return to after the
            // current code.
            int latchMode = 1;
            int position = 0;
            int mode = 1;
            while (position < bitCount) {
                if (mode == 6) {
                    // Binary shift: a length prefix followed by raw bytes
                    if (bitCount - position >= 5) {
                        // A 5-bit length of 0 means a longer form: 11 more bits plus 31. Example:
                        // 0 followed by 10 gives 41 bytes. Running short of bits, even in the
                        // middle of the bytes, ends decoding.
                        int length = readBits(correctedBits, position, 5);
                        int next = position + 5;
                        if (length == 0) {
                            if (bitCount - next < 11) {
                                break;
                            }
                            length = readBits(correctedBits, next, 11) + 31;
                            next = position + 16;
                        }
                        int count = 0;
                        while (true) {
                            if (count >= length) {
                                position = next;
                                break;
                            }
                            if (bitCount - next < 8) {
                                position = bitCount;
                                break;
                            }
                            // Each byte becomes the char with that code, from 0 to 255.
                            result.append((char) readBits(correctedBits, next, 8));
                            next += 8;
                            count++;
                        }
                        // After the bytes, decoding returns to the mode saved when the binary
                        // shift was read.
                        mode = latchMode;
                        continue;
                    }
                } else {
                    // Digit mode reads 4-bit codes and every other mode reads 5.
                    int size = mode == 4 ? 4 : 5;
                    if (bitCount - position >= size) {
                        int code = readBits(correctedBits, position, size);
                        position += size;
                        int table = ModeIndex.of(mode);
                        String token;
                        if (table == 0) {
                            token = UPPER_CASE_TABLE[code];
                        } else if (table == 1) {
                            token = LOWER_CASE_TABLE[code];
                        } else if (table == 2) {
                            token = MIXED_TABLE[code];
                        } else if (table == 3) {
                            token = DIGIT_TABLE[code];
                        } else if (table == 4) {
                            token = PUNCTUATION_TABLE[code];
                        } else {
                            Errors.illegalState("Bad table");
                            return null;
                        }
                        if (token.startsWith("CTRL_")) {
                            // Position 5 names the target mode and position 6 tells a latch (L)
                            // from a shift. Example: CTRL_LL latches to mode 2 for good, while
                            // CTRL_US moves to mode 1 for one code only.
                            char switchCode = token.charAt(5);
                            if (switchCode == 'B') {
                                latchMode = 6;
                            } else if (switchCode == 'D') {
                                latchMode = 4;
                            } else if (switchCode == 'P') {
                                latchMode = 5;
                            } else if (switchCode == 'L') {
                                latchMode = 2;
                            } else if (switchCode == 'M') {
                                latchMode = 3;
                            } else {
                                latchMode = 1;
                            }
                            // A shift only applies to the next character, then the previous mode returns
                            if (token.charAt(6) != 'L') {
                                int previous = mode;
                                mode = latchMode;
                                latchMode = previous;
                                continue;
                            }
                        } else {
                            result.append(token);
                        }
                        mode = latchMode;
                        continue;
                    }
                }
                // Decoding stops when fewer bits remain than the next code needs, so trailing
                // padding is ignored.
                break;
            }
            String text = result.toString();
            // The result carries both the packed bytes and the decoded text; its other two fields
            // are left null.
            return new DecodedResult(rawBytes, text, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes every pooled connection that has no calls, marks it so it takes no new exchanges,
     * and closes its socket; connections that still have calls are left alone. When the pool ends
     * up empty, its pending cleanup tasks are cancelled.
     */
    public void closeIdleConnections() {
        ConnectionPool pool = (ConnectionPool) this.target;
        Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            PooledConnection connection = (PooledConnection) iterator.next();
            connection.getClass();
            Socket socket;
            // The empty check, the removal and the flag are done under the connection's monitor,
            // while the socket is closed only after the monitor is released.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                IoUtil.closeQuietly(socket);
            }
        }
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((TaskQueue) pool.cleanupQueue).cancelAll();
        }
    }

    /**
     * Needs target to be a Date; the calendar uses the default time zone and locale.
     */
    public GregorianCalendar toCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime((Date) target);
        return calendar;
    }

    /**
     * Returns a state that is true right away when the registry reports load state 1. Otherwise it
     * returns a false state that the callback updates later, and the load state is checked again
     * under the write lock.
     */
    public StateSource observeInitialization() {
        LoaderRegistry registry = LoaderRegistry.getInstance();
        if (registry.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableStateValue state = StateFactory.mutableStateOf(Boolean.FALSE);
        LoadedCallback callback = new LoadedCallback(state, this);
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            // A callback is queued only while loading has not finished; in states 1 or 2 it is
            // posted to the main handler at once, so it cannot miss the event.
            if (registry.loadState != 1 && registry.loadState != 2) {
                registry.callbacks.add(callback);
            } else {
                Handler handler = registry.mainHandler;
                int loadState = registry.loadState;
                List list = Arrays.asList(new LoadedCallback[]{callback});
                handler.post(new CallbackDispatch(list, loadState, null));
            }
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        return state;
    }

    /**
     * Sets only the kind; target stays null until assigned, and the boolean is not used.
     */
    public BackupRepository(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 18: renderFunction, renderProperty and renderConstructor return reflection objects
     * built on this container.
     */
    public BackupRepository(ReflectionContainer container) {
        kind = 18;
        container.getClass();
        this.target = container;
    }

    /**
     * Kind 14: setting output.writer to this is what lets writeMessage pass this object to the
     * schema as the writer.
     */
    public BackupRepository(CodedOutput output) {
        kind = 14;
        ProtoInternal.checkNotNull("output", output);
        this.target = output;
        output.writer = this;
    }

    /**
     * Kind 6 holds the flag in an AtomicBoolean.
     */
    public BackupRepository(boolean value) {
        kind = 6;
        target = new AtomicBoolean(value);
    }

    /**
     * Kind 4 builds one row of curves per interval between times[i] and times[i+1]. Mode codes map
     * 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5, and an unknown code keeps the previous mode.
     * Needs modes to have at least times.length - 1 entries and values at least times.length
     * entries.
     */
    public BackupRepository(int[] modes, float[] times, float[][] values) {
        kind = 4;
        int segmentCount = times.length - 1;
        CurveSegment[][] segments = new CurveSegment[segmentCount][];
        int arcMode = 1;
        int mode = 1;
        int index = 0;
        while (index < segmentCount) {
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    arcMode = 1;
                    mode = arcMode;
                    break;
                case 2:
                    arcMode = 2;
                    mode = arcMode;
                    break;
                case 3:
                    // Alternates between the two arc directions
                    arcMode = arcMode != 1 ? 1 : 2;
                    mode = arcMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            float[] start = values[index];
            int next = index + 1;
            float[] end = values[next];
            float startTime = times[index];
            float endTime = times[next];
            // One curve per coordinate pair, rounded up. Example: values rows of length 4 give 2
            // curves for each interval.
            int count = start.length % 2 + start.length / 2;
            CurveSegment[] row = new CurveSegment[count];
            for (int i = 0; i < count; i++) {
                int x = i * 2;
                row[i] = new CurveSegment(mode, startTime, endTime, start[x], start[x + 1], end[x], end[x + 1]);
            }
            segments[index] = row;
            index = next;
        }
        target = segments;
    }

    /**
     * Kind 2 wraps the store, factory and extras in a ModelProvider after checking that none is
     * null.
     */
    public BackupRepository(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        kind = 2;
        store.getClass();
        factory.getClass();
        extras.getClass();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        target = provider;
    }

    /**
     * Kind 9: resolveAudioPath, listAudioFiles and buildSettings need this application target.
     */
    public BackupRepository(WristotleApplication app) {
        kind = 9;
        app.getClass();
        this.target = app;
    }

    public BackupRepository(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, is thrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(t); the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
