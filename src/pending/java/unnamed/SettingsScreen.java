package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;
import com.beldazo.wristotle.WristotleApplication;
import com.beldazo.wristotle.notifications.NotificationLogDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Every function here builds its change flags the same way. Parameter i owns bits 3i+1 to 3i+3 of
 * an int, ten parameters per int, and that slot holds 2 or 4 depending on the check on the
 * argument. The body runs when composer.O returns true. Its second argument compares only the
 * 2-bit of each slot plus bit 0. For example, 0x493 masks bits 0, 1, 4, 7 and 10, and 1170 is
 * 0x492, the value 2 in slots 0 to 3. A slot holding 4 has that bit clear, so the result is true.
 * A caller that presets a slot writes 6 into it (6, 48, 384, 3072, 0x6000, 0x30000 for slots 0 to
 * 5). The check for that argument is then skipped, and the slot still counts as unchanged. The
 * trailing scope.d block stores the arguments together with the caller's changed, not dirty, so a
 * new parameter has to be added there as well.
 */
public abstract class SettingsScreen {

    // Sections (keys) that are shown inside another section's page (values) instead of on their own.
    public static final Map sectionGroups;

    static {
        // Three fixed pairs. GroupedSectionList drops every key from the top-level list, and
        // SettingsContent shows a key below the page of its value. Adding a pair therefore moves a
        // section off the grouped list and onto its host page.
        up3[] pairs = new up3[3];
        SettingsSection s = SettingsSection.s;
        SettingsSection t = SettingsSection.t;
        pairs[0] = new up3(s, t);
        SettingsSection learning = SettingsSection.Learning;
        SettingsSection models = SettingsSection.Models;
        pairs[1] = new up3(learning, models);
        SettingsSection diagnostics = SettingsSection.Diagnostics;
        SettingsSection u = SettingsSection.u;
        pairs[2] = new up3(diagnostics, u);
        sectionGroups = l23.Z(pairs);
    }

