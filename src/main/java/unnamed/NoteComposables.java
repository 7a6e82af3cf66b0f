/*
 * Builds the Compose UI for the notes list. NotesScreen collects notes and query from the view
 * model and remembers the player, position and duration states plus two visibility flags. Inside a
 * full-size box it lays out a column with the header, the search field and either EmptyState or a
 * lazy list, then a delete-all dialog, a floating button, and outside the box an optional menu
 * sheet. FileSelector and NotesScaffold are further screen pieces. stopAndReleasePlayer clears the
 * shared player states. Each of the four composables opens a restart group, computes dirty bits,
 * skips when nothing changed, and registers an updater that can re-run it.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

import android.media.MediaPlayer;

import com.beldazo.wristotle.R;

import java.util.Iterator;
import java.util.List;

public abstract class NoteComposables {
    /**
     * Static composition local whose default value comes from the ValueFactory built just above.
     */
    public static final ProvidableCompositionLocal DefaultTheme;

    static {
        ValueFactory factory = new ValueFactory(1);
        DefaultTheme = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Shows the audio files of a note: a single button for one file, a row of numbered chips for several.
     * Nothing is drawn when the list is empty.
     */
    public static final void FileSelector(List files, Integer selectedIndex, Callback onSelect, Action onDeselect,
            Composer uiNode, int changed) {
        // This restart group must be closed by endRestartGroup on every exit path, including the
        // two early returns below.
        uiNode.startRestartGroup(-452394119);
        // Each parameter owns a 3-bit slot in dirty. files uses 4 or 2, selectedIndex 32 or 16,
        // onSelect 256 or 128, onDeselect 2048 or 1024. The higher value means the argument
        // differs from the last composition.
        int dirty = changed | (uiNode.changedInstance(files) ? 4 : 2) | (uiNode.changed(selectedIndex) ? 32 : 16)
                | (uiNode.changedInstance(onSelect) ? 256 : 128) | (uiNode.changedInstance(onDeselect) ? 2048 : 1024);
        ScopeUpdateScope scope;
        // The first argument is false only when every slot holds its lower flag and bit 0 is
        // clear: 2 | 16 | 128 | 1024 = 1170, which is 0x493 without bit 0. In every other case the
        // body runs again.
        if (uiNode.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // An empty list draws nothing, but it still registers an updater so the scope can be
            // restarted once files arrive.
            if (files.isEmpty()) {
                scope = uiNode.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FileSelectorUpdater(files, selectedIndex, onSelect, onDeselect, changed, 1));
                }
                return;
            }
            int size = files.size();
            // This sentinel is what rememberedValue returns for a slot that has never been
            // written. Comparing against it detects first composition.
            Object empty = Composer.Companion.getEmpty();
            if (size == 1) {
                uiNode.startReplaceGroup(334418699);
                // A null selectedIndex leaves the single file unselected. Only index 0 counts as
                // selected here.
                boolean selected = selectedIndex != null && selectedIndex.intValue() == 0;
                // The handler is rebuilt when the selection flips or either callback changed
                // (onDeselect's slot holding 2048, onSelect's holding 256). Keep the
                // non-short-circuit |, so changed(boolean) is called on every pass.
                boolean invalid = uiNode.changed(selected) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
                Object onClick = uiNode.rememberedValue();
                // The cached click handler is reused unless the selection or a callback changed,
                // or the slot is new.
                if (invalid || onClick == empty) {
                    onClick = new SingleFileClick(selected, onDeselect, onSelect);
                    uiNode.updateRememberedValue(onClick);
                }
                // The button's content lambda receives the same selected value that built the
                // handler, so the label and the click behaviour stay in step.
                NoteWidgets.fileButton((Action) onClick, null, false, null, null,
                        LambdaUtils.composableLambda(1817052009, new FlagContent(selected, 6), uiNode), uiNode, 1572864, 62);
                uiNode.endReplaceGroup();
                scope = uiNode.endRestartGroup();
                if (scope != null) {
                    // This early return registers its own updater, with a different trailing value
                    // from the empty-list and row paths.
                    scope.updateScope(new FileSelectorUpdater(files, selectedIndex, onSelect, onDeselect, changed, 2));
                }
                return;
            }
            // This empty replace group uses a key distinct from the single-file branch's
            // 334418699, so the two branches occupy different groups.
            uiNode.startReplaceGroup(323333161);
            uiNode.endReplaceGroup();
            // Lays the chips out in a row with 4 dp spacing, centred vertically.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(4.0F, new ArrangementAlignment(0)),
                    Alignments.centerVertically, uiNode, 54);
            // The long composite key hash is folded to an int, which is the form the key-hash
            // setter receives.
            int keyHash = Long.hashCode(uiNode.getCompositeKeyHashCode());
            CompositionLocalMap localMap = uiNode.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierUtils.materialize(uiNode, Modifier.Companion);
            NodeFactory factory = UiNodeOps.factory;
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused and its properties are updated through the setters below.
            uiNode.startReusableNode();
            if (uiNode.getInserting()) {
                uiNode.createNode(factory);
            } else {
                uiNode.useNode();
            }
            NodeUpdater.set(uiNode, UiNodeOps.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(uiNode, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.setHash(uiNode, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.runHook(uiNode, UiNodeOps.onReattach);
            NodeUpdater.set(uiNode, UiNodeOps.setModifier, modifier);
            uiNode.startReplaceGroup(-1924381180);
            // The index is counted by hand. When it wraps negative after Integer.MAX_VALUE items,
            // throwIndexOverflow is called before any chip is built for it.
            Iterator iterator = files.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                iterator.next();
                int next = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                // Each chip compares its own position with selectedIndex. For example,
                // selectedIndex 2 selects only the third chip.
                boolean selected = selectedIndex != null && selectedIndex.intValue() == index;
                // All chips share one replace group, so remembered slots are positional.
                // changed(index) rebuilds the handler when this position last held a different
                // index.
                boolean invalid = uiNode.changed(selected) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256
                        | uiNode.changed(index);
                Object onClick = uiNode.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new FileChipClick(index, onDeselect, onSelect, selected);
                    uiNode.updateRememberedValue(onClick);
                }
                // The first lambda renders the chip's index label. The second renders the
                // selection state for this chip.
                Chips.chip((Action) onClick, LambdaUtils.composableLambda(-534994469, new IndexLabel(index, 1), uiNode),
                        null, false, LambdaUtils.composableLambda(616500702, new FlagContent(selected, 4), uiNode),
                        null, null, null, null, uiNode, 24624, 2028);
                index = next;
            }
            uiNode.endReplaceGroup();
            // Closes the row node opened by startReusableNode. The chip group must already be
            // closed at this point.
            uiNode.endNode();
        } else {
            // Nothing changed and no forced run was requested, so the previous output for this
            // group is kept as is.
            uiNode.skipToGroupEnd();
        }
        scope = uiNode.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The updater is given the caller's original changed, not dirty, so a restart recomputes
        // the change bits from scratch.
        scope.updateScope(new FileSelectorUpdater(files, selectedIndex, onSelect, onDeselect, changed, 0));
    }

    /**
     * Renders a centred full-size column with one title. When not searching, a 4 dp spacer and a
     * subtitle in the palette's secondary text colour follow the title.
     */
    public static final void EmptyState(boolean searching, Composer uiNode, int changed) {
        uiNode.startRestartGroup(1870429470);
        // The body runs when searching changed (dirty becomes 4 or 6) or when bit 0 of changed is
        // set. Example: changed 0 and searching unchanged gives dirty 2, so 2 & 3 equals 2 and the
        // group is skipped.
        int dirty = changed | (uiNode.changed(searching) ? 4 : 2);
        if (uiNode.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(LayoutHelpers.CENTER, centerHorizontally, uiNode, 54);
            int keyHash = Long.hashCode(uiNode.getCompositeKeyHashCode());
            CompositionLocalMap localMap = uiNode.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierUtils.materialize(uiNode, fillMaxSize);
            NodeFactory factory = UiNodeOps.factory;
            uiNode.startReusableNode();
            if (uiNode.getInserting()) {
                uiNode.createNode(factory);
            } else {
                uiNode.useNode();
            }
            NodeUpdater.set(uiNode, UiNodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(uiNode, UiNodeOps.setLocalMap, localMap);
            NodeUpdater.setHash(uiNode, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.runHook(uiNode, UiNodeOps.onReattach);
            NodeUpdater.set(uiNode, UiNodeOps.setModifier, modifier);
            // The title resource depends on searching, so a search with no hits reads differently
            // from an empty notebook.
            String title = StringResources.get(searching ? R.string.notes_empty_search_title : R.string.notes_empty_title,
                    uiNode);
            CompositionLocal typography = TypographyLocal.KEY;
            // The title style is titleMedium, read from the typography composition local.
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) uiNode.consume(typography)).titleMedium, uiNode, 0, 0, 131070);
            if (!searching) {
                // Both branches open a replace group with their own key, so the shared
                // endReplaceGroup() below always closes whichever one was opened.
                uiNode.startReplaceGroup(1406203430);
                Spacers.spacer(uiNode, SizeModifiers.height(Modifier.Companion, 4.0F));
                String subtitle = StringResources.get(R.string.notes_empty_subtitle, uiNode);
                TextStyle bodySmall = ((TextStyles) uiNode.consume(typography)).bodySmall;
                Texts.text(subtitle, null, ((ColorPalette) uiNode.consume(ColorLocal.KEY)).secondaryText, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, bodySmall, uiNode, 0, 0, 131066);
            } else {
                uiNode.startReplaceGroup(1397582330);
            }
            uiNode.endReplaceGroup();
            uiNode.endNode();
        } else {
            uiNode.skipToGroupEnd();
        }
        ScopeUpdateScope scope = uiNode.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagContent(changed, 5, searching));
        }
    }

    /**
     * Wraps a NotesScaffoldContent lambda, which captures all six arguments, in a scaffold.
     */
    public static final void NotesScaffold(NoteEntity note, List files, Integer num, Callback onItemClick, Action onPlay,
            Action onDelete, Composer uiNode, int changed) {
        uiNode.startRestartGroup(1584273189);
        // Slots are note 4/2, files 32/16, num 256/128, onItemClick 2048/1024 and onDelete
        // 131072/65536. onPlay is not checked here.
        int dirty = changed | (uiNode.changed(note) ? 4 : 2) | (uiNode.changedInstance(files) ? 32 : 16)
                | (uiNode.changed(num) ? 256 : 128) | (uiNode.changedInstance(onItemClick) ? 2048 : 1024)
                | (uiNode.changedInstance(onDelete) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536. The 8192 in onPlay's slot can only come from changed,
        // because onPlay's bits are never set in this method.
        if (uiNode.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Scaffolds.scaffold(null, null, null, CollectionHelpers.insetsOf(62), null,
                    LambdaUtils.composableLambda(-81237737,
                            new NotesScaffoldContent(note, files, num, onItemClick, onPlay, onDelete), uiNode),
                    uiNode, 196608, 23);
        } else {
            uiNode.skipToGroupEnd();
        }
        ScopeUpdateScope scope = uiNode.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotesScaffoldUpdater(note, files, num, onItemClick, onPlay, onDelete, changed));
        }
    }

    /**
     * Composes the whole notes screen for one view model. Only a change of view model instance, or
     * a forced run, makes the body execute again from this scope.
     */
    public static final void NotesScreen(DictationViewModel dictationViewModel, Composer uiNode, int changed) {
        uiNode.startRestartGroup(-820444063);
        int dirty = changed | (uiNode.changedInstance(dictationViewModel) ? 4 : 2);
        if (uiNode.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Collecting notes and query as State makes the screen recompose whenever either flow
            // emits a new value.
            State notes = States.collectAsState(dictationViewModel.notes, uiNode);
            State query = States.collectAsState(dictationViewModel.query, uiNode);
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep their order and count. Otherwise the casts to MutableState would read the
            // wrong slots.
            Object remembered = uiNode.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The player, position and duration start as null, meaning no playback. The two
                // dialog flags below start false.
                remembered = States.mutableStateOf(null);
                uiNode.updateRememberedValue(remembered);
            }
            MutableState playerState = (MutableState) remembered;
            Object rememberedPosition = uiNode.rememberedValue();
            if (rememberedPosition == empty) {
                rememberedPosition = States.mutableStateOf(null);
                uiNode.updateRememberedValue(rememberedPosition);
            }
            MutableState positionState = (MutableState) rememberedPosition;
            Object rememberedDuration = uiNode.rememberedValue();
            if (rememberedDuration == empty) {
                rememberedDuration = States.mutableStateOf(null);
                uiNode.updateRememberedValue(rememberedDuration);
            }
            MutableState durationState = (MutableState) rememberedDuration;
            Object rememberedDeleteAll = uiNode.rememberedValue();
            if (rememberedDeleteAll == empty) {
                rememberedDeleteAll = States.mutableStateOf(Boolean.FALSE);
                uiNode.updateRememberedValue(rememberedDeleteAll);
            }
            MutableState showDeleteAll = (MutableState) rememberedDeleteAll;
            Object rememberedSheet = uiNode.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = States.mutableStateOf(Boolean.FALSE);
                uiNode.updateRememberedValue(rememberedSheet);
            }
            MutableState showSheet = (MutableState) rememberedSheet;
            Object disposer = uiNode.rememberedValue();
            if (disposer == empty) {
                // The disposer captures the three player states and is built once. Because the
                // states are remembered, the same objects stay valid for the life of the screen.
                disposer = new PlayerDisposer(playerState, positionState, durationState, 2);
                uiNode.updateRememberedValue(disposer);
            }
            // The effect key is the constant UnitResult.INSTANCE, so the effect is set up once and
            // its disposal runs only when the screen leaves composition.
            Callback onDispose = (Callback) disposer;
            // Releases the media player when the screen leaves the composition
            Effects.disposableEffect(UnitResult.INSTANCE, onDispose, uiNode);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The outer box fills the screen. This lets the floating button below align to
            // bottomEnd over the column.
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(uiNode.getCompositeKeyHashCode());
            CompositionLocalMap localMap = uiNode.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierUtils.materialize(uiNode, fillMaxSize);
            NodeFactory factory = UiNodeOps.factory;
            uiNode.startReusableNode();
            if (uiNode.getInserting()) {
                uiNode.createNode(factory);
            } else {
                uiNode.useNode();
            }
            // The setters are held in locals so that the inner column node can reuse the same
            // ones.
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(uiNode, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(uiNode, setLocalMap, localMap);
            Integer boxKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.setHash(uiNode, boxKeyHash, setKeyHash);
            NodeHook onReattach = UiNodeOps.onReattach;
            NodeUpdater.runHook(uiNode, onReattach);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(uiNode, setModifier, boxModifier);
            // The column fills the box with 16 dp padding and places its children 8 dp apart,
            // aligned to the start.
            Modifier columnModifier = LayoutHelpers.padding(fillMaxSize, 16.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, new ArrangementAlignment(0)), Alignments.start, uiNode, 6);
            int columnKeyHash = Long.hashCode(uiNode.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = uiNode.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(uiNode, columnModifier);
            uiNode.startReusableNode();
            if (uiNode.getInserting()) {
                uiNode.createNode(factory);
            } else {
                uiNode.useNode();
            }
            NodeUpdater.set(uiNode, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(uiNode, setLocalMap, columnLocalMap);
            Helpers.setHashAndAttach(columnKeyHash, uiNode, setKeyHash, uiNode, onReattach);
            NodeUpdater.set(uiNode, setModifier, columnMaterialized);
            Texts.text(StringResources.get(R.string.notes_header, uiNode), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, ((TextStyles) uiNode.consume(TypographyLocal.KEY)).titleLarge, uiNode, 0, 0, 131070);
            String queryText = (String) query.getValue();
            boolean viewModelChanged = uiNode.changedInstance(dictationViewModel);
            Object setQuery = uiNode.rememberedValue();
            // The setQuery reference is bound to the current view model and is rebuilt only when
            // the view model instance changes.
            if (viewModelChanged || setQuery == empty) {
                MethodRef reference = new MethodRef(1, dictationViewModel, DictationViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0, 8);
                uiNode.updateRememberedValue(reference);
                setQuery = reference;
            }
            FunctionHandle onQueryChange = (FunctionHandle) setQuery;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Inputs.searchField(queryText, (Callback) onQueryChange, fieldModifier, false, false, null, NoteIcons.SEARCH,
                    null, null, null, null, null, null, null, true, 0, 0, null, null, uiNode, 1573248, 12582912, 8257464);
            // With no notes, EmptyState is shown in searching mode only when the query has
            // non-blank text. Example: a query of "  " is blank, so the plain empty title and
            // subtitle appear.
            if (((List) notes.getValue()).isEmpty()) {
                uiNode.startReplaceGroup(190688443);
                EmptyState(!StringUtils.isBlank((String) query.getValue()), uiNode, 0);
                uiNode.endReplaceGroup();
            } else {
                uiNode.startReplaceGroup(190825432);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementAlignment(0));
                PaddingValues contentPadding = LayoutHelpers.bottomPadding(80.0F);
                // The list content captures the notes state, the view model, the player states and
                // the delete-all flag. It is rebuilt when the notes state or view model changes.
                boolean invalid = uiNode.changed(notes) | uiNode.changedInstance(dictationViewModel);
                Object content = uiNode.rememberedValue();
                if (invalid || content == empty) {
                    content = new NotesListContent(notes, dictationViewModel, positionState, durationState, playerState,
                            showDeleteAll, 1);
                    uiNode.updateRememberedValue(content);
                }
                LazyLists.lazyColumn(24966, 490, null, null, spacing, uiNode, null, (Callback) content, null, fillMaxSize,
                        contentPadding, false);
                uiNode.endReplaceGroup();
            }
            // This closes the column only. The dialog and floating button that follow are still
            // children of the box.
            uiNode.endNode();
            // Both branches open a replace group with their own key, and the shared
            // endReplaceGroup below closes whichever one was opened.
            if ((Boolean) showDeleteAll.getValue()) {
                uiNode.startReplaceGroup(-43584677);
                String title = StringResources.get(R.string.notes_delete_all, uiNode);
                String warning = StringResources.get(R.string.notes_delete_all_warning, uiNode);
                String confirm = StringResources.get(R.string.notes_delete_all_confirm, uiNode);
                String cancel = StringResources.get(R.string.cancel, uiNode);
                boolean confirmChanged = uiNode.changedInstance(dictationViewModel);
                Object onConfirm = uiNode.rememberedValue();
                // The confirm handler needs the current view model, so it is rebuilt when the view
                // model changes. The captured states are stable remembered objects.
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new DeleteAllConfirm(playerState, positionState, durationState, showDeleteAll,
                            dictationViewModel);
                    uiNode.updateRememberedValue(onConfirm);
                }
                Object onDismiss = uiNode.rememberedValue();
                // The dismiss handler only touches showDeleteAll, which never changes identity, so
                // it is built once.
                if (onDismiss == empty) {
                    onDismiss = new FlagToggle(showDeleteAll, 11);
                    uiNode.updateRememberedValue(onDismiss);
                }
                Dialogs.confirmDialog(title, warning, confirm, (Action) onConfirm, (Action) onDismiss, cancel, uiNode,
                        24576, 0);
            } else {
                uiNode.startReplaceGroup(-50769733);
            }
            uiNode.endReplaceGroup();
            Object onFabClick = uiNode.rememberedValue();
            if (onFabClick == empty) {
                onFabClick = new FlagToggle(showSheet, 12);
                uiNode.updateRememberedValue(onFabClick);
            }
            // The floating button is aligned to the box's bottom-end corner with 16 dp padding.
            // Its click handler is remembered once, like the sheet's close handler.
            Buttons.floatingButton((Action) onFabClick,
                    LayoutHelpers.padding(BoxAlign.align(modifier, Alignments.bottomEnd), 16.0F), null, 0L, 0L, null,
                    uiNode, 12582918);
            // Closes the box. The sheet below is composed outside it.
            uiNode.endNode();
            if ((Boolean) showSheet.getValue()) {
                uiNode.startReplaceGroup(815089398);
                Object onClose = uiNode.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagToggle(showSheet, 13);
                    uiNode.updateRememberedValue(onClose);
                }
                // Passes the view model's slot from dirty (bits 1 to 3) together with 0x30 for the
                // second argument's slot.
                NoteWidgets.notesMenuSheet(dictationViewModel, (Action) onClose, uiNode, dirty & 0xe | 0x30);
            } else {
                uiNode.startReplaceGroup(807055841);
            }
            uiNode.endReplaceGroup();
        } else {
            uiNode.skipToGroupEnd();
        }
        ScopeUpdateScope scope = uiNode.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotesScreenUpdater(dictationViewModel, changed));
        }
    }

    /**
     * Stops and releases the current player, then clears all three states. With no player, only
     * the states are cleared.
     */
    public static final void stopAndReleasePlayer(MutableState playerState, MutableState positionState,
            MutableState durationState) {
        MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Throwable ignored) {
                // The player is released below even if stopping fails
            }
        }
        MediaPlayer mediaPlayer2 = (MediaPlayer) playerState.getValue();
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Position and duration are cleared together with the player, so none of the three is left
        // describing playback that has ended.
        playerState.setValue(null);
        positionState.setValue(null);
        durationState.setValue(null);
    }
}
