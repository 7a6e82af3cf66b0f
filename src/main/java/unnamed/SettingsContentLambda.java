/*
 * Builds many small Compose content blocks and modifier factories behind one three-argument
 * function object, and chooses among them by an integer id fixed at construction. invoke switches
 * on that id: ids 0 to 5 and the default case run inline, and ids 6 to 17 go to private methods.
 * Each branch casts the two captured objects to the types it expects, so a capture pair only works
 * with the branch it was built for. Most branches draw a settings section: they open a layout
 * node, emit headers, text, fields, buttons and radio options, keep their callbacks in remembered
 * slots so the same instances survive recomposition, and close the node. Two branches return a
 * Modifier, one applies a text span, and one forwards an undelivered channel element.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import com.beldazo.wristotle.settings.WatchSettings;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A single Function3 whose three arguments change meaning with lambdaId. For the section builders
 * they are a layout or lazy-item scope, a Composer and the boxed changed flags. For the two
 * modifier factories they are a Modifier, a Composer and the flags. For the span branch they are a
 * SpanStyle and two character offsets. For id 2 the first and third positions carry a Throwable
 * and a CoroutineContext. Because every branch casts blindly, passing arguments that do not match
 * the branch throws ClassCastException at the first cast.
 */
public final class SettingsContentLambda implements Function3 {
   /**
    * Selects the branch in invoke. Ids 0 to 5 run inline, 6 to 17 call private methods, and any
    * other value, including a negative one, falls through to the default label branch.
    */
   public final int lambdaId;
   /**
    * The first captured object. Its type is set by lambdaId and recovered by a cast in each
    * branch: for example a State holding a list for id 8, an interaction source for id 14, and a
    * MutableState flag for the default branch.
    */
   public final Object firstCapture;
   /**
    * The second captured object, cast per branch. It is usually the settings store or view model
    * that the remembered callbacks bind to, or, for the span and usage branches, the Spannable or
    * the hourly list.
    */
   public final Object secondCapture;

