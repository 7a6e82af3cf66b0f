/*
 * Builds a Jetpack Compose settings screen. SettingsContent owns the screen's remembered state:
 * the selected section, the search text, a pending delete and two clear-confirm flags. With no
 * section selected it shows a search field with SearchResults, FlatSectionList or
 * GroupedSectionList. With one selected it shows SectionHeader, that section's content through the
 * lambda ut4 and, in the grouped layout, the sections sectionGroups nests under it. SectionContent
 * switches on the section ordinal and wires each case to objects from WristotleApplication and to
 * cards defined here. Each function computes dirty flags, runs its body only when
 * composer.shouldExecute allows, and remembers callbacks keyed on the matching slot.
 */
package unnamed;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
 * argument. The body runs when composer.shouldExecute returns true. Its first argument compares only the
 * 2-bit of each slot plus bit 0. For example, 0x493 masks bits 0, 1, 4, 7 and 10, and 1170 is
 * 0x492, the value 2 in slots 0 to 3. A slot holding 4 has that bit clear, so the result is true.
 * A caller that presets a slot writes 6 into it (6, 48, 384, 3072, 0x6000, 0x30000 for slots 0 to
 * 5). The check for that argument is then skipped, and the slot still counts as unchanged. The
 * trailing scope.updateScope block stores the arguments together with the caller's changed, not dirty, so a
 * new parameter has to be added there as well.
 */
public abstract class SettingsScreen {

    // Sections (keys) that are shown inside another section's page (values) instead of on their own.
    public static final Map sectionGroups;

    static {
        // mapOf keeps the order of these three pairs. Learning is nested under Models, Diagnostics
        // under u, and s under t. All six constants are distinct and no key is also a value, so
        // each parent page gets exactly one nested section and nothing chains. GroupedSectionList
        // drops every key from its top-level list, and SettingsContent appends each key after its
        // parent's content in the grouped layout. FlatSectionList never reads this map, so there
        // every section is listed on its own.
        Pair[] pairs = new Pair[3];
        SettingsSection s = SettingsSection.s;
        SettingsSection t = SettingsSection.t;
        pairs[0] = new Pair(s, t);
        SettingsSection learning = SettingsSection.Learning;
        SettingsSection models = SettingsSection.Models;
        pairs[1] = new Pair(learning, models);
        SettingsSection diagnostics = SettingsSection.Diagnostics;
        SettingsSection u = SettingsSection.u;
        pairs[2] = new Pair(diagnostics, u);
        sectionGroups = MapsKt.mapOf(pairs);
    }

