/*
 * Draws one of nine Compose bodies, picked by variant: a row of option chips, a contact row, a
 * contact-alias section, two enum dropdown fields, a task row, watch speech settings, a set of
 * intent chips, and a dropdown field with a given label. Each constructor stores three captured
 * objects and the variant. invoke casts them to the types that variant expects, checks the change
 * bits and then either emits nodes through the composer or skips the group. Callbacks are kept in
 * the composer's remembered slots, which are read in a fixed order on every composition. Variant 6
 * builds a new variant 7 instance for each intent option and uses it as the content of a flow row.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.beldazo.wristotle.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable body shared by several screens; {@link #variant} selects which one this instance renders.
 */
public final class ScreenContentLambda2 implements ComposableBlock3 {
    /**
     * Picks the case in invoke. Values 0 through 7 each have their own body, and any other value,
     * negative ones included, falls to the default dropdown field. Neither constructor checks the
     * range.
     */
    public final int variant;
    /**
     * Main model of the body: option group (0), contact (1), view model (2), enum value (3, 4),
     * task (5), speech state (6), intent option (7) or field label (default). invoke casts it
     * without a check, so a value of another type fails with ClassCastException when that variant
     * runs.
     */
    public final Object first;
    /**
     * Per variant: disabled-key state (0), trailing action (1), alias-list state (2), selection
     * callback (3, 4, default), delete action (5), enabled flag (6) or spoken-intents state (7).
     * Which constructor filled it decides whether it came from the second or the third argument.
     */
    public final Object third;
    /**
     * Per variant: option selector (0), leading action (1), dialog state (2), expanded-menu state
     * (3, 4, default), toggle action (5), spoken-intents state (6) or speech state (7).
     */
    public final Object second;