   /**
    * Builds the model-list branch (id 8) directly. firstCapture must be the state holding the
    * model list, and secondCapture the view model that each row's four actions call. The field
    * order here matches the field declarations, unlike the general constructor at the end.
    */
   public SettingsContentLambda(MutableState firstCapture, NluModelsViewModel secondCapture) {
      lambdaId = 8;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * Draws the section with the base URL, token, trigger list and timeout fields. secondCapture is
    * the store being edited. firstCapture is another store whose trigger list, together with the
    * elements of PhraseTrieBuilder.INSTANCE, counts as reserved. Each configured trigger found
    * among the reserved phrases gets an error line. Every stored value is read through
    * collectAsState, so an emission from a store's flow recomposes the section.
    */
   private final Object homeAssistantSection(Object scopeArg, Object composerArg, Object changedArg) {
      HomeAssistantSettingsStore viewModel = (HomeAssistantSettingsStore) this.secondCapture;
      AskAgentSettingsStore chatState = (AskAgentSettingsStore) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Dereferences the scope, so a null scope fails here with a NullPointerException before any
      // composer call. The other section branches start the same way.
      scope.getClass();
      // The first argument is true unless bit 4 of changed is set while bit 0 is clear. For
      // example, changed 16 gives false, while 17 and 0 give true. When shouldExecute returns false, only skipToGroupEnd()
      // runs and the section draws nothing new. Every section below uses the same check.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
         // The column stacks its children with 8 units between them and aligns them to the start
         // edge. The nodes inside pick up this spacing without spacers of their own, except where
         // an explicit 8-unit spacer adds more.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Each startReusableNode() block in this file reads keyHash, localMap and materialized
         // first. It then calls createNode(nodeFactory) when inserting, otherwise useNode(), and
         // finally runs the five node updates. Each block is matched by exactly one endNode(), and nested blocks close
         // innermost first.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.update(composer, NodeInitializer.NONE);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Both header strings are resolved on each composition that runs this body, so a
         // configuration change that recomposes the section shows the new text.
         ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_homeassistant_header, composer, 0),
               StringResources_androidKt.stringResource(R.string.settings_homeassistant_desc, composer, 0), composer, 0);
         // The URL field is bound to the collected flow value rather than to a local text state,
         // unlike the trigger and timeout fields further down. What it shows is always the store's
         // current value.
         String baseUrl = (String) SnapshotStateKt.collectAsState(viewModel.baseUrl, null, composer, 0, 1).getValue();
         // The setBaseUrl reference is built on first composition or when a different store
         // instance arrives. Otherwise the remembered object is reused, so the field gets the same
         // callback instance across recompositions and its arguments compare equal.
         boolean viewModelChanged = composer.changed(viewModel);
         Object rememberedUrlSetter = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewModelChanged || rememberedUrlSetter == empty) {
            FunctionRef ref = new FunctionRef(1, viewModel, HomeAssistantSettingsStore.class, "setBaseUrl",
                  "setBaseUrl(Ljava/lang/String;)V", 0, 0);
            composer.updateRememberedValue(ref);
            rememberedUrlSetter = ref;
         }
         Object urlSetter = rememberedUrlSetter;
         KeyboardOptions urlKeyboard = Keyboards.TEXT;
         Modifier urlModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // Full-width URL field with the text keyboard options and fixed label and placeholder
         // content from FieldLabels. Only the value and the remembered setter vary between
         // compositions.
         TextFields.field(baseUrl, (Function1) urlSetter, urlModifier, false, false, null, FieldLabels.haUrlLabel, FieldLabels.haUrlPlaceholder, null, null, null, null,
               urlKeyboard, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224568);
         String urlHint = StringResources_androidKt.stringResource(R.string.settings_homeassistant_url_hint, composer, 0);
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         // Typography and the color scheme are read from composition locals, so the hint follows
         // whatever theme is in effect where this section is placed. The same two locals serve the
         // token and trigger hints below.
         TextStyle urlHintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
         Text.Text(urlHint, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               urlHintStyle, composer, 0, 0, 131066);
         Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
         // The token is read from its own flow and its setter is remembered in a separate slot,
         // keyed the same way as the URL setter. The two remembered references must stay in this
         // order, because slots are matched by position.
         String token = (String) SnapshotStateKt.collectAsState(viewModel.token, null, composer, 0, 1).getValue();
         boolean viewModelChanged1 = composer.changed(viewModel);
         Object rememberedTokenSetter = composer.rememberedValue();
         if (viewModelChanged1 || rememberedTokenSetter == empty) {
            FunctionRef ref = new FunctionRef(1, viewModel, HomeAssistantSettingsStore.class, "setToken",
                  "setToken(Ljava/lang/String;)V", 0, 1);
            composer.updateRememberedValue(ref);
            rememberedTokenSetter = ref;
         }
         // Token entry goes through Checks.textField with a string-resource label. Its value comes
         // straight from the store, like the URL.
         Checks.textField(token, (Function1) rememberedTokenSetter,
               StringResources_androidKt.stringResource(R.string.settings_homeassistant_token_label, composer, 0), null, null, composer, 0, 24);
         String tokenHint = StringResources_androidKt.stringResource(R.string.settings_homeassistant_token_hint, composer, 0);
         TextStyle tokenHintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         Text.Text(tokenHint, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               tokenHintStyle, composer, 0, 0, 131066);
         Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
         // The trigger list is collected as state once here and read twice: to seed the editable
         // text and, further down, to find collisions with the reserved phrases.
         State triggers = SnapshotStateKt.collectAsState(viewModel.triggers, null, composer, 0, 1);
         Object rememberedTriggersText = composer.rememberedValue();
         // The joined text is remembered with no key, so it is built only once, from the first
         // list value, with one trigger per line. Later emissions from the store do not overwrite
         // what the user is editing. For example, the triggers ["lights on", "lights off"] become
         // the text "lights on\nlights off".
         if (rememberedTriggersText == empty) {
            rememberedTriggersText = SnapshotStateKt.mutableStateOf(CollectionUtil.joinToString((List) triggers.getValue(), "\n", null, null, null, 62), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedTriggersText);
         }
         MutableState triggersText = (MutableState) rememberedTriggersText;
         String triggersValue = (String) triggersText.getValue();
         KeyboardOptions triggersKeyboard = Keyboards.TEXT;
         Modifier triggersModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The handler is keyed only on the store. The text state is the same remembered instance
         // for the whole life of this composition, so it needs no key. CollectionLambda receives
         // both the store and the text state, and tag 0 tells it apart from the timeout handler.
         boolean viewModelChanged2 = composer.changed(viewModel);
         Object rememberedTriggersHandler = composer.rememberedValue();
         if (viewModelChanged2 || rememberedTriggersHandler == empty) {
            rememberedTriggersHandler = new CollectionLambda(viewModel, triggersText, 0);
            composer.updateRememberedValue(rememberedTriggersHandler);
         }
         // Multi-line trigger editor using the text keyboard options. Its value comes from the
         // remembered text state, not from the store's flow.
         TextFields.field(triggersValue, (Function1) rememberedTriggersHandler, triggersModifier, false, false, null, FieldLabels.haTriggersLabel, null, null,
               null, null, null, triggersKeyboard, null, false, 0, 2, null, null, composer, 1573248, 805502976, 7831480);
         String triggersHint = StringResources_androidKt.stringResource(R.string.settings_homeassistant_triggers_hint, composer, 0);
         TextStyle triggersHintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         Text.Text(triggersHint, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
               0, triggersHintStyle, composer, 0, 0, 131066);
         // The other store's triggers are collected here so that an edit there also refreshes the
         // reserved set used for the collision lines below.
         State agentTriggers = SnapshotStateKt.collectAsState(chatState.triggers, null, composer, 0, 1);
         boolean agentTriggersChanged = composer.changedInstance((List) agentTriggers.getValue());
         Object rememberedReserved = composer.rememberedValue();
         // The reserved set is the elements of PhraseTrieBuilder.INSTANCE plus the other store's
         // triggers, deduplicated by toSet. changedInstance compares by identity, so an emission
         // of an equal but new list still rebuilds the set. An unchanged instance reuses the
         // remembered set.
         if (agentTriggersChanged || rememberedReserved == empty) {
            rememberedReserved = CollectionsKt.toSet(CollectionsKt.plus(PhraseTrieBuilder.INSTANCE, (List) agentTriggers.getValue()));
            composer.updateRememberedValue(rememberedReserved);
         }
         Set reserved = (Set) rememberedReserved;
         // The number of collision lines varies, so they sit in their own replace group. That
         // keeps the slots of the spacer and timeout field after it aligned when the count changes
         // between compositions.
         composer.startReplaceGroup(1750455508);
         Iterable triggerList = (List) triggers.getValue();
         ArrayList collisions = new ArrayList<>();
         // Membership is exact string equality against the set, so entries that differ in case or
         // surrounding spaces are not collisions. A reserved trigger listed twice produces two
         // error lines. For example, the triggers ["stop", "lamp"] with "stop" reserved give one
         // line, for "stop".
         for (Object candidate : triggerList) {
            if (reserved.contains((String) candidate)) {
               collisions.add(candidate);
            }
         }
         Iterator collisionIterator = collisions.iterator();
         while (collisionIterator.hasNext()) {
            // Each collision fills the collision string resource, with the trigger as its single
            // argument, and is drawn in the theme's error color with the small body style.
            String collisionText = StringResources_androidKt.stringResource(R.string.settings_homeassistant_trigger_collision,
                  new Object[]{(String) collisionIterator.next()}, composer, 0);
            TextStyle collisionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            Text.Text(collisionText, null, ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, collisionStyle, composer, 0, 0, 131066);
         }
         composer.endReplaceGroup();
         Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
         // The stored timeout is collected as a boxed Number and unboxed with intValue for both
         // the key and the text.
         State timeout = SnapshotStateKt.collectAsState(viewModel.timeoutSeconds, null, composer, 0, 1);
         boolean timeoutChanged = composer.changed(((Number) timeout.getValue()).intValue());
         Object rememberedTimeoutText = composer.rememberedValue();
         // Unlike the trigger text, this state is keyed on the stored integer. When the store's
         // timeout changes, the state is recreated with the new number as text, replacing any
         // pending edit. For example, a stored 30 shows "30", and a store update to 45 resets the
         // field to "45".
         if (timeoutChanged || rememberedTimeoutText == empty) {
            rememberedTimeoutText = SnapshotStateKt.mutableStateOf(String.valueOf(((Number) timeout.getValue()).intValue()), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedTimeoutText);
         }
         MutableState timeoutText = (MutableState) rememberedTimeoutText;
         String timeoutValue = (String) timeoutText.getValue();
         KeyboardOptions timeoutKeyboard = Keyboards.NUMBER;
         Modifier timeoutModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The handler is rebuilt whenever the text state is a new instance, which happens each
         // time the keyed remember above recreates it. The handler therefore always holds the
         // state the field is showing, never a discarded one.
         boolean timeoutHandlerChanged = composer.changedInstance(timeoutText) | composer.changed(viewModel);
         Object rememberedTimeoutHandler = composer.rememberedValue();
         if (timeoutHandlerChanged || rememberedTimeoutHandler == empty) {
            rememberedTimeoutHandler = new CollectionLambda(viewModel, timeoutText, 1);
            composer.updateRememberedValue(rememberedTimeoutHandler);
         }
         // Uses the number keyboard options, but the field still holds text, so the handler
         // receives the raw input string.
         TextFields.field(timeoutValue, (Function1) rememberedTimeoutHandler, timeoutModifier, false, false, null, FieldLabels.haTimeoutLabel, null, null,
               null, null, null, timeoutKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
         String timeoutHint = StringResources_androidKt.stringResource(R.string.settings_homeassistant_timeout_hint, composer, 0);
         TextStyle timeoutHintStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
         Text.Text(timeoutHint, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               timeoutHintStyle, composer, 0, 0, 131066);
         // Closes the column opened at the top of the section. Every header, field, hint and
         // collision line above is a child of it.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws the server section: a header, the add-server form, and a notice when firstCapture's
    * list is empty. secondCapture is the host whose addServer the form's callback reaches. Going
    * by the reference signature, that callback takes two strings, a boolean and a string.
    */
   private final Object mcpSection(Object scopeArg, Object composerArg, Object changedArg) {
      QueryHost host = (QueryHost) this.secondCapture;
      State servers = (State) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier padded = PaddingModifiers.padding(Modifier.Companion, 16.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.update(composer, NodeInitializer.NONE);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_mcp_header, composer, 0),
               StringResources_androidKt.stringResource(R.string.settings_mcp_desc, composer, 0), composer, 0);
         // AddServerLambda wraps addServer as a four-argument function, matching the Function4 the
         // form expects. It is rebuilt only on first composition or when the host instance
         // changes.
         boolean hostChanged = composer.changed(host);
         Object rememberedAdd = composer.rememberedValue();
         if (hostChanged || rememberedAdd == Composer.Companion.getEmpty()) {
            rememberedAdd = new AddServerLambda(4, 0, QueryHost.class, host, "addServer",
                  "addServer(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;)V");
            composer.updateRememberedValue(rememberedAdd);
         }
         McpServerForm.addServerForm((Function4) rememberedAdd, composer, 0);
         // The server list is read through the captured State, so a new list value recomposes this
         // section. Only its emptiness is checked here.
         if (((List) servers.getValue()).isEmpty()) {
            // Both branches open a replace group with different keys, so switching between empty
            // and non-empty swaps the whole group instead of misreading the text's slots. The
            // non-empty branch emits nothing inside its group.
            composer.startReplaceGroup(-701766240);
            String emptyText = StringResources_androidKt.stringResource(R.string.settings_mcp_empty, composer, 0);
            TextStyle emptyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            Text.Text(emptyText, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  emptyStyle, composer, 0, 0, 131066);
         } else {
            composer.startReplaceGroup(-705689352);
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Lists firstCapture's models as rows separated by dividers. Each row gets four actions bound
    * to secondCapture's view model. Items are spaced 4 units apart, tighter than the 8 units of
    * the other settings sections.
    */
   private final Object nluModelsSection(Object scopeArg, Object composerArg, Object changedArg) {
      State models = (State) this.firstCapture;
      NluModelsViewModel viewModel = (NluModelsViewModel) this.secondCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier padded = PaddingModifiers.padding(Modifier.Companion, 16.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.update(composer, NodeInitializer.NONE);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.nlu_models_header, composer, 0),
               StringResources_androidKt.stringResource(R.string.nlu_models_desc, composer, 0), composer, 0);
         // The loop emits one row per model, a variable count, so the whole loop is wrapped in one
         // replace group. The content after it, which is only the node close here, keeps a fixed
         // position.
         composer.startReplaceGroup(1080350007);
         Iterator modelIterator = ((List) models.getValue()).iterator();
         int index = 0;
         while (modelIterator.hasNext()) {
            Object next = modelIterator.next();
            // Guards against the index wrapping past Int.MAX_VALUE.
            // CollectionsKt.throwIndexOverflow throws an ArithmeticException, so the throw null
            // after it never runs.
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            CompanionDiffEngine model = (CompanionDiffEngine) next;
            // A divider goes before every row except the first, so three models give two dividers.
            // Both branches open a group with their own key, so the divider's slots and the
            // no-divider case never overlap.
            if (index > 0) {
               composer.startReplaceGroup(-4943626);
               Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.startReplaceGroup(-155511777);
            }
            composer.endReplaceGroup();
            // Each action is remembered per row and rebuilt when the view model or this row's
            // model changes. The trailing number 0 to 3 is what tells the four otherwise identical
            // ModelLambda constructions apart. Slots follow row position, so a model that moves to
            // another index counts as changed and its callbacks are rebuilt.
            boolean firstChanged = composer.changed(viewModel) | composer.changed(model);
            Object rememberedFirst = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || rememberedFirst == empty) {
               rememberedFirst = new ModelLambda(viewModel, model, 0);
               composer.updateRememberedValue(rememberedFirst);
            }
            Function0 firstAction = (Function0) rememberedFirst;
            boolean secondChanged = composer.changed(viewModel) | composer.changed(model);
            Object rememberedSecond = composer.rememberedValue();
            if (secondChanged || rememberedSecond == empty) {
               rememberedSecond = new ModelLambda(viewModel, model, 1);
               composer.updateRememberedValue(rememberedSecond);
            }
            Function0 secondAction = (Function0) rememberedSecond;
            boolean thirdChanged = composer.changed(viewModel) | composer.changed(model);
            Object rememberedThird = composer.rememberedValue();
            if (thirdChanged || rememberedThird == empty) {
               rememberedThird = new ModelLambda(viewModel, model, 2);
               composer.updateRememberedValue(rememberedThird);
            }
            Function0 thirdAction = (Function0) rememberedThird;
            boolean fourthChanged = composer.changed(viewModel) | composer.changed(model);
            Object rememberedFourth = composer.rememberedValue();
            if (fourthChanged || rememberedFourth == empty) {
               rememberedFourth = new ModelLambda(viewModel, model, 3);
               composer.updateRememberedValue(rememberedFourth);
            }
            // The four remembered callbacks are passed in tag order 0, 1, 2, 3. Reordering the
            // arguments would wire each button to a different action.
            ModelRowKt.modelRow(model, firstAction, secondAction, thirdAction, (Function0) rememberedFourth, composer, 0);
            // The index advances only after the row is emitted, so the divider check above sees 0
            // for the first model and a positive value after it.
            index = nextIndex;
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns a Modifier that firstCapture builds from a provider of an animated Offset.
    * secondCapture computes the target offset, and the result animates toward it. The whole body
    * runs inside one replace group, and no skip check applies, so it runs on every call.
    */
   private final Object animatedModifier(Object modifierArg, Object composerArg, Object changedArg) {
      Function0 valueProvider = (Function0) this.secondCapture;
      Function1 transform = (Function1) this.firstCapture;
      Modifier modifier = (Modifier) modifierArg;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      composer.startReplaceGroup(759876635);
      Object rememberedDerived = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Remembered with no key, so the derived state wraps the first valueProvider it sees. It
      // recomputes only when the snapshot states read inside that provider change.
      if (rememberedDerived == empty) {
         rememberedDerived = SnapshotStateKt.derivedStateOf(valueProvider);
         composer.updateRememberedValue(rememberedDerived);
      }
      State derived = (State) rememberedDerived;
      Object rememberedAnimatable = composer.rememberedValue();
      // The Animatable starts at the target's value from first composition, so nothing moves on
      // first display. SelectionMagnifierKt supplies a converter that tolerates unspecified
      // offsets and a displacement threshold. Offsets.box turns that threshold into an Offset,
      // used as the Animatable's visibility threshold.
      if (rememberedAnimatable == empty) {
         Offset initial = (Offset) derived.getValue();
         Offset initialValue = initial;
         TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
         long threshold = SelectionMagnifierKt.getOffsetDisplacementThreshold();
         Offset thresholdValue = Offsets.box(threshold);
         rememberedAnimatable = new Animatable(initialValue, converter, thresholdValue, "Animatable");
         composer.updateRememberedValue(rememberedAnimatable);
      }
      Animatable animatable = (Animatable) rememberedAnimatable;
      // The effect body is remembered keyed on the Animatable. LaunchedEffect itself is keyed on
      // Unit, so it starts once when this enters composition and is cancelled when it leaves. A
      // rebuilt body does not restart it.
      boolean animatableChanged = composer.changed(animatable);
      Object rememberedEffect = composer.rememberedValue();
      if (animatableChanged || rememberedEffect == empty) {
         rememberedEffect = new DerivedLambda(derived, animatable, null, 8);
         composer.updateRememberedValue(rememberedEffect);
      }
      EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 6);
      // asState exposes the animated value as a State. StateLambda is given that state, and the
      // transform receives it as a Function0 rather than as a value, so the Offset is read only
      // when the caller invokes the provider.
      State animationState = animatable.asState();
      boolean stateChanged = composer.changedInstance(animationState);
      Object rememberedProvider = composer.rememberedValue();
      if (stateChanged || rememberedProvider == empty) {
         rememberedProvider = new StateLambda(animationState, 2);
         composer.updateRememberedValue(rememberedProvider);
      }
      // Whatever Modifier the transform returns is the result. The replace group is closed after
      // the call so that any composer work the transform does stays inside the group.
      Modifier result = (Modifier) transform.invoke((Function0) rememberedProvider);
      composer.endReplaceGroup();
      return result;
   }

   /**
    * Applies one typeface span to the captured Spannable. TypefaceSpans.resolve works out the
    * typeface from firstCapture and the SpanStyle, and the span covers the character range start
    * to end. The method returns Unit, so this instance can be passed wherever a span callback over
    * (style, start, end) is expected.
    */
   private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
      Spannable spannable = (Spannable) this.secondCapture;
      Function4 resolverHolder = (Function4) this.firstCapture;
      SpanStyle spanStyle = (SpanStyle) styleArg;
      int start = (Integer) startArg;
      int end = (Integer) endArg;
      Typeface typeface = TypefaceSpans.resolve(resolverHolder, spanStyle);
      spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
      return Unit.INSTANCE;
   }

   /**
    * Shows usage timing: the hour with the most activity in secondCapture (index read as the hour
    * of day), an hourly chart, an axis row under it, and the busiest day from firstCapture when
    * any day has activity.
    */
   private final Object usageSection(Object scopeArg, Object composerArg, Object changedArg) {
      List hourly = (List) this.secondCapture;
      Iterable daily = (List) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Text.Text("When you talk to Wristotle", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 131070);
         // Finds the maximum by count over (index, value) pairs. The comparison is strict, so on a
         // tie the earliest index wins: counts [2, 5, 5] give index 1. An empty list leaves
         // busiestHour null.
         Iterator hourIterator = CollectionsKt.withIndex(hourly).iterator();
         Iterator hourSource = hourIterator;
         boolean hasHours = hourSource.hasNext();
         Object busiestDay = null;
         Object busiestHour;
         if (!hasHours) {
            busiestHour = null;
         } else {
            busiestHour = hourIterator.next();
            if (hourSource.hasNext()) {
               // The running maximum is tracked as an int. Counts stored as Long or Double are
               // truncated by intValue before comparing.
               int maxCount = ((Number) ((IndexedValue) busiestHour).getValue()).intValue();
               do {
                  Object candidate = hourIterator.next();
                  int count = ((Number) ((IndexedValue) candidate).getValue()).intValue();
                  if (maxCount < count) {
                     busiestHour = candidate;
                     maxCount = count;
                  }
               } while (hourSource.hasNext());
            }
         }
         IndexedValue peak = (IndexedValue) busiestHour;
         int hour;
         // With no hours at all, peak is null and the hour falls back to 0, so an empty list reads
         // as midnight.
         if (peak != null) {
            hour = peak.getIndex();
         } else {
            hour = 0;
         }
         // Converts the 0-based index to 12-hour text: 0 gives "12 AM", 9 gives "9 AM", 12 gives
         // "12 PM", and 15 gives "3 PM". Any index above 12 is reduced by 12 with no further
         // bound.
         String peakText = "Peak hour: ".concat(hour == 0 ? "12 AM"
               : 1 <= hour && hour < 12 ? hour + " AM" : hour == 12 ? "12 PM" : hour - 12 + " PM");
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         Text.Text(peakText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 131070);
         // The chart receives the whole hourly list unchanged. It is drawn between the peak line
         // and the axis labels.
         StatsContent.hourlyChart(hourly, composer, 0);
         // The axis row spans the full width and holds three labels of weight 1 each, so they
         // split the width into equal thirds.
         Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.update(composer, NodeInitializer.NONE);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         TextStyle midnightStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         // The first label keeps the default alignment. The middle label is centered and the last
         // is end-aligned, so the three sit at the left, middle and right of the chart width.
         Text.Text("12 AM", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, midnightStyle,
               composer, 6, 0, 131068);
         TextStyle noonStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         Text.Text("12 PM", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, noonStyle,
               composer, 6, 0, 130044);
         TextStyle lateStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         Text.Text("11 PM", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, TextAligns.end(), 0L, 0, false, 0, 0, lateStyle,
               composer, 6, 0, 130044);
         // Closes the axis row. The busiest-day line after it is again a direct child of the
         // enclosing column scope.
         composer.endNode();
         // Sums all the daily counts with intValue, so fractional values are truncated per entry.
         // Only a positive total shows the busiest-day line, so all-zero data shows nothing
         // instead of naming the first day.
         daily.getClass();
         int total = 0;
         for (Number number : (Iterable<Number>) daily) {
            total += number.intValue();
         }
         if (total > 0) {
            // The optional line has its own replace group, and the else branch opens an empty one
            // under another key, so appearing and disappearing do not shift slots.
            composer.startReplaceGroup(-1525627665);
            // Uses the same strict-maximum scan as the hours: counts [0, 3, 3, 1] give index 1.
            // DAY_NAMES is indexed by that position, so it needs an entry for every index the
            // daily list can win with, or get throws.
            Iterator dayIterator = CollectionsKt.withIndex(daily).iterator();
            Iterator daySource = dayIterator;
            if (daySource.hasNext()) {
               busiestDay = dayIterator.next();
               if (daySource.hasNext()) {
                  int maxCount = ((Number) ((IndexedValue) busiestDay).getValue()).intValue();
                  do {
                     Object candidate = dayIterator.next();
                     int count = ((Number) ((IndexedValue) candidate).getValue()).intValue();
                     if (maxCount < count) {
                        busiestDay = candidate;
                        maxCount = count;
                     }
                  } while (daySource.hasNext());
               }
            }
            IndexedValue topDay = (IndexedValue) busiestDay;
            int dayIndex = topDay != null ? topDay.getIndex() : 0;
            Text.Text("Busiest day: " + StatsContent.DAY_NAMES.get(dayIndex), null, 0L, 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
         } else {
            composer.startReplaceGroup(-1532856555);
         }
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows success rates for the recent and lifetime results and, when present, the lifetime
    * average confidence, as stat rows under a fixed title. secondCapture holds the recent result
    * and firstCapture the lifetime result.
    */
   private final Object qualitySection(Object scopeArg, Object composerArg, Object changedArg) {
      StatsResult recent = (StatsResult) this.secondCapture;
      StatsResult lifetime = (StatsResult) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Text.Text("How well it works", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 131070);
         // The list builder collects two or three items. CollectionsKt.build then returns the
         // finished read-only list that statRows receives.
         List items = CollectionsKt.createListBuilder();
         int recentTotal;
         // The success rate is successes divided by total as a float. A zero total passes null
         // instead of dividing, so formatPercent decides how to show missing data. For example, 27
         // successes out of 30 give 0.9.
         items.add(new StatItem(StatsContent.formatPercent((recentTotal = recent.total) == 0 ? null
               : Float.valueOf((float) recent.successes / recentTotal)), "last 30 days"));
         int lifetimeTotal;
         // Same computation for lifetime, with the condition written the other way round: a
         // non-zero total divides, and zero gives null.
         items.add(new StatItem(StatsContent.formatPercent((lifetimeTotal = lifetime.total) != 0
               ? Float.valueOf((float) lifetime.successes / lifetimeTotal) : null), "lifetime"));
         Number confidence = lifetime.averageConfidence;
         // The confidence is optional. With a null average only the two rate rows appear.
         // String.format uses the default locale, so 0.8734 shows as "0.87" in an English locale
         // and may use a comma elsewhere.
         if (confidence != null) {
            float confidenceValue = confidence.floatValue();
            items.add(new StatItem(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(confidenceValue)}, 1)),
                  "NLU confidence"));
         }
         StatsContent.statRows(CollectionsKt.build(items), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Lazy-list item content: passes the number of hidden models and the expanded flag to
    * ShowDialogKt.showDialog, together with a toggle callback over the captured flag.
    */
   private final Object hiddenModelsToggle(Object scopeArg, Object composerArg, Object changedArg) {
      MutableState expanded = (MutableState) this.secondCapture;
      State hiddenModels = (State) this.firstCapture;
      LazyItemScope itemScope = (LazyItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      itemScope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // The count is the size of the current list in the captured State, so a list update
         // recomposes the item with the new number.
         int hiddenCount = ((List) hiddenModels.getValue()).size();
         boolean isExpanded = (Boolean) expanded.getValue();
         // Keyed on the state object by identity, so the toggle is rebuilt only if a different
         // MutableState is captured. Tag 9 picks ToggleLambda's behaviour.
         boolean expandedChanged = composer.changedInstance(expanded);
         Object rememberedToggle = composer.rememberedValue();
         if (expandedChanged || rememberedToggle == Composer.Companion.getEmpty()) {
            rememberedToggle = new ToggleLambda(expanded, 9);
            composer.updateRememberedValue(rememberedToggle);
         }
         ShowDialogKt.showDialog(hiddenCount, isExpanded, (Function0) rememberedToggle, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns a pointer-input modifier keyed on the interaction source in firstCapture, whose
    * handler delivers events to secondCapture. A remembered coroutine scope, a nullable state and
    * the latest callback are shared between a disposable effect and the handler.
    */
   private final Object pointerModifier(Object modifierArg, Object composerArg, Object changedArg) {
      Function1 onEvent = (Function1) this.secondCapture;
      MutableInteractionSource key = (MutableInteractionSource) this.firstCapture;
      Modifier modifier = (Modifier) modifierArg;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      composer.startReplaceGroup(-102778667);
      Object rememberedScope = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // createCompositionCoroutineScope ties the scope to this composition: its jobs are cancelled
      // when the call leaves composition. Remembered with no key, one scope serves for the call's
      // whole life.
      if (rememberedScope == empty) {
         rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
         composer.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      Object rememberedState = composer.rememberedValue();
      // A value shared by the effect and the handler that starts as null. Both receive the same
      // MutableState instance, so a write by one is visible to the other.
      if (rememberedState == empty) {
         rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(rememberedState);
      }
      MutableState state = (MutableState) rememberedState;
      // rememberUpdatedState keeps the newest onEvent in one state object with a stable identity.
      // The handler can read the current callback, and pointerInput is not restarted when only the
      // callback changes.
      MutableState latestOnEvent = (MutableState) SnapshotStateKt.rememberUpdatedState(onEvent, composer, 0);
      boolean keyChanged = composer.changedInstance(key);
      Object rememberedDisposable = composer.rememberedValue();
      // The effect is keyed on the interaction source. When the source changes, the old effect's
      // dispose runs before a new HandlerLambda effect starts with the same shared state.
      if (keyChanged || rememberedDisposable == empty) {
         rememberedDisposable = new HandlerLambda(state, 21, key);
         composer.updateRememberedValue(rememberedDisposable);
      }
      EffectsKt.DisposableEffect(key, (Function1) rememberedDisposable, composer, 0);
      // changedInstance on latestOnEvent compares identity. Because the updated-state object keeps
      // one instance, the handler is rebuilt when the scope or the interaction source changes.
      boolean handlerChanged = composer.changed(coroutineScope) | composer.changedInstance(key) | composer.changedInstance(latestOnEvent);
      Object rememberedHandler = composer.rememberedValue();
      if (handlerChanged || rememberedHandler == empty) {
         rememberedHandler = new PointerLambda(coroutineScope, state, key, latestOnEvent);
         composer.updateRememberedValue(rememberedHandler);
      }
      PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
      // pointerInput restarts its gesture coroutine when the key changes, which here is the
      // interaction source. A new key therefore both resets the disposable effect above and
      // restarts event handling.
      Modifier result = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key, handler);
      composer.endReplaceGroup();
      return result;
   }

   /**
    * A section with one labeled switch bound to the timer store's on-watch flag, plus a hint under
    * the switch row. secondCapture is the store and firstCapture the State holding the current
    * flag.
    */
   private final Object timerOnWatchSection(Object scopeArg, Object composerArg, Object changedArg) {
      TimerSettingsStore viewModel = (TimerSettingsStore) this.secondCapture;
      State timerOnWatch = (State) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // The node setters are fetched once into locals so the inner row's node update can reuse
         // them along with the same node factory.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, setPolicy, measurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, setLocals, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.setHash(composer, keyHashValue, setKeyHash);
         NodeInitializer initNode = NodeInitializer.NONE;
         NodeUpdater.update(composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, setModifier, materialized);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The label and the switch are pushed to opposite ends of the full-width row and centered
         // vertically against each other.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeUpdater.set(composer, setLocals, rowLocalMap);
         // A single ComposeInlines.updateKeyHash call covers the composite key hash and
         // initialisation steps for the row. The outer column does these with separate setHash and
         // update calls.
         ComposeInlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         String label = StringResources_androidKt.stringResource(R.string.timer_on_watch_label, composer, 0);
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(typographyLocal)).getTitleSmall(), composer, 0, 0, 131070);
         // The switch shows the collected flag. Toggling calls setTimerOnWatch with the new
         // boolean through a reference that is rebuilt only when the store instance changes.
         boolean checked = (Boolean) timerOnWatch.getValue();
         boolean viewModelChanged = composer.changed(viewModel);
         Object rememberedSetter = composer.rememberedValue();
         if (viewModelChanged || rememberedSetter == Composer.Companion.getEmpty()) {
            FunctionRef ref = new FunctionRef(1, viewModel, TimerSettingsStore.class, "setTimerOnWatch",
                  "setTimerOnWatch(Z)V", 0, 28);
            composer.updateRememberedValue(ref);
            rememberedSetter = ref;
         }
         SwitchKt.Switch(checked, (Function1) rememberedSetter, null, null, false, null, null, composer, 0, 124);
         // This endNode() pairs with the row's startReusableNode(), so the hint after it sits in the outer column.
         // The final endNode() pairs with the column's startReusableNode().
         composer.endNode();
         String hint = StringResources_androidKt.stringResource(R.string.timer_on_watch_hint, composer, 0);
         TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
         Text.Text(hint, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
               composer, 0, 0, 131066);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows the watch settings editor or a status line depending on firstCapture's PickerState,
    * with a refresh button bound to the view model's refresh. The settings column uses 8-unit
    * spacing and 16 units of padding.
    */
   private final Object watchSettingsSection(Object scopeArg, Object composerArg, Object changedArg) {
      PickerViewModel viewModel = (PickerViewModel) this.secondCapture;
      State pickerState = (State) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, setPolicy, measurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, setLocals, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.setHash(composer, keyHashValue, setKeyHash);
         NodeInitializer initNode = NodeInitializer.NONE;
         NodeUpdater.update(composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, setModifier, materialized);
         ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.watch_settings_header, composer, 0),
               StringResources_androidKt.stringResource(R.string.watch_settings_desc, composer, 0), composer, 0);
         String openNote = StringResources_androidKt.stringResource(R.string.watch_settings_open_note, composer, 0);
         TextStyle noteStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
         Text.Text(openNote, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               noteStyle, composer, 0, 0, 131066);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The refresh row is full width with end arrangement, so the single button sits at the
         // right edge.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.end, Alignments.top, composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeUpdater.set(composer, setLocals, rowLocalMap);
         ComposeInlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         boolean viewModelChanged = composer.changed(viewModel);
         Object rememberedRefresh = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewModelChanged || rememberedRefresh == empty) {
            // The refresh reference has arity 0, matching the Function0 the button expects. It is
            // rebuilt only when the view model instance changes.
            ReferenceAdapter ref = new ReferenceAdapter(0, viewModel, PickerViewModel.class, "refresh", "refresh()V", 0,
                  25);
            composer.updateRememberedValue(ref);
            rememberedRefresh = ref;
         }
         ButtonKt.OutlinedButton((Function0) rememberedRefresh, null, false, null, null, null, null, null, null, FieldLabels.watchRefreshContent, composer, 805306368, 510);
         composer.endNode();
         // The two object states are matched with areEqual and the two class states with
         // instanceof. Each branch opens its own replace group with a distinct key, so a state
         // change swaps the group cleanly.
         PickerState value = (PickerState) pickerState.getValue();
         if (Intrinsics.areEqual(value, PickerStateUnknown.INSTANCE)) {
            composer.startReplaceGroup(-1933449585);
            // Unknown state: only a status line with the unknown string is shown, and no editor.
            WatchSettingsContent.watchStatusText(StringResources_androidKt.stringResource(R.string.watch_settings_unknown, composer, 0), composer, 0);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(value, PickerStateLoading.INSTANCE)) {
            composer.startReplaceGroup(-1933446426);
            // Loading state: shows the loading indicator in place of the editor until the state
            // changes again.
            WatchSettingsContent.watchLoading(0, composer);
            composer.endReplaceGroup();
         } else if (value instanceof PickerStateSelected) {
            // Selected state: the carried settings go to the editor, and edits reach the view
            // model through a remembered save reference.
            composer.startReplaceGroup(-1933444452);
            WatchSettings settings = ((PickerStateSelected) value).settings;
            boolean viewModelChanged1 = composer.changed(viewModel);
            Object rememberedSave = composer.rememberedValue();
            if (viewModelChanged1 || rememberedSave == empty) {
               EmbeddingModel ref = new EmbeddingModel(1, viewModel, PickerViewModel.class, "save",
                     "save(Lcom/beldazo/wristotle/settings/WatchSettings;)V", 0, 0);
               composer.updateRememberedValue(ref);
               rememberedSave = ref;
            }
            WatchSettingsContent.watchSettingsEditor(settings, (Function1) rememberedSave, composer, 0);
            composer.endReplaceGroup();
         } else {
            // Any other PickerState subtype returns null after vo2.t() instead of Unit.INSTANCE. A new
            // subtype needs its own branch above.
            if (!(value instanceof PickerStateChecked)) {
               composer.startReplaceGroup(-1933451110);
               composer.endReplaceGroup();
               Assertions.noWhenBranchMatched();
               return null;
            }
            // Checked state: the status ordinal picks the message, 0 for the disconnected string
            // and 1 for the old-app string, and any other ordinal ends without output. The chosen
            // key and string go to groupStringResource, which reads the string inside that group.
            composer.startReplaceGroup(192857134);
            PickerStateChecked checked = (PickerStateChecked) value;
            int ordinal = checked.status.ordinal();
            int groupKey;
            int messageRes;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  composer.startReplaceGroup(-1933439943);
                  composer.endReplaceGroup();
                  Assertions.noWhenBranchMatched();
                  return null;
               }
               groupKey = -1933434327;
               messageRes = R.string.watch_settings_old_app;
            } else {
               groupKey = -1933437778;
               messageRes = R.string.watch_settings_disconnected;
            }
            WatchSettingsContent.watchStatusText(ComposeInlines.groupStringResource(composer, groupKey, messageRes, composer, false), composer, 0);
            // In the checked state the settings may be null, and then only the message shows. The
            // two groups use keys that differ by one, so the editor can appear or disappear
            // without confusing slots. This save reference is built with a different trailing
            // number from the one in the selected branch.
            WatchSettings settings = checked.settings;
            if (settings == null) {
               composer.startReplaceGroup(193200613);
            } else {
               composer.startReplaceGroup(193200614);
               boolean viewModelChanged1 = composer.changed(viewModel);
               Object rememberedSave = composer.rememberedValue();
               if (viewModelChanged1 || rememberedSave == empty) {
                  EmbeddingModel ref = new EmbeddingModel(1, viewModel, PickerViewModel.class, "save",
                        "save(Lcom/beldazo/wristotle/settings/WatchSettings;)V", 0, 1);
                  composer.updateRememberedValue(ref);
                  rememberedSave = ref;
               }
               WatchSettingsContent.watchSettingsEditor(settings, (Function1) rememberedSave, composer, 0);
            }
            // The first call closes the settings group. The second closes the checked-state group
            // opened before the switch on the ordinal.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
         }
         // Closes the settings column. The refresh row was already closed right after its button,
         // so the status content sits in the column, not in the row.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Notice card content: a title, a body, a hint shown only when the captured flag is false, and
    * an end-aligned button that calls firstCapture. Padding is 12 and spacing 4, both tighter than
    * the settings sections use.
    */
   private final Object rePebbleNoticeSection(Object scopeArg, Object composerArg, Object changedArg) {
      RePebbleState rePebble = (RePebbleState) this.secondCapture;
      Function0 onSwitch = (Function0) this.firstCapture;
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier padded = PaddingModifiers.padding(modifierCompanion, 12.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, setPolicy, measurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, setLocals, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.setHash(composer, keyHashValue, setKeyHash);
         NodeInitializer initNode = NodeInitializer.NONE;
         NodeUpdater.update(composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, setModifier, materialized);
         String title = StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_title, composer, 0);
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         Text.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               ((Typography) composer.consume(typographyLocal)).getTitleSmall(), composer, 0, 0, 131070);
         Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_body, composer, 0), null, 0L, 0L, null, null, 0L, null, null,
               0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131070);
         // The switch hint appears only while onRePebble is false. The empty group in the other
         // branch keeps later slot positions stable.
         if (!rePebble.onRePebble) {
            composer.startReplaceGroup(-1527975138);
            Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_switch_hint, composer, 0), null, 0L, 0L, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131070);
         } else {
            composer.startReplaceGroup(-1547255154);
         }
         composer.endReplaceGroup();
         Arrangement.Horizontal arrangement = Arrangements.end;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignments.top, composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeUpdater.set(composer, setLocals, rowLocalMap);
         ComposeInlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
         // The button colors use the inverse surface pair from the current color scheme, so the
         // button contrasts with the surrounding surface. Its content is the fixed
         // switchButtonContent lambda.
         ButtonKt.Button(onSwitch, null, false, null,
               Buttons.colors(ColorSchemes.inverseSurface((ColorScheme) composer.consume(colorsLocal)), ColorSchemes.inverseOnSurface((ColorScheme) composer.consume(colorsLocal)), composer), null, null, null, null,
               ClickLambda.switchButtonContent, composer, 805306368, 494);
         // The first endNode closes the button row and the second closes the card column, in the
         // reverse order of opening.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on lambdaId. Values used by several branches are read once before the switch: the
    * Modifier companion, the empty-slot sentinel, Unit and both captures. Branch results are
    * usually Unit, but the two modifier factories return a Modifier, and null comes back after a
    * no-when-branch assertion.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int id = this.lambdaId;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The sentinel that rememberedValue returns for a slot that was never written. Every
      // remember check in the inline branches compares against it by identity.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object first = this.firstCapture;
      Object second = this.secondCapture;
      switch (id) {
         // App index section: a status line built from the index state, colored by whether any
         // apps are indexed, and a full-width button that goes through DispatchLambda to the view
         // model and is disabled while indexing runs.
         case 0: {
            AppIndexViewModel viewModel = (AppIndexViewModel) second;
            State state = (State) first;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeUpdater.update(composer, NodeInitializer.NONE);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.app_index_header, composer, 0),
                     StringResources_androidKt.stringResource(R.string.app_index_desc, composer, 0), composer, 0);
               String status;
               // An index never built (count 0 and no timestamp) shows the empty-status string.
               // Anything else shows the count and age. A count of 0 with a timestamp still goes
               // to the formatted branch.
               if (((AppIndexState) state.getValue()).appCount == 0
                     && ((AppIndexState) state.getValue()).lastIndexedAt == null) {
                  status = ComposeInlines.groupStringResource(composer, -1133541452, R.string.app_index_status_empty, composer, false);
               } else {
                  composer.startReplaceGroup(-1133538932);
                  Integer count = ((AppIndexState) state.getValue()).appCount;
                  Number lastIndexedAt = ((AppIndexState) state.getValue()).lastIndexedAt;
                  String age;
                  if (lastIndexedAt != null) {
                     long indexedAtMillis = lastIndexedAt.longValue();
                     // Elapsed whole seconds since lastIndexedAt, clamped at 0 for a timestamp in
                     // the future, then bucketed by integer division: 45 s gives "just now", 600 s
                     // "10m ago", 7200 s "2h ago" and 200000 s "2d ago".
                     long seconds = (System.currentTimeMillis() - indexedAtMillis) / 1000L;
                     if (seconds < 0L) {
                        seconds = 0L;
                     }
                     if (seconds < 60L) {
                        age = "just now";
                     } else if (seconds < 3600L) {
                        age = seconds / 60L + "m ago";
                     } else if (seconds < 86400L) {
                        age = seconds / 3600L + "h ago";
                     } else {
                        age = seconds / 86400L + "d ago";
                     }
                  } else {
                     age = null;
                  }
                  // With no timestamp the age becomes the never-indexed string. The other branch
                  // opens and closes an empty group so both branches leave a matching group
                  // structure.
                  if (age == null) {
                     age = ComposeInlines.groupStringResource(composer, -1133532844, R.string.app_index_status_never, composer, false);
                  } else {
                     composer.startReplaceGroup(-1133535138);
                     composer.endReplaceGroup();
                  }
                  // The count and age fill the status template. The count stays a boxed Integer in
                  // the format arguments.
                  status = StringResources_androidKt.stringResource(R.string.app_index_status_format, new Object[]{count, age}, composer, 0);
                  composer.endReplaceGroup();
               }
               TextStyle statusStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
               long statusColor;
               // The status uses the error color whenever the count is zero, including the
               // never-indexed case, and the primary color otherwise. Each choice is wrapped in
               // its own group.
               if (((AppIndexState) state.getValue()).appCount == 0) {
                  composer.startReplaceGroup(-1133524566);
                  statusColor = ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1133522612);
                  statusColor = ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                  composer.endReplaceGroup();
               }
               Text.Text(status, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer,
                     0, 0, 131066);
               // enabled is the inverse of the indexing flag, so the button is disabled for as
               // long as a run is reported in progress.
               boolean enabled = !((AppIndexState) state.getValue()).indexing;
               Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean viewModelChanged = composer.changed(viewModel);
               Object rememberedClick = composer.rememberedValue();
               if (viewModelChanged || rememberedClick == empty) {
                  rememberedClick = new DispatchLambda(3, viewModel);
                  composer.updateRememberedValue(rememberedClick);
               }
               // The button content comes from AppIndexLambda over the same state, remembered as a
               // composable lambda under a fixed key.
               ButtonKt.Button((Function0) rememberedClick, buttonModifier, enabled, null, null, null, null, null, null,
                     (Function3) ComposableLambdaKt.rememberComposableLambda(-1801703435, true, new AppIndexLambda(state, 1), composer, 54), composer, 805306416, 504);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Agent settings section: routing mode radios, history and idle numeric fields, reset
         // words, a provider choice with its provider-specific panel, a system prompt with reset,
         // triggers, timeout and custom headers. secondCapture is the store. firstCapture is the
         // state holding the selected provider.
         case 1: {
            AskAgentSettingsStore agent = (AskAgentSettingsStore) second;
            State provider = (State) first;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               NodeUpdater.update(composer, NodeInitializer.NONE);
               NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.settings_askagent_header, composer, 0),
                     StringResources_androidKt.stringResource(R.string.settings_askagent_desc, composer, 0), composer, 0);
               State routing = SnapshotStateKt.collectAsState(agent.routingMode, null, composer, 0, 1);
               Text.Text(StringResources_androidKt.stringResource(R.string.settings_askagent_routing_label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 0, 0, 131070);
               String offLabel = StringResources_androidKt.stringResource(R.string.settings_askagent_routing_off, composer, 0);
               // Each radio is selected when the collected routing mode is that enum constant, and
               // identity comparison is valid for enum constants. The ChatStateAction numbers 1, 2
               // and 3 tell the three routing actions apart.
               boolean isOff = (PipelineMode) routing.getValue() == PipelineMode.OFF;
               boolean agentChanged = composer.changed(agent);
               Object rememberedOff = composer.rememberedValue();
               if (agentChanged || rememberedOff == empty) {
                  rememberedOff = new ChatStateAction(agent, 1);
                  composer.updateRememberedValue(rememberedOff);
               }
               RadioOptionKt.radioOption(offLabel, isOff, (Function0) rememberedOff, composer, 0);
               String fallbackLabel = StringResources_androidKt.stringResource(R.string.settings_askagent_routing_fallback, composer, 0);
               boolean isFallback = (PipelineMode) routing.getValue() == PipelineMode.FALLBACK;
               boolean agentChanged1 = composer.changed(agent);
               Object rememberedFallback = composer.rememberedValue();
               if (agentChanged1 || rememberedFallback == empty) {
                  rememberedFallback = new ChatStateAction(agent, 2);
                  composer.updateRememberedValue(rememberedFallback);
               }
               RadioOptionKt.radioOption(fallbackLabel, isFallback, (Function0) rememberedFallback, composer, 0);
               String agentOnlyLabel = StringResources_androidKt.stringResource(R.string.settings_askagent_routing_agent_only, composer, 0);
               boolean isAgentOnly = (PipelineMode) routing.getValue() == PipelineMode.AGENT_ONLY;
               boolean agentChanged2 = composer.changed(agent);
               Object rememberedAgentOnly = composer.rememberedValue();
               if (agentChanged2 || rememberedAgentOnly == empty) {
                  rememberedAgentOnly = new ChatStateAction(agent, 3);
                  composer.updateRememberedValue(rememberedAgentOnly);
               }
               RadioOptionKt.radioOption(agentOnlyLabel, isAgentOnly, (Function0) rememberedAgentOnly, composer, 0);
               String routingHint = StringResources_androidKt.stringResource(R.string.settings_askagent_routing_hint, composer, 0);
               TextStyle routingHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(routingHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     routingHintStyle, composer, 0, 0, 131066);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               Text.Text(StringResources_androidKt.stringResource(R.string.settings_askagent_memory_label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 0, 0, 131070);
               State historyTurns = SnapshotStateKt.collectAsState(agent.historyTurns, null, composer, 0, 1);
               // Keyed on the stored count, like the timeout field: a new stored value recreates
               // the text state and drops pending edits. ChatStateFieldLambda tag 3 marks this
               // handler.
               boolean historyChanged = composer.changed(((Number) historyTurns.getValue()).intValue());
               Object rememberedHistoryText = composer.rememberedValue();
               if (historyChanged || rememberedHistoryText == empty) {
                  rememberedHistoryText = SnapshotStateKt.mutableStateOf(String.valueOf(((Number) historyTurns.getValue()).intValue()), SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedHistoryText);
               }
               MutableState historyText = (MutableState) rememberedHistoryText;
               String historyValue = (String) historyText.getValue();
               KeyboardOptions historyKeyboard = Keyboards.NUMBER;
               Modifier historyModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean historyHandlerChanged = composer.changedInstance(historyText) | composer.changed(agent);
               Object rememberedHistoryHandler = composer.rememberedValue();
               if (historyHandlerChanged || rememberedHistoryHandler == empty) {
                  rememberedHistoryHandler = new ChatStateFieldLambda(agent, historyText, 3);
                  composer.updateRememberedValue(rememberedHistoryHandler);
               }
               TextFields.field(historyValue, (Function1) rememberedHistoryHandler, historyModifier, false, false, null,
                     FieldLabels.historyTurnsLabel, null, null, null, null, null, historyKeyboard, null, true, 0, 0,
                     null, null, composer, 1573248, 12779520, 8224696);
               String historyHint = StringResources_androidKt.stringResource(R.string.settings_askagent_history_turns_hint, composer, 0);
               TextStyle historyHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(historyHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     historyHintStyle, composer, 0, 0, 131066);
               State idleTimeout = SnapshotStateKt.collectAsState(agent.idleTimeout, null, composer, 0, 1);
               // Idle timeout follows the same keyed pattern, with handler tag 4. A stored 300
               // shows "300" until the store emits another value.
               boolean idleChanged = composer.changed(((Number) idleTimeout.getValue()).intValue());
               Object rememberedIdleText = composer.rememberedValue();
               if (idleChanged || rememberedIdleText == empty) {
                  rememberedIdleText = SnapshotStateKt.mutableStateOf(String.valueOf(((Number) idleTimeout.getValue()).intValue()), SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedIdleText);
               }
               MutableState idleText = (MutableState) rememberedIdleText;
               String idleValue = (String) idleText.getValue();
               KeyboardOptions idleKeyboard = Keyboards.NUMBER;
               Modifier idleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean idleHandlerChanged = composer.changedInstance(idleText) | composer.changed(agent);
               Object rememberedIdleHandler = composer.rememberedValue();
               if (idleHandlerChanged || rememberedIdleHandler == empty) {
                  rememberedIdleHandler = new ChatStateFieldLambda(agent, idleText, 4);
                  composer.updateRememberedValue(rememberedIdleHandler);
               }
               TextFields.field(idleValue, (Function1) rememberedIdleHandler, idleModifier, false, false, null, FieldLabels.idleLabel,
                     null, null, null, null, null, idleKeyboard, null, true, 0, 0, null, null, composer, 1573248,
                     12779520, 8224696);
               String idleHint = StringResources_androidKt.stringResource(R.string.settings_askagent_idle_hint, composer, 0);
               TextStyle idleHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(idleHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     idleHintStyle, composer, 0, 0, 131066);
               State resetWords = SnapshotStateKt.collectAsState(agent.resetWords, null, composer, 0, 1);
               Object rememberedResetText = composer.rememberedValue();
               // Remembered once, one word per line, like the trigger text. Later store emissions
               // do not refresh it, and the tag-5 handler receives the text state to work with.
               if (rememberedResetText == empty) {
                  rememberedResetText = SnapshotStateKt.mutableStateOf(CollectionUtil.joinToString((List) resetWords.getValue(), "\n", null, null, null, 62), SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedResetText);
               }
               MutableState resetText = (MutableState) rememberedResetText;
               String resetValue = (String) resetText.getValue();
               KeyboardOptions resetKeyboard = Keyboards.TEXT;
               Modifier resetModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean agentChanged3 = composer.changed(agent);
               Object rememberedResetHandler = composer.rememberedValue();
               if (agentChanged3 || rememberedResetHandler == empty) {
                  rememberedResetHandler = new ChatStateFieldLambda(agent, resetText, 5);
                  composer.updateRememberedValue(rememberedResetHandler);
               }
               TextFields.field(resetValue, (Function1) rememberedResetHandler, resetModifier, false, false, null,
                     FieldLabels.resetWordsLabel, null, null, null, null, null, resetKeyboard, null, false, 0, 2, null,
                     null, composer, 1573248, 805502976, 7831480);
               String resetHint = StringResources_androidKt.stringResource(R.string.settings_askagent_reset_words_hint, composer, 0);
               TextStyle resetHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(resetHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     resetHintStyle, composer, 0, 0, 131066);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               Text.Text(StringResources_androidKt.stringResource(R.string.settings_askagent_provider_label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 0, 0, 131070);
               String anthropicLabel = StringResources_androidKt.stringResource(R.string.settings_askagent_provider_anthropic, composer, 0);
               // The provider radios use action numbers 4 and 0. The selected provider also drives
               // the ordinal switch below.
               boolean isAnthropic = (LlmProvider) provider.getValue() == LlmProvider.ANTHROPIC;
               boolean agentChanged4 = composer.changed(agent);
               Object rememberedAnthropic = composer.rememberedValue();
               if (agentChanged4 || rememberedAnthropic == empty) {
                  rememberedAnthropic = new ChatStateAction(agent, 4);
                  composer.updateRememberedValue(rememberedAnthropic);
               }
               RadioOptionKt.radioOption(anthropicLabel, isAnthropic, (Function0) rememberedAnthropic, composer, 0);
               String openAiLabel = StringResources_androidKt.stringResource(R.string.settings_askagent_provider_openai, composer, 0);
               boolean isOpenAi = (LlmProvider) provider.getValue() == LlmProvider.OPENAI_COMPATIBLE;
               boolean agentChanged5 = composer.changed(agent);
               Object rememberedOpenAi = composer.rememberedValue();
               if (agentChanged5 || rememberedOpenAi == empty) {
                  rememberedOpenAi = new ChatStateAction(agent, 0);
                  composer.updateRememberedValue(rememberedOpenAi);
               }
               RadioOptionKt.radioOption(openAiLabel, isOpenAi, (Function0) rememberedOpenAi, composer, 0);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               // Ordinals 0 and 1 each render their own ProviderSettings panel in a separate
               // replace group. Any other ordinal hits the assertion and returns null.
               int ordinal = ((LlmProvider) provider.getValue()).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     composer.startReplaceGroup(-2022934543);
                     composer.endReplaceGroup();
                     Assertions.noWhenBranchMatched();
                     return null;
                  }
                  composer.startReplaceGroup(-2022930403);
                  ProviderSettings.openAi(agent, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2022932800);
                  ProviderSettings.anthropic(agent, composer, 0);
                  composer.endReplaceGroup();
               }
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               State systemPrompt = SnapshotStateKt.collectAsState(agent.systemPrompt, null, composer, 0, 1);
               // The prompt field is bound straight to the collected value and to setSystemPrompt,
               // with no local text state, so what it shows is always the store's current prompt.
               String promptValue = (String) systemPrompt.getValue();
               boolean agentChanged6 = composer.changed(agent);
               Object rememberedPromptSetter = composer.rememberedValue();
               if (agentChanged6 || rememberedPromptSetter == empty) {
                  rememberedPromptSetter = new CaseDispatcher(1, agent, AskAgentSettingsStore.class, "setSystemPrompt",
                        "setSystemPrompt(Ljava/lang/String;)V", 0, 6);
                  composer.updateRememberedValue(rememberedPromptSetter);
               }
               Object promptSetter = rememberedPromptSetter;
               Modifier promptModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               TextFields.field(promptValue, (Function1) promptSetter, promptModifier, false, false, null, FieldLabels.systemPromptLabel,
                     null, null, null, null, null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368,
                     7864248);
               String promptHint = StringResources_androidKt.stringResource(R.string.settings_askagent_system_prompt_hint, composer, 0);
               TextStyle promptHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(promptHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     promptHintStyle, composer, 0, 0, 131066);
               boolean agentChanged7 = composer.changed(agent);
               Object rememberedPromptReset = composer.rememberedValue();
               if (agentChanged7 || rememberedPromptReset == empty) {
                  // The reset action is a no-argument reference to resetSystemPromptToDefault,
                  // rebuilt only when the store changes.
                  rememberedPromptReset = new ReferenceAdapter(0, agent, AskAgentSettingsStore.class, "resetSystemPromptToDefault",
                        "resetSystemPromptToDefault()V", 0, 1);
                  composer.updateRememberedValue(rememberedPromptReset);
               }
               // the reset button is enabled only while the prompt differs from the built-in default
               ButtonKt.TextButton((Function0) rememberedPromptReset, null,
                     !Intrinsics.areEqual((String) systemPrompt.getValue(),
                           "Reply in 1-2 short plain-text sentences. Your response is shown on a tiny smartwatch chat surface. Do NOT use markdown, tables, bullet points, headers, or emoji. No code blocks. No bold or italics. Plain text only, under 200 characters when possible."),
                     null, null, null, null, null, null, FieldLabels.resetPromptContent, composer, 805306368, 506);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               State triggers = SnapshotStateKt.collectAsState(agent.triggers, null, composer, 0, 1);
               Object rememberedTriggersText = composer.rememberedValue();
               // The agent's triggers are seeded once into editable text, one per line, like the
               // other trigger editor. Handler tag 0 receives the store and the text.
               if (rememberedTriggersText == empty) {
                  rememberedTriggersText = SnapshotStateKt.mutableStateOf(CollectionUtil.joinToString((List) triggers.getValue(), "\n", null, null, null, 62), SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedTriggersText);
               }
               MutableState triggersText = (MutableState) rememberedTriggersText;
               String triggersValue = (String) triggersText.getValue();
               KeyboardOptions triggersKeyboard = Keyboards.TEXT;
               Modifier triggersModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean agentChanged8 = composer.changed(agent);
               Object rememberedTriggersHandler = composer.rememberedValue();
               if (agentChanged8 || rememberedTriggersHandler == empty) {
                  rememberedTriggersHandler = new ChatStateFieldLambda(agent, triggersText, 0);
                  composer.updateRememberedValue(rememberedTriggersHandler);
               }
               TextFields.field(triggersValue, (Function1) rememberedTriggersHandler, triggersModifier, false, false, null,
                     FieldLabels.triggersLabel, null, null, null, null, null, triggersKeyboard, null, false, 0, 2,
                     null, null, composer, 1573248, 805502976, 7831480);
               String triggersHint = StringResources_androidKt.stringResource(R.string.settings_askagent_triggers_hint, composer, 0);
               TextStyle triggersHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(triggersHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     triggersHintStyle, composer, 0, 0, 131066);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               State timeout = SnapshotStateKt.collectAsState(agent.timeoutSeconds, null, composer, 0, 1);
               // Timeout text is keyed on the stored integer and handled with tag 1, so a store
               // change resets the field to the new number.
               boolean timeoutChanged = composer.changed(((Number) timeout.getValue()).intValue());
               Object rememberedTimeoutText = composer.rememberedValue();
               if (timeoutChanged || rememberedTimeoutText == empty) {
                  rememberedTimeoutText = SnapshotStateKt.mutableStateOf(String.valueOf(((Number) timeout.getValue()).intValue()), SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedTimeoutText);
               }
               MutableState timeoutText = (MutableState) rememberedTimeoutText;
               String timeoutValue = (String) timeoutText.getValue();
               KeyboardOptions timeoutKeyboard = Keyboards.NUMBER;
               Modifier timeoutModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean timeoutHandlerChanged = composer.changedInstance(timeoutText) | composer.changed(agent);
               Object rememberedTimeoutHandler = composer.rememberedValue();
               if (timeoutHandlerChanged || rememberedTimeoutHandler == empty) {
                  rememberedTimeoutHandler = new ChatStateFieldLambda(agent, timeoutText, 1);
                  composer.updateRememberedValue(rememberedTimeoutHandler);
               }
               TextFields.field(timeoutValue, (Function1) rememberedTimeoutHandler, timeoutModifier, false, false, null,
                     FieldLabels.timeoutLabel, null, null, null, null, null, timeoutKeyboard, null, true, 0, 0, null,
                     null, composer, 1573248, 12779520, 8224696);
               String timeoutHint = StringResources_androidKt.stringResource(R.string.settings_askagent_timeout_hint, composer, 0);
               TextStyle timeoutHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(timeoutHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     timeoutHintStyle, composer, 0, 0, 131066);
               Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
               Object rememberedHeadersText = composer.rememberedValue();
               if (rememberedHeadersText == empty) {
                  // custom_headers is read once from the store's SharedPreferences at first
                  // composition, and a null result becomes an empty string. Later changes to that
                  // preference do not update the field. Edits go to handler tag 2.
                  String string = agent.getPrefs().getString("custom_headers", "");
                  rememberedHeadersText = SnapshotStateKt.mutableStateOf(string != null ? string : "", SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(rememberedHeadersText);
               }
               MutableState headersText = (MutableState) rememberedHeadersText;
               String headersValue = (String) headersText.getValue();
               KeyboardOptions headersKeyboard = Keyboards.TEXT;
               Modifier headersModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               boolean agentChanged9 = composer.changed(agent);
               Object rememberedHeadersHandler = composer.rememberedValue();
               if (agentChanged9 || rememberedHeadersHandler == empty) {
                  rememberedHeadersHandler = new ChatStateFieldLambda(agent, headersText, 2);
                  composer.updateRememberedValue(rememberedHeadersHandler);
               }
               TextFields.field(headersValue, (Function1) rememberedHeadersHandler, headersModifier, false, false, null,
                     FieldLabels.headersLabel, null, null, null, null, null, headersKeyboard, null, false, 0, 2, null,
                     null, composer, 1573248, 805502976, 7831480);
               String headersHint = StringResources_androidKt.stringResource(R.string.settings_askagent_headers_hint, composer, 0);
               TextStyle headersHintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
               Text.Text(headersHint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     headersHintStyle, composer, 0, 0, 131066);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Forwards an element whose delivery failed to the block in secondCapture: firstCapture
         // is the element, and the third argument is the coroutine context passed to
         // callUndeliveredElement.
         case 2: {
            Function1 block = (Function1) second;
            Throwable error = (Throwable) scopeArg;
            OnUndeliveredElementKt.callUndeliveredElement(block, first, (CoroutineContext) changedArg);
            return unit;
         }
         // Cards section: a fixed header, a row of enable-all and disable-all buttons
         // (SetUpdateTask 0 and 1), then one group per entry of CardCatalog.cards. Each group has
         // a title and a FlowRow of that spec's options, built with the store and state.
         case 3: {
            CardSettingsStore viewModel = (CardSettingsStore) second;
            State state = (State) first;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier.Companion cardsModifier = Modifier.Companion;
               Modifier padded = PaddingModifiers.padding(cardsModifier, 16.0F);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeUpdater.set(composer, setPolicy, measurePolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeUpdater.set(composer, setLocals, localMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               NodeUpdater.setHash(composer, keyHashValue, setKeyHash);
               NodeInitializer initNode = NodeInitializer.NONE;
               NodeUpdater.update(composer, initNode);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeUpdater.set(composer, setModifier, materialized);
               ScreenHeader.sectionHeader("Watch cards",
                     "When a reply has a card, the watch shows a full-screen card \u2014 coloured band (the operation) + icon (the feature) \u2014 on top of the chat; BACK returns to the conversation. Sports, meetings, and weather are on by default; switch on any others you'd like as cards (the rest stay plain chat bubbles).",
                     composer, 6);
               // This button row gets only the bare modifier, without fillMaxWidth, and spaces the
               // two buttons 8 units apart.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.top, composer, 6);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardsModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setPolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocalMap);
               ComposeInlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
               NodeUpdater.set(composer, setModifier, rowMaterialized);
               boolean viewModelChanged = composer.changed(viewModel);
               Object rememberedFirstAction = composer.rememberedValue();
               if (viewModelChanged || rememberedFirstAction == empty) {
                  rememberedFirstAction = new SetUpdateTask(viewModel, 0);
                  composer.updateRememberedValue(rememberedFirstAction);
               }
               ButtonKt.OutlinedButton((Function0) rememberedFirstAction, null, false, null, null, null, null, null, null,
                     ShowDialogKt.enableAllCardsContent, composer, 805306368, 510);
               boolean viewModelChanged1 = composer.changed(viewModel);
               Object rememberedSecondAction = composer.rememberedValue();
               if (viewModelChanged1 || rememberedSecondAction == empty) {
                  rememberedSecondAction = new SetUpdateTask(viewModel, 1);
                  composer.updateRememberedValue(rememberedSecondAction);
               }
               ButtonKt.OutlinedButton((Function0) rememberedSecondAction, null, false, null, null, null, null, null, null,
                     ShowDialogKt.disableAllCardsContent, composer, 805306368, 510);
               composer.endNode();
               composer.startReplaceGroup(372891338);
               Iterator cardIterator = CardCatalog.cards.iterator();
               int index = 0;
               while (cardIterator.hasNext()) {
                  Object next = cardIterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  OptionGroup spec = (OptionGroup) next;
                  // A 4-unit spacer separates spec groups, and none comes before the first. Both
                  // branches open a group under their own key.
                  if (index > 0) {
                     composer.startReplaceGroup(278893262);
                     Spacers.spacer(composer, SizeModifiers.height(cardsModifier, 4.0F));
                  } else {
                     composer.startReplaceGroup(51417617);
                  }
                  composer.endReplaceGroup();
                  String title = spec.title;
                  TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                  // The title has 4 units of top padding and 0 on the other sides, in the medium
                  // label style.
                  Text.Text(title, PaddingModifiers.padding(cardsModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                  // FlowRow wraps the spec's options onto new lines with 6 units between items.
                  // The content lambda is remembered at each loop position, so each spec keeps its
                  // own instance.
                  FlowLayoutKt.FlowRow(null, new SpacedArrangement(6.0F, new AlignmentFunction(0)), null, null, 0, 0,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1758818164, true, new ScreenContentLambda2(spec, viewModel, state, 0), composer, 54), composer,
                        1572912, 61);
                  index = nextIndex;
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Generic list content: secondCapture fills a builder and firstCapture is the config for
         // rendering. The builder is remembered once and cleared before each fill, so it holds
         // only the items of the current composition. Without the clear, items would pile up on
         // every recomposition.
         case 4: {
            Function1 content = (Function1) second;
            ListConfig config = (ListConfig) first;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Object rememberedBuilder = composer.rememberedValue();
               if (rememberedBuilder == empty) {
                  rememberedBuilder = new ListBuilder();
                  composer.updateRememberedValue(rememberedBuilder);
               }
               ListBuilder builder = (ListBuilder) rememberedBuilder;
               builder.items.clear();
               content.invoke(builder);
               builder.render(config, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Lazy-list item that shows the notice with the state's onRePebble flag and a dismiss
         // callback bound to the conversation view model.
         case 5: {
            ConversationViewModel viewModel = (ConversationViewModel) second;
            State state = (MutableState) first;
            LazyItemScope itemScope = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            itemScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The flag is read through the captured state, so a new companion state value
               // recomposes this item.
               boolean onRePebble = ((CompanionState) state.getValue()).rePebble.onRePebble;
               boolean viewModelChanged = composer.changed(viewModel);
               Object rememberedDismiss = composer.rememberedValue();
               if (viewModelChanged || rememberedDismiss == empty) {
                  ReferenceAdapter ref = new ReferenceAdapter(0, viewModel, ConversationViewModel.class,
                        "dismissRePebbleNotice", "dismissRePebbleNotice()V", 0, 11);
                  composer.updateRememberedValue(ref);
                  rememberedDismiss = ref;
               }
               RePebbleNoticeKt.rePebbleNotice(onRePebble, (Function0) rememberedDismiss, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6:
            return homeAssistantSection(scopeArg, composerArg, changedArg);
         case 7:
            return mcpSection(scopeArg, composerArg, changedArg);
         case 8:
            return nluModelsSection(scopeArg, composerArg, changedArg);
         case 9:
            return animatedModifier(scopeArg, composerArg, changedArg);
         case 10:
            return applyTypefaceSpan(scopeArg, composerArg, changedArg);
         case 11:
            return usageSection(scopeArg, composerArg, changedArg);
         case 12:
            return qualitySection(scopeArg, composerArg, changedArg);
         case 13:
            return hiddenModelsToggle(scopeArg, composerArg, changedArg);
         case 14:
            return pointerModifier(scopeArg, composerArg, changedArg);
         case 15:
            return timerOnWatchSection(scopeArg, composerArg, changedArg);
         case 16:
            return watchSettingsSection(scopeArg, composerArg, changedArg);
         case 17:
            return rePebbleNoticeSection(scopeArg, composerArg, changedArg);
         // Label for the hidden-model toggle: the show-fewer string when expanded, otherwise
         // show-all filled with the hidden count, so 3 hidden models put 3 into the template.
         // Every id outside 0 to 17 lands here.
         default: {
            ArrayList hiddenModels = (ArrayList) second;
            State expanded = (MutableState) first;
            RowScope rowScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String label;
               if ((Boolean) expanded.getValue()) {
                  label = ComposeInlines.groupStringResource(composer, -894112372, R.string.whisper_models_show_fewer, composer, false);
               } else {
                  composer.startReplaceGroup(-894109671);
                  label = StringResources_androidKt.stringResource(R.string.whisper_models_show_all, new Object[]{hiddenModels.size()}, composer, 0);
                  composer.endReplaceGroup();
               }
               Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * General constructor. Its argument order is secondCapture, lambdaId, firstCapture. Callers
    * must pass the captures in the roles the chosen branch casts them to, or invoke throws
    * ClassCastException.
    */
   public SettingsContentLambda(Object secondCapture, int lambdaId, Object firstCapture) {
      this.lambdaId = lambdaId;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
   }
}