    /**
     * Shows a full-width card whose content lambda bh1 receives content, onChange and checked. All
     * three slots are guarded, so a caller can preset any of them. SectionContent passes 384 (6 in
     * slot 2). As a result, only checked and onChange decide whether this card recomposes, and
     * content is never compared.
     */
    public static final void AudioCaptureCard(boolean checked, Function1 onChange, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(625496652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the 2-bit of slots 0 to 2, and 146 is 0x92. Example: checked
        // flips, so slot 0 becomes 4 and bit 1 clears. The masked value is then 0x90, which
        // differs from 146, so the card body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // 196614 is 0x30006: 6 in slot 0 for the modifier and 6 in slot 5 for the content
            // lambda. The trailing 30 sets default bits 1 to 4 for the four null arguments. Every
            // Cards.Card call in this class uses the same pair of numbers.
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1810165478, true, new bh1(1, content, onChange, checked), composer, 54), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ht4(changed, content, onChange, checked));
        }
    }

    /**
     * Unlike the guarded functions, the first three slots are computed every time and ORed into
     * changed, so a preset 6 stays 6 whatever composer.changed reports. index, parameter 3, is the
     * only defaultable argument. Bit 3 of defaults (value 8) asks for section.j in place of the
     * passed value.
     */
    public static final void SectionRow(SettingsSection section, boolean checked, Function1 onChange, int index, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(95366188);
        int dirty = changed | (composer.changed(section.ordinal()) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changed(onChange) ? 256 : 128);
        int indexFlag;
        // When defaults asks for the default, index is never compared and slot 3 is written as 2
        // (1024), the unchanged value. After the default is filled in, the startDefaults block
        // clears the slot entirely with ~0x1c00 (bits 10 to 12).
        if ((defaults & 8) == 0 && composer.changed(index)) {
            indexFlag = 2048;
        } else {
            indexFlag = 1024;
        }
        dirty |= indexFlag;
        // 0x493 covers bit 0 and the 2-bit of slots 0 to 3, and 1170 is 0x492, all four slots
        // reading 2. Example: only checked changed, so slot 1 holds 4 (32) and bit 4 is clear. The
        // masked value is then 0x482, and the row recomposes.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the given index is kept even
            // if defaults asks for the default; only the slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Without an explicit value the section's title resource is used.
                index = section.j;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            // The click lambda sf3(onChange, 5, section) is rebuilt when onChange's slot (bits 7
            // to 9) equals 256, meaning it reads 4, or when section's slot equals 4. A change to
            // checked alone keeps the stored lambda, which does not capture checked.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new sf3(onChange, 5, section);
                composer.updateRememberedValue(onClick);
            }
            Modifier modifier = UiKit.clickable(Modifier.Companion, false, null, (Function0) onClick, 15);
            // yh0.d receives the clickable modifier and two composable lambdas, xo(index, checked,
            // section) and fi3(9, section). index is already the resolved value here, so a
            // defaulted call hands xo the value of section.j.
            yh0.d(ComposableLambdaKt.rememberComposableLambda(-1968734322, true, new xo(index, checked, section), composer, 54), modifier, null,
                    ComposableLambdaKt.rememberComposableLambda(1156689674, true, new fi3(9, section), composer, 54), g92.r, null, composer, 221190, 460);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new et4(section, checked, onChange, index, changed, defaults));
        }
    }

    /**
     * Only onConfirm is compared, so onDismiss's slot 1 comes solely from changed. With changed 0,
     * bit 4 would stay clear, (dirty & 0x13) could never equal 18, and the body would run on every
     * call. StoredConversationsCard passes 48, which puts 6 in slot 1 and lets the skip happen.
     */
    public static final void ClearConversationsDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(402105802);
        int dirty = (composer.changed(onConfirm) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // ee0.f receives three strings from resources, then both callbacks and a null. dirty
            // << 9 & 0xfc00 moves slots 0 and 1 (bits 1 to 6) up to bits 10 to 15, which are
            // ee0.f's slots 3 and 4 where the callbacks sit. Example: onConfirm reading 4 is 0x4;
            // shifted left 9 it becomes 0x800, the value 4 in slot 3. The trailing 32 marks
            // argument 5, the null, as defaulted.
            ee0.f(StringResources_androidKt.stringResource(R.string.conversation_clear_confirm_title, composer, 0),
                    StringResources_androidKt.stringResource(R.string.conversation_clear_confirm_message, composer, 0),
                    StringResources_androidKt.stringResource(R.string.conversation_clear_all, composer, 0),
                    onConfirm, onDismiss, null, composer, dirty << 9 & 0xfc00, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qp(onConfirm, onDismiss, changed, 2));
        }
    }

    /**
     * Holds two local flags. expanded goes only into the card lambda lt4, together with the count,
     * the list and onSelect. showClearConfirm is handed both to lt4 and to both dialog callbacks.
     * onClear is not given to lt4; it reaches only the confirm callback e33.
     */
    public static final void StoredConversationsCard(int cloudMessageCount, List recentMessages, Function1 onSelect,
            Function0 onClear, Composer composer, int changed) {
        composer.startRestartGroup(1487601945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cloudMessageCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(recentMessages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onClear) ? 2048 : 1024;
        }
        // 1170 (0x492) means all four slots read 2. Example: recentMessages arrives as a list that
        // composer.changed reports as different. Slot 1 becomes 4 (32), the masked value is 0x482,
        // and the card body runs again.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Both dialog flags start FALSE and are created only when composer.rememberedValue() returns Composer.Companion.getEmpty().
            // Neither depends on an argument, so a new count or list leaves them as they are.
            Object expandedState = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (expandedState == emptyMarker) {
                expandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;
            Object confirmState = composer.rememberedValue();
            if (confirmState == emptyMarker) {
                confirmState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmState);
            }
            MutableState showClearConfirm = (MutableState) confirmState;
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-177908981, true, new lt4(expanded, cloudMessageCount, recentMessages, onSelect, showClearConfirm),
                            composer, 54),
                    composer, 196614, 30);
            // The dialog appears only while showClearConfirm is true. Both branches fall through
            // to the single composer.endReplaceGroup() after their own composer.startReplaceGroup call.
            if ((Boolean) showClearConfirm.getValue()) {
                composer.startReplaceGroup(1679757156);
                // invalid is true when onClear's slot (bits 10 to 12, mask 0x1c00) reads 4 (2048).
                // A new onClear therefore gets a fresh e33, not one still holding the old
                // callback. The dismiss lambda kq2 captures only showClearConfirm, which is
                // remembered and keeps its identity, so it needs no key and is created once.
                boolean invalid = (dirty & 0x1c00) == 2048;
                Object onConfirm = composer.rememberedValue();
                if (invalid || onConfirm == emptyMarker) {
                    onConfirm = new e33(onClear, showClearConfirm, 2);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirm = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == emptyMarker) {
                    onDismiss = new kq2(showClearConfirm, 24);
                    composer.updateRememberedValue(onDismiss);
                }
                // 48 puts 6 in ClearConversationsDialog's slot 1, its onDismiss. That function
                // never compares onDismiss itself, so this preset is what lets it skip.
                ClearConversationsDialog(confirm, (Function0) onDismiss, composer, 48);
            } else {
                composer.startReplaceGroup(1623811177);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vp2(cloudMessageCount, changed, onClear, onSelect, recentMessages));
        }
    }

    /**
     * Six guarded slots. 0x12493 covers bit 0 and the 2-bit of slots 0 to 5, and 74898 is 0x12492.
     * SectionContent passes 196608 (0x30000, 6 in slot 5), so onReset, which it fills with
     * onSelectNluModel, is never compared by this function.
     */
    public static final void LearnedPhrasesCard(boolean conversationSyncEnabled, List allConversations, Function1 onSelect,
            Function0 onClear, Function1 onDelete, Function0 onReset, Composer composer, int changed) {
        composer.startRestartGroup(-675287575);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(conversationSyncEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(allConversations) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(onReset) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object dialogState = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (dialogState == emptyMarker) {
                dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogState);
            }
            MutableState showPhrasesDialog = (MutableState) dialogState;
            // refreshEffect is rebuilt when onClear's slot reads 4 (2048) and is handed to o46.e
            // with the fixed key Unit.INSTANCE.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object refreshEffect = composer.rememberedValue();
            if (invalid || refreshEffect == emptyMarker) {
                refreshEffect = new q13(onClear, null, 1);
                composer.updateRememberedValue(refreshEffect);
            }
            Effects.launched(Unit.INSTANCE, (Function2) refreshEffect, composer);
            // gt4 receives the list, onReset, the flag, onSelect and the dialog flag. onClear and
            // onDelete stay outside the card: onClear feeds only the q13 effect above, and
            // onDelete feeds only LearnedPhrasesDialog below.
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1587913125, true,
                            new gt4(allConversations, onReset, conversationSyncEnabled, onSelect, showPhrasesDialog),
                            composer, 54),
                    composer, 196614, 30);
            if ((Boolean) showPhrasesDialog.getValue()) {
                composer.startReplaceGroup(137555880);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == emptyMarker) {
                    onDismiss = new kq2(showPhrasesDialog, 23);
                    composer.updateRememberedValue(onDismiss);
                }
                // LearnedPhrasesDialog's flags are rebuilt from this function's. dirty >> 3 & 0xe
                // moves slot 1 (allConversations) to slot 0, and dirty >> 9 & 0x70 moves slot 4
                // (onDelete, bits 13 to 15) to slot 1. 0x180 presets slot 2 for the remembered
                // onDismiss. Example: onDelete reading 4 is 0x4000; shifted right 9 it is 0x20,
                // the value 4 in slot 1.
                LearnedPhrasesDialog(allConversations, onDelete, (Function0) onDismiss, composer,
                        dirty >> 9 & 0x70 | (dirty >> 3 & 0xe | 0x180));
            } else {
                composer.startReplaceGroup(90661529);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ms(conversationSyncEnabled, allConversations, onSelect, onClear, onDelete, onReset, changed, 5));
        }
    }

    /**
     * Only the callback is compared, so slot 0 comes from changed alone. Both callers pass a
     * constant flag with changed 6, which puts 6 in slot 0. With changed 0 there, bit 1 would stay
     * clear, the 0x13 test could never return 18, and the button would recompose on every call.
     */
    public static final void LayoutToggleButton(boolean conversationSyncEnabled, Function1 onConversationSyncChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1876213632);
        int dirty = (composer.changed(onConversationSyncChange) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The onClick mp(2, callback, flag) is rebuilt only when the callback's slot reads 4
            // (32); the captured flag is not a key. The two callers each pass a fixed value from
            // separate replace groups in SettingsContent, so each keeps its own stored lambda with
            // its own flag.
            boolean invalid = (dirty & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new mp(2, onConversationSyncChange, conversationSyncEnabled);
                composer.updateRememberedValue(onClick);
            }
            ButtonWidgets.button((Function0) onClick, null, false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1732844419, true, new at4(conversationSyncEnabled), composer, 54), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bt4(changed, onConversationSyncChange, conversationSyncEnabled));
        }
    }

    /**
     * list is compared with composer.changed, not changedInstance. onDismiss goes both to kp5.b's
     * first argument and into dp(15, ...), the first lambda, while nt4(list, 0, onDelete) builds
     * the body. dirty >> 6 & 0xe carries onDismiss's slot 2 into kp5.b's slot 0. 0x1b0030 puts 6
     * in slots 1, 5 and 6 of kp5.b.
     */
    public static final void LearnedPhrasesDialog(List list, Function1 onDelete, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(560845175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onDelete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            kp5.b(onDismiss, ComposableLambdaKt.rememberComposableLambda(-888338385, true, new dp(15, onDismiss), composer, 54), null, null, g92.w,
                    ComposableLambdaKt.rememberComposableLambda(-1962484150, true, new nt4(list, 0, onDelete), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ue(changed, 13, list, onDelete, onDismiss));
        }
    }

    /**
     * All four slots are computed without guards and ORed with changed, and SectionContent calls
     * it with 0. kt4 receives the count, onClearQueue, the switch callback and the flag. Example:
     * pendingSyncCount going from 3 to 4 sets slot 1 to 4 (32), the masked value becomes 0x482,
     * and the card recomposes.
     */
    public static final void MorningBriefCard(boolean conversationSyncEnabled, int pendingSyncCount,
            Function1 onConversationSyncChange, Function0 onClearQueue, Composer composer, int changed) {
        composer.startRestartGroup(-1461157835);
        int dirty = changed | (composer.changed(conversationSyncEnabled) ? 4 : 2) | (composer.changed(pendingSyncCount) ? 32 : 16)
                | (composer.changed(onConversationSyncChange) ? 256 : 128) | (composer.changed(onClearQueue) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-545052669, true,
                            new kt4(pendingSyncCount, onClearQueue, onConversationSyncChange, conversationSyncEnabled),
                            composer, 54),
                    composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ht4(conversationSyncEnabled, pendingSyncCount, onConversationSyncChange, onClearQueue, changed));
        }
    }

    /**
     * Nine parameters fill slots 0 to 8, three per list: a current value, its option list and a
     * setter. 0x2492493 covers bit 0 and the 2-bit of those nine slots, and 38347922 is 0x2492492.
     * Example: only the reminders list changing puts 4 in slot 7 (8388608 = 4 << 21). That clears
     * bit 22, so the card reruns.
     */
    public static final void ReminderDefaultsCard(int alarmsCount, List alarms, Function1 onToggleAlarmEnabled,
            int timersCount, List timers, Function1 onSelectTimer, int remindersCount, List reminders, Function1 onDismissAll,
            Composer composer, int changed) {
        composer.startRestartGroup(1520978146);
        int dirty = changed | (composer.changed(alarmsCount) ? 4 : 2) | (composer.changed(alarms) ? 32 : 16)
                | (composer.changed(onToggleAlarmEnabled) ? 256 : 128) | (composer.changed(timersCount) ? 2048 : 1024)
                | (composer.changed(timers) ? 16384 : 8192) | (composer.changed(onSelectTimer) ? 131072 : 65536)
                | (composer.changed(remindersCount) ? 1048576 : 524288) | (composer.changed(reminders) ? 8388608 : 4194304)
                | (composer.changed(onDismissAll) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Each of the three lists has its own flag, starting FALSE and created only when
            // composer.rememberedValue() returns Composer.Companion.getEmpty().
            Object alarmsMenuState = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (alarmsMenuState == emptyMarker) {
                alarmsMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(alarmsMenuState);
            }
            MutableState alarmsMenuOpen = (MutableState) alarmsMenuState;
            Object timersMenuState = composer.rememberedValue();
            if (timersMenuState == emptyMarker) {
                timersMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(timersMenuState);
            }
            MutableState timersMenuOpen = (MutableState) timersMenuState;
            Object remindersMenuState = composer.rememberedValue();
            if (remindersMenuState == emptyMarker) {
                remindersMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remindersMenuState);
            }
            MutableState remindersMenuOpen = (MutableState) remindersMenuState;
            // it4 receives each list's open flag next to that list's count, list and callback, in
            // parameter order. The three flags are remembered in this group and kept across
            // passes, while the other nine values are taken from the caller on every call.
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1362435028, true,
                            new it4(alarmsMenuOpen, alarmsCount, alarms, onToggleAlarmEnabled, timersMenuOpen,
                                    timersCount, timers, onSelectTimer, remindersMenuOpen, remindersCount, reminders,
                                    onDismissAll),
                            composer, 54),
                    composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jt4(alarmsCount, alarms, onToggleAlarmEnabled, timersCount, timers, onSelectTimer,
                    remindersCount, reminders, onDismissAll, changed));
        }
    }

    /**
     * Renders one section's page as a column and dispatches on section.ordinal(). Some cases draw
     * cards from this class; others call helpers with objects fetched from WristotleApplication.
     * The twenty-five arguments span three flag words: dirty holds parameters 0 to 9, dirty1 holds
     * 10 to 19 and dirty2 holds 20 to 24. Only dirty honours the caller's presets, because dirty1
     * and dirty2 start from fixed constants and never read changed.
     */
    public static final void SectionContent(SettingsSection section, a06 whisperModels, zf3 nluModels, bg3 learning,
            eo0 conversation, ik ident, wj aliases, wl0 waypoints, li3 dictation, n41 messagingPrefs,
            sy5 interactionPrefs, er backupManager, o33 queryHost, n35 statusSignals, ib4 reminderPrefs,
            lz5 timePrefs, lm chatState, uw1 notifications, Function1 onSelectWhisperModel, Function1 onImportHomeAssistant,
            Function0 onSelectNluModel, Function0 onSaveNluSettings, Function1 onSelectSimilarity, String alarmViewerQuery,
            Function0 onAlarmViewerQueryChange, Composer composer, int changed) {
        composer.startRestartGroup(1287680573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(section.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(whisperModels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(nluModels) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(learning) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(conversation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(ident) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(aliases) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(waypoints) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(dictation) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(messagingPrefs) ? 536870912 : 268435456;
        }
        // dirty1 starts at 0x6000000, which is 6 in slot 8, so onSelectWhisperModel is never
        // compared; the other nine slots are computed on every call. Example: reminderPrefs
        // reading 4 is 16384 (4 << 12), slot 4.
        int dirty1 = 0x6000000 | (composer.changed(interactionPrefs) ? 4 : 2) | (composer.changed(backupManager) ? 32 : 16)
                | (composer.changed(queryHost) ? 256 : 128) | (composer.changed(statusSignals) ? 2048 : 1024)
                | (composer.changed(reminderPrefs) ? 16384 : 8192) | (composer.changed(timePrefs) ? 131072 : 65536)
                | (composer.changed(chatState) ? 1048576 : 524288) | (composer.changed(notifications) ? 8388608 : 4194304)
                | (composer.changed(onImportHomeAssistant) ? 536870912 : 268435456);
        // dirty2 starts at 0x6036, which puts 6 in slots 0, 1 and 4 (0x6, 0x30, 0x6000).
        // onSelectNluModel, onSaveNluSettings and onAlarmViewerQueryChange are therefore not
        // compared. Only onSelectSimilarity (slot 2) and the query string (slot 3, through
        // changedInstance) are checked.
        int dirty2 = 0x6036 | (composer.changed(onSelectSimilarity) ? 256 : 128)
                | (composer.changedInstance(alarmViewerQuery) ? 2048 : 1024);
        // The body runs if any of the three words shows a changed slot. Example: only the query
        // changes, so dirty2 is 0x6036 | 0x80 | 0x800. Masked with 0x2493 that gives 0x2092, not
        // 9362 (0x2492), so the page recomposes.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x2493) != 9362, dirty & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            // The application context must be a WristotleApplication; any other type fails this
            // cast with ClassCastException. Several cases below read fields and lazy-style values
            // from it, so every case depends on this cast.
            WristotleApplication application = (WristotleApplication) applicationContext;
            // The children are spaced 12 units apart through SpacedArrangement and aligned with
            // Alignments.start. The same inline layout sequence appears in SectionHeader and
            // SettingsContent.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // getInserting is true on the first composition, so the node is created from the
            // constructor; on later passes the existing node is taken with useNode. The
            // NodeUpdater calls then push the measure policy, composition locals, key hash and
            // modifier onto it. endNode after the switch closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composer, NodeInitializer.NONE);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            int ordinal = section.ordinal();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Each case opens a replace group with its own key. Switching to a different section
            // therefore replaces the previous section's slots instead of trying to reuse them for
            // different calls.
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(-1519952254);
                    // uh4.a gets two values from application plus both callbacks. dirty1 >> 18 &
                    // 0x1f80 moves slots 8 and 9 (bits 25 to 30) down to bits 7 to 12, which are
                    // uh4.a's slots 2 and 3. onSelectWhisperModel therefore always arrives as the
                    // preset 6.
                    uh4.a((fu4) application.X.getValue(), application.y(), onSelectWhisperModel, onImportHomeAssistant,
                            composer, dirty1 >> 18 & 0x1f80);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(126413799);
                    GroupLabel(R.string.settings_grp_interaction, 0, composer);
                    // dirty1 & 0xe is interactionPrefs' own slot 0, passed straight through
                    // because jy5.l takes it as its first argument. The values read from
                    // application for x40.a and uj4.c go with changed 0, so no slot is preset for
                    // them.
                    jy5.l(interactionPrefs, composer, dirty1 & 0xe);
                    GroupLabel(R.string.settings_grp_display, 0, composer);
                    x40.a((c50) application.T.getValue(), composer, 0);
                    GroupLabel(R.string.settings_grp_timer, 0, composer);
                    uj4.c((yg5) application.O.getValue(), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    {
                        composer.startReplaceGroup(126893648);
                        State messageCount = SnapshotStateKt.collectAsState(conversation.o, null, composer, 0, 1);
                        State audioCaptureEnabled = SnapshotStateKt.collectAsState(conversation.q, null, composer, 0, 1);
                        State audioCapability = SnapshotStateKt.collectAsState(conversation.l, null, composer, 0, 1);
                        GroupLabel(R.string.settings_grp_stored_on_phone, 0, composer);
                        int count = ((Number) messageCount.getValue()).intValue();
                        List recentMessages = conversation.p;
                        boolean conversationChanged = composer.changed(conversation);
                        Object clearAll = composer.rememberedValue();
                        if (conversationChanged || clearAll == emptyMarker) {
                            wt4 clearAllReference = new wt4(0, 8, eo0.class, conversation, "clearAll",
                                    "clearAll()Lkotlinx/coroutines/Job;");
                            composer.updateRememberedValue(clearAllReference);
                            clearAll = clearAllReference;
                        }
                        // dirty2 & 0x380 passes through only onSelectSimilarity's slot 2, which
                        // lands in StoredConversationsCard's slot 2, its onSelect. The other three
                        // slots are 0 and are compared inside. clearAll is rebuilt whenever
                        // composer.changed(conversation) reports a new object, so it stays bound
                        // to the current instance.
                        StoredConversationsCard(count, recentMessages, onSelectSimilarity, (Function0) clearAll, composer,
                                dirty2 & 0x380);
                        // The audio capture card is shown only when a() on the capability is true.
                        // Either branch calls composer.startReplaceGroup with its own number and then falls
                        // through to the single composer.endReplaceGroup() below.
                        if (((hs3) audioCapability.getValue()).a()) {
                            composer.startReplaceGroup(127756874);
                            boolean captureEnabled = (Boolean) audioCaptureEnabled.getValue();
                            boolean conversationChanged1 = composer.changed(conversation);
                            Object setCaptureEnabled = composer.rememberedValue();
                            if (conversationChanged1 || setCaptureEnabled == emptyMarker) {
                                setCaptureEnabled = new ww1(1, conversation, eo0.class, "setAudioCaptureEnabled",
                                        "setAudioCaptureEnabled(Z)V", 0, 15);
                                composer.updateRememberedValue(setCaptureEnabled);
                            }
                            // 384 puts 6 in AudioCaptureCard's slot 2, which receives
                            // onSaveNluSettings. setCaptureEnabled, like clearAll, is rebuilt when
                            // composer.changed(conversation) is true.
                            AudioCaptureCard(captureEnabled, (Function1) setCaptureEnabled, onSaveNluSettings, composer, 384);
                        } else {
                            composer.startReplaceGroup(92001691);
                        }
                        composer.endReplaceGroup();
                        GroupLabel(R.string.settings_grp_sync_export, 0, composer);
                        // When the field is null,
                        // Intrinsics.throwUninitializedPropertyAccessException throws
                        // UninitializedPropertyAccessException naming the property, and the throw
                        // null after it is never reached. Cases 3, 4 and 10 repeat the same guard
                        // for their own fields.
                        jj1 syncSettings = application.t;
                        if (syncSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("conversationsSyncSettings");
                            throw null;
                        }
                        ej1 syncCoordinator = application.u;
                        if (syncCoordinator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("conversationsSyncCoordinator");
                            throw null;
                        }
                        pe0.a(syncSettings, syncCoordinator, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(128338961);
                        GroupLabel(R.string.settings_grp_storage, 0, composer);
                        // dirty >> 24 & 0xe brings dictation's slot 8 (bits 25 to 27) down to slot
                        // 0. Example: dictation reading 4 is 67108864 (4 << 24); shifted right 24
                        // it becomes 4.
                        pe0.p(dictation, null, composer, dirty >> 24 & 0xe);
                        GroupLabel(R.string.settings_grp_sync_export, 0, composer);
                        jj1 notesSyncSettings = application.r;
                        if (notesSyncSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notesSyncSettings");
                            throw null;
                        }
                        ej1 notesSyncCoordinator = application.s;
                        if (notesSyncCoordinator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notesSyncCoordinator");
                            throw null;
                        }
                        pe0.q(notesSyncSettings, notesSyncCoordinator, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceGroup(128732041);
                        jj1 tasksSyncSettings = application.v;
                        if (tasksSyncSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tasksSyncSettings");
                            throw null;
                        }
                        ej1 tasksSyncCoordinator = application.w;
                        if (tasksSyncCoordinator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tasksSyncCoordinator");
                            throw null;
                        }
                        pe0.s(tasksSyncSettings, tasksSyncCoordinator, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(129072793);
                        composer.startReplaceableGroup(1729797275);
                        // The owner comes from LocalViewModelStoreOwner. An owner that implements
                        // HasDefaultViewModelProviderFactory contributes its default creation
                        // extras; otherwise CreationExtras.Empty is used. viewModel looks tc0 up
                        // in that owner's store, so the same instance comes back for as long as
                        // the owner keeps it.
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                        if (owner != null) {
                            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(tc0.class), owner, null, null, extras, composer, 0, 0);
                            composer.endReplaceGroup();
                            g92.d((tc0) viewModel, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        gw.u("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                case 6:
                    {
                        composer.startReplaceGroup(129248098);
                        // Three values collected from reminderPrefs feed ReminderDefaultsCard's
                        // three triples in order: offset with ib4.h, interval with ib4.i, attempts
                        // with ib4.j. Each triple also gets its own method-reference setter. h92.c
                        // receives three values read from application and changed 0.
                        State offsetMinutes = SnapshotStateKt.collectAsState(reminderPrefs.c, null, composer, 0, 1);
                        State intervalMinutes = SnapshotStateKt.collectAsState(reminderPrefs.e, null, composer, 0, 1);
                        State maxAttempts = SnapshotStateKt.collectAsState(reminderPrefs.g, null, composer, 0, 1);
                        h92.c((e7) application.A.getValue(), (c7) application.B.getValue(),
                                (f7) application.C.getValue(), composer, 0);
                        int offset = ((Number) offsetMinutes.getValue()).intValue();
                        List offsetOptions = ib4.h;
                        // Each setter is rebuilt when composer.changed(reminderPrefs) is true.
                        // rememberedValue still runs first on every pass, because each call reads
                        // the next slot of this group; skipping one would shift every later slot.
                        boolean prefsChanged = composer.changed(reminderPrefs);
                        Object setOffset = composer.rememberedValue();
                        if (prefsChanged || setOffset == emptyMarker) {
                            ww1 setOffsetReference = new ww1(1, reminderPrefs, ib4.class, "setDefaultOffsetMin",
                                    "setDefaultOffsetMin(I)V", 0, 16);
                            composer.updateRememberedValue(setOffsetReference);
                            setOffset = setOffsetReference;
                        }
                        Function1 onOffsetChange = (Function1) setOffset;
                        int interval = ((Number) intervalMinutes.getValue()).intValue();
                        List intervalOptions = ib4.i;
                        boolean prefsChanged1 = composer.changed(reminderPrefs);
                        Object setInterval = composer.rememberedValue();
                        if (prefsChanged1 || setInterval == emptyMarker) {
                            setInterval = new ww1(1, reminderPrefs, ib4.class, "setDefaultIntervalMin",
                                    "setDefaultIntervalMin(I)V", 0, 17);
                            composer.updateRememberedValue(setInterval);
                        }
                        Function1 onIntervalChange = (Function1) setInterval;
                        int attempts = ((Number) maxAttempts.getValue()).intValue();
                        List attemptOptions = ib4.j;
                        boolean prefsChanged2 = composer.changed(reminderPrefs);
                        Object setAttempts = composer.rememberedValue();
                        if (prefsChanged2 || setAttempts == emptyMarker) {
                            setAttempts = new ww1(1, reminderPrefs, ib4.class, "setDefaultMaxAttempts",
                                    "setDefaultMaxAttempts(I)V", 0, 18);
                            composer.updateRememberedValue(setAttempts);
                        }
                        // changed 0 leaves all nine slots of ReminderDefaultsCard to be compared
                        // inside it.
                        ReminderDefaultsCard(offset, offsetOptions, onOffsetChange, interval, intervalOptions,
                                onIntervalChange, attempts, attemptOptions, (Function1) setAttempts, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 7:
                    composer.startReplaceGroup(128948390);
                    vn5.a((x00) application.N.getValue(), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 8:
                    {
                        composer.startReplaceGroup(130482766);
                        State briefingEnabled = SnapshotStateKt.collectAsState(application.t().c, null, composer, 0, 1);
                        // The count flow is created only when composer.rememberedValue() returns Composer.Companion.getEmpty(), with no
                        // key. threshold is computed at that moment and is not recomputed while
                        // the flow stays stored.
                        Object postCountFlow = composer.rememberedValue();
                        if (postCountFlow == emptyMarker) {
                            NotificationLogDao dao = ((NotificationLogDatabase) application.E.getValue()).notificationLogDao();
                            long threshold = Chunk.now().start;
                            // QueryFlows.createFlow is given the database from the dao, a table
                            // list holding only notification_posts, and a DatabaseAction built
                            // from threshold.
                            postCountFlow = QueryFlows.createFlow(dao.database, new String[]{"notification_posts"}, new DatabaseAction(threshold, 18));
                            composer.updateRememberedValue(postCountFlow);
                        }
                        // The count starts at 0 and shows 0 until the flow delivers its first
                        // value. 48 puts 6 in slot 1, the constant initial value.
                        State postCount = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) postCountFlow, 0, null, composer, 48, 2);
                        GroupLabel(R.string.settings_grp_morning_brief, 0, composer);
                        boolean enabled = (Boolean) briefingEnabled.getValue();
                        int count = ((Number) postCount.getValue()).intValue();
                        // setEnabled binds to the object returned by application.t(), and
                        // deleteAll binds to the vi3 value. Each is rebuilt when composer.changed
                        // reports a new receiver. MorningBriefCard then gets the flag, the count
                        // and these two callbacks, with changed 0.
                        ti3 briefSettings = application.t();
                        boolean settingsChanged = composer.changed(briefSettings);
                        Object setEnabled = composer.rememberedValue();
                        if (settingsChanged || setEnabled == emptyMarker) {
                            setEnabled = new ww1(1, briefSettings, ti3.class, "setEnabled", "setEnabled(Z)V", 0, 19);
                            composer.updateRememberedValue(setEnabled);
                        }
                        Function1 onEnabledChange = (Function1) setEnabled;
                        vi3 value = (vi3) application.G.getValue();
                        boolean valueChanged = composer.changed(value);
                        Object deleteAll = composer.rememberedValue();
                        if (valueChanged || deleteAll == emptyMarker) {
                            deleteAll = new pa(0, value, vi3.class, "deleteAll", "deleteAll()V", 0, 23);
                            composer.updateRememberedValue(deleteAll);
                        }
                        MorningBriefCard(enabled, count, onEnabledChange, (Function0) deleteAll, composer, 0);
                        ee0.k((j93) application.U.getValue(), composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 9:
                    composer.startReplaceGroup(-1519784426);
                    // dirty1 >> 15 & 0xe moves timePrefs' slot 5 (bits 16 to 18) down to slot 0 of
                    // ei4.b.
                    ei4.b(timePrefs, composer, dirty1 >> 15 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 10:
                    {
                        composer.startReplaceGroup(-1519781104);
                        b05 sportData = application.z();
                        y52 sportSource = application.M;
                        if (sportSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sportSource");
                            throw null;
                        }
                        uk4.e(sportData, sportSource, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 11:
                    composer.startReplaceGroup(131543214);
                    GroupLabel(R.string.settings_grp_speech_to_text, 0, composer);
                    vh4.a(application.A(), composer, 0);
                    // dirty >> 3 & 0xe moves whisperModels' slot 1 down to slot 0. vh4.a gets a
                    // value from application with changed 0.
                    oj4.h(whisperModels, null, composer, dirty >> 3 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 12:
                    {
                        composer.startReplaceGroup(131814464);
                        GroupLabel(R.string.settings_grp_language_model, 0, composer);
                        // Each helper gets its argument's own slot moved to slot 0: nluModels from
                        // slot 2 (>> 6), ident from slot 5 (>> 15), aliases from slot 6 (>> 18)
                        // and waypoints from slot 7 (>> 21). Example: aliases reading 4 is 4 <<
                        // 18; shifted right 18 it is 4.
                        hj0.h(nluModels, null, composer, dirty >> 6 & 0xe);
                        GroupLabel(R.string.settings_grp_aliases, 0, composer);
                        o46.a(ident, composer, dirty >> 15 & 0xe);
                        kp5.c(aliases, null, composer, dirty >> 18 & 0xe);
                        ee0.g(waypoints, null, composer, dirty >> 21 & 0xe);
                        GroupLabel(R.string.settings_grp_learned_phrases, 0, composer);
                        // learning.h and learning.f are collected as state. The three method
                        // references below, setLearningEnabled, refresh and deleteLearned, are
                        // each rebuilt whenever composer.changed(learning) is true.
                        State learnedPhrases = SnapshotStateKt.collectAsState(learning.h, null, composer, 0, 1);
                        boolean learningEnabled = (Boolean) SnapshotStateKt.collectAsState(learning.f, null, composer, 0, 1).getValue();
                        List phrases = (List) learnedPhrases.getValue();
                        boolean learningChanged = composer.changed(learning);
                        Object setLearningEnabled = composer.rememberedValue();
                        if (learningChanged || setLearningEnabled == emptyMarker) {
                            setLearningEnabled = new ww1(1, learning, bg3.class, "setLearningEnabled",
                                    "setLearningEnabled(Z)V", 0, 20);
                            composer.updateRememberedValue(setLearningEnabled);
                        }
                        Function1 onLearningEnabledChange = (Function1) setLearningEnabled;
                        boolean learningChanged1 = composer.changed(learning);
                        Object refresh = composer.rememberedValue();
                        if (learningChanged1 || refresh == emptyMarker) {
                            pa refreshReference = new pa(0, learning, bg3.class, "refresh", "refresh()V", 0, 24);
                            composer.updateRememberedValue(refreshReference);
                            refresh = refreshReference;
                        }
                        Function0 onRefresh = (Function0) refresh;
                        boolean learningChanged2 = composer.changed(learning);
                        Object deleteLearned = composer.rememberedValue();
                        if (learningChanged2 || deleteLearned == emptyMarker) {
                            ww1 deleteReference = new ww1(1, learning, bg3.class, "deleteLearned",
                                    "deleteLearned(J)V", 0, 14);
                            composer.updateRememberedValue(deleteReference);
                            deleteLearned = deleteReference;
                        }
                        // Argument order maps the flag, the list, setLearningEnabled, refresh,
                        // deleteLearned and onSelectNluModel onto the card's
                        // conversationSyncEnabled, allConversations, onSelect, onClear, onDelete
                        // and onReset. refresh thus becomes the card's onClear, handed to q13 for
                        // its effect, and deleteLearned reaches LearnedPhrasesDialog. 196608
                        // presets slot 5.
                        LearnedPhrasesCard(learningEnabled, phrases, onLearningEnabledChange, onRefresh,
                                (Function1) deleteLearned, onSelectNluModel, composer, 196608);
                        composer.endReplaceGroup();
                        break;
                    }
                case 13:
                    composer.startReplaceGroup(-1519735136);
                    // backupManager is dirty1 slot 1, so >> 3 moves it to slot 0. Cases 14, 15, 18
                    // and 19 do the same for queryHost (>> 6), chatState (>> 18), statusSignals
                    // (>> 9) and messagingPrefs (dirty slot 9, >> 27).
                    t00.a(backupManager, composer, dirty1 >> 3 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 14:
                    composer.startReplaceGroup(-1519732600);
                    di0.h(queryHost, composer, dirty1 >> 6 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 15:
                    composer.startReplaceGroup(-1519729640);
                    zi2.c(chatState, composer, dirty1 >> 18 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 16:
                    composer.startReplaceGroup(-1519725918);
                    // hg0.d takes notifications first and then chatState. dirty1 >> 21 & 0xe
                    // brings slot 7 to slot 0, and dirty1 >> 15 & 0x70 brings slot 6 (bits 19 to
                    // 21) to slot 1 (bits 4 to 6).
                    hg0.d(notifications, chatState, composer, dirty1 >> 21 & 0xe | dirty1 >> 15 & 0x70);
                    composer.endReplaceGroup();
                    break;
                case 17:
                    composer.startReplaceGroup(-1519719238);
                    gm5.a(application.E(), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 18:
                    composer.startReplaceGroup(-1519715842);
                    b35.j(statusSignals, composer, dirty1 >> 9 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 19:
                    composer.startReplaceGroup(-1519713110);
                    lj0.f(messagingPrefs, composer, dirty >> 27 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 20:
                    {
                        composer.startReplaceGroup(133625732);
                        Object queryEffect = composer.rememberedValue();
                        // Created only when composer.rememberedValue() returns Composer.Companion.getEmpty(), with no key, so q13 keeps
                        // the onAlarmViewerQueryChange it first received. The o46.e call uses the
                        // fixed key Unit.INSTANCE.
                        if (queryEffect == emptyMarker) {
                            queryEffect = new q13(onAlarmViewerQueryChange, null, 2);
                            composer.updateRememberedValue(queryEffect);
                        }
                        Effects.launched(Unit.INSTANCE, (Function2) queryEffect, composer);
                        // dirty2 >> 9 & 0xe brings the query string's slot 3 down to slot 0 of
                        // pe0.n.
                        pe0.n(alarmViewerQuery, composer, dirty2 >> 9 & 0xe);
                        composer.endReplaceGroup();
                        break;
                    }
                case 21:
                    composer.startReplaceGroup(-1519688716);
                    ci4.f(0, composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Ordinals 0 to 21 each have a case; any other ordinal reaches
                    // Assertions.noWhenBranchMatched.
                    composer.startReplaceGroup(-1519946471);
                    composer.endReplaceGroup();
                    Assertions.noWhenBranchMatched();
                    return;
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ft4(section, whisperModels, nluModels, learning, conversation, ident, aliases, waypoints,
                    dictation, messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs,
                    timePrefs, chatState, notifications, onSelectWhisperModel, onImportHomeAssistant, onSelectNluModel,
                    onSaveNluSettings, onSelectSimilarity, alarmViewerQuery, onAlarmViewerQueryChange, changed));
        }
    }

    /**
     * Draws a row with pv0.f, which receives onClick and g92.s, then the title in titleLarge with
     * 4 units of start padding. Only section and hasQuery are compared, so onClick's slot 1 comes
     * from changed alone. SettingsContent passes 48 (6 in slot 1). With 0 there, bit 4 would stay
     * clear and the header would recompose on every call.
     */
    public static final void SectionHeader(SettingsSection section, Function0 onClick, boolean hasQuery, Composer composer,
            int changed) {
        // titleRes is read before the group opens. It is replaced only when hasQuery is true and
        // section.o is not null. SettingsContent passes !flat as hasQuery, so only the grouped
        // layout can show section.o; the flat layout always shows section.j.
        int titleRes = section.j;
        composer.startRestartGroup(-808600326);
        int dirty = changed | (composer.changed(section.ordinal()) ? 4 : 2) | (composer.changed(hasQuery) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composer, NodeInitializer.NONE);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            pv0.f(onClick, null, false, null, null, g92.s, composer, 1572870, 62);
            if (hasQuery) {
                Integer alternativeTitle = section.o;
                if (alternativeTitle != null) {
                    titleRes = alternativeTitle;
                }
            }
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            Text.Text(title, PaddingModifiers.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, style, composer, 48, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o7(section, onClick, hasQuery, changed, 6));
        }
    }

    /**
     * Draws the title resource upper-cased with Locale.ROOT, so the casing does not follow the
     * device language's rules, in labelMedium with the primary colour. With one argument, mask 3
     * checks bit 0 and slot 0's 2-bit, and 2 means unchanged. Here changed comes before composer,
     * unlike the other functions.
     */
    public static final void GroupLabel(int title, int changed, Composer composer) {
        composer.startRestartGroup(1266081458);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String text = StringResources_androidKt.stringResource(title, composer, 0).toUpperCase(Locale.ROOT);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long color = ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Text.Text(text, PaddingModifiers.padding(Modifier.Companion, 4.0F, 4.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cp(title, changed, 3));
        }
    }

    /**
     * Shows every element yielded from SettingsSection.y in one card, split by the boolean m:
     * false goes to basicSections, true to advancedSections. sectionGroups is not consulted here.
     * qt4 gets both lists, onNavigate, hasQuery, lazyColumn and match. SettingsContent fills
     * hasQuery with its showAdvanced state and match with its section selector, with 6 in slot 0.
     */
    public static final void FlatSectionList(Function1 match, Map lazyColumn, boolean hasQuery, Function1 onNavigate,
            Composer composer, int changed) {
        composer.startRestartGroup(1487994037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(match) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(lazyColumn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hasQuery) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onNavigate) ? 2048 : 1024;
        }
        // Example: only hasQuery flips, so slot 2 becomes 4 (256). Bit 7 clears, the masked value
        // is 0x412 instead of 0x492, and both lists are rebuilt and the card recomposes.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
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
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-145022169, true,
                            new qt4(basicSections, onNavigate, hasQuery, advancedSections, lazyColumn, match),
                            composer, 54),
                    composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pt4(match, lazyColumn, hasQuery, onNavigate, changed, 1));
        }
    }

    /**
     * Builds one titled card per element of SettingsGroup.q, in iteration order, then a final card
     * cf(onNavigate2, hasQuery2, 5). Within a group, sections whose n equals that group are kept.
     * Those with m false always show; those with m true show only when hasQuery2 is true, and
     * otherwise lc1.j is appended in their place.
     */
    public static final void GroupedSectionList(Function1 match2, Map lazyColumn2, boolean hasQuery2, Function1 onNavigate2,
            Composer composer, int changed) {
        composer.startRestartGroup(-1379516748);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(match2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(lazyColumn2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hasQuery2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onNavigate2) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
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
            // The loop emits a varying number of titles and cards depending on which groups have
            // sections, so it runs inside its own replace group. That keeps the final card's slots
            // separate from the loop's.
            composer.startReplaceGroup(1429312396);
            ud1 groups = SettingsGroup.q;
            b1 groupIterator = new b1(0, groups);
            Modifier.Companion modifierCompanion = Modifier.Companion;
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
                // Basic sections come first and advanced ones after, so within each card the
                // entries with m false lead.
                ArrayList shownSections = (ArrayList) CollectionsKt.plus(basicSections, advancedSections);
                // A group with nothing to show gets neither a title nor a card. Its string
                // resource is not even read.
                if (!shownSections.isEmpty()) {
                    String title = StringResources_androidKt.stringResource(group.j, composer, 0);
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    long color = ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Text.Text(title, PaddingModifiers.padding(modifierCompanion, 4.0F, 4.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    // ys4 with selector 1 builds the rows from shownSections, lazyColumn2 and
                    // match2. SearchResults uses the same ys4 with selector 0.
                    Cards.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-822279151, true, new ys4(shownSections, lazyColumn2, match2, 1), composer, 54), composer,
                            196614, 30);
                }
            }
            composer.endReplaceGroup();
            Cards.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-532527194, true, new cf(onNavigate2, hasQuery2, 5), composer, 54), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pt4(match2, lazyColumn2, hasQuery2, onNavigate2, changed, 0));
        }
    }

    /**
     * Entry point of the screen. It owns the local state and decides between the list view and one
     * section's page. The nineteen arguments use two words: dirty for parameters 0 to 9 and dirty1
     * for 10 to 18. dirty1 starts at 0x6c30000, which puts 6 in slots 5, 7 and 8.
     * onAlarmViewerQueryChange, onSelectWhisperModel and onImportHomeAssistant are therefore never
     * compared.
     */
    public static final void SettingsContent(a06 whisperModels, zf3 nluModels, bg3 learning, eo0 conversation,
            ik ident, wj aliases, wl0 waypoints, li3 dictation, n41 messagingPrefs, sy5 interactionPrefs,
            er backupManager, o33 queryHost, n35 statusSignals, Map lazyColumn, String alarmViewerQuery,
            Function0 onAlarmViewerQueryChange, SettingsSection selectedSection, Function0 onSelectWhisperModel,
            Function1 onImportHomeAssistant, Composer composer, int changed) {
        Integer sectionContentChanged = 48;
        composer.startRestartGroup(-1932784003);
        int dirty = changed | (composer.changed(whisperModels) ? 4 : 2) | (composer.changed(nluModels) ? 32 : 16)
                | (composer.changed(learning) ? 256 : 128) | (composer.changed(conversation) ? 2048 : 1024)
                | (composer.changed(ident) ? 16384 : 8192) | (composer.changed(aliases) ? 131072 : 65536)
                | (composer.changed(waypoints) ? 1048576 : 524288) | (composer.changed(dictation) ? 8388608 : 4194304)
                | (composer.changed(messagingPrefs) ? 67108864 : 33554432)
                | (composer.changed(interactionPrefs) ? 536870912 : 268435456);
        // selectedSection is compared by its ordinal, with -1 for null. Example: going from null
        // to the section with ordinal 3 compares -1 with 3. That puts 4 in slot 6 (1048576 = 4 <<
        // 18), and the check below sees a change.
        int dirty1 = 0x6c30000 | (composer.changed(backupManager) ? 4 : 2) | (composer.changed(queryHost) ? 32 : 16)
                | (composer.changed(statusSignals) ? 256 : 128) | (composer.changed(lazyColumn) ? 2048 : 1024)
                | (composer.changedInstance(alarmViewerQuery) ? 16384 : 8192)
                | (composer.changed(selectedSection == null ? -1 : selectedSection.ordinal()) ? 1048576 : 524288);
        // Both words must read all 2s to skip. dirty1's mask 0x2492493 covers slots 0 to 8, and
        // 38347922 is 0x2492492.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            WristotleApplication application = (WristotleApplication) applicationContext;
            // These four values come from the application on every pass and are not parameters, so
            // they take no part in the skip test. They reach the section content lambda only
            // through ut4.
            ib4 reminderPrefs = application.x();
            lz5 timePrefs = application.F();
            lm chatState = application.e();
            uw1 notifications = application.k();
            // Every rememberedValue call below runs on every pass and in a fixed order, because
            // each one reads the next slot of this group. Inserting one, removing one or making
            // one conditional would hand the stored objects to the wrong variables. The coroutine
            // scope is created once with no key and goes only to ut4.
            Object scopeState = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (scopeState == emptyMarker) {
                scopeState = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeState);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeState;
            // identKey is the Long b read from the collected value of ident.f. Effects.launched
            // gets it as the key for aliasesEffect, and uj is rebuilt only when
            // composer.changed(aliases) reports a new aliases object.
            Long identKey = ((hk) SnapshotStateKt.collectAsState(ident.f, null, composer, 0, 1).getValue()).b;
            boolean aliasesChanged = composer.changed(aliases);
            Object aliasesEffect = composer.rememberedValue();
            if (aliasesChanged || aliasesEffect == emptyMarker) {
                aliasesEffect = new uj(aliases, null, 1);
                composer.updateRememberedValue(aliasesEffect);
            }
            Effects.launched(identKey, (Function2) aliasesEffect, composer);
            // The local state below is created only when composer.rememberedValue() returns Composer.Companion.getEmpty().
            // pendingDelete, selected and pendingTarget start null, the two clear flags start
            // FALSE, and query starts empty.
            Object pendingDeleteState = composer.rememberedValue();
            if (pendingDeleteState == emptyMarker) {
                pendingDeleteState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingDeleteState);
            }
            MutableState pendingDelete = (MutableState) pendingDeleteState;
            Object learningClearState = composer.rememberedValue();
            if (learningClearState == emptyMarker) {
                learningClearState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(learningClearState);
            }
            MutableState showLearningClear = (MutableState) learningClearState;
            Object audioClearState = composer.rememberedValue();
            if (audioClearState == emptyMarker) {
                audioClearState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(audioClearState);
            }
            MutableState showAudioClear = (MutableState) audioClearState;
            Object selectedState = composer.rememberedValue();
            if (selectedState == emptyMarker) {
                selectedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedState);
            }
            MutableState selected = (MutableState) selectedState;
            Object queryState = composer.rememberedValue();
            if (queryState == emptyMarker) {
                queryState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(queryState);
            }
            MutableState query = (MutableState) queryState;
            boolean hasSelection = selected.getValue() != null;
            Object onBack = composer.rememberedValue();
            if (onBack == emptyMarker) {
                onBack = new rt4(selected, 5);
                composer.updateRememberedValue(onBack);
            }
            // ob.F receives whether a section is selected and the remembered rt4(selected, 5). 48
            // presets its slot 1 for that stable callback.
            ob.F(hasSelection, (Function0) onBack, composer, 48);
            Object pendingTargetState = composer.rememberedValue();
            if (pendingTargetState == emptyMarker) {
                pendingTargetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingTargetState);
            }
            MutableState pendingTarget = (MutableState) pendingTargetState;
            // viewerQueryEffect is rebuilt when the query string's slot 4 reads 4 (16384 = 4 <<
            // 12), and it runs under the query as its key. It also receives pendingTarget and
            // selected. onAlarmViewerQueryChange's preset slot plays no part in rebuilding it.
            boolean viewerQueryChanged = (dirty1 & 0xe000) == 16384;
            Object viewerQueryEffect = composer.rememberedValue();
            if (viewerQueryChanged || viewerQueryEffect == emptyMarker) {
                viewerQueryEffect = new eq(alarmViewerQuery, onAlarmViewerQueryChange, pendingTarget, selected, null);
                composer.updateRememberedValue(viewerQueryEffect);
            }
            Effects.launched(alarmViewerQuery, (Function2) viewerQueryEffect, composer);
            // The selection effect p41 is rebuilt when selectedSection's slot 6 reads 4 (1048576),
            // and Effects.launched uses selectedSection itself as the key. It receives
            // onSelectWhisperModel and the local selected state.
            boolean selectedSectionChanged = (dirty1 & 0x380000) == 1048576;
            Object selectionEffect = composer.rememberedValue();
            if (selectedSectionChanged || selectionEffect == emptyMarker) {
                selectionEffect = new p41(selectedSection, onSelectWhisperModel, selected, null);
                composer.updateRememberedValue(selectionEffect);
            }
            Effects.launched(selectedSection, (Function2) selectionEffect, composer);
            // The scroll state starts at 0. vj(scrollState, null, 22) runs with the currently
            // shown section as key and is rebuilt only when changedInstance reports a different
            // scroll state object.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            SettingsSection current = (SettingsSection) selected.getValue();
            boolean scrollStateChanged = composer.changedInstance(scrollState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollStateChanged || scrollEffect == emptyMarker) {
                scrollEffect = new vj(scrollState, null, 22);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launched(current, (Function2) scrollEffect, composer);
            // The column fills the available size with 16 units of padding, then scrolls
            // vertically with the remembered state; true is the enabled flag.
            Modifier columnModifier = ScrollKt.verticalScroll(PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 16.0F), scrollState, true, null, false);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composer, NodeInitializer.NONE);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            SettingsSection shown = (SettingsSection) selected.getValue();
            // One remembered lambda serves the selected section and any nested child below, so all
            // of them get the same dependencies. They also share the local states pendingTarget,
            // selected, both clear flags and pendingDelete, which the dialogs after the column
            // read.
            ComposableLambda sectionContent = ComposableLambdaKt.rememberComposableLambda(778802173, true,
                    new ut4(whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation,
                            messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs,
                            timePrefs, chatState, notifications, onImportHomeAssistant, coroutineScope, pendingTarget,
                            selected, showLearningClear, showAudioClear, pendingDelete),
                    composer, 54);
            // flatLayout is collected from application.y().g on both branches. showAdvanced, from
            // application.y().e, is collected only while no section is selected.
            State flatLayout = SnapshotStateKt.collectAsState(application.y().g, null, composer, 0, 1);
            if (shown == null) {
                composer.startReplaceGroup(108830540);
                State showAdvanced = SnapshotStateKt.collectAsState(application.y().e, null, composer, 0, 1);
                String queryText = (String) query.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Object onQueryChange = composer.rememberedValue();
                if (onQueryChange == emptyMarker) {
                    onQueryChange = new gi3(query, 14);
                    composer.updateRememberedValue(onQueryChange);
                }
                TextFields.field(queryText, (Function1) onQueryChange, fieldModifier, false, false, null, null, g92.j, g92.k,
                        ComposableLambdaKt.rememberComposableLambda(1788659589, true, new m7(query, 12), composer, 54), null, null, null, null, true, 0, 0, null, null,
                        composer, 918553008, 12582912, 8256632);
                // The field shows the untrimmed query, and gi3(query, 14) is created once because
                // query is remembered. The branch uses the trimmed text. Example: "  wifi " shows
                // as typed but SearchResults gets "wifi", while a query of only spaces trims to
                // empty and falls through to the section list.
                String trimmedQuery = StringsKt.trim((CharSequence) (String) query.getValue()).toString();
                if (trimmedQuery.length() > 0) {
                    composer.startReplaceGroup(-550648967);
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 6);
                        composer.updateRememberedValue(onSelect);
                    }
                    // dirty1 >> 3 & 0x380 carries lazyColumn's slot 3 (bits 10 to 12) to slot 2 of
                    // SearchResults. 0x30 presets slot 1 for the remembered onSelect. Slot 0 stays
                    // 0, so the trimmed string is compared there.
                    SearchResults(trimmedQuery, (Function1) onSelect, lazyColumn, composer, dirty1 >> 3 & 0x380 | 0x30);
                    composer.endReplaceGroup();
                } else if ((Boolean) flatLayout.getValue()) {
                    composer.startReplaceGroup(109989134);
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 7);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 onSelectSection = (Function1) onSelect;
                    boolean advanced = (Boolean) showAdvanced.getValue();
                    boolean applicationChanged = composer.changed(application);
                    Object onAdvancedChange = composer.rememberedValue();
                    if (applicationChanged || onAdvancedChange == emptyMarker) {
                        onAdvancedChange = new zs4(application, 0);
                        composer.updateRememberedValue(onAdvancedChange);
                    }
                    // dirty1 >> 6 & 0x70 carries lazyColumn's slot 3 to slot 1, and 6 presets slot
                    // 0 for the remembered selector. Example: lazyColumn reading 4 is 0x800;
                    // shifted right 6 it is 0x20, the value 4 in slot 1. The zs4 callbacks are
                    // rebuilt when composer.changed(application) is true.
                    FlatSectionList(onSelectSection, lazyColumn, advanced, (Function1) onAdvancedChange, composer,
                            dirty1 >> 6 & 0x70 | 6);
                    boolean applicationChanged1 = composer.changed(application);
                    Object onLayoutChange = composer.rememberedValue();
                    if (applicationChanged1 || onLayoutChange == emptyMarker) {
                        onLayoutChange = new zs4(application, 1);
                        composer.updateRememberedValue(onLayoutChange);
                    }
                    LayoutToggleButton(true, (Function1) onLayoutChange, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(110554791);
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == emptyMarker) {
                        onSelect = new gi3(selected, 13);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 onSelectSection = (Function1) onSelect;
                    boolean advanced = (Boolean) showAdvanced.getValue();
                    boolean applicationChanged = composer.changed(application);
                    Object onAdvancedChange = composer.rememberedValue();
                    if (applicationChanged || onAdvancedChange == emptyMarker) {
                        onAdvancedChange = new zs4(application, 2);
                        composer.updateRememberedValue(onAdvancedChange);
                    }
                    GroupedSectionList(onSelectSection, lazyColumn, advanced, (Function1) onAdvancedChange, composer,
                            dirty1 >> 6 & 0x70 | 6);
                    boolean applicationChanged1 = composer.changed(application);
                    Object onLayoutChange = composer.rememberedValue();
                    if (applicationChanged1 || onLayoutChange == emptyMarker) {
                        onLayoutChange = new zs4(application, 3);
                        composer.updateRememberedValue(onLayoutChange);
                    }
                    LayoutToggleButton(false, (Function1) onLayoutChange, composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(111133437);
                // SectionHeader receives grouped, which is !flat, in its hasQuery slot, so only
                // grouped pages may show the alternative title. onBackClick, rt4(selected, 1), is
                // created once.
                boolean flat = (Boolean) flatLayout.getValue();
                boolean grouped = !flat;
                Object onBackClick = composer.rememberedValue();
                if (onBackClick == emptyMarker) {
                    onBackClick = new rt4(selected, 1);
                    composer.updateRememberedValue(onBackClick);
                }
                SectionHeader(shown, (Function0) onBackClick, grouped, composer, 48);
                sectionContent.invoke(shown, composer, sectionContentChanged);
                if (!flat) {
                    composer.startReplaceGroup(111314756);
                    // In the grouped layout the sections nested under this one follow it on the same page.
                    LinkedHashMap children = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) SettingsScreen.sectionGroups.entrySet()) {
                        if (entry.getValue() == shown) {
                            children.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (SettingsSection child : (Set<SettingsSection>) children.keySet()) {
                        SubsectionTitle(StringResources_androidKt.stringResource(child.j, composer, 0), child.k, composer, 0);
                        sectionContent.invoke(child, composer, sectionContentChanged);
                    }
                } else {
                    composer.startReplaceGroup(91171855);
                }
                composer.endReplaceGroup();
                // The first endReplaceGroup closes the inner flat or grouped group; the second
                // closes the outer 111133437 group.
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The dialogs come after composer.endNode(), outside the column, and each shows only
            // while its state is set.
            zs3 toDelete = (zs3) pendingDelete.getValue();
            // A pending zs3 value opens ConfirmDeleteDialog with its two ints a and b. The confirm
            // q7 is rebuilt when conversation or the zs3 instance changes, while the dismiss
            // rt4(pendingDelete, 2) is created once. 3072 presets slot 3, the fourth argument.
            if (toDelete == null) {
                composer.startReplaceGroup(-1225849652);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1225849651);
                int first = toDelete.a;
                int second = toDelete.b;
                boolean invalid = composer.changed(conversation) | composer.changedInstance(toDelete);
                Object onConfirm = composer.rememberedValue();
                if (invalid || onConfirm == emptyMarker) {
                    onConfirm = new q7(conversation, toDelete, pendingDelete, 19);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirm = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(pendingDelete, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                ConfirmDeleteDialog(first, second, confirm, (Function0) onDismiss, composer, 3072);
                composer.endReplaceGroup();
            }
            // The learning and audio clear dialogs reuse ee0.f in the same way as
            // ClearConversationsDialog. Confirm is sf3 over learning (7) or conversation (8) and
            // is rebuilt when that receiver changes; dismiss is rt4 with 3 or 4, created once.
            // 24576 is 0x6000, which puts 6 in slot 4, the dismiss callback.
            if ((Boolean) showLearningClear.getValue()) {
                composer.startReplaceGroup(-1225469653);
                String title = StringResources_androidKt.stringResource(R.string.settings_learning_clear_title, composer, 0);
                String message = StringResources_androidKt.stringResource(R.string.settings_learning_clear_message, composer, 0);
                String apply = StringResources_androidKt.stringResource(R.string.settings_learning_clear_apply, composer, 0);
                boolean learningChanged = composer.changed(learning);
                Object onConfirm = composer.rememberedValue();
                if (learningChanged || onConfirm == emptyMarker) {
                    onConfirm = new sf3(learning, 7, showLearningClear);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirm = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(showLearningClear, 3);
                    composer.updateRememberedValue(onDismiss);
                }
                ee0.f(title, message, apply, confirm, (Function0) onDismiss, null, composer, 24576, 32);
            } else {
                composer.startReplaceGroup(-1246419515);
            }
            composer.endReplaceGroup();
            if ((Boolean) showAudioClear.getValue()) {
                composer.startReplaceGroup(-1224967019);
                String title = StringResources_androidKt.stringResource(R.string.settings_audio_clear_title, composer, 0);
                String message = StringResources_androidKt.stringResource(R.string.settings_audio_clear_message, composer, 0);
                String apply = StringResources_androidKt.stringResource(R.string.settings_audio_clear_apply, composer, 0);
                boolean conversationChanged = composer.changed(conversation);
                Object onConfirm = composer.rememberedValue();
                if (conversationChanged || onConfirm == emptyMarker) {
                    onConfirm = new sf3(conversation, 8, showAudioClear);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirm = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == emptyMarker) {
                    onDismiss = new rt4(showAudioClear, 4);
                    composer.updateRememberedValue(onDismiss);
                }
                ee0.f(title, message, apply, confirm, (Function0) onDismiss, null, composer, 24576, 32);
            } else {
                composer.startReplaceGroup(-1246419515);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tt4(whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation,
                    messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, lazyColumn,
                    alarmViewerQuery, onAlarmViewerQueryChange, selectedSection, onSelectWhisperModel,
                    onImportHomeAssistant, changed));
        }
    }

    /**
     * Lists the sections whose title, enum name or keywords contain the query, in the order of
     * SettingsSection.y, inside one card built by ys4 with selector 0. With no match it shows
     * settings_search_no_results formatted with the query. As SettingsContent calls it, the first
     * argument is the trimmed query and the second the section selector.
     */
    public static final void SearchResults(String alarmViewerQuery, Function1 onAlarmViewerQueryChange, Map lazyColumn,
            Composer composer, int changed) {
        composer.startRestartGroup(-1483907298);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(alarmViewerQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onAlarmViewerQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(lazyColumn) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The needle is lowered once with Locale.ROOT, and titles and enum names are lowered
            // the same way. Keywords are compared as stored, without lowering, so only lowercase
            // keyword text can match. Example: needle "wifi" matches a keyword "wifi" but not
            // "WiFi".
            String needle = alarmViewerQuery.toLowerCase(Locale.ROOT);
            // stringResource is a composable call, so the loop that reads every section title runs
            // inside its own replace group.
            composer.startReplaceGroup(-105762297);
            ud1 entries = SettingsSection.y;
            ArrayList titledSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            b1 iterator = new b1(0, entries);
            while (iterator.hasNext()) {
                SettingsSection section = (SettingsSection) iterator.next();
                String title = StringResources_androidKt.stringResource(section.j, composer, 0);
                titledSections.add(new Pair(section, title));
            }
            composer.endReplaceGroup();
            ArrayList matching = new ArrayList<>();
            // A section matches by its title, its enum name or one of its keywords.
            sections:
            for (Object item : titledSections) {
                Pair pair = (Pair) item;
                SettingsSection section = (SettingsSection) pair.getFirst();
                String title = (String) pair.getSecond();
                Locale locale = Locale.ROOT;
                String lowerTitle = title.toLowerCase(locale);
                if (!StringsKt.contains(lowerTitle, needle, false)) {
                    String lowerName = section.name().toLowerCase(locale);
                    if (!StringsKt.contains(lowerName, needle, false)) {
                        List keywords = section.p;
                        // An empty keyword list goes straight to the next section.
                        if (keywords != null && keywords.isEmpty()) {
                            continue;
                        }
                        Iterator keywordIterator = keywords.iterator();
                        do {
                            if (!keywordIterator.hasNext()) {
                                continue sections;
                            }
                        } while (!StringsKt.contains((String) keywordIterator.next(), needle, false));
                    }
                }
                matching.add(item);
            }
            // results keeps only the sections and drops the title strings that were needed for
            // matching.
            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            for (Pair pair : (ArrayList<Pair>) matching) {
                results.add((SettingsSection) pair.getFirst());
            }
            boolean empty = results.isEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (empty) {
                composer.startReplaceGroup(1016628948);
                // The message takes the query as its format argument and is drawn in bodyMedium
                // with the onSurfaceVariant colour and 16 units of padding.
                String message = StringResources_androidKt.stringResource(R.string.settings_search_no_results, new Object[]{alarmViewerQuery}, composer, 0);
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long color = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Text.Text(message, PaddingModifiers.padding(modifierCompanion, 16.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, style, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1016906770);
                Cards.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-54748088, true, new ys4(results, lazyColumn, onAlarmViewerQueryChange, 0), composer, 54), composer,
                        196614, 30);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ue(changed, 12, alarmViewerQuery, onAlarmViewerQueryChange, lazyColumn));
        }
    }

    /**
     * Draws one line in titleMedium with the primary colour. BinaryUtils.concat receives helpText
     * first, then a two-space string, then description. Both strings are compared with
     * changedInstance, and mask 0x13 covers bit 0 and slots 0 and 1. SettingsContent passes
     * changed 0.
     */
    public static final void SubsectionTitle(String description, String helpText, Composer composer, int changed) {
        composer.startRestartGroup(689800933);
        int dirty = changed | (composer.changedInstance(description) ? 4 : 2) | (composer.changedInstance(helpText) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String text = BinaryUtils.concat(helpText, "  ", description);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long color = ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Text.Text(text, PaddingModifiers.padding(Modifier.Companion, 4.0F, 8.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vt4(changed, 0, description, helpText));
        }
    }

    /**
     * The fourth argument, onConfirm, becomes kp5.b's first argument, the position where
     * LearnedPhrasesDialog puts its onDismiss, and also goes into dp(14, ...). The third,
     * onDismiss, goes into dp(13, ...), and ct4(helpText2, title2) builds the body from the two
     * ints. SettingsContent passes its confirm lambda third and its dismiss lambda fourth.
     */
    public static final void ConfirmDeleteDialog(int title2, int helpText2, Function0 onDismiss, Function0 onConfirm, Composer composer,
            int changed) {
        composer.startRestartGroup(-90896328);
        // Only slots 0 to 2 are computed; slot 3 comes from changed. The caller's 3072 (0xc00, 6
        // in slot 3) sets bit 10, so the 0x493 test can still match 1170.
        int dirty = changed | (composer.changed(title2) ? 4 : 2) | (composer.changed(helpText2) ? 32 : 16)
                | (composer.changed(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // 1772598 is 0x1b0c36, which puts 6 in slots 0, 1, 3, 5 and 6 of kp5.b: the preset
            // callback, the three lambdas and the null after the body.
            kp5.b(onConfirm, ComposableLambdaKt.rememberComposableLambda(-1186893584, true, new dp(13, onDismiss), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1771665234, true, new dp(14, onConfirm), composer, 54), g92.A,
                    ComposableLambdaKt.rememberComposableLambda(1646144587, true, new ct4(helpText2, title2), composer, 54), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dt4(title2, helpText2, onDismiss, onConfirm, changed));
        }
    }
}