    public static final void AudioCaptureCard(boolean checked, qq1 onChange, fq1 content, mi0 composer, int changed) {
        composer.Y(625496652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }
        // SectionContent passes 384 (0x180), which is 6 in slot 2. content is then never checked
        // here, and a new content value alone does not count as a change.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(-1810165478, new bh1(1, content, onChange, checked), composer), composer, 196614, 30);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ht4(changed, content, onChange, checked);
        }
    }

    public static final void SectionRow(SettingsSection section, boolean checked, qq1 onChange, int index, mi0 composer,
            int changed, int defaults) {
        composer.Y(95366188);
        int dirty = changed | (composer.d(section.ordinal()) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128);
        int indexFlag;
        // With bit 8 of defaults set, index is not checked and its slot is taken as 1024. That
        // slot is cleared below once the default is applied.
        if ((defaults & 8) == 0 && composer.d(index)) {
            indexFlag = 2048;
        } else {
            indexFlag = 1024;
        }
        dirty |= indexFlag;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, the given index is kept even
            // if defaults asks for the default; only the slot bits are cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Without an explicit value the section's title resource is used.
                index = section.j;
                dirty &= ~0x1c00;
            }
            composer.q();
            // onClick is rebuilt when onChange's slot reads 4 (256) or section's slot reads 4.
            // checked alone does not rebuild it, because sf3 captures only onChange and section.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4);
            Object onClick = composer.L();
            if (invalid || onClick == ei0.a) {
                onClick = new sf3(onChange, 5, section);
                composer.h0(onClick);
            }
            o83 modifier = uu.V(l83.a, false, null, (fq1) onClick, 15);
            yh0.d(hg0.V(-1968734322, new xo(index, checked, section), composer), modifier, null,
                    hg0.V(1156689674, new fi3(9, section), composer), g92.r, null, composer, 221190, 460);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new et4(section, checked, onChange, index, changed, defaults);
        }
    }

    public static final void ClearConversationsDialog(fq1 onConfirm, fq1 onDismiss, mi0 composer, int changed) {
        composer.Y(402105802);
        // Only onConfirm is checked. onDismiss's slot is whatever the caller puts in changed, and
        // StoredConversationsCard passes 48, slot 1 preset.
        int dirty = (composer.h(onConfirm) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 9 & 0xfc00 moves slots 0 and 1 (bits 1 to 6) to bits 10 to 15. Those are
            // the slots of the fourth and fifth arguments of ee0.f, where onConfirm and onDismiss
            // sit.
            ee0.f(dk4.w(R.string.conversation_clear_confirm_title, composer),
                    dk4.w(R.string.conversation_clear_confirm_message, composer),
                    dk4.w(R.string.conversation_clear_all, composer),
                    onConfirm, onDismiss, null, composer, dirty << 9 & 0xfc00, 32);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new qp(onConfirm, onDismiss, changed, 2);
        }
    }

    public static final void StoredConversationsCard(int cloudMessageCount, List recentMessages, qq1 onSelect,
            fq1 onClear, mi0 composer, int changed) {
        composer.Y(1487601945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(cloudMessageCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(recentMessages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClear) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // Both dialog flags start FALSE and are created only when composer.L() returns ei0.a.
            // Neither depends on an argument, so a new count or list leaves them as they are.
            Object expandedState = composer.L();
            ef emptyMarker = ei0.a;
            if (expandedState == emptyMarker) {
                expandedState = vs4.A(Boolean.FALSE);
                composer.h0(expandedState);
            }
            dc3 expanded = (dc3) expandedState;
            Object confirmState = composer.L();
            if (confirmState == emptyMarker) {
                confirmState = vs4.A(Boolean.FALSE);
                composer.h0(confirmState);
            }
            dc3 showClearConfirm = (dc3) confirmState;
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(-177908981, new lt4(expanded, cloudMessageCount, recentMessages, onSelect, showClearConfirm),
                            composer),
                    composer, 196614, 30);
            // The dialog appears only while showClearConfirm is true. Both branches fall through
            // to the single composer.p(false) after their own composer.W call.
            if ((Boolean) showClearConfirm.getValue()) {
                composer.W(1679757156);
                // Rebuilt only when onClear's slot reads 4 (2048); e33 also receives
                // showClearConfirm.
                boolean invalid = (dirty & 0x1c00) == 2048;
                Object onConfirm = composer.L();
                if (invalid || onConfirm == emptyMarker) {
                    onConfirm = new e33(onClear, showClearConfirm, 2);
                    composer.h0(onConfirm);
                }
                fq1 confirm = (fq1) onConfirm;
                Object onDismiss = composer.L();
                // Built once, since it captures only showClearConfirm and no argument.
                if (onDismiss == emptyMarker) {
                    onDismiss = new kq2(showClearConfirm, 24);
                    composer.h0(onDismiss);
                }
                ClearConversationsDialog(confirm, (fq1) onDismiss, composer, 48);
            } else {
                composer.W(1623811177);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new vp2(cloudMessageCount, changed, onClear, onSelect, recentMessages);
        }
    }

    /**
     * SectionContent passes 196608 (6 << 15), so onReset is never checked and counts as unchanged.
     */
    public static final void LearnedPhrasesCard(boolean conversationSyncEnabled, List allConversations, qq1 onSelect,
            fq1 onClear, qq1 onDelete, fq1 onReset, mi0 composer, int changed) {
        composer.Y(-675287575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(conversationSyncEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(allConversations) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onReset) ? 131072 : 65536;
        }
        // 0x12493 with 74898 (0x12492) extends the unchanged test to six slots.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object dialogState = composer.L();
            ef emptyMarker = ei0.a;
            if (dialogState == emptyMarker) {
                dialogState = vs4.A(Boolean.FALSE);
                composer.h0(dialogState);
            }
            dc3 showPhrasesDialog = (dc3) dialogState;
            // refreshEffect is rebuilt when onClear's slot reads 4 (2048) and is handed to o46.e
            // with the fixed key ar5.a.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object refreshEffect = composer.L();
            if (invalid || refreshEffect == emptyMarker) {
                refreshEffect = new q13(onClear, null, 1);
                composer.h0(refreshEffect);
            }
            o46.e(composer, (uq1) refreshEffect, ar5.a);
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(-1587913125,
                            new gt4(allConversations, onReset, conversationSyncEnabled, onSelect, showPhrasesDialog),
                            composer),
                    composer, 196614, 30);
            if ((Boolean) showPhrasesDialog.getValue()) {
                composer.W(137555880);
                Object onDismiss = composer.L();
                if (onDismiss == emptyMarker) {
                    onDismiss = new kq2(showPhrasesDialog, 23);
                    composer.h0(onDismiss);
                }
                // dirty >> 3 & 0xe moves allConversations from slot 1 to slot 0 (list). dirty >> 9
                // & 0x70 moves onDelete from slot 4 to slot 1. 0x180 presets slot 2 for onDismiss.
                LearnedPhrasesDialog(allConversations, onDelete, (fq1) onDismiss, composer,
                        dirty >> 9 & 0x70 | (dirty >> 3 & 0xe | 0x180));
            } else {
                composer.W(90661529);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ms(conversationSyncEnabled, allConversations, onSelect, onClear, onDelete, onReset, changed, 5);
        }
    }

    public static final void LayoutToggleButton(boolean conversationSyncEnabled, qq1 onConversationSyncChange,
            mi0 composer, int changed) {
        composer.Y(1876213632);
        // The boolean itself is not checked. Both callers in SettingsContent pass a constant true
        // or false with 6 in changed. The mp lambda is rebuilt only when slot 1 reads 32.
        int dirty = (composer.h(onConversationSyncChange) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            boolean invalid = (dirty & 0x70) == 32;
            Object onClick = composer.L();
            if (invalid || onClick == ei0.a) {
                onClick = new mp(2, onConversationSyncChange, conversationSyncEnabled);
                composer.h0(onClick);
            }
            o46.i((fq1) onClick, null, false, null, null, null,
                    hg0.V(-1732844419, new at4(conversationSyncEnabled), composer), composer, 805306368, 510);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new bt4(changed, onConversationSyncChange, conversationSyncEnabled);
        }
    }

    public static final void LearnedPhrasesDialog(List list, qq1 onDelete, fq1 onDismiss, mi0 composer, int changed) {
        composer.Y(560845175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDelete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onDismiss's slot (bits 7 to 9) to slot 0, the position of
            // kp5.b's first argument, which is onDismiss.
            kp5.b(onDismiss, hg0.V(-888338385, new dp(15, onDismiss), composer), null, null, g92.w,
                    hg0.V(-1962484150, new nt4(list, 0, onDelete), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0030, 16284);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ue(changed, 13, list, onDelete, onDismiss);
        }
    }

    public static final void MorningBriefCard(boolean conversationSyncEnabled, int pendingSyncCount,
            qq1 onConversationSyncChange, fq1 onClearQueue, mi0 composer, int changed) {
        composer.Y(-1461157835);
        // Every slot is checked and OR-ed onto changed whatever the caller set; SectionContent
        // passes 0.
        int dirty = changed | (composer.g(conversationSyncEnabled) ? 4 : 2) | (composer.d(pendingSyncCount) ? 32 : 16)
                | (composer.h(onConversationSyncChange) ? 256 : 128) | (composer.h(onClearQueue) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(-545052669,
                            new kt4(pendingSyncCount, onClearQueue, onConversationSyncChange, conversationSyncEnabled),
                            composer),
                    composer, 196614, 30);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ht4(conversationSyncEnabled, pendingSyncCount, onConversationSyncChange, onClearQueue, changed);
        }
    }

    /**
     * Positionally, SectionContent passes the offset, interval and attempt values in that order.
     * Each value comes with its option list (ib4.h, ib4.i, ib4.j) and the matching setter.
     */
    public static final void ReminderDefaultsCard(int alarmsCount, List alarms, qq1 onToggleAlarmEnabled,
            int timersCount, List timers, qq1 onSelectTimer, int remindersCount, List reminders, qq1 onDismissAll,
            mi0 composer, int changed) {
        composer.Y(1520978146);
        // All nine slots are checked and OR-ed onto changed. 0x2492493 with 38347922 (0x2492492)
        // is the unchanged test over these nine slots.
        int dirty = changed | (composer.d(alarmsCount) ? 4 : 2) | (composer.h(alarms) ? 32 : 16)
                | (composer.h(onToggleAlarmEnabled) ? 256 : 128) | (composer.d(timersCount) ? 2048 : 1024)
                | (composer.h(timers) ? 16384 : 8192) | (composer.h(onSelectTimer) ? 131072 : 65536)
                | (composer.d(remindersCount) ? 1048576 : 524288) | (composer.h(reminders) ? 8388608 : 4194304)
                | (composer.h(onDismissAll) ? 67108864 : 33554432);
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Each of the three lists has its own flag, starting FALSE and created only when
            // composer.L() returns ei0.a.
            Object alarmsMenuState = composer.L();
            ef emptyMarker = ei0.a;
            if (alarmsMenuState == emptyMarker) {
                alarmsMenuState = vs4.A(Boolean.FALSE);
                composer.h0(alarmsMenuState);
            }
            dc3 alarmsMenuOpen = (dc3) alarmsMenuState;
            Object timersMenuState = composer.L();
            if (timersMenuState == emptyMarker) {
                timersMenuState = vs4.A(Boolean.FALSE);
                composer.h0(timersMenuState);
            }
            dc3 timersMenuOpen = (dc3) timersMenuState;
            Object remindersMenuState = composer.L();
            if (remindersMenuState == emptyMarker) {
                remindersMenuState = vs4.A(Boolean.FALSE);
                composer.h0(remindersMenuState);
            }
            dc3 remindersMenuOpen = (dc3) remindersMenuState;
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(1362435028,
                            new it4(alarmsMenuOpen, alarmsCount, alarms, onToggleAlarmEnabled, timersMenuOpen,
                                    timersCount, timers, onSelectTimer, remindersMenuOpen, remindersCount, reminders,
                                    onDismissAll),
                            composer),
                    composer, 196614, 30);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new jt4(alarmsCount, alarms, onToggleAlarmEnabled, timersCount, timers, onSelectTimer,
                    remindersCount, reminders, onDismissAll, changed);
        }
    }

    public static final void SectionContent(SettingsSection section, a06 whisperModels, zf3 nluModels, bg3 learning,
            eo0 conversation, ik ident, wj aliases, wl0 waypoints, li3 dictation, n41 messagingPrefs,
            sy5 interactionPrefs, er backupManager, o33 queryHost, n35 statusSignals, ib4 reminderPrefs,
            lz5 timePrefs, lm chatState, uw1 notifications, qq1 onSelectWhisperModel, qq1 onImportHomeAssistant,
            fq1 onSelectNluModel, fq1 onSaveNluSettings, qq1 onSelectSimilarity, String alarmViewerQuery,
            fq1 onAlarmViewerQueryChange, mi0 composer, int changed) {
        composer.Y(1287680573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(section.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(whisperModels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(nluModels) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(learning) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(conversation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(ident) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(aliases) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(waypoints) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(dictation) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(messagingPrefs) ? 536870912 : 268435456;
        }
        // dirty1 holds the slots for parameters 10 to 19, interactionPrefs to
        // onImportHomeAssistant. It starts at 0x6000000, which is 6 in slot 8, so
        // onSelectWhisperModel is never checked.
        int dirty1 = 0x6000000 | (composer.h(interactionPrefs) ? 4 : 2) | (composer.h(backupManager) ? 32 : 16)
                | (composer.h(queryHost) ? 256 : 128) | (composer.h(statusSignals) ? 2048 : 1024)
                | (composer.h(reminderPrefs) ? 16384 : 8192) | (composer.h(timePrefs) ? 131072 : 65536)
                | (composer.h(chatState) ? 1048576 : 524288) | (composer.h(notifications) ? 8388608 : 4194304)
                | (composer.h(onImportHomeAssistant) ? 536870912 : 268435456);
        // dirty2 holds parameters 20 to 24. 0x6036 puts 6 in slots 0, 1 and 4, so only
        // onSelectSimilarity and alarmViewerQuery are checked.
        int dirty2 = 0x6036 | (composer.h(onSelectSimilarity) ? 256 : 128)
                | (composer.f(alarmViewerQuery) ? 2048 : 1024);
        // The body is skipped only when all three words pass the unchanged test. 0x12492493 with
        // 306783378 covers ten slots, and 0x2493 with 9362 covers the five slots of dirty2.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x2493) != 9362)) {
            Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.b))
                    .getApplicationContext();
            // The cast requires the application context to be a WristotleApplication; any other
            // Context throws ClassCastException.
            WristotleApplication application = (WristotleApplication) applicationContext;
            ud0 measurePolicy = sd0.a(new kl(12.0F, new gl(0)), kj4.y, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            it3 localMap = composer.l();
            o83 modifier = di0.U(composer, l83.a);
            mj0 constructor = zh0.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            hi4.A(composer, zh0.f, measurePolicy);
            hi4.A(composer, zh0.e, localMap);
            hi4.w(composer, compositeKeyHash, zh0.g);
            hi4.y(composer, zh0.h);
            hi4.A(composer, zh0.d, modifier);
            int ordinal = section.ordinal();
            ef emptyMarker = ei0.a;
            // Cases follow SettingsSection ordinals, so reordering the enum constants changes
            // which body each section shows.
            switch (ordinal) {
                case 0:
                    composer.W(-1519952254);
                    // dirty1 >> 18 & 0x1f80 moves slots 8 and 9 of dirty1 (bits 25 to 30) to slots
                    // 2 and 3 (bits 7 to 12). Those are the positions of onSelectWhisperModel and
                    // onImportHomeAssistant in this call.
                    uh4.a((fu4) application.X.getValue(), application.y(), onSelectWhisperModel, onImportHomeAssistant,
                            composer, dirty1 >> 18 & 0x1f80);
                    composer.p(false);
                    break;
                case 1:
                    composer.W(126413799);
                    GroupLabel(R.string.settings_grp_interaction, 0, composer);
                    jy5.l(interactionPrefs, composer, dirty1 & 0xe);
                    GroupLabel(R.string.settings_grp_display, 0, composer);
                    x40.a((c50) application.T.getValue(), composer, 0);
                    GroupLabel(R.string.settings_grp_timer, 0, composer);
                    uj4.c((yg5) application.O.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case 2:
                    {
                        composer.W(126893648);
                        b25 messageCount = vs4.n(conversation.o, composer);
                        b25 audioCaptureEnabled = vs4.n(conversation.q, composer);
                        b25 audioCapability = vs4.n(conversation.l, composer);
                        GroupLabel(R.string.settings_grp_stored_on_phone, 0, composer);
                        int count = ((Number) messageCount.getValue()).intValue();
                        List recentMessages = conversation.p;
                        // clearAll is rebuilt when composer.h(conversation) is true, so it is
                        // bound to the eo0 instance passed in.
                        boolean conversationChanged = composer.h(conversation);
                        Object clearAll = composer.L();
                        if (conversationChanged || clearAll == emptyMarker) {
                            wt4 clearAllReference = new wt4(0, 8, eo0.class, conversation, "clearAll",
                                    "clearAll()Lkotlinx/coroutines/Job;");
                            composer.h0(clearAllReference);
                            clearAll = clearAllReference;
                        }
                        // dirty2 & 0x380 passes onSelectSimilarity's slot straight through. It
                        // sits at bits 7 to 9 both in dirty2 and in the third slot of
                        // StoredConversationsCard.
                        StoredConversationsCard(count, recentMessages, onSelectSimilarity, (fq1) clearAll, composer,
                                dirty2 & 0x380);
                        // The audio capture card is shown only when a() on the capability is true.
                        // Either branch calls composer.W with its own number and then falls
                        // through to the single composer.p(false) below.
                        if (((hs3) audioCapability.getValue()).a()) {
                            composer.W(127756874);
                            boolean captureEnabled = (Boolean) audioCaptureEnabled.getValue();
                            boolean conversationChanged1 = composer.h(conversation);
                            Object setCaptureEnabled = composer.L();
                            if (conversationChanged1 || setCaptureEnabled == emptyMarker) {
                                setCaptureEnabled = new ww1(1, conversation, eo0.class, "setAudioCaptureEnabled",
                                        "setAudioCaptureEnabled(Z)V", 0, 15);
                                composer.h0(setCaptureEnabled);
                            }
                            // 384 is 6 in slot 2, so onSaveNluSettings, passed as content, is not
                            // checked inside AudioCaptureCard.
                            AudioCaptureCard(captureEnabled, (qq1) setCaptureEnabled, onSaveNluSettings, composer, 384);
                        } else {
                            composer.W(92001691);
                        }
                        composer.p(false);
                        GroupLabel(R.string.settings_grp_sync_export, 0, composer);
                        jj1 syncSettings = application.t;
                        // A null field reaches h92.M and then throw null, so this section never
                        // renders with a missing sync setting or coordinator.
                        if (syncSettings == null) {
                            h92.M("conversationsSyncSettings");
                            throw null;
                        }
                        ej1 syncCoordinator = application.u;
                        if (syncCoordinator == null) {
                            h92.M("conversationsSyncCoordinator");
                            throw null;
                        }
                        pe0.a(syncSettings, syncCoordinator, null, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 3:
                    {
                        composer.W(128338961);
                        GroupLabel(R.string.settings_grp_storage, 0, composer);
                        // dirty >> 24 & 0xe moves dictation's slot (bits 25 to 27) down to slot 0.
                        pe0.p(dictation, null, composer, dirty >> 24 & 0xe);
                        GroupLabel(R.string.settings_grp_sync_export, 0, composer);
                        jj1 notesSyncSettings = application.r;
                        // Same rule as the conversation section: both notes fields must be
                        // non-null or composition stops here.
                        if (notesSyncSettings == null) {
                            h92.M("notesSyncSettings");
                            throw null;
                        }
                        ej1 notesSyncCoordinator = application.s;
                        if (notesSyncCoordinator == null) {
                            h92.M("notesSyncCoordinator");
                            throw null;
                        }
                        pe0.q(notesSyncSettings, notesSyncCoordinator, null, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 4:
                    {
                        composer.W(128732041);
                        jj1 tasksSyncSettings = application.v;
                        // Both tasks fields must be non-null or composition stops here.
                        if (tasksSyncSettings == null) {
                            h92.M("tasksSyncSettings");
                            throw null;
                        }
                        ej1 tasksSyncCoordinator = application.w;
                        if (tasksSyncCoordinator == null) {
                            h92.M("tasksSyncCoordinator");
                            throw null;
                        }
                        pe0.s(tasksSyncSettings, tasksSyncCoordinator, null, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 5:
                    {
                        composer.W(129072793);
                        composer.X(1729797275);
                        zw5 owner = ay2.a(composer);
                        if (owner != null) {
                            // Extras come from the owner itself when it is a qv1; otherwise vq0.b
                            // is used.
                            wq0 extras = owner instanceof qv1 ? ((qv1) owner).d() : vq0.b;
                            sw5 viewModel = hi4.E(la4.a.b(tc0.class), owner, extras, composer);
                            composer.p(false);
                            g92.d((tc0) viewModel, composer, 0);
                            composer.p(false);
                            break;
                        }
                        gw.u("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                case 6:
                    {
                        composer.W(129248098);
                        // Three values are read from reminderPrefs.c, .e and .g. Each setter is
                        // rebuilt when composer.h(reminderPrefs) is true, so the setters follow a
                        // replaced reminderPrefs.
                        b25 offsetMinutes = vs4.n(reminderPrefs.c, composer);
                        b25 intervalMinutes = vs4.n(reminderPrefs.e, composer);
                        b25 maxAttempts = vs4.n(reminderPrefs.g, composer);
                        h92.c((e7) application.A.getValue(), (c7) application.B.getValue(),
                                (f7) application.C.getValue(), composer, 0);
                        int offset = ((Number) offsetMinutes.getValue()).intValue();
                        List offsetOptions = ib4.h;
                        boolean prefsChanged = composer.h(reminderPrefs);
                        Object setOffset = composer.L();
                        if (prefsChanged || setOffset == emptyMarker) {
                            ww1 setOffsetReference = new ww1(1, reminderPrefs, ib4.class, "setDefaultOffsetMin",
                                    "setDefaultOffsetMin(I)V", 0, 16);
                            composer.h0(setOffsetReference);
                            setOffset = setOffsetReference;
                        }
                        qq1 onOffsetChange = (qq1) setOffset;
                        int interval = ((Number) intervalMinutes.getValue()).intValue();
                        List intervalOptions = ib4.i;
                        boolean prefsChanged1 = composer.h(reminderPrefs);
                        Object setInterval = composer.L();
                        if (prefsChanged1 || setInterval == emptyMarker) {
                            setInterval = new ww1(1, reminderPrefs, ib4.class, "setDefaultIntervalMin",
                                    "setDefaultIntervalMin(I)V", 0, 17);
                            composer.h0(setInterval);
                        }
                        qq1 onIntervalChange = (qq1) setInterval;
                        int attempts = ((Number) maxAttempts.getValue()).intValue();
                        List attemptOptions = ib4.j;
                        boolean prefsChanged2 = composer.h(reminderPrefs);
                        Object setAttempts = composer.L();
                        if (prefsChanged2 || setAttempts == emptyMarker) {
                            setAttempts = new ww1(1, reminderPrefs, ib4.class, "setDefaultMaxAttempts",
                                    "setDefaultMaxAttempts(I)V", 0, 18);
                            composer.h0(setAttempts);
                        }
                        // Passed with changed 0, so every slot of ReminderDefaultsCard is checked.
                        ReminderDefaultsCard(offset, offsetOptions, onOffsetChange, interval, intervalOptions,
                                onIntervalChange, attempts, attemptOptions, (qq1) setAttempts, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 7:
                    composer.W(128948390);
                    vn5.a((x00) application.N.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case 8:
                    {
                        composer.W(130482766);
                        b25 briefingEnabled = vs4.n(application.t().c, composer);
                        // The count flow is created only when composer.L() returns ei0.a, with no
                        // key. threshold is computed at that moment and is not recomputed while
                        // the flow stays stored.
                        Object postCountFlow = composer.L();
                        if (postCountFlow == emptyMarker) {
                            cj3 dao = ((NotificationLogDatabase) application.E.getValue()).notificationLogDao();
                            long threshold = c85.i(0L, 3).a;
                            postCountFlow = qf0.q(dao.a, new String[]{"notification_posts"}, new t6(threshold, 18));
                            composer.h0(postCountFlow);
                        }
                        b25 postCount = vs4.m((lm1) postCountFlow, 0, null, composer, 48, 2);
                        GroupLabel(R.string.settings_grp_morning_brief, 0, composer);
                        boolean enabled = (Boolean) briefingEnabled.getValue();
                        int count = ((Number) postCount.getValue()).intValue();
                        ti3 briefSettings = application.t();
                        boolean settingsChanged = composer.h(briefSettings);
                        Object setEnabled = composer.L();
                        if (settingsChanged || setEnabled == emptyMarker) {
                            setEnabled = new ww1(1, briefSettings, ti3.class, "setEnabled", "setEnabled(Z)V", 0, 19);
                            composer.h0(setEnabled);
                        }
                        qq1 onEnabledChange = (qq1) setEnabled;
                        // deleteAll is rebuilt when composer.h(value) is true, so it follows the
                        // instance currently held by application.G.
                        vi3 value = (vi3) application.G.getValue();
                        boolean valueChanged = composer.h(value);
                        Object deleteAll = composer.L();
                        if (valueChanged || deleteAll == emptyMarker) {
                            deleteAll = new pa(0, value, vi3.class, "deleteAll", "deleteAll()V", 0, 23);
                            composer.h0(deleteAll);
                        }
                        MorningBriefCard(enabled, count, onEnabledChange, (fq1) deleteAll, composer, 0);
                        ee0.k((j93) application.U.getValue(), composer, 0);
                        composer.p(false);
                        break;
                    }
                case 9:
                    composer.W(-1519784426);
                    // timePrefs sits in slot 5 of dirty1 (bits 16 to 18); >> 15 & 0xe moves it to
                    // slot 0.
                    ei4.b(timePrefs, composer, dirty1 >> 15 & 0xe);
                    composer.p(false);
                    break;
                case 10:
                    {
                        composer.W(-1519781104);
                        b05 sportData = application.z();
                        y52 sportSource = application.M;
                        // sportSource must be non-null or composition stops here.
                        if (sportSource == null) {
                            h92.M("sportSource");
                            throw null;
                        }
                        uk4.e(sportData, sportSource, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 11:
                    composer.W(131543214);
                    GroupLabel(R.string.settings_grp_speech_to_text, 0, composer);
                    vh4.a(application.A(), composer, 0);
                    // whisperModels sits in slot 1 of dirty; >> 3 & 0xe moves it to slot 0.
                    oj4.h(whisperModels, null, composer, dirty >> 3 & 0xe);
                    composer.p(false);
                    break;
                case 12:
                    {
                        composer.W(131814464);
                        GroupLabel(R.string.settings_grp_language_model, 0, composer);
                        // Each shift brings a parameter's slot of dirty down to slot 0: nluModels
                        // from slot 2 (>> 6), ident from slot 5 (>> 15), aliases from slot 6 (>>
                        // 18) and waypoints from slot 7 (>> 21).
                        hj0.h(nluModels, null, composer, dirty >> 6 & 0xe);
                        GroupLabel(R.string.settings_grp_aliases, 0, composer);
                        o46.a(ident, composer, dirty >> 15 & 0xe);
                        kp5.c(aliases, null, composer, dirty >> 18 & 0xe);
                        ee0.g(waypoints, null, composer, dirty >> 21 & 0xe);
                        GroupLabel(R.string.settings_grp_learned_phrases, 0, composer);
                        b25 learnedPhrases = vs4.n(learning.h, composer);
                        boolean learningEnabled = (Boolean) vs4.n(learning.f, composer).getValue();
                        List phrases = (List) learnedPhrases.getValue();
                        boolean learningChanged = composer.h(learning);
                        Object setLearningEnabled = composer.L();
                        if (learningChanged || setLearningEnabled == emptyMarker) {
                            setLearningEnabled = new ww1(1, learning, bg3.class, "setLearningEnabled",
                                    "setLearningEnabled(Z)V", 0, 20);
                            composer.h0(setLearningEnabled);
                        }
                        qq1 onLearningEnabledChange = (qq1) setLearningEnabled;
                        boolean learningChanged1 = composer.h(learning);
                        Object refresh = composer.L();
                        // Like setLearningEnabled above and deleteLearned below, this reference is
                        // rebuilt when composer.h(learning) is true.
                        if (learningChanged1 || refresh == emptyMarker) {
                            pa refreshReference = new pa(0, learning, bg3.class, "refresh", "refresh()V", 0, 24);
                            composer.h0(refreshReference);
                            refresh = refreshReference;
                        }
                        fq1 onRefresh = (fq1) refresh;
                        boolean learningChanged2 = composer.h(learning);
                        Object deleteLearned = composer.L();
                        if (learningChanged2 || deleteLearned == emptyMarker) {
                            ww1 deleteReference = new ww1(1, learning, bg3.class, "deleteLearned",
                                    "deleteLearned(J)V", 0, 14);
                            composer.h0(deleteReference);
                            deleteLearned = deleteReference;
                        }
                        // 196608 is 6 in slot 5, so onSelectNluModel, passed as onReset, is not
                        // checked inside the card. onRefresh goes in as onClear and feeds the
                        // card's refresh effect.
                        LearnedPhrasesCard(learningEnabled, phrases, onLearningEnabledChange, onRefresh,
                                (qq1) deleteLearned, onSelectNluModel, composer, 196608);
                        composer.p(false);
                        break;
                    }
                case 13:
                    composer.W(-1519735136);
                    // backupManager moves from slot 1 of dirty1 to slot 0.
                    t00.a(backupManager, composer, dirty1 >> 3 & 0xe);
                    composer.p(false);
                    break;
                case 14:
                    composer.W(-1519732600);
                    // queryHost moves from slot 2 of dirty1 to slot 0.
                    di0.h(queryHost, composer, dirty1 >> 6 & 0xe);
                    composer.p(false);
                    break;
                case 15:
                    composer.W(-1519729640);
                    // chatState moves from slot 6 of dirty1 to slot 0.
                    zi2.c(chatState, composer, dirty1 >> 18 & 0xe);
                    composer.p(false);
                    break;
                case 16:
                    composer.W(-1519725918);
                    // notifications moves from slot 7 of dirty1 to slot 0, and chatState moves
                    // from slot 6 to slot 1 (mask 0x70).
                    hg0.d(notifications, chatState, composer, dirty1 >> 21 & 0xe | dirty1 >> 15 & 0x70);
                    composer.p(false);
                    break;
                case 17:
                    composer.W(-1519719238);
                    gm5.a(application.E(), composer, 0);
                    composer.p(false);
                    break;
                case 18:
                    composer.W(-1519715842);
                    // statusSignals moves from slot 3 of dirty1 to slot 0.
                    b35.j(statusSignals, composer, dirty1 >> 9 & 0xe);
                    composer.p(false);
                    break;
                case 19:
                    composer.W(-1519713110);
                    // messagingPrefs moves from slot 9 of dirty (bits 28 to 30) to slot 0.
                    lj0.f(messagingPrefs, composer, dirty >> 27 & 0xe);
                    composer.p(false);
                    break;
                case 20:
                    {
                        composer.W(133625732);
                        Object queryEffect = composer.L();
                        // Created only when composer.L() returns ei0.a, with no key, so q13 keeps
                        // the onAlarmViewerQueryChange it first received. The o46.e call uses the
                        // fixed key ar5.a.
                        if (queryEffect == emptyMarker) {
                            queryEffect = new q13(onAlarmViewerQueryChange, null, 2);
                            composer.h0(queryEffect);
                        }
                        o46.e(composer, (uq1) queryEffect, ar5.a);
                        // dirty2 >> 9 & 0xe moves alarmViewerQuery's slot (bits 10 to 12) to slot
                        // 0.
                        pe0.n(alarmViewerQuery, composer, dirty2 >> 9 & 0xe);
                        composer.p(false);
                        break;
                    }
                case 21:
                    composer.W(-1519688716);
                    ci4.f(0, composer);
                    composer.p(false);
                    break;
                // A new SettingsSection constant needs its own case; any ordinal above 21 ends
                // here in vo2.t().
                default:
                    composer.W(-1519946471);
                    composer.p(false);
                    vo2.t();
                    return;
            }
            composer.p(true);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ft4(section, whisperModels, nluModels, learning, conversation, ident, aliases, waypoints,
                    dictation, messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs,
                    timePrefs, chatState, notifications, onSelectWhisperModel, onImportHomeAssistant, onSelectNluModel,
                    onSaveNluSettings, onSelectSimilarity, alarmViewerQuery, onAlarmViewerQueryChange, changed);
        }
    }

    public static final void SectionHeader(SettingsSection section, fq1 onClick, boolean hasQuery, mi0 composer,
            int changed) {
        // titleRes starts as section.j. It is replaced by section.o only when hasQuery is true and
        // o is non-null.
        int titleRes = section.j;
        composer.Y(-808600326);
        // onClick gets no check; SettingsContent passes 48, which is 6 in slot 1.
        int dirty = changed | (composer.d(section.ordinal()) ? 4 : 2) | (composer.g(hasQuery) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ct verticalAlignment = kj4.w;
            rh4 measurePolicy = qh4.a(uu.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            it3 localMap = composer.l();
            l83 modifierCompanion = l83.a;
            o83 modifier = di0.U(composer, modifierCompanion);
            mj0 constructor = zh0.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            hi4.A(composer, zh0.f, measurePolicy);
            hi4.A(composer, zh0.e, localMap);
            hi4.w(composer, compositeKeyHash, zh0.g);
            hi4.y(composer, zh0.h);
            hi4.A(composer, zh0.d, modifier);
            pv0.f(onClick, null, false, null, null, g92.s, composer, 1572870, 62);
            if (hasQuery) {
                Integer alternativeTitle = section.o;
                if (alternativeTitle != null) {
                    titleRes = alternativeTitle;
                }
            }
            String title = dk4.w(titleRes, composer);
            se5 style = ((lp5) composer.j(np5.a)).g;
            yd5.b(title, uu.j0(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, style, composer, 48, 0, 131068);
            composer.p(true);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new o7(section, onClick, hasQuery, changed, 6);
        }
    }

    /**
     * Argument order is title, changed, composer, unlike the other functions here; every caller
     * passes changed 0.
     */
    public static final void GroupLabel(int title, int changed, mi0 composer) {
        composer.Y(1266081458);
        int dirty = (composer.d(title) ? 4 : 2) | changed;
        // Mask 3 with value 2 tests bit 0 and the single slot.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String text = dk4.w(title, composer).toUpperCase(Locale.ROOT);
            se5 style = ((lp5) composer.j(np5.a)).n;
            long color = ((id0) composer.j(kd0.a)).a;
            yd5.b(text, uu.j0(l83.a, 4.0F, 4.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new cp(title, changed, 3);
        }
    }

    public static final void FlatSectionList(qq1 match, Map lazyColumn, boolean hasQuery, qq1 onNavigate,
            mi0 composer, int changed) {
        composer.Y(1487994037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(match) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(lazyColumn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(hasQuery) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigate) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // Two passes over SettingsSection.y keep enum order within each list: sections with m
            // false go in the first list, m true in the second. Unlike GroupedSectionList, keys of
            // sectionGroups are not removed here.
            ud1 entries = SettingsSection.y;
            ArrayList basicSections = new ArrayList<>();
            b1 iterator = new b1(0, entries);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((SettingsSection) next).m) {
                    basicSections.add(next);
                }
            }
            ud1 entries1 = SettingsSection.y;
            ArrayList advancedSections = new ArrayList<>();
            b1 iterator1 = new b1(0, entries1);
            while (iterator1.hasNext()) {
                Object next = iterator1.next();
                if (((SettingsSection) next).m) {
                    advancedSections.add(next);
                }
            }
            vn5.b(tw4.d(l83.a, 1.0F), null, null, null, null,
                    hg0.V(-145022169,
                            new qt4(basicSections, onNavigate, hasQuery, advancedSections, lazyColumn, match),
                            composer),
                    composer, 196614, 30);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new pt4(match, lazyColumn, hasQuery, onNavigate, changed, 1);
        }
    }

    public static final void GroupedSectionList(qq1 match2, Map lazyColumn2, boolean hasQuery2, qq1 onNavigate2,
            mi0 composer, int changed) {
        composer.Y(-1379516748);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(match2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(lazyColumn2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(hasQuery2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigate2) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            ud1 entries = SettingsSection.y;
            ArrayList topLevelSections = new ArrayList<>();
            b1 iterator = new b1(0, entries);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SettingsSection section = (SettingsSection) next;
                // Sections nested under another one are shown on their parent's page only.
                if (!SettingsScreen.sectionGroups.keySet().contains(section)) {
                    topLevelSections.add(next);
                }
            }
            composer.W(1429312396);
            ud1 groups = SettingsGroup.q;
            b1 groupIterator = new b1(0, groups);
            l83 modifierCompanion = l83.a;
            // Groups come in SettingsGroup.q order. A top-level section whose n matches no group
            // in q is not shown in this layout.
            while (groupIterator.hasNext()) {
                SettingsGroup group = (SettingsGroup) groupIterator.next();
                ArrayList groupSections = new ArrayList<>();
                for (Object item : topLevelSections) {
                    if (((SettingsSection) item).n == group) {
                        groupSections.add(item);
                    }
                }
                ArrayList basicSections = new ArrayList<>();
                for (Object item : groupSections) {
                    if (!((SettingsSection) item).m) {
                        basicSections.add(item);
                    }
                }
                // Sections with m set are included only when hasQuery2 is true; SettingsContent
                // passes the showAdvanced value here.
                Iterable advancedSections;
                if (hasQuery2) {
                    ArrayList advancedList = new ArrayList<>();
                    advancedSections = advancedList;
                    for (Object item : groupSections) {
                        if (((SettingsSection) item).m) {
                            advancedList.add(item);
                        }
                    }
                } else {
                    advancedSections = lc1.j;
                }
                ArrayList shownSections = wc0.D1(basicSections, advancedSections);
                // A group with no sections gets neither a heading nor a card.
                if (!shownSections.isEmpty()) {
                    String title = dk4.w(group.j, composer);
                    se5 style = ((lp5) composer.j(np5.a)).i;
                    long color = ((id0) composer.j(kd0.a)).a;
                    yd5.b(title, uu.j0(modifierCompanion, 4.0F, 4.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    vn5.b(tw4.d(modifierCompanion, 1.0F), null, null, null, null,
                            hg0.V(-822279151, new ys4(shownSections, lazyColumn2, match2, 1), composer), composer,
                            196614, 30);
                }
            }
            composer.p(false);
            // After all groups, one last card gets onNavigate2 and hasQuery2, whether or not any
            // group was shown.
            vn5.b(tw4.d(modifierCompanion, 1.0F), null, null, null, null,
                    hg0.V(-532527194, new cf(onNavigate2, hasQuery2, 5), composer), composer, 196614, 30);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new pt4(match2, lazyColumn2, hasQuery2, onNavigate2, changed, 0);
        }
    }

    public static final void SettingsContent(a06 whisperModels, zf3 nluModels, bg3 learning, eo0 conversation,
            ik ident, wj aliases, wl0 waypoints, li3 dictation, n41 messagingPrefs, sy5 interactionPrefs,
            er backupManager, o33 queryHost, n35 statusSignals, Map lazyColumn, String alarmViewerQuery,
            fq1 onAlarmViewerQueryChange, SettingsSection selectedSection, fq1 onSelectWhisperModel,
            qq1 onImportHomeAssistant, mi0 composer, int changed) {
        // 48 is 6 in slot 1; it is passed unchanged to every sectionContent.e call.
        Integer sectionContentChanged = 48;
        composer.Y(-1932784003);
        int dirty = changed | (composer.h(whisperModels) ? 4 : 2) | (composer.h(nluModels) ? 32 : 16)
                | (composer.h(learning) ? 256 : 128) | (composer.h(conversation) ? 2048 : 1024)
                | (composer.h(ident) ? 16384 : 8192) | (composer.h(aliases) ? 131072 : 65536)
                | (composer.h(waypoints) ? 1048576 : 524288) | (composer.h(dictation) ? 8388608 : 4194304)
                | (composer.h(messagingPrefs) ? 67108864 : 33554432)
                | (composer.h(interactionPrefs) ? 536870912 : 268435456);
        // dirty1 starts at 0x6c30000, which is 6 in slots 5, 7 and 8. onAlarmViewerQueryChange,
        // onSelectWhisperModel and onImportHomeAssistant are therefore never checked.
        // selectedSection is compared by ordinal, with -1 for null, so clearing it counts as a
        // change.
        int dirty1 = 0x6c30000 | (composer.h(backupManager) ? 4 : 2) | (composer.h(queryHost) ? 32 : 16)
                | (composer.h(statusSignals) ? 256 : 128) | (composer.h(lazyColumn) ? 2048 : 1024)
                | (composer.f(alarmViewerQuery) ? 16384 : 8192)
                | (composer.d(selectedSection == null ? -1 : selectedSection.ordinal()) ? 1048576 : 524288);
        // Nine slots of dirty1 are tested here: 0x2492493 with 38347922.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.b))
                    .getApplicationContext();
            WristotleApplication application = (WristotleApplication) applicationContext;
            ib4 reminderPrefs = application.x();
            lz5 timePrefs = application.F();
            lm chatState = application.e();
            uw1 notifications = application.k();
            Object scopeState = composer.L();
            ef emptyMarker = ei0.a;
            if (scopeState == emptyMarker) {
                scopeState = o46.t(composer);
                composer.h0(scopeState);
            }
            qp0 coroutineScope = (qp0) scopeState;
            // identKey is b of ident.f's current value. The aliases effect is keyed on it and
            // rebuilt when composer.h(aliases) is true.
            Long identKey = ((hk) vs4.n(ident.f, composer).getValue()).b;
            boolean aliasesChanged = composer.h(aliases);
            Object aliasesEffect = composer.L();
            if (aliasesChanged || aliasesEffect == emptyMarker) {
                aliasesEffect = new uj(aliases, null, 1);
                composer.h0(aliasesEffect);
            }
            o46.e(composer, (uq1) aliasesEffect, identKey);
            // The local state below is created only when composer.L() returns ei0.a.
            // pendingDelete, selected and pendingTarget start null, the two clear flags start
            // FALSE, and query starts empty.
            Object pendingDeleteState = composer.L();
            if (pendingDeleteState == emptyMarker) {
                pendingDeleteState = vs4.A(null);
                composer.h0(pendingDeleteState);
            }
            dc3 pendingDelete = (dc3) pendingDeleteState;
            Object learningClearState = composer.L();
            if (learningClearState == emptyMarker) {
                learningClearState = vs4.A(Boolean.FALSE);
                composer.h0(learningClearState);
            }
            dc3 showLearningClear = (dc3) learningClearState;
            Object audioClearState = composer.L();
            if (audioClearState == emptyMarker) {
                audioClearState = vs4.A(Boolean.FALSE);
                composer.h0(audioClearState);
            }
            dc3 showAudioClear = (dc3) audioClearState;
            Object selectedState = composer.L();
            if (selectedState == emptyMarker) {
                selectedState = vs4.A(null);
                composer.h0(selectedState);
            }
            dc3 selected = (dc3) selectedState;
            Object queryState = composer.L();
            if (queryState == emptyMarker) {
                queryState = vs4.A("");
                composer.h0(queryState);
            }
            dc3 query = (dc3) queryState;
            // True only while selected holds a section.
            boolean hasSelection = selected.getValue() != null;
            Object onBack = composer.L();
            if (onBack == emptyMarker) {
                onBack = new rt4(selected, 5);
                composer.h0(onBack);
            }
            ob.F(hasSelection, (fq1) onBack, composer, 48);
            Object pendingTargetState = composer.L();
            if (pendingTargetState == emptyMarker) {
                pendingTargetState = vs4.A(null);
                composer.h0(pendingTargetState);
            }
            dc3 pendingTarget = (dc3) pendingTargetState;
            // Rebuilt when alarmViewerQuery's slot reads 4 (16384 at bits 13 to 15), and keyed on
            // the query string.
            boolean viewerQueryChanged = (dirty1 & 0xe000) == 16384;
            Object viewerQueryEffect = composer.L();
            if (viewerQueryChanged || viewerQueryEffect == emptyMarker) {
                viewerQueryEffect = new eq(alarmViewerQuery, onAlarmViewerQueryChange, pendingTarget, selected, null);
                composer.h0(viewerQueryEffect);
            }
            o46.e(composer, (uq1) viewerQueryEffect, alarmViewerQuery);
            // Rebuilt when selectedSection's slot reads 4 (1048576 at bits 19 to 21), and keyed on
            // selectedSection.
            boolean selectedSectionChanged = (dirty1 & 0x380000) == 1048576;
            Object selectionEffect = composer.L();
            if (selectedSectionChanged || selectionEffect == emptyMarker) {
                selectionEffect = new p41(selectedSection, onSelectWhisperModel, selected, null);
                composer.h0(selectionEffect);
            }
            o46.e(composer, (uq1) selectionEffect, selectedSection);
            sl4 scrollState = pv0.E(composer);
            SettingsSection current = (SettingsSection) selected.getValue();
            boolean scrollStateChanged = composer.f(scrollState);
            Object scrollEffect = composer.L();
            if (scrollStateChanged || scrollEffect == emptyMarker) {
                scrollEffect = new vj(scrollState, null, 22);
                composer.h0(scrollEffect);
            }
            // Keyed on the shown section, so every change of selection reaches this effect.
            o46.e(composer, (uq1) scrollEffect, current);
            o83 columnModifier = pv0.J(uu.g0(tw4.c, 16.0F), scrollState);
            ud0 measurePolicy = sd0.a(new kl(12.0F, new gl(0)), kj4.y, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            it3 localMap = composer.l();
            o83 modifier = di0.U(composer, columnModifier);
            mj0 constructor = zh0.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            hi4.A(composer, zh0.f, measurePolicy);
            hi4.A(composer, zh0.e, localMap);
            hi4.w(composer, compositeKeyHash, zh0.g);
            hi4.y(composer, zh0.h);
            hi4.A(composer, zh0.d, modifier);
            // shown is read once, and that value decides header, content and children alike.
            SettingsSection shown = (SettingsSection) selected.getValue();
            gg sectionContent = hg0.V(778802173,
                    new ut4(whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation,
                            messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs,
                            timePrefs, chatState, notifications, onImportHomeAssistant, coroutineScope, pendingTarget,
                            selected, showLearningClear, showAudioClear, pendingDelete),
                    composer);
            b25 flatLayout = vs4.n(application.y().g, composer);
            // With no selection the page shows a search field and then either search results or
            // one of the two section lists.
            if (shown == null) {
                composer.W(108830540);
                b25 showAdvanced = vs4.n(application.y().e, composer);
                String queryText = (String) query.getValue();
                o83 fieldModifier = tw4.d(l83.a, 1.0F);
                Object onQueryChange = composer.L();
                if (onQueryChange == emptyMarker) {
                    onQueryChange = new gi3(query, 14);
                    composer.h0(onQueryChange);
                }
                fh0.c(queryText, (qq1) onQueryChange, fieldModifier, false, false, null, null, g92.j, g92.k,
                        hg0.V(1788659589, new m7(query, 12), composer), null, null, null, null, true, 0, 0, null, null,
                        composer, 918553008, 12582912, 8256632);
                // The field shows query as typed. trimmedQuery, from c55.l0, decides the branch
                // and is what SearchResults receives.
                String trimmedQuery = c55.l0((String) query.getValue()).toString();
                if (trimmedQuery.length() > 0) {
                    composer.W(-550648967);
                    Object onSelect = composer.L();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 6);
                        composer.h0(onSelect);
                    }
                    // dirty1 >> 3 & 0x380 moves lazyColumn's slot (bits 10 to 12) to slot 2 of
                    // SearchResults; 0x30 is 6 in slot 1 for onSelect.
                    SearchResults(trimmedQuery, (qq1) onSelect, lazyColumn, composer, dirty1 >> 3 & 0x380 | 0x30);
                    composer.p(false);
                } else if ((Boolean) flatLayout.getValue()) {
                    composer.W(109989134);
                    Object onSelect = composer.L();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 7);
                        composer.h0(onSelect);
                    }
                    qq1 onSelectSection = (qq1) onSelect;
                    boolean advanced = (Boolean) showAdvanced.getValue();
                    boolean applicationChanged = composer.h(application);
                    Object onAdvancedChange = composer.L();
                    if (applicationChanged || onAdvancedChange == emptyMarker) {
                        onAdvancedChange = new zs4(application, 0);
                        composer.h0(onAdvancedChange);
                    }
                    FlatSectionList(onSelectSection, lazyColumn, advanced, (qq1) onAdvancedChange, composer,
                            dirty1 >> 6 & 0x70 | 6);
                    boolean applicationChanged1 = composer.h(application);
                    Object onLayoutChange = composer.L();
                    if (applicationChanged1 || onLayoutChange == emptyMarker) {
                        onLayoutChange = new zs4(application, 1);
                        composer.h0(onLayoutChange);
                    }
                    LayoutToggleButton(true, (qq1) onLayoutChange, composer, 6);
                    composer.p(false);
                } else {
                    composer.W(110554791);
                    Object onSelect = composer.L();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 13);
                        composer.h0(onSelect);
                    }
                    qq1 onSelectSection = (qq1) onSelect;
                    boolean advanced = (Boolean) showAdvanced.getValue();
                    boolean applicationChanged = composer.h(application);
                    Object onAdvancedChange = composer.L();
                    if (applicationChanged || onAdvancedChange == emptyMarker) {
                        onAdvancedChange = new zs4(application, 2);
                        composer.h0(onAdvancedChange);
                    }
                    GroupedSectionList(onSelectSection, lazyColumn, advanced, (qq1) onAdvancedChange, composer,
                            dirty1 >> 6 & 0x70 | 6);
                    boolean applicationChanged1 = composer.h(application);
                    Object onLayoutChange = composer.L();
                    if (applicationChanged1 || onLayoutChange == emptyMarker) {
                        onLayoutChange = new zs4(application, 3);
                        composer.h0(onLayoutChange);
                    }
                    LayoutToggleButton(false, (qq1) onLayoutChange, composer, 6);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.W(111133437);
                boolean flat = (Boolean) flatLayout.getValue();
                // grouped is passed as SectionHeader's hasQuery, so the alternative title shows
                // only in the grouped layout.
                boolean grouped = !flat;
                Object onBackClick = composer.L();
                if (onBackClick == emptyMarker) {
                    onBackClick = new rt4(selected, 1);
                    composer.h0(onBackClick);
                }
                SectionHeader(shown, (fq1) onBackClick, grouped, composer, 48);
                sectionContent.e(shown, composer, sectionContentChanged);
                // In the flat layout FlatSectionList keeps nested sections on their own. Only the
                // grouped layout, whose list hides them, appends them here.
                if (!flat) {
                    composer.W(111314756);
                    // In the grouped layout the sections nested under this one follow it on the same page.
                    LinkedHashMap children = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) SettingsScreen.sectionGroups.entrySet()) {
                        if (entry.getValue() == shown) {
                            children.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Children appear in the order sectionGroups yields its entries, each under
                    // its title from child.j with child.k as the second text.
                    for (SettingsSection child : (Set<SettingsSection>) children.keySet()) {
                        SubsectionTitle(dk4.w(child.j, composer), child.k, composer, 0);
                        sectionContent.e(child, composer, sectionContentChanged);
                    }
                } else {
                    composer.W(91171855);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
            // The dialogs come after composer.p(true), outside the column, and each shows only
            // while its state is set.
            zs3 toDelete = (zs3) pendingDelete.getValue();
            if (toDelete == null) {
                composer.W(-1225849652);
                composer.p(false);
            } else {
                composer.W(-1225849651);
                int first = toDelete.a;
                int second = toDelete.b;
                // Rebuilt when conversation or the pending pair changes, so the confirm lambda
                // holds the pair currently shown.
                boolean invalid = composer.h(conversation) | composer.f(toDelete);
                Object onConfirm = composer.L();
                if (invalid || onConfirm == emptyMarker) {
                    onConfirm = new q7(conversation, toDelete, pendingDelete, 19);
                    composer.h0(onConfirm);
                }
                fq1 confirm = (fq1) onConfirm;
                Object onDismiss = composer.L();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(pendingDelete, 2);
                    composer.h0(onDismiss);
                }
                // Positionally, the q7 lambda is the third argument and the rt4 lambda the fourth.
                // ConfirmDeleteDialog hands its third argument to dp(13, ...) and its fourth to
                // kp5.b and dp(14, ...). 3072 is 6 in slot 3.
                ConfirmDeleteDialog(first, second, confirm, (fq1) onDismiss, composer, 3072);
                composer.p(false);
            }
            if ((Boolean) showLearningClear.getValue()) {
                composer.W(-1225469653);
                String title = dk4.w(R.string.settings_learning_clear_title, composer);
                String message = dk4.w(R.string.settings_learning_clear_message, composer);
                String apply = dk4.w(R.string.settings_learning_clear_apply, composer);
                boolean learningChanged = composer.h(learning);
                Object onConfirm = composer.L();
                if (learningChanged || onConfirm == emptyMarker) {
                    onConfirm = new sf3(learning, 7, showLearningClear);
                    composer.h0(onConfirm);
                }
                fq1 confirm = (fq1) onConfirm;
                Object onDismiss = composer.L();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(showLearningClear, 3);
                    composer.h0(onDismiss);
                }
                // 24576 is 6 in slot 4, the dismiss lambda's position, so it is not checked in
                // this call.
                ee0.f(title, message, apply, confirm, (fq1) onDismiss, null, composer, 24576, 32);
            } else {
                composer.W(-1246419515);
            }
            composer.p(false);
            if ((Boolean) showAudioClear.getValue()) {
                composer.W(-1224967019);
                String title = dk4.w(R.string.settings_audio_clear_title, composer);
                String message = dk4.w(R.string.settings_audio_clear_message, composer);
                String apply = dk4.w(R.string.settings_audio_clear_apply, composer);
                boolean conversationChanged = composer.h(conversation);
                Object onConfirm = composer.L();
                if (conversationChanged || onConfirm == emptyMarker) {
                    onConfirm = new sf3(conversation, 8, showAudioClear);
                    composer.h0(onConfirm);
                }
                fq1 confirm = (fq1) onConfirm;
                Object onDismiss = composer.L();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(showAudioClear, 4);
                    composer.h0(onDismiss);
                }
                ee0.f(title, message, apply, confirm, (fq1) onDismiss, null, composer, 24576, 32);
            } else {
                composer.W(-1246419515);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new tt4(whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation,
                    messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, lazyColumn,
                    alarmViewerQuery, onAlarmViewerQueryChange, selectedSection, onSelectWhisperModel,
                    onImportHomeAssistant, changed);
        }
    }

    public static final void SearchResults(String alarmViewerQuery, qq1 onAlarmViewerQueryChange, Map lazyColumn,
            mi0 composer, int changed) {
        composer.Y(-1483907298);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(alarmViewerQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAlarmViewerQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(lazyColumn) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // needle, title and name are all lowered with Locale.ROOT; keywords are tested as
            // stored.
            String needle = alarmViewerQuery.toLowerCase(Locale.ROOT);
            composer.W(-105762297);
            ud1 entries = SettingsSection.y;
            // Titles are resolved for every section in SettingsSection.y order. Results therefore
            // keep enum order, and sections nested by sectionGroups are included too.
            ArrayList titledSections = new ArrayList<>(yc0.X0(entries, 10));
            b1 iterator = new b1(0, entries);
            while (iterator.hasNext()) {
                SettingsSection section = (SettingsSection) iterator.next();
                String title = dk4.w(section.j, composer);
                titledSections.add(new up3(section, title));
            }
            composer.p(false);
            ArrayList matching = new ArrayList<>();
            // A section matches by its title, its enum name or one of its keywords.
            sections:
            for (Object item : titledSections) {
                up3 pair = (up3) item;
                SettingsSection section = (SettingsSection) pair.j;
                String title = (String) pair.k;
                Locale locale = Locale.ROOT;
                String lowerTitle = title.toLowerCase(locale);
                if (!c55.G(lowerTitle, needle, false)) {
                    String lowerName = section.name().toLowerCase(locale);
                    if (!c55.G(lowerName, needle, false)) {
                        List keywords = section.p;
                        // A non-null empty keyword list ends the test for that section. Otherwise
                        // the loop stops at the first keyword that passes c55.G, and running out
                        // of keywords moves on without adding the section.
                        if (keywords != null && keywords.isEmpty()) {
                            continue;
                        }
                        Iterator keywordIterator = keywords.iterator();
                        do {
                            if (!keywordIterator.hasNext()) {
                                continue sections;
                            }
                        } while (!c55.G((String) keywordIterator.next(), needle, false));
                    }
                }
                matching.add(item);
            }
            ArrayList results = new ArrayList<>(yc0.X0(matching, 10));
            for (up3 pair : (ArrayList<up3>) matching) {
                results.add((SettingsSection) pair.j);
            }
            boolean empty = results.isEmpty();
            l83 modifierCompanion = l83.a;
            if (empty) {
                composer.W(1016628948);
                // SettingsContent passes trimmedQuery here, so the message shows that text.
                String message = dk4.x(R.string.settings_search_no_results, new Object[]{alarmViewerQuery}, composer);
                se5 style = ((lp5) composer.j(np5.a)).k;
                long color = ((id0) composer.j(kd0.a)).s;
                yd5.b(message, uu.g0(modifierCompanion, 16.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, style, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.W(1016906770);
                vn5.b(tw4.d(modifierCompanion, 1.0F), null, null, null, null,
                        hg0.V(-54748088, new ys4(results, lazyColumn, onAlarmViewerQueryChange, 0), composer), composer,
                        196614, 30);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new ue(changed, 12, alarmViewerQuery, onAlarmViewerQueryChange, lazyColumn);
        }
    }

    public static final void SubsectionTitle(String description, String helpText, mi0 composer, int changed) {
        composer.Y(689800933);
        int dirty = changed | (composer.f(description) ? 4 : 2) | (composer.f(helpText) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String text = he1.v(helpText, "  ", description);
            se5 style = ((lp5) composer.j(np5.a)).h;
            long color = ((id0) composer.j(kd0.a)).a;
            yd5.b(text, uu.j0(l83.a, 4.0F, 8.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new vt4(changed, 0, description, helpText);
        }
    }

    public static final void ConfirmDeleteDialog(int title2, int helpText2, fq1 onDismiss, fq1 onConfirm, mi0 composer,
            int changed) {
        composer.Y(-90896328);
        // The fourth argument gets no check; the only caller presets slot 3 with 3072.
        int dirty = changed | (composer.d(title2) ? 4 : 2) | (composer.d(helpText2) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The two ints reach ct4 in reverse order, helpText2 first, then title2.
            kp5.b(onConfirm, hg0.V(-1186893584, new dp(13, onDismiss), composer), null,
                    hg0.V(-1771665234, new dp(14, onConfirm), composer), g92.A,
                    hg0.V(1646144587, new ct4(helpText2, title2), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        } else {
            composer.R();
        }
        a84 scope = composer.r();
        if (scope != null) {
            scope.d = new dt4(title2, helpText2, onDismiss, onConfirm, changed);
        }
    }
}