    /**
     * Argument order here is (first, third, second). With two MutableState arguments this
     * overload is the more specific match, so the second argument is stored in third and the third
     * argument in second.
     */
    public ScreenContentLambda2(Object first, MutableState third, MutableState second, int variant) {
        // No argument is checked. A null is stored as given and only fails once the chosen variant
        // dereferences it.
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Renders the body picked by variant and returns unit. The only other result is null, after
     * Failures.noWhenBranchMatched on an unlisted enum ordinal. scope is read only by variants 3,
     * 4 and default, which cast it to ExposedDropdownMenuBoxScope. changedArg must be a boxed Integer bit mask.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        // This is the value rememberedValue hands back for a slot that has never been written.
        // Each == empty test below therefore means this is the first composition at that slot
        // position.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // No case falls through, because each one ends in a return. Exactly one body runs per
        // call.
        switch (variant) {
            case 0:
                {
                    // Variant 0 draws one filter chip for each entry of the group's list, in list
                    // order.
                    OptionGroup group = (OptionGroup) first;
                    OptionSelector selector = (OptionSelector) second;
                    State disabledKeys = (State) third;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException when changedArg is null, and
                    // ClassCastException when it is not an Integer.
                    int changed = (Integer) changedArg;
                    // Skip test: with x = changed & 0x11, x == 16 (bit 4 set, bit 0 clear) passes
                    // false, which lets the composer skip when it can. For example, changed 16
                    // gives false, while 17 or 0 give true. When shouldExecute returns false, the
                    // else branch skips the whole group.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (ValuePair entry : (List<ValuePair>) group.entries) {
                            String key = (String) entry.first;
                            String label = (String) entry.second;
                            // A chip counts as selected when its key is absent from the disabled
                            // set. With the set {"a"} and entries a and b, chip a is drawn
                            // unselected and chip b selected. An empty set selects every chip.
                            boolean selected = !((Set) disabledKeys.getValue()).contains(key);
                            // The non-short-circuit | makes all three changed calls run every
                            // time. Each call reads and writes its own slot, so skipping one would
                            // shift every later slot. The callback is rebuilt when the selector
                            // instance, the key or the selected flag differ from the last
                            // composition.
                            boolean invalid = composer.changedInstance(selector) | composer.changed(key)
                                    | composer.changed(selected);
                            // Each pass through the loop reads the next remembered slot in turn,
                            // so slots pair with entries by their position in the list.
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The new callback captures the current selected flag, which is
                                // why that flag is one of the invalidation inputs above.
                                onClick = new OptionToggleLambda(0, selector, key, selected);
                                composer.updateRememberedValue(onClick);
                            }
                            FilterChips.chip(selected, (Action0) onClick,
                                    LambdaFactory.composable(937096966, new TextLambda(label, 5), composer), null,
                                    false, null, null, null, null, composer, 384);
                        }
                    } else {
                        // Nothing is emitted, and the previous output of this group stays in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 draws a padded row: an avatar, a weighted column holding name and
                    // subtitle, then two icon buttons.
                    ContactAlias contact = (ContactAlias) first;
                    Action0 leadingAction = (Action0) second;
                    Action0 trailingAction = (Action0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier rowModifier = UiKit.padding(modifier, 12.0F);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(UiKit.START, centerVertically, composer, 48);
                        // Node emission pattern used throughout: read the policy, hash, locals and
                        // materialized modifier first, then call startNode, create or reuse the
                        // node, and apply the setters in this order. Every startNode here needs a
                        // matching endNode later.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeSetters.FACTORY;
                        composer.startNode();
                        // getInserting is true when this node is new in the tree, and createNode
                        // then builds it from the factory. Otherwise useNode reuses the node
                        // already in that position.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer hash = hashCode;
                        NodeSetter setHash = NodeSetters.SET_HASH;
                        NodeUpdater.setHash(composer, hash, setHash);
                        NodeInitializer init = NodeSetters.INIT;
                        NodeUpdater.init(composer, init);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // The avatar is fixed at size 56 and sits ahead of the text column.
                        Widgets.avatar(contact, Sizes.size(modifier, 56.0F), composer, 48);
                        String alias = contact.alias;
                        Spacers.spacer(composer, Sizes.width(12.0F));
                        // Weight 1 with fill true makes the column take all width left after the
                        // avatar, the spacer and the two icon buttons, so the buttons end up at
                        // the row's end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(UiKit.TOP, Alignments.START, composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Same setter order as the row, with setHashAndInit taking the place of
                        // the separate setHash and init calls used there.
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        ComposeSupport.setHashAndInit(columnHash, composer, setHash, composer, init);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        String name = contact.name;
                        CompositionLocal typography = TypeScales.LOCAL;
                        // The name is drawn in the title style of the current typography local.
                        Texts.text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                ((TypeScale) composer.consume(typography)).title, composer, 0, 24960, 110590);
                        // The subtitle is the contact kind's label, followed by a middle dot and
                        // the quoted alias only when the alias is not blank. Kind label Mobile
                        // with alias Mom gives: Mobile · "Mom". A blank alias gives just Mobile.
                        String subtitle = contact.kind.label.concat(
                                !StringChecks.isBlank(alias) ? StringConcat.concat(" \u00b7 \"", alias, "\"") : "");
                        TextStyle captionStyle = ((TypeScale) composer.consume(typography)).caption;
                        Texts.text(subtitle, null, ((ColorPalette) composer.consume(Palettes.LOCAL)).muted, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // Closes the inner column, so the icon buttons below belong to the row.
                        composer.endNode();
                        // Both buttons take their icon from ContactActionIconLambda over the same
                        // contact: selector 0 here and 1 for the trailing button.
                        Widgets.iconButton(leadingAction, null, false, null, null,
                                LambdaFactory.composable(1062289521, new ContactActionIconLambda(contact, 0), composer),
                                composer, 1572864, 62);
                        Widgets.iconButton(trailingAction, null, false, null, null,
                                LambdaFactory.composable(759961434, new ContactActionIconLambda(contact, 1), composer),
                                composer, 1572864, 62);
                        // Closes the row, which balances the first startNode of this variant.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 draws a column with padding 16 and spacing 8: a header, then the
                    // alias button or an empty message, then the editor or a permission notice.
                    ContactAliasViewModel viewModel = (ContactAliasViewModel) first;
                    State aliases = (State) third;
                    MutableState dialogState = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier columnModifier = UiKit.padding(modifier, 16.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = NodeSetters.FACTORY;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setHash(composer, hashCode, NodeSetters.SET_HASH);
                        NodeUpdater.init(composer, NodeSetters.INIT);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // The header title and description both come from string resources.
                        SectionHeaders.header(UiResources.string(R.string.contact_aliases_header, composer),
                                UiResources.string(R.string.contact_aliases_desc, composer), composer, 0);
                        // Each branch opens a replace group with its own key. That lets the
                        // runtime tell the empty-list and non-empty layouts apart and swap one for
                        // the other when the list size crosses zero.
                        if (((List) aliases.getValue()).isEmpty()) {
                            composer.startReplaceGroup(404426120);
                            String emptyText = UiResources.string(R.string.contact_aliases_empty, composer);
                            TextStyle captionStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).caption;
                            Texts.text(emptyText, null, ((ColorPalette) composer.consume(Palettes.LOCAL)).muted, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(404696471);
                            // The callback is only built when the slot is empty. It keeps the
                            // dialogState it captured at first composition for as long as this
                            // group stays in place.
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new StateLambda(dialogState, 24);
                                composer.updateRememberedValue(onClick);
                            }
                            // Full-width button whose content is built by AliasListLambda from the
                            // alias state.
                            Buttons.button((Action0) onClick, Sizes.fillWidth(modifier, 1.0F), false, null, null, null,
                                    null, LambdaFactory.composable(-821587987, new AliasListLambda(aliases, 4), composer),
                                    composer, 805306422, 508);
                            composer.endReplaceGroup();
                        }
                        // The editor is shown only while the view model's permission reports
                        // granted. Otherwise a muted caption is shown under its own group key.
                        if (viewModel.permission.isGranted()) {
                            composer.startReplaceGroup(405228462);
                            // Each of the three remembered values below is rebuilt when the
                            // viewModel instance changes. They are therefore bound to the view
                            // model of the current composition.
                            boolean searchChanged = composer.changedInstance(viewModel);
                            Object searchRef = composer.rememberedValue();
                            if (searchChanged || searchRef == empty) {
                                // Wraps viewModel.searchContacts as a two-argument function. The
                                // descriptor shows it takes a String and a Continuation, which
                                // makes it a suspending call on text.
                                MethodReference reference = new MethodReference(2, viewModel,
                                        ContactAliasViewModel.class, "searchContacts",
                                        "searchContacts(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                        0, 1);
                                composer.updateRememberedValue(reference);
                                searchRef = reference;
                            }
                            BiBlock search = (BiBlock) searchRef;
                            boolean conflictChanged = composer.changedInstance(viewModel);
                            Object conflictRef = composer.rememberedValue();
                            if (conflictChanged || conflictRef == empty) {
                                // Same wrapping for conflictingContact, also a suspending call
                                // that takes a String.
                                MethodReference reference = new MethodReference(2, viewModel,
                                        ContactAliasViewModel.class, "conflictingContact",
                                        "conflictingContact(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                        0, 2);
                                composer.updateRememberedValue(reference);
                                conflictRef = reference;
                            }
                            BiBlock conflict = (BiBlock) conflictRef;
                            boolean actionChanged = composer.changedInstance(viewModel);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == empty) {
                                action = new ViewModelLambda(12, viewModel);
                                composer.updateRememberedValue(action);
                            }
                            // The editor receives the search function, the conflict check and the
                            // view-model action, in that order.
                            ContactAliasEditor.show(search, conflict, (BiBlock) action, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(405485886);
                            String permissionText = UiResources.string(R.string.contact_aliases_need_permission,
                                    composer);
                            TextStyle captionStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).caption;
                            Texts.text(permissionText, null, ((ColorPalette) composer.consume(Palettes.LOCAL)).muted,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened for this variant.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 draws the anchor field and menu for a sync granularity value
                    // inside an exposed dropdown box. scope must be that box's scope.
                    FileSyncGranularity granularity = (FileSyncGranularity) first;
                    MutableState expanded = (MutableState) second;
                    Function1 onSelect = (Function1) third;
                    ExposedDropdownMenuBoxScope dropdown = (ExposedDropdownMenuBoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 carry nothing about the scope, they are filled in here.
                    // Bit 3 selects changedInstance over changed, and the result sets 4 if the
                    // scope differs from last time or 2 if it is the same. For example, changed 0
                    // with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(dropdown) : composer.changedInstance(dropdown))
                                ? 4 : 2;
                    }
                    // Skip test over bits 0, 1 and 4: a masked value of 18 means scope unchanged
                    // (2), bit 4 set and bit 0 clear, which allows a skip. Value 2 gives 2 and
                    // runs, 18 gives 18 and may skip, and 20 gives 16 and runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Ordinal 0 maps to the one-per label and 1 to the append label. Any other
                        // ordinal calls noWhenBranchMatched, and if that returns, invoke returns
                        // null without drawing.
                        int ordinal = granularity.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            labelRes = R.string.file_sync_granularity_append;
                        } else {
                            labelRes = R.string.file_sync_granularity_one_per;
                        }
                        String label = UiResources.string(labelRes, composer);
                        // The field is anchored to the dropdown box with the "PrimaryNotEditable"
                        // anchor type and stretched to full width.
                        Modifier fieldModifier = Sizes.fillWidth(
                                DropdownScope.anchor(dropdown, modifier, "PrimaryNotEditable"), 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        // Built once and never rebuilt, since it captures nothing from this body.
                        if (onValueChange == empty) {
                            onValueChange = new NoOpCallback(29);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The trailing icon lambda gets expanded, the same state the menu below
                        // reads.
                        TextFields.field(label, (Action1) onValueChange, fieldModifier, false, true, null,
                                FieldLabels.GRANULARITY, null, null,
                                LambdaFactory.composable(-59823452, new DropdownIconLambda(expanded, 7), composer),
                                null, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                        // Reading the state during composition makes this body recompose when the
                        // open flag changes.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss callback holds the expanded state and is built only on first
                        // composition.
                        if (onDismiss == empty) {
                            onDismiss = new StateLambda(expanded, 27);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The last flag, 6 | ((changed << 3) & 0x70), moves bits 1 to 3 of changed
                        // into bits 4 to 6. changed 18 gives 144 & 0x70 = 16, so the flag is 22.
                        // changed 20 gives 160 & 0x70 = 32, so the flag is 38.
                        DropdownScope.menu(dropdown, isExpanded, (Action0) onDismiss, null, null, false, null, 0L, 0.0F,
                                LambdaFactory.composable(-1231112277, new DropdownItemsLambda(onSelect, expanded, 0),
                                        composer),
                                composer, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Variant 4 follows variant 3 for the file format enum: the same change-bit
                    // handling, anchor field and menu, but with a three-way label choice.
                    FileSyncFormat format = (FileSyncFormat) first;
                    MutableState expanded = (MutableState) second;
                    Function1 onSelect = (Function1) third;
                    ExposedDropdownMenuBoxScope dropdown = (ExposedDropdownMenuBoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(dropdown) : composer.changedInstance(dropdown))
                                ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Ordinals 0, 1 and 2 map to the markdown, plaintext and JSON labels. Any
                        // other ordinal calls noWhenBranchMatched and returns null.
                        int ordinal = format.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                labelRes = R.string.file_sync_format_json;
                            } else {
                                labelRes = R.string.file_sync_format_plaintext;
                            }
                        } else {
                            labelRes = R.string.file_sync_format_markdown;
                        }
                        String label = UiResources.string(labelRes, composer);
                        Modifier fieldModifier = Sizes.fillWidth(
                                DropdownScope.anchor(dropdown, modifier, "PrimaryNotEditable"), 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // Built once, since FormatChangeLambda captures nothing from this body
                            // and nothing here invalidates it.
                            onValueChange = new FormatChangeLambda(0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.field(label, (Action1) onValueChange, fieldModifier, false, true, null,
                                FieldLabels.FORMAT, null, null,
                                LambdaFactory.composable(-1773342102, new DropdownIconLambda(expanded, 8), composer),
                                null, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            // Dismiss callback over expanded, built on first composition only.
                            onDismiss = new StateLambda(expanded, 28);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The items lambda uses selector 1. The flag derivation is the same as in
                        // variant 3.
                        DropdownScope.menu(dropdown, isExpanded, (Action0) onDismiss, null, null, false, null, 0L, 0.0F,
                                LambdaFactory.composable(-420426703, new DropdownItemsLambda(onSelect, expanded, 1),
                                        composer),
                                composer, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Variant 5 draws one full-width task row: a toggle icon button, the title,
                    // then a delete icon button.
                    Task task = (Task) first;
                    Action0 onToggle = (Action0) second;
                    Action0 onDelete = (Action0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Full-width row with symmetric padding values 8 and 4, with children
                        // centered vertically.
                        Modifier rowModifier = UiKit.paddingSymmetric(Sizes.fillWidth(modifier, 1.0F), 8.0F, 4.0F);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(UiKit.START, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeSetters.FACTORY;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setHash(composer, hashCode, NodeSetters.SET_HASH);
                        NodeUpdater.init(composer, NodeSetters.INIT);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        boolean completed = task.completed;
                        int groupKey;
                        int labelRes;
                        // A completed task gets the reopen label, otherwise the complete label.
                        // Each branch has its own group key, so stringInGroup reads the string
                        // inside a group that differs between the two states.
                        if (completed) {
                            groupKey = 1018217982;
                            labelRes = R.string.tasks_reopen_one;
                        } else {
                            groupKey = 1018220384;
                            labelRes = R.string.tasks_complete_one;
                        }
                        String toggleLabel = ComposeSupport.stringInGroup(composer, groupKey, labelRes, composer, false);
                        // The toggle button's icon lambda receives the task and the chosen label.
                        Widgets.iconButton(onToggle, null, false, null, null,
                                LambdaFactory.composable(-1066119437, new TaskIconLambda(task, 4, toggleLabel),
                                        composer),
                                composer, 1572864, 62);
                        String title = task.title;
                        // The title takes the remaining width through weight 1 and is clickable
                        // with onToggle as well. Tapping the title therefore runs the same action
                        // as the icon button.
                        Modifier titleModifier = UiKit.paddingDefaults(
                                UiKit.clickable(new LayoutWeightElement(1.0F, true), false, null, onToggle, 15), 0.0F,
                                12.0F, 1);
                        TextStyle itemStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).item;
                        long color;
                        // Completed titles use the muted color and strikethrough, while open ones
                        // use onSurface and no decoration. Each color read sits in its own keyed
                        // group because each branch consumes a local.
                        if (completed) {
                            composer.startReplaceGroup(1018252421);
                            color = ((ColorPalette) composer.consume(Palettes.LOCAL)).muted;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1018255102);
                            color = ((ColorPalette) composer.consume(Palettes.LOCAL)).onSurface;
                            composer.endReplaceGroup();
                        }
                        Texts.text(title, titleModifier, color, 0L, null, null, 0L,
                                completed ? TextDecorations.STRIKETHROUGH : null, null, 0L, 0, false, 0, 0, itemStyle,
                                composer, 0, 0, 130552);
                        // The delete button uses a shared static icon content instead of a
                        // per-task lambda.
                        Widgets.iconButton(onDelete, null, false, null, null, Buttons.ICON_CONTENT, composer, 1572864,
                                62);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Variant 6 draws the watch speech settings: a heading, an explanation, an
                    // on/off switch row and, while on, one chip row per intent option.
                    WatchSpeakState speakState = (WatchSpeakState) first;
                    State enabled = (State) third;
                    State spokenIntents = (State) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier columnModifier = UiKit.padding(base, 16.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = NodeSetters.FACTORY;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer hash = hashCode;
                        NodeSetter setHash = NodeSetters.SET_HASH;
                        NodeUpdater.setHash(composer, hash, setHash);
                        NodeInitializer init = NodeSetters.INIT;
                        NodeUpdater.init(composer, init);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        CompositionLocal typography = TypeScales.LOCAL;
                        Texts.text("Speak on watch", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).title, composer, 6, 0, 131070);
                        Texts.text("Read replies aloud through the watch speaker. Hardware-gated: only Pebble Time 2 and Pebble Round 2 have a speaker \u2014 on every other model the chunks are dropped silently. Off until you turn it on.",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).caption, composer, 6, 0, 131070);
                        // Inner row holding the switch and its state text, centered vertically.
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(UiKit.START, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        ComposeSupport.setHashAndInit(rowHash, composer, setHash, composer, init);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // The switch shows the enabled value. Its callback is rebuilt whenever the
                        // speakState instance changes.
                        boolean isEnabled = (Boolean) enabled.getValue();
                        boolean stateChanged = composer.changedInstance(speakState);
                        Object onToggle = composer.rememberedValue();
                        if (stateChanged || onToggle == empty) {
                            onToggle = new SpeakToggleLambda(speakState, 4);
                            composer.updateRememberedValue(onToggle);
                        }
                        Switches.toggle(isEnabled, (Action1) onToggle, null, false, null, composer, 0, 124);
                        Spacers.spacer(composer, Sizes.width(8.0F));
                        // The text beside the switch reads the state again and shows Enabled or
                        // Disabled.
                        Texts.text(((Boolean) enabled.getValue()).booleanValue() ? "Enabled" : "Disabled", null, 0L,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endNode();
                        // The per-intent section exists only while enabled. The else branch still
                        // opens an empty group with its own key, so the endReplaceGroup() after both
                        // branches always has a group to close.
                        if ((Boolean) enabled.getValue()) {
                            composer.startReplaceGroup(1475332585);
                            Spacers.spacer(composer, Sizes.height(base, 8.0F));
                            Texts.text("Speak which replies?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, ((TypeScale) composer.consume(typography)).subtitle, composer, 6, 0, 131070);
                            Texts.text("Per-intent \u2014 pick what the watch reads aloud. Nothing is spoken by default.",
                                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) composer.consume(typography)).caption, composer, 6, 0, 131070);
                            // Row of the two preset buttons, 8 apart, with padding 4 on one side.
                            SpacedArrangement buttonSpacing = new SpacedArrangement(8.0F, new SpacingAlignment(0));
                            Modifier buttonRowModifier = UiKit.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy buttonRowPolicy = RowPolicies.rowPolicy(buttonSpacing, Alignments.TOP, composer,
                                    6);
                            int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowMaterialized = ModifierMaterializer.materialize(composer,
                                    buttonRowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, buttonRowPolicy);
                            NodeUpdater.set(composer, setLocals, buttonRowLocals);
                            ComposeSupport.setHashAndInit(buttonRowHash, composer, setHash, composer, init);
                            NodeUpdater.set(composer, setModifier, buttonRowMaterialized);
                            // SpeakPresetLambda presets 2 and 3 back the All and None buttons.
                            // Both are rebuilt when the speakState instance changes.
                            boolean allChanged = composer.changedInstance(speakState);
                            Object onSelectAll = composer.rememberedValue();
                            if (allChanged || onSelectAll == empty) {
                                onSelectAll = new SpeakPresetLambda(speakState, 2);
                                composer.updateRememberedValue(onSelectAll);
                            }
                            Buttons.button((Action0) onSelectAll, null, false, null, null, null, null,
                                    SpeakButtonLabels.ALL, composer, 805306368, 510);
                            boolean noneChanged = composer.changedInstance(speakState);
                            Object onSelectNone = composer.rememberedValue();
                            if (noneChanged || onSelectNone == empty) {
                                onSelectNone = new SpeakPresetLambda(speakState, 3);
                                composer.updateRememberedValue(onSelectNone);
                            }
                            Buttons.button((Action0) onSelectNone, null, false, null, null, null, null,
                                    SpeakButtonLabels.NONE, composer, 805306368, 510);
                            composer.endNode();
                            // Walks the fixed IntentOptions list with a running index. nextIndex
                            // is computed first, and the spacer test below uses the old index.
                            Iterator iterator = IntentOptions.INTENTS.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index only goes negative after wrapping past Integer.MAX_VALUE.
                                // indexOverflow reports that, and throw null ends the loop with a
                                // NullPointerException if that call returns.
                                if (index < 0) {
                                    CollectionErrors.indexOverflow();
                                    throw null;
                                }
                                IntentOption option = (IntentOption) next;
                                // Options after the first get a spacer of height 4 above them,
                                // while the first opens an empty group under a different key. The
                                // group closes right after either way, so each pass leaves one
                                // group. With three options, spacers appear before the second and
                                // the third.
                                if (index > 0) {
                                    composer.startReplaceGroup(-1509807604);
                                    Spacers.spacer(composer, Sizes.height(base, 4.0F));
                                } else {
                                    composer.startReplaceGroup(431516574);
                                }
                                composer.endReplaceGroup();
                                String title = option.title;
                                TextStyle labelStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).label;
                                // The option title uses the label style, with padding 4 on one
                                // side.
                                Texts.text(title, UiKit.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                                // Each option's chips go in a flow row whose content is a new
                                // variant 7 instance, with first = option, second = speakState and
                                // third = spokenIntents, matching the casts in case 7.
                                FlowRows.flowRow(null, new SpacedArrangement(6.0F, new SpacingAlignment(0)),
                                        new SpacedArrangement(0.0F, new SpacingAlignment(0)), null, 0, 0,
                                        LambdaFactory.composable(-912848087,
                                                new ScreenContentLambda2(option, speakState, spokenIntents, 7),
                                                composer),
                                        composer, 1573296, 57);
                                index = nextIndex;
                            }
                        } else {
                            composer.startReplaceGroup(1467142943);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column of this variant.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Variant 7 draws one filter chip for each item of an intent option.
                    IntentOption option = (IntentOption) first;
                    WatchSpeakState speakState = (WatchSpeakState) second;
                    State spokenIntents = (State) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (ValuePair entry : (List<ValuePair>) option.items) {
                            String key = (String) entry.first;
                            String label = (String) entry.second;
                            // A chip is selected when its key is in the spoken set, so an empty
                            // set leaves every chip unselected.
                            boolean contains = ((Set) spokenIntents.getValue()).contains(key);
                            // Rebuilt when the speakState identity, the key or the spokenIntents
                            // holder changes. changed(spokenIntents) compares the State object
                            // itself rather than the set it holds, while the selected flag above
                            // is reread from the set on every pass.
                            boolean invalid = composer.changedInstance(speakState) | composer.changed(key)
                                    | composer.changed(spokenIntents);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The toggle callback receives speakState, the item's key and the
                                // spoken-set state.
                                onClick = new IntentToggleLambda(speakState, key, spokenIntents, 21);
                                composer.updateRememberedValue(onClick);
                            }
                            FilterChips.chip(contains, (Action0) onClick,
                                    LambdaFactory.composable(1540318063, new TextLambda(label, 18), composer), null,
                                    false, null, null, null, null, composer, 384);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default variant: a dropdown field showing a ready-made label string, with
                    // the same change-bit handling as variants 3 and 4. Any variant value outside
                    // 0 to 7 lands here.
                    String label = (String) first;
                    MutableState expanded = (MutableState) second;
                    Function1 onSelect = (Function1) third;
                    ExposedDropdownMenuBoxScope dropdown = (ExposedDropdownMenuBoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(dropdown) : composer.changedInstance(dropdown))
                                ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier fieldModifier = Sizes.fillWidth(
                                DropdownScope.anchor(dropdown, modifier, "PrimaryNotEditable"), 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // Built once, since IgnoreChangeLambda captures nothing from this
                            // body.
                            onValueChange = new IgnoreChangeLambda(25);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.field(label, (Action1) onValueChange, fieldModifier, false, true, null,
                                UiKit.DROPDOWN_LABEL, null, null,
                                LambdaFactory.composable(290035601, new DropdownIconLambda(expanded, 17), composer),
                                null, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            // Dismiss here uses DismissLambda instead of StateLambda. It still
                            // wraps expanded and is built once.
                            onDismiss = new DismissLambda(expanded, 12);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The items lambda uses selector 2, and the last flag is derived from
                        // changed the same way as in variant 3.
                        DropdownScope.menu(dropdown, isExpanded, (Action0) onDismiss, null, null, false, null, 0L, 0.0F,
                                LambdaFactory.composable(1431123416, new DropdownItemsLambda(onSelect, expanded, 2),
                                        composer),
                                composer, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Argument order here is (first, second, third). It is chosen whenever the second or third
     * argument is not a MutableState, as in the variant 7 call inside variant 6.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, int variant) {
        // Stores the arguments in the order given, without checking any of them.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
