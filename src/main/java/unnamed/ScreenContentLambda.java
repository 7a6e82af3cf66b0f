/*
 * Renders several Jetpack Compose pieces through one invoke entry point: a lazy layout host with
 * prefetch wiring, settings cards for app aliases, calendar target, setup suggestions and weather,
 * a calendar dropdown menu body, a labelled row item and a text-field cursor modifier. Each
 * instance holds a kind and four captured values. invoke casts those values and its three
 * arguments by kind, so the constructor used and the argument order must match what the chosen
 * case reads. Every case follows the Compose slot discipline: remembered values are read in a
 * fixed order, rebuilt when the slot is empty or an input changed, and start and end group calls
 * are balanced on every path. Most cases return Unit, while the kind 6 case returns a Modifier.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.platform.WindowInfo;
import kotlin.Unit;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Composable content for several screens and cards; kind selects which one is rendered.
public final class ScreenContentLambda implements SuspendFunction3 {
    /**
     * Selects the switch branch in invoke. The two typed constructors fix it at 4 and 2, and the
     * other two take it from their int argument; any value outside 0 to 6 falls into the weather
     * settings branch.
     */
    public final int kind;
    /**
     * These four fields and the three below hold captured inputs whose types depend on kind.
     * invoke casts them without checking, so a value of the wrong type for the chosen kind fails
     * with a ClassCastException during composition, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the labelled row item for kind 4. The click action is stored in first rather than in
     * the last field, which matches how that case reads it back.
     */
    public ScreenContentLambda(Function2 labelProvider, ItemScope itemScope, SuspendFunction3 content, Action onClick) {
        this.kind = 4;
        this.second = labelProvider;
        this.third = itemScope;
        this.fourth = content;
        this.first = onClick;
    }

    /**
     * Builds the calendar target card for kind 2. That case reads first as the loaded flag, second
     * as the calendar list, third as the selected id and fourth as the actions.
     */
    public ScreenContentLambda(MutableState first, MutableState second, MutableState third,
            CalendarActions fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Chosen over the Object overload when the third and fourth arguments are statically
     * MutableState. Here the third argument becomes first, while in the other overload it
     * becomes fourth.
     */
    public ScreenContentLambda(Object second, Object third, MutableState first, MutableState fourth, int i) {
        this.kind = i;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * The argument order differs from the other five-argument constructor: d lands in first, and
     * a, b and c fill second to fourth. Java picks the other overload when the third and fourth
     * arguments are statically MutableState, so changing an argument's static type silently
     * changes which field gets which value.
     */
    public ScreenContentLambda(Object a, Object b, Object c, Object d, int i) {
        this.kind = i;
        this.second = a;
        this.third = b;
        this.fourth = c;
        this.first = d;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int i = this.kind;
        Modifier modifier = Modifier.Companion;
        Unit unit = UnitValue.INSTANCE;
        // Compose's sentinel for a slot that has never been written. Each comparison with it below
        // is true only on the first composition of that slot, which is when the value gets
        // created.
        Object empty = Composer.Companion.getEmpty();
        boolean isTrue = true;
        boolean isFalse = false;
        switch (i) {
            case 0: {
                // Stays null unless the hosting view already carries a PrefetchScheduler under the
                // prefetch tag.
                PrefetchScheduler cachedScheduler = null;
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.second;
                Modifier itemModifier = (Modifier) this.third;
                LazyLayoutMeasurePolicy measurer = (LazyLayoutMeasurePolicy) this.fourth;
                State contentState = (State) this.first;
                SaveableStateHolder holder = (SaveableStateHolder) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                // The item content factory is built from holder and contentState on the first
                // composition of this slot only, and is never rebuilt afterwards.
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == empty) {
                    rememberedFactory = new LazyLayoutItemContentFactory(holder, new StateLambda(contentState, 29));
                    composer.updateRememberedValue(rememberedFactory);
                }
                LazyLayoutItemContentFactory itemFactory = (LazyLayoutItemContentFactory) rememberedFactory;
                // The layout state wraps the factory remembered just above, so these two remember
                // calls must stay in this order for each to read its own slot.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = new SubcomposeLayoutState(new LayoutStateFactory(itemFactory));
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeLayoutState layoutState = (SubcomposeLayoutState) rememberedState;
                // Prefetch wiring runs only when a prefetch state was supplied. The two branches
                // open replace groups with different keys, so Compose treats switching between
                // them as replacing one group with another.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A scheduler already set on the prefetch state is used as is; otherwise one
                    // is taken from the hosting View below.
                    PrefetchScheduler scheduler = prefetchState.getPrefetchScheduler$foundation_release();
                    if (scheduler != null) {
                        composer.startReplaceGroup(1345554384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345603457);
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        // Runs again when the LocalView instance changes, so a different view gets
                        // its own lookup instead of reusing a scheduler tied to the old one.
                        if (viewChanged || rememberedScheduler == empty) {
                            // The scheduler is cached as a tag on the view, so later lookups on
                            // the same view reuse one AndroidPrefetchScheduler instead of creating
                            // a new one for each layout.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                cachedScheduler = (PrefetchScheduler) tag;
                            }
                            if (cachedScheduler == null) {
                                rememberedScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            } else {
                                rememberedScheduler = cachedScheduler;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // These are the four inputs the prefetch effect depends on. They are checked
                    // once to rebuild the callback and again to rebuild the handle.
                    Object[] keys = {prefetchState, itemFactory, layoutState, scheduler};
                    // prefetchState is compared by equality with changed, while the other three
                    // are compared by identity with changedInstance. A new factory, layout state
                    // or scheduler object therefore always counts as a change.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(itemFactory)
                            | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        // The effect callback is rebuilt whenever any key differs, so it never
                        // keeps a stale scheduler or layout state.
                        EffectLambda effect = new EffectLambda(prefetchState, itemFactory, layoutState, scheduler, 3);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    Callback effectCallback = (Callback) rememberedEffect;
                    // A second pass over the same keys decides whether a new EffectHandle wrapping
                    // the current callback replaces the remembered one. Each changed call consumes
                    // a slot, so the key count must stay at four across compositions.
                    Object[] effectKeys = Arrays.copyOf(keys, 4);
                    boolean anyChanged = false;
                    for (Object key : effectKeys) {
                        anyChanged |= composer.changed(key);
                    }
                    Object rememberedHandle = composer.rememberedValue();
                    if (anyChanged || rememberedHandle == empty) {
                        composer.updateRememberedValue(new EffectHandle(effectCallback));
                    }
                } else {
                    composer.startReplaceGroup(1737291469);
                }
                // Closes the outer replace group opened in whichever branch ran above.
                composer.endReplaceGroup();
                int layoutMarker = LayoutDefaults.marker;
                // The prefetch modifier is chained only when there is a prefetch state; otherwise
                // the caller's modifier is passed through unchanged.
                if (prefetchState != null) {
                    Modifier withPrefetch = itemModifier.then(new PrefetchElement(prefetchState));
                    if (withPrefetch != null) {
                        itemModifier = withPrefetch;
                    }
                }
                // The measure policy lambda pairs the item factory with the measurer and is
                // rebuilt when either one changes, so measurement always uses the current pair.
                boolean policyChanged = composer.changed(itemFactory) | composer.changed(measurer);
                Object rememberedPolicy = composer.rememberedValue();
                if (policyChanged || rememberedPolicy == empty) {
                    rememberedPolicy = new PairLambda(itemFactory, 24, measurer);
                    composer.updateRememberedValue(rememberedPolicy);
                }
                UiHelpers.lazyLayout(layoutState, itemModifier, (Function2) rememberedPolicy, composer, 8);
                return unit;
            }
            case 1: {
                AliasActions actions = (AliasActions) this.second;
                State knownAliases = (State) this.third;
                MutableState aliasDialogState = (MutableState) this.first;
                State installedApps = (State) this.fourth;
                ColumnScope scope = (ColumnScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                scope.getClass();
                // Compose skip test: when the force bit (1) is clear and bit 16 is set, changed &
                // 17 equals 16. For example, changed = 16 yields false and the body is skipped via
                // skipToGroupEnd, while 0 or 17 run it. The other card branches use the same test.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Starts a start-aligned column with 16 padding and 8 spacing between
                    // children, which is then emitted as a node by hand.
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, new AlignmentLambda(0)), Alignments.start, composer, 6);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, because they are written into it right after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    // Opens the column node; it must be paired with the endNode at the close of
                    // this block, and everything emitted in between becomes its children. A new
                    // node is created only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Writes the column's measure policy, composition locals, key hash and
                    // modifier into the node that was just created or reused.
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeUpdater.setHash(composer, keyHash, UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer, UiNodeSetters.applyKeyHash);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    SettingsWidgets.sectionHeader(StringResources.get(R.string.app_aliases_header, composer),
                            StringResources.get(R.string.app_aliases_desc, composer), composer, 0);
                    // With no known aliases only a muted caption is shown; otherwise an outlined
                    // button is shown whose content lists them. The two branches use distinct
                    // replace group keys.
                    if (((List) knownAliases.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-184954357);
                        String emptyText = StringResources.get(R.string.app_aliases_empty, composer);
                        TextStyle captionStyle = ((TextStyleSet) composer.consume(TypographyLocals.LOCAL)).captionStyle;
                        TextComposable.text(emptyText, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).mutedText,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-184687974);
                        // The click lambda is built from aliasDialogState on the first composition
                        // only. It has no key, so later compositions keep this first instance.
                        Object onAdd = composer.rememberedValue();
                        if (onAdd == empty) {
                            onAdd = new StateLambda(aliasDialogState, 11);
                            composer.updateRememberedValue(onAdd);
                        }
                        // The button fills the available width. Its content is a remembered
                        // composable lambda keyed -1629293234 that is built from knownAliases.
                        ComposeHelpers.outlinedButton((Action) onAdd, SizeModifiers.fillWidth(modifier, 1.0F), false, null,
                                null, null, null,
                                ComposableLambdas.remember(-1629293234, new ListContentLambda(knownAliases, 0), composer),
                                composer, 805306422, 508);
                        composer.endReplaceGroup();
                    }
                    // The installed app list is shown whatever the alias count is. Its select
                    // callback is rebuilt only when the actions instance changes.
                    List apps = (List) installedApps.getValue();
                    boolean actionsChanged = composer.changedInstance(actions);
                    Object onSelect = composer.rememberedValue();
                    if (actionsChanged || onSelect == empty) {
                        onSelect = new ItemLambda(2, actions);
                        composer.updateRememberedValue(onSelect);
                    }
                    SettingsWidgets.appList(apps, (Function2) onSelect, null, composer, 0, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // first holds the loaded flag, read below as a Boolean.
                State calendarsLoaded = (MutableState) this.first;
                MutableState calendars = (MutableState) this.second;
                State selectedCalendarId = (State) this.third;
                CalendarActions calendarActions = (CalendarActions) this.fourth;
                ColumnScope scope = (ColumnScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, new AlignmentLambda(0)), Alignments.start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeUpdater.setHash(composer, keyHash, UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer, UiNodeSetters.applyKeyHash);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    // This group wraps the header and both body variants. Each branch below closes
                    // it on its own path.
                    composer.startReplaceGroup(-955396966);
                    SettingsWidgets.sectionHeader(StringResources.get(R.string.calendar_target_header, composer),
                            StringResources.get(R.string.calendar_target_desc, composer), composer, 0);
                    // The picker is shown unless loading has finished with an empty list. With
                    // loaded false the picker appears even with zero calendars; with loaded true
                    // and zero calendars, the no-calendars caption appears instead.
                    if (!(Boolean) calendarsLoaded.getValue() || !((List) calendars.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-957960915);
                        composer.endReplaceGroup();
                        String autoLabel = StringResources.get(R.string.calendar_target_auto, composer);
                        CalendarEntry matchingCalendar = null;
                        // Linear scan in which the first entry whose id equals the selected id
                        // wins, so duplicate ids resolve to the earliest one in the list.
                        for (Object entry : (List) calendars.getValue()) {
                            if (((CalendarEntry) entry).id == ((Number) selectedCalendarId.getValue()).longValue()) {
                                matchingCalendar = (CalendarEntry) entry;
                                break;
                            }
                        }
                        String selectedLabel;
                        // Chooses the label: id 0 gives the auto label, a matching entry gives its
                        // display name, and anything else gives the unavailable text. For example,
                        // a selected id of 42 with no calendar 42 in the list shows unavailable.
                        if (((Number) selectedCalendarId.getValue()).longValue() == 0L) {
                            composer.startReplaceGroup(-2109007042);
                            composer.endReplaceGroup();
                            selectedLabel = autoLabel;
                        } else if (matchingCalendar != null) {
                            composer.startReplaceGroup(-2109005561);
                            composer.endReplaceGroup();
                            selectedLabel = UiHelpers.displayName(matchingCalendar);
                        } else {
                            selectedLabel = GroupedStrings.groupedString(composer, -2109004151,
                                    R.string.calendar_target_unavailable, composer, false);
                        }
                        // The open state of the picker belongs to this card only. It starts false
                        // and survives recomposition because it is remembered.
                        Object rememberedExpanded = composer.rememberedValue();
                        if (rememberedExpanded == empty) {
                            rememberedExpanded = StateFactory.mutableState(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedExpanded);
                        }
                        MutableState showPicker = (MutableState) rememberedExpanded;
                        boolean expanded = (Boolean) showPicker.getValue();
                        Object onExpandedChange = composer.rememberedValue();
                        // The toggle lambda is built once for the remembered state object, which
                        // never changes, so it needs no key.
                        if (onExpandedChange == empty) {
                            onExpandedChange = new ToggleLambda(showPicker, 8);
                            composer.updateRememberedValue(onExpandedChange);
                        }
                        // The dropdown content is a remembered composable lambda that captures the
                        // chosen label, the open state, the actions, the auto label and the
                        // calendar list.
                        Dropdowns.exposedDropdown(expanded, (Callback) onExpandedChange, null,
                                ComposableLambdas.remember(-1338298133, new CalendarPickerContent(selectedLabel,
                                        showPicker, calendarActions, autoLabel, calendars), composer),
                                composer, 3120);
                        // Closes the group that wraps the header. The no-calendars branch closes
                        // it instead, after ending its own inner group.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-955235643);
                        String noCalendars = StringResources.get(R.string.calendar_target_no_calendars, composer);
                        TextStyle captionStyle = ((TextStyleSet) composer.consume(TypographyLocals.LOCAL)).captionStyle;
                        TextComposable.text(noCalendars, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).mutedText,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the menu body for the calendar dropdown: a single auto entry first, then one
            // entry per calendar in list order.
            case 3: {
                CalendarActions calendarActions = (CalendarActions) this.second;
                String autoLabel = (String) this.third;
                MutableState showPicker = (MutableState) this.first;
                State calendars = (MutableState) this.fourth;
                ColumnScope scope = (ColumnScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16 ? true : isFalse, changed & 1)) {
                    ComposableLambda autoText = ComposableLambdas.remember(-383546887, new TextLambda(autoLabel, 4),
                            composer);
                    boolean actionsChanged = composer.changedInstance(calendarActions);
                    Object onAutoSelected = composer.rememberedValue();
                    // The auto choice lambda combines the actions with the open state, and is
                    // rebuilt when the actions instance changes.
                    if (actionsChanged || onAutoSelected == empty) {
                        onAutoSelected = new SelectLambda(calendarActions, 9, showPicker);
                        composer.updateRememberedValue(onAutoSelected);
                    }
                    MenuItems.menuItem(autoText, (Action) onAutoSelected, null, false, null, null, composer, 6);
                    // Each iteration reads its own slots in list order. A row's click lambda is
                    // rebuilt when the actions instance or the calendar at that position changes,
                    // so reordering the list rebuilds lambdas instead of reusing them.
                    for (CalendarEntry calendar : (List<CalendarEntry>) calendars.getValue()) {
                        ComposableLambda calendarText = ComposableLambdas.remember(998491172,
                                new ItemLambda(5, calendar), composer);
                        boolean selectionChanged = composer.changedInstance(calendarActions) | composer.changed(calendar);
                        Object onSelected = composer.rememberedValue();
                        if (selectionChanged || onSelected == empty) {
                            onSelected = new SelectCalendarLambda(calendarActions, calendar, showPicker, 5);
                            composer.updateRememberedValue(onSelected);
                        }
                        MenuItems.menuItem(calendarText, (Action) onSelected, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function2 labelProvider = (Function2) this.second;
                ItemScope itemScope = (ItemScope) this.third;
                SuspendFunction3 content = (SuspendFunction3) this.fourth;
                Action onClick = (Action) this.first;
                RowScope rowScope = (RowScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                // Fills in the rowScope change bits only when the caller left them undetermined: 4
                // if the scope differs from last time, else 2. For example, changed = 16 with the
                // same scope becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Continuing the example, 18 & 19 = 18, so the body is skipped. A changed scope
                // (20 & 19 = 20) or a set force bit (19) runs it.
                if (composer.shouldExecute((changed & 19) == 18 ? false : isTrue, changed & 1)) {
                    // The label is produced composably by labelProvider with a changed mask of 0,
                    // so it is read again on every run of this body.
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is rejected through Preconditions.fail before anything is
                    // drawn.
                    if (StringChecks.isBlank(label)) {
                        Preconditions.fail("Label must not be blank");
                    }
                    itemScope.getClass();
                    // The shift moves the rowScope change bits from bits 1 to 3 up to bits 10 to
                    // 12. For example, 20 << 9 = 10240, and 10240 & 7168 = 2048.
                    LabeledItems.DEFAULT.labeledItem(label, Boolean.TRUE, rowScope, content, onClick, composer,
                            (changed << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Callback onAddAction = (Callback) this.second;
                Callback onCustomAction = (Callback) this.third;
                State suggestions = (State) this.fourth;
                MutableState customDialogState = (MutableState) this.first;
                ColumnScope scope = (ColumnScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, new AlignmentLambda(0)), Alignments.start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeUpdater.setHash(composer, keyHash, UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer, UiNodeSetters.applyKeyHash);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    // This group wraps the header and both bodies. The empty branch closes it
                    // right after its text, and the other branch closes it after the custom
                    // button.
                    composer.startReplaceGroup(1552657086);
                    SettingsWidgets.sectionHeader(StringResources.get(R.string.setup_card_header, composer),
                            StringResources.get(R.string.setup_card_desc, composer), composer, 0);
                    // With no suggestions at all, only the all-done body text is shown.
                    if (((List) suggestions.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1552816084);
                        TextComposable.text(StringResources.get(R.string.setup_card_all_done, composer), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TextStyleSet) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1548942572);
                        composer.endReplaceGroup();
                        // Two passes collect only the Essential and Quality tiers. Each section
                        // below is drawn only when its list is non-empty.
                        Iterable allSuggestions = (List) suggestions.getValue();
                        ArrayList<Object> essentialSuggestions = new ArrayList<>();
                        for (Object suggestion : allSuggestions) {
                            if (((SetupAction) suggestion).getTier() == ModelTier.Essential) {
                                essentialSuggestions.add(suggestion);
                            }
                        }
                        Iterable allSuggestions2 = (List) suggestions.getValue();
                        ArrayList<Object> qualitySuggestions = new ArrayList<>();
                        for (Object suggestion : allSuggestions2) {
                            if (((SetupAction) suggestion).getTier() == ModelTier.Quality) {
                                qualitySuggestions.add(suggestion);
                            }
                        }
                        // Every optional piece opens a replace group on both paths, so each
                        // endReplaceGroup that follows always has a matching start.
                        if (!essentialSuggestions.isEmpty()) {
                            composer.startReplaceGroup(1553233809);
                            SetupSections.section(R.string.setup_section_essentials, essentialSuggestions, onAddAction,
                                    onCustomAction, composer, 0);
                        } else {
                            composer.startReplaceGroup(1548942572);
                        }
                        composer.endReplaceGroup();
                        // The 4 dp gap before the quality section appears only when an essentials
                        // section precedes it. For example, 0 essentials and 2 quality suggestions
                        // give no leading gap.
                        if (!qualitySuggestions.isEmpty()) {
                            composer.startReplaceGroup(1553555372);
                            if (!essentialSuggestions.isEmpty()) {
                                composer.startReplaceGroup(742852531);
                                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                            } else {
                                composer.startReplaceGroup(1548942572);
                            }
                            composer.endReplaceGroup();
                            SetupSections.section(R.string.setup_section_quality, qualitySuggestions, onAddAction,
                                    onCustomAction, composer, 0);
                        } else {
                            composer.startReplaceGroup(1548942572);
                        }
                        composer.endReplaceGroup();
                        // The custom action button comes last, after a 4 dp gap. Its click lambda
                        // wraps customDialogState and is built on the first composition only.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        Object onCustom = composer.rememberedValue();
                        if (onCustom == empty) {
                            onCustom = new DismissLambda(customDialogState, 7);
                            composer.updateRememberedValue(onCustom);
                        }
                        ComposeHelpers.textButton((Action) onCustom, null, false, null, null, null,
                                SetupContent.customButtonContent, composer, 805306374, 510);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cursor modifier: returns base with cursor drawing only when the cursor should be
            // visible; otherwise it returns the plain Modifier.Companion held in modifier.
            case 6: {
                Brush brush = (Brush) this.second;
                LegacyTextFieldState focusTracker = (LegacyTextFieldState) this.third;
                TextFieldValue fieldContent = (TextFieldValue) this.fourth;
                OffsetMapping cursorOffsets = (OffsetMapping) this.first;
                Modifier base = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                composer.startReplaceGroup(-84507373);
                boolean blinkEnabled = (Boolean) composer.consume(UiLocals.blinkEnabledLocal);
                boolean blinkChanged = composer.changed(blinkEnabled);
                Object rememberedAnimator = composer.rememberedValue();
                // The animation state is rebuilt when the blink setting from the composition local
                // changes, and is kept otherwise.
                if (blinkChanged || rememberedAnimator == empty) {
                    rememberedAnimator = new CursorAnimationState(blinkEnabled);
                    composer.updateRememberedValue(rememberedAnimator);
                }
                CursorAnimationState animator = (CursorAnimationState) rememberedAnimator;
                // 16L marks an unspecified solid colour, which draws no cursor
                boolean brushVisible = brush instanceof SolidColor && TextRangeValue.colorOf((SolidColor) brush) == 16L ? false : isTrue;
                // The cursor is drawn only when all four conditions hold: the window is focused,
                // the field has focus, the selection is collapsed, and the brush is visible.
                if ((Boolean) ((WindowInfo) composer.consume(UiLocals.windowInfoLocal)).isWindowFocused()
                        && focusTracker.getHasFocus() && TextRangeValue.isCollapsed(fieldContent) && brushVisible) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedString text = fieldContent.getAnnotatedString();
                    Object selectionRange = TextRangeValue.selectionOf(fieldContent);
                    boolean animatorChanged = composer.changedInstance(animator);
                    Object blinkEffect = composer.rememberedValue();
                    // The blink effect is rebuilt for a new animator instance and handed to
                    // launchedEffect together with the current text and selection.
                    if (animatorChanged || blinkEffect == empty) {
                        blinkEffect = new BlinkLambda(animator, null, 27);
                        composer.updateRememberedValue(blinkEffect);
                    }
                    ComposeHelpers.launchedEffect(text, selectionRange, (Function2) blinkEffect, composer);
                    // The drawer is rebuilt when any of its five inputs changes. fieldContent and
                    // brush are compared by equality, the others by identity.
                    boolean drawerChanged = composer.changedInstance(animator) | composer.changedInstance(cursorOffsets)
                            | composer.changed(fieldContent) | composer.changedInstance(focusTracker)
                            | composer.changed(brush);
                    Object rememberedDrawer = composer.rememberedValue();
                    if (drawerChanged || rememberedDrawer == empty) {
                        CursorDrawer drawer = new CursorDrawer(animator, cursorOffsets, fieldContent, focusTracker, brush);
                        composer.updateRememberedValue(drawer);
                        rememberedDrawer = drawer;
                    }
                    modifier = UiHelpers.drawCursor(base, (Callback) rememberedDrawer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // Still Modifier.Companion unless the cursor branch replaced it with the decorated
                // base.
                return modifier;
            }
            default: {
                // This is the weather settings card: two radio rows for the unit, two for the
                // provider, and an API key field that appears only for one provider.
                WeatherSettingsViewModel viewModel = (WeatherSettingsViewModel) this.second;
                State temperatureUnit = (State) this.third;
                State selectedProvider = (State) this.fourth;
                State apiKeyInput = (State) this.first;
                ColumnScope scope = (ColumnScope) a;
                Composer composer = (Composer) b;
                int changed = (Integer) c;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, new AlignmentLambda(0)), Alignments.start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeUpdater.setHash(composer, keyHash, UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer, UiNodeSetters.applyKeyHash);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    SettingsWidgets.sectionHeader(StringResources.get(R.string.weather_settings_header, composer),
                            StringResources.get(R.string.weather_settings_desc, composer), composer, 0);
                    String unitLabel = StringResources.get(R.string.weather_settings_unit_label, composer);
                    // Kept in a local because it is consumed for three titles and the caption.
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL;
                    TextComposable.text(unitLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
                    String celsiusLabel = StringResources.get(R.string.weather_settings_unit_celsius, composer);
                    // Each row is selected when the current state value equals its enum constant.
                    // Its click lambda is a WeatherOptionLambda with index 0 to 3, rebuilt when
                    // the viewModel instance changes.
                    boolean celsiusSelected = (TemperatureUnit) temperatureUnit.getValue() == TemperatureUnit.CELSIUS;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onCelsius = composer.rememberedValue();
                    if (viewModelChanged || onCelsius == empty) {
                        onCelsius = new WeatherOptionLambda(viewModel, 0);
                        composer.updateRememberedValue(onCelsius);
                    }
                    RadioRows.radioRow(celsiusLabel, celsiusSelected, (Action) onCelsius, composer, 0);
                    String fahrenheitLabel = StringResources.get(R.string.weather_settings_unit_fahrenheit, composer);
                    boolean fahrenheitSelected = (TemperatureUnit) temperatureUnit.getValue() == TemperatureUnit.FAHRENHEIT;
                    boolean viewModelChanged1 = composer.changedInstance(viewModel);
                    Object onFahrenheit = composer.rememberedValue();
                    if (viewModelChanged1 || onFahrenheit == empty) {
                        onFahrenheit = new WeatherOptionLambda(viewModel, 1);
                        composer.updateRememberedValue(onFahrenheit);
                    }
                    RadioRows.radioRow(fahrenheitLabel, fahrenheitSelected, (Action) onFahrenheit, composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    TextComposable.text(StringResources.get(R.string.weather_settings_provider_label, composer), null, 0L,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
                    String openMeteoLabel = StringResources.get(R.string.weather_settings_provider_openmeteo, composer);
                    boolean openMeteoSelected = (WeatherProvider) selectedProvider.getValue() == WeatherProvider.OPEN_METEO;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object onOpenMeteo = composer.rememberedValue();
                    if (viewModelChanged2 || onOpenMeteo == empty) {
                        onOpenMeteo = new WeatherOptionLambda(viewModel, 2);
                        composer.updateRememberedValue(onOpenMeteo);
                    }
                    RadioRows.radioRow(openMeteoLabel, openMeteoSelected, (Action) onOpenMeteo, composer, 0);
                    String openWeatherLabel = StringResources.get(R.string.weather_settings_provider_openweather, composer);
                    WeatherProvider provider = (WeatherProvider) selectedProvider.getValue();
                    WeatherProvider openWeather = WeatherProvider.OPEN_WEATHER;
                    boolean openWeatherSelected = provider == openWeather;
                    boolean viewModelChanged3 = composer.changedInstance(viewModel);
                    Object onOpenWeather = composer.rememberedValue();
                    if (viewModelChanged3 || onOpenWeather == empty) {
                        onOpenWeather = new WeatherOptionLambda(viewModel, 3);
                        composer.updateRememberedValue(onOpenWeather);
                    }
                    RadioRows.radioRow(openWeatherLabel, openWeatherSelected, (Action) onOpenWeather, composer, 0);
                    // The key field and its hint appear only while OPEN_WEATHER is selected; any
                    // other provider takes the empty replace group.
                    if ((WeatherProvider) selectedProvider.getValue() == openWeather) {
                        composer.startReplaceGroup(-421059608);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        String apiKey = (String) apiKeyInput.getValue();
                        boolean viewModelChanged5 = composer.changedInstance(viewModel);
                        Object onApiKeyChange = composer.rememberedValue();
                        if (viewModelChanged5 || onApiKeyChange == empty) {
                            // A bound reference to setApiKey on viewModel, used as the text
                            // field's change callback and rebuilt when the viewModel instance
                            // changes.
                            onApiKeyChange = new FunctionReference(1, viewModel, WeatherSettingsViewModel.class,
                                    "setApiKey", "setApiKey(Ljava/lang/String;)V", 0, 2);
                            composer.updateRememberedValue(onApiKeyChange);
                        }
                        TextFields.textField(apiKey, (Callback) (FunctionRef) onApiKeyChange,
                                StringResources.get(R.string.weather_settings_api_key_label, composer), null, null,
                                composer, 0, 24);
                        String helperText = StringResources.get(R.string.weather_settings_api_key_hint, composer);
                        TextStyle captionStyle = ((TextStyleSet) composer.consume(typographyLocal)).captionStyle;
                        TextComposable.text(helperText, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).mutedText,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-425054113);
                    }
                    // Closes whichever replace group the provider check opened.
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode, which ends this card's
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
