/*
 * Hosts the app's Compose UI and supplies it with view models. Each view model sits behind a
 * Kotlin Lazy that, on first read, asks a ViewModelProvider built over this activity and the local
 * factory. The instances therefore live in the activity's ViewModelStore, survive configuration
 * changes, and are reached by the composable content through the public fields. The factory wires
 * the two view models that need app services and hands all others to the standard Android factory.
 * The permission launcher is registered as a field initialiser, so registration happens before the
 * activity starts, as the Activity Result API requires.
 */
package com.beldazo.wristotle;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beldazo.wristotle.service.AppGraphKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import unnamed.BackupViewModel;
import unnamed.CommitLockViewModel;
import unnamed.ConversationViewModel;
import unnamed.DictationViewModel;
import unnamed.InstallViewModel;
import unnamed.ItemsViewModel;
import unnamed.LifecycleWorker;
import unnamed.MainContentLambda;
import unnamed.NluModelsViewModel;
import unnamed.NotesRepository;
import unnamed.PermissionsViewModel;
import unnamed.PickerViewModel;
import unnamed.QueryHost;
import unnamed.SettingsViewModel;
import unnamed.StartupViewModel;
import unnamed.StatsViewModel;
import unnamed.TimeParserConfig;
import unnamed.VoiceInputViewModel;
import unnamed.WhisperModelsViewModel;

/** The main screen: MainContentLambda's content, the main screen and, until set-up is done, the set-up screen. */
public final class MainActivity extends ComponentActivity {
    public static final int STABILITY_FLAGS = 0;
    public static final int stability = 0;
    public static final int pageCount = 0;

    /** Makes the view models whose constructors take more than the application. */
    private final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> type) {
            // Read inside create, not when the factory object is built, because the activity has
            // no application until the system attaches it.
            WristotleApplication app = (WristotleApplication) getApplication();
            // Compares exact classes, so a subclass of DictationViewModel or QueryHost falls
            // through to the default factory.
            if (type == DictationViewModel.class) {
                // notesAudioStore is lateinit and set in the application's onCreate, which Android
                // runs before any activity, so it is initialised by the time this view model is
                // made.
                return (T) new DictationViewModel(
                        new NotesRepository(AppGraphKt.getNoteDatabase(app).noteDao(), app.notesAudioStore));
            }
            if (type == QueryHost.class) {
                return (T) new QueryHost(app.getAgentRouter());
            }
            // AndroidViewModelFactory passes the application to AndroidViewModel subclasses and
            // uses a no-argument constructor for other classes. A class with neither constructor
            // fails here at runtime.
            return new ViewModelProvider.AndroidViewModelFactory(app).create(type);
        }
    };

    public final TimeParserConfig conversationViewModel = new TimeParserConfig(viewModel(ConversationViewModel.class));
    public final TimeParserConfig itemsViewModel = new TimeParserConfig(viewModel(ItemsViewModel.class));
    public final TimeParserConfig settingsViewModel = new TimeParserConfig(viewModel(SettingsViewModel.class));
    public final TimeParserConfig statsViewModel = new TimeParserConfig(viewModel(StatsViewModel.class));
    public final TimeParserConfig nluModelsViewModel = new TimeParserConfig(viewModel(NluModelsViewModel.class));
    public final TimeParserConfig whisperModelsViewModel = new TimeParserConfig(viewModel(WhisperModelsViewModel.class));
    public final Lazy<VoiceInputViewModel> voiceInputViewModel = viewModel(VoiceInputViewModel.class);
    public final Lazy<DictationViewModel> dictationViewModel = viewModel(DictationViewModel.class);
    public final Lazy<StartupViewModel> startupViewModel = viewModel(StartupViewModel.class);
    public final Lazy<CommitLockViewModel> commitLockViewModel = viewModel(CommitLockViewModel.class);
    public final Lazy<PickerViewModel> pickerViewModel = viewModel(PickerViewModel.class);
    public final Lazy<BackupViewModel> backupViewModel = viewModel(BackupViewModel.class);
    public final Lazy<QueryHost> queryHost = viewModel(QueryHost.class);
    public final Lazy<InstallViewModel> installViewModel = viewModel(InstallViewModel.class);
    /**
     * Not a ViewModel, so it is not kept across configuration changes: each activity instance
     * builds its own LifecycleWorker on first read.
     */
    public final Lazy<LifecycleWorker> lifecycleWorker =
            LazyKt.lazy(() -> new LifecycleWorker((WristotleApplication) getApplication()));

    /** Asks for the runtime permissions that the watch, voice and location features need. */
    public final ActivityResultLauncher<String[]> permissionRequester =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    granted -> {
                        // Both refreshes run whatever the user chose; the result map is never
                        // read.
                        getVoiceInputViewModel().refresh();
                        // Gets the model from the same store each time, so repeated answers
                        // refresh one PermissionsViewModel instead of making new ones.
                        new ViewModelProvider(this, factory).get(PermissionsViewModel.class).refresh();
                    });

    /**
     * Only defers the lookup. The provider is built on the first read of the Lazy, which must come
     * after the activity is attached (from onCreate on), because the ViewModelStore is not
     * available earlier. After that the Lazy caches the instance, so later reads skip the
     * provider.
     */
    private <T extends ViewModel> Lazy<T> viewModel(Class<T> type) {
        return LazyKt.lazy(() -> new ViewModelProvider(this, factory).get(type));
    }

    /**
     * The first caller, such as the permission callback, creates the view model through its Lazy.
     */
    public VoiceInputViewModel getVoiceInputViewModel() {
        return voiceInputViewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the composition with no parent composition. MainContentLambda is given this
        // activity, from which the content can reach the view model fields above.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, new MainContentLambda(this, 0)));
    }
}
