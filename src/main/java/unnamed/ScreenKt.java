/*
 * Composes the main screen inside one full-size Card. The current Page, read from ScreenNavigator,
 * selects which page body is drawn between the title lines and the footer. Buttons and tiles call
 * nav.open, and the back handler calls nav.back; both change that state and recompose the frame.
 * The view models' flows are collected into Compose state, so list rows follow what they emit. The
 * extras map must hold an ItemsViewModel under "items" for the home buttons and the tasks page.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's frame: the open page's title and hint, the page, and the footer. Home offers the
 * permission requests, the opened set-up tile and a button for each other page; the system back
 * button leads home again. The view models are those the pages show.
 */
public final class ScreenKt {
    private ScreenKt() {
    }

    public static void Screen(WhisperModelsViewModel whisperModels, NluModelsViewModel nluModels,
            LifecycleWorker lifecycleWorker, ConversationViewModel conversations, ActionSet actions,
            SettingsViewModel settings, ServiceBridge bridge, DictationViewModel dictation, ScreenNavigator nav,
            PickerViewModel picker, ChatViewModel chat, QueryHost queryHost, Readiness ready, Map extras,
            String title, InvokableReference titleReader, TextValue subtitle, InvokableReference subtitleReader,
            ActionCallback footer, Composer composer, int changed) {
        // Reading the page state during composition makes Screen recompose whenever nav.open or
        // nav.back changes it.
        Page page = nav.page.getValue();
        // Back is intercepted only away from the home page; at home the handler is disabled and
        // back passes to whatever handles it next.
        BackHandlerKt.BackHandler(page != Page.HOME, () -> {
            nav.back();
            return Unit.INSTANCE;
        }, composer, 0, 0);
        Function3<ColumnScope, Composer, Integer, Unit> content = (column, c, flags) -> {
            SettingsParts.text(title, c);
            // The subtitle sits in its own group, so adding or removing it does not shift the
            // slots of the page that follows.
            c.startReplaceGroup(-1507329551);
            if (subtitle != null) {
                SettingsParts.text(subtitle.text, c);
            }
            c.endReplaceGroup();
            // Each page gets its own group key, offset by its ordinal, so switching pages replaces
            // the old page's composition instead of reusing its slots. For example, HISTORY, with
            // ordinal 1, uses -1507329499.
            c.startReplaceGroup(-1507329500 + page.ordinal());
            switch (page) {
                case HOME:
                    MainScreen.home(actions, bridge, c);
                    // The notice about the companion app for voice input, until it is dismissed (ReferenceAdapter 21).
                    CompanionDetector voiceNotices = ready.voiceInput.appState;
                    State companion = StateUtil.collectState(voiceNotices.getDetectionState(), c);
                    c.startReplaceGroup(-1507329450);
                    // The notice shows unless the dismissed flag is exactly true, so a null value
                    // still shows it.
                    if (!Boolean.TRUE.equals(StateUtil.collectState(voiceNotices.voiceInputDismissedState, c).getValue())) {
                        RePebbleNoticeKt.rePebbleNotice(((CompanionState) companion.getValue()).rePebble.onRePebble,
                                new ReferenceAdapter(0, ready.voiceInput, VoiceInputViewModel.class, "dismissRePebbleNotice",
                                        "dismissRePebbleNotice()V", 0, 21), c, 0);
                    }
                    c.endReplaceGroup();
                    // There is one button per page in enum order, skipping HOME, so a new Page
                    // constant gains a home button with no change here.
                    for (Page other : Page.values()) {
                        if (other != Page.HOME) {
                            MainScreen.button(other.titleRes, () -> {
                                // A page shows what the watch added since it was last open.
                                conversations.refresh();
                                // All three lists refresh before any page opens, even a page that
                                // shows none of them. A missing "items" entry throws at this
                                // click.
                                dictation.refresh();
                                ((ItemsViewModel) extras.get("items")).refresh();
                                nav.open(other);
                                return Unit.INSTANCE;
                            }, c);
                        }
                    }
                    break;
                case HISTORY:
                    // The list's notice item about the companion app, until it is dismissed (ReferenceAdapter 11).
                    CompanionDetector notices = conversations.appState;
                    Object companionState = StateUtil.collectState(notices.getDetectionState(), c);
                    // Its own group keeps the optional notice from shifting the message rows'
                    // slots as it appears or goes.
                    c.startReplaceGroup(-1507329449);
                    if (!Boolean.TRUE.equals(StateUtil.collectState(notices.conversationDismissedState, c).getValue())) {
                        SettingsContentLambda notice = new SettingsContentLambda(conversations, 5, companionState);
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null,
                                (Function1<LazyListScope, Unit>) list -> {
                                    list.item(null, null, notice);
                                    return Unit.INSTANCE;
                                }, c, 0, 0b111111111);
                    }
                    c.endReplaceGroup();
                    State messages = StateUtil.collectState(conversations.messagesFlow, c);
                    for (Object item : (List) messages.getValue()) {
                        ConversationMessage message = (ConversationMessage) item;
                        // Movable groups keyed by message id let each row's composition follow its
                        // message when messages are inserted or reordered, instead of being
                        // matched by position.
                        c.startMovableGroup(-1507329400, message.id);
                        // The timestamp, in milliseconds since the epoch, is shown in the default
                        // locale's short date and time, followed by two spaces and the text.
                        SettingsParts.text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                                .format(new Date(message.timestamp)) + "  " + message.text, c);
                        c.endMovableGroup();
                    }
                    break;
                case NOTES:
                    NoteComposables.NotesScreen(dictation, c, 0);
                    break;
                case TASKS:
                    // Without an "items" entry, reading itemsFlow below throws a
                    // NullPointerException.
                    ItemsViewModel items = (ItemsViewModel) extras.get("items");
                    State tasks = StateUtil.collectState(items.itemsFlow, c);
                    for (Object item : (List) tasks.getValue()) {
                        Task task = (Task) item;
                        c.startMovableGroup(-1507329300, task.id);
                        // Toggle and delete capture this row's task, so each row acts on its own
                        // task even after the list changes.
                        Action0 toggle = () -> {
                            items.toggle(task);
                            return Unit.INSTANCE;
                        };
                        Action0 delete = () -> {
                            items.delete(task);
                            return Unit.INSTANCE;
                        };
                        new ScreenContentLambda2(task, toggle, delete, 5).invoke(null, c, 0);
                        c.endMovableGroup();
                    }
                    break;
                case CODES:
                    CodesScreen.show(c, 0);
                    break;
                case SETTINGS:
                    // The Set up section's permissions tile leads to the permissions page.
                    SettingsPage.show(tile -> {
                        // Only a tile whose destination is a SettingsTarget leads anywhere from
                        // here; clicks on other tiles do nothing in this handler.
                        if (((SetupAction) tile).getDestination() instanceof SettingsTarget) {
                            nav.open(Page.PERMISSIONS);
                        }
                        return Unit.INSTANCE;
                    }, c, 0);
                    break;
                case PERMISSIONS:
                    PermissionsPage.show(actions, c);
                    break;
            }
            c.endReplaceGroup();
            // The footer is drawn after the page body, whichever page is open.
            footer.invoke(c, 0);
            return Unit.INSTANCE;
        };
        // The frame fills all the available size, with content as the Card's column body.
        Cards.Card(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, content, composer, 6, 30);
    }
}
