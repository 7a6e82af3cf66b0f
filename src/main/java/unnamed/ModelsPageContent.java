/*
 * Composable body that draws the Whisper models settings page as a padded column: a section
 * header, an optional notice card, an optional reveal button, and, when showHideButton is set, the
 * recommended models grouped by balance category, a toggle for the rest, the import section and an
 * optional hide button. Values come from the State fields captured by the constructor; each action
 * is a method reference on viewModel kept in the composer's remembered slots and rebuilt when
 * viewModel changes. Every optional block opens a replace group and every path closes it, so
 * starts and ends stay paired.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.List;

public final class ModelsPageContent implements TriFunction {
    /**
     * Shows the notice card from the active model state when true.
     */
    public final boolean enabled;
    public final WhisperModelsViewModel viewModel;
    /**
     * Shows the button bound to revealModelsAnyway when true.
     */
    public final boolean showRevealButton;
    /**
     * Gates the whole model list, import section and hide button.
     */
    public final boolean showHideButton;
    /**
     * Holds a CompanionState; its rePebble notice and hasActiveModel are read during composition.
     */
    public final MutableState activeModelState;
    /**
     * Holds a List whose items are ModelEntry objects with a CompanionEntry model; other items
     * make the casts below throw ClassCastException.
     */
    public final State modelsFlow;
    public final State importedModels;
    public final State importing;
    public final State importError;
    /**
     * Boolean that, together with having no active model, shows the hide button.
     */
    public final State showHideAnyway;

    /**
     * All states arrive as MutableState but, apart from activeModelState, are stored only as
     * read-only State.
     */
    public ModelsPageContent(boolean enabled, WhisperModelsViewModel viewModel, boolean showRevealButton, boolean showHideButton, MutableState activeModelState, MutableState modelsFlow, MutableState importedModels, MutableState importing, MutableState importError, MutableState showHideAnyway) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.showRevealButton = showRevealButton;
        this.showHideButton = showHideButton;
        this.activeModelState = activeModelState;
        this.modelsFlow = modelsFlow;
        this.importedModels = importedModels;
        this.importing = importing;
        this.importError = importError;
        this.showHideAnyway = showHideAnyway;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p1 carries the Composer and p2 the Compose change flags as an Integer.
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // With changed 16 the first argument is false and, unless shouldExecute still allows it,
        // the whole body is skipped through skipToGroupEnd; with 17 or 0 it is true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier pageModifier = Paddings.padding(Modifier.Companion, 16.0F);
            // Children are spaced 4.0 apart inside the 16.0 padding set just above.
            MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0F, new AlignmentFunction(0)), Tag.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, pageModifier);
            NodeFactory factory = NodeSetters.NODE_FACTORY;
            // Opens the column node: it is created on first insertion and reused afterwards, and
            // it stays open until endNode near the end, so everything emitted in between becomes
            // its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // onto the node on each run.
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setCompositeKeyHash(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT_NODE);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materializedModifier);
            SettingsWidgets.sectionHeader(ByteCodec.getStringRes(R.string.whisper_models_header, composer), ByteCodec.getStringRes(R.string.whisper_models_desc, composer), composer, 0);
            WhisperModelsViewModel viewModel = this.viewModel;
            // Sentinel returned by rememberedValue for an unfilled slot; comparing against it
            // detects the first composition of each remember block.
            Object empty = Composer.Companion.getEmpty();
            if (this.enabled) {
                composer.startReplaceGroup(-221274252);
                // Reading the state value here subscribes this scope, so a new CompanionState
                // triggers recomposition.
                RePebbleState notice = ((CompanionState) this.activeModelState.getValue()).rePebble;
                boolean viewModelChanged = composer.changed(viewModel);
                Object dismissAction = composer.rememberedValue();
                // Rebuilt when viewModel differs from the last composition, so the card calls
                // dismissNotice on the current view model.
                if (viewModelChanged || dismissAction == empty) {
                    ReferenceAdapter reference = new ReferenceAdapter(0, viewModel, WhisperModelsViewModel.class, "dismissNotice", "dismissNotice()V", 0, 26);
                    composer.updateRememberedValue(reference);
                    dismissAction = reference;
                }
                TimeoutHelper.noticeCard(notice, (Action) (FunctionHandle) dismissAction, composer, 0);
            } else {
                // The shared empty key -226509315 marks a group with no content, keeping group
                // starts and ends paired on both branches.
                composer.startReplaceGroup(-226509315);
            }
            composer.endReplaceGroup();
            if (this.showRevealButton) {
                composer.startReplaceGroup(-221071729);
                boolean viewModelChanged = composer.changed(viewModel);
                Object revealAction = composer.rememberedValue();
                // Same remember-or-rebuild rule as the dismiss action, bound to
                // revealModelsAnyway.
                if (viewModelChanged || revealAction == empty) {
                    ReferenceAdapter reference = new ReferenceAdapter(0, viewModel, WhisperModelsViewModel.class, "revealModelsAnyway", "revealModelsAnyway()V", 0, 28);
                    composer.updateRememberedValue(reference);
                    revealAction = reference;
                }
                ButtonWidgets.button((Action) (FunctionHandle) revealAction, null, false, null, null, null, ComposableContents.REVEAL_CONTENT, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-226509315);
            }
            composer.endReplaceGroup();
            if (this.showHideButton) {
                composer.startReplaceGroup(-220770533);
                State models = this.modelsFlow;
                List allModels = (List) models.getValue();
                // Splits the models by the recommended flag, keeping list order: for [A
                // recommended, B not, C recommended], recommended is [A, C] and hiddenModels is
                // [B].
                ArrayList recommended = new ArrayList<>();
                for (Object model : allModels) {
                    if (((CompanionEntry) ((ModelEntry) model).model).recommended) {
                        recommended.add(model);
                    }
                }
                List allModelsAgain = (List) models.getValue();
                ArrayList hiddenModels = new ArrayList<>();
                for (Object model : allModelsAgain) {
                    if (!((CompanionEntry) ((ModelEntry) model).model).recommended) {
                        hiddenModels.add(model);
                    }
                }
                // This toggle is remembered once without a viewModel check, so its value persists
                // across recompositions and starts as false.
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = States.mutableOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedToggle);
                }
                MutableState showAll = (MutableState) rememberedToggle;
                composer.startReplaceGroup(1239816784);
                // Categories appear in BalanceType.ENTRIES order, each listing only its
                // recommended models; a category with none gets an empty group under its own key
                // and emits nothing.
                for (BalanceType category : (Iterable<BalanceType>) BalanceType.ENTRIES) {
                    ArrayList inCategory = new ArrayList<>();
                    for (Object model : recommended) {
                        if (((CompanionEntry) ((ModelEntry) model).model).balance == category) {
                            inCategory.add(model);
                        }
                    }
                    if (!inCategory.isEmpty()) {
                        composer.startReplaceGroup(-1141049801);
                        TimeoutHelper.categoryHeader(category.title, category.description, composer, 0);
                        for (ModelEntry entry : (ArrayList<ModelEntry>) inCategory) {
                            TimeoutHelper.modelRow(viewModel, entry, composer, 0);
                        }
                    } else {
                        composer.startReplaceGroup(-1147307740);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The toggle button and the all-models list appear only when some model is not
                // recommended; otherwise an empty group with the shared key is opened here and
                // closed after this block.
                if (!hiddenModels.isEmpty()) {
                    composer.startReplaceGroup(-219806061);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleAction == empty) {
                        // The toggle lambda receives showAll and is remembered once, not rebuilt
                        // on viewModel changes.
                        toggleAction = new ToggleLambda(showAll, 20);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // Button content is built from hiddenModels and showAll under its own
                    // composable key.
                    ButtonWidgets.button((Action) toggleAction, null, false, null, null, null, ContextFactory.composableLambda(1161079482, new SettingsContentLambda(hiddenModels, 18, showAll), composer), composer,
                            805306374, 510);
                    // When showAll is true, a header in the palette's subtle color and a row per
                    // hidden model follow; otherwise an empty group is opened and closed at once.
                    if ((Boolean) showAll.getValue()) {
                        composer.startReplaceGroup(-219451049);
                        String allModelsHeader = ByteCodec.getStringRes(R.string.whisper_models_all_header, composer);
                        TextStyle headerStyle = ((TextStyleSet) composer.consume(LocalTypographyHolder.LOCAL)).sectionStyle;
                        Text.render(allModelsHeader, null, ((Palette) composer.consume(LocalPaletteHolder.LOCAL)).subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle,
                                composer, 0, 0, 131066);
                        for (ModelEntry entry : (ArrayList<ModelEntry>) hiddenModels) {
                            TimeoutHelper.modelRow(viewModel, entry, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-226509315);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-226509315);
                }
                // Closes either the hidden-models group or the empty group opened in the else
                // branch.
                composer.endReplaceGroup();
                // Import values are read from state here, so changes to them recompose this block.
                List imported = (List) this.importedModels.getValue();
                boolean isImporting = (Boolean) this.importing.getValue();
                String error = (String) this.importError.getValue();
                // Each remember block below reads the next slot in order, so these four blocks
                // must keep the same order and count on every run or they would read each other's
                // values.
                boolean importChanged = composer.changed(viewModel);
                Object importAction = composer.rememberedValue();
                if (importChanged || importAction == empty) {
                    // Two-argument reference to importFromUri, taking a Uri and a String per its
                    // signature, passed on as the onImport callback.
                    BiReferenceAdapter reference = new BiReferenceAdapter(2, viewModel, WhisperModelsViewModel.class, "importFromUri",
                            "importFromUri(Landroid/net/Uri;Ljava/lang/String;)V", 0, 9);
                    composer.updateRememberedValue(reference);
                    importAction = reference;
                }
                SuspendFunction2 onImport = (SuspendFunction2) (FunctionHandle) importAction;
                boolean clearChanged = composer.changed(viewModel);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == empty) {
                    ReferenceAdapter reference = new ReferenceAdapter(0, viewModel, WhisperModelsViewModel.class, "clearImportError", "clearImportError()V", 0, 29);
                    composer.updateRememberedValue(reference);
                    clearAction = reference;
                }
                Action onClearErr = (Action) (FunctionHandle) clearAction;
                boolean setActiveChanged = composer.changed(viewModel);
                Object setActiveAction = composer.rememberedValue();
                if (setActiveChanged || setActiveAction == empty) {
                    // One-argument references to setActive and, below, deleteImported, each taking
                    // a String.
                    EmbeddingModel reference = new EmbeddingModel(1, viewModel, WhisperModelsViewModel.class, "setActive", "setActive(Ljava/lang/String;)V", 0, 4);
                    composer.updateRememberedValue(reference);
                    setActiveAction = reference;
                }
                Callback onSetActive = (Callback) (FunctionHandle) setActiveAction;
                boolean deleteChanged = composer.changed(viewModel);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    EmbeddingModel reference = new EmbeddingModel(1, viewModel, WhisperModelsViewModel.class, "deleteImported", "deleteImported(Ljava/lang/String;)V", 0, 3);
                    composer.updateRememberedValue(reference);
                    deleteAction = reference;
                }
                TimeoutHelper.importSection(imported, isImporting, error, onImport, onClearErr, onSetActive, (Callback) (FunctionHandle) deleteAction, composer, 0);
                // The hide button shows only when no model is active and showHideAnyway is true;
                // for example, with an active model it is skipped even if showHideAnyway is true.
                if (!((CompanionState) this.activeModelState.getValue()).hasActiveModel() && (Boolean) this.showHideAnyway.getValue()) {
                    composer.startReplaceGroup(-217703455);
                    boolean hideChanged = composer.changed(viewModel);
                    Object hideAction = composer.rememberedValue();
                    if (hideChanged || hideAction == empty) {
                        ReferenceAdapter reference = new ReferenceAdapter(0, viewModel, WhisperModelsViewModel.class, "hideModelsAnyway", "hideModelsAnyway()V", 0, 27);
                        composer.updateRememberedValue(reference);
                        hideAction = reference;
                    }
                    ButtonWidgets.button((Action) (FunctionHandle) hideAction, null, false, null, null, null, ComposableContents.HIDE_CONTENT, composer, 805306368, 510);
                } else {
                    composer.startReplaceGroup(-226509315);
                }
                composer.endReplaceGroup();
            } else {
                // Without showHideButton, a single empty group replaces the whole list and import
                // block.
                composer.startReplaceGroup(-226509315);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        } else {
            // Nothing is emitted when skipping; the previous output of this group stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
