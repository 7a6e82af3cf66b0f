/*
 * Adds text-classification entries to a selection menu and keeps a classifier state remembered in
 * composition. addTextClassificationActions reuses the last classification only when it matches
 * the current range and text, adds its items around the onFinish call, then adds the standard text
 * actions. rememberTextClassifier creates the state and rebuilds it when the context, scope or
 * options change. Both need API 28.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class TextClassificationSupport {
    public static final CompositionLocal classifierLocal = new CompositionLocal(new DefaultFactory(6));
    public static final ClassifierFactory classifierFactory = new ClassifierFactory(0);

    public static final void addTextClassificationActions(MenuBuilder addTextClassificationActions, Context context, boolean ltr, CharSequence text, SelectionRange selection, TextClassifierState textClassifier, Callback onFinish) {
        // Below API 28, or with no text, selection or classifier, the code falls through to the
        // plain path at the end.
        if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && textClassifier != null && (textClassifier instanceof TextClassifierState)) {
            long selectionKey = selection.packedValue;
            Object classifier = textClassifier.classifier;
            StateFlag state = textClassifier.resultFlag;
            TextClassification classification = null;
            if (state.isSet()) {
                ClassificationResult classResult = (ClassificationResult) textClassifier.lastResult.getValue();
                // A cached result is used only if its range and text equal the current ones.
                // Otherwise classification stays null.
                classification = classResult != null && SelectionRange.rangesEqual(selectionKey, classResult.range) && StringUtil.areEqual(text, classResult.text) ? classResult.classification : null;
                state.set(null);
            }
            if (classification == null) {
                onFinish.invoke(addTextClassificationActions);
            } else {
                // Index 0 is the first action. When there are no actions, -1 is used, but only if
                // an icon or label exists together with an intent or click listener.
                if (!classification.getActions().isEmpty()) {
                    addTextClassificationActions.items.add(new ClassificationMenuItem(classifier, classification, 0));
                } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                        && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                    addTextClassificationActions.items.add(new ClassificationMenuItem(classifier, classification, -1));
                }
                onFinish.invoke(addTextClassificationActions);
                // Only the first action is added before onFinish; the others come after it.
                List<RemoteAction> actions = classification.getActions();
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    ActionChecks.checkAction(actions.get(i));
                    // Index 0 was added before onFinish, so with three actions this adds items 1
                    // and 2 after it. The check still runs on all three.
                    if (i > 0) {
                        addTextClassificationActions.items.add(new ClassificationMenuItem(classifier, classification, i));
                    }
                }
            }
            TextMenuActions.addTextActions(addTextClassificationActions, context, ltr, text, selection.packedValue);
            return;
        }
        // The fallback still calls onFinish first and adds text actions only when both text and
        // selection exist.
        onFinish.invoke(addTextClassificationActions);
        if (text != null && selection != null) {
            TextMenuActions.addTextActions(addTextClassificationActions, context, ltr, text, selection.packedValue);
        }
    }

    public static final TextClassifierState rememberTextClassifier(SelectionBehavior platformSelectionBehavior, ClassifierOptions os, Composer composer, int i) {
        composer.startReplaceGroup(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ClassifierScope scope = (ClassifierScope) composer.consume(classifierLocal);
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(context);
        // i & 112 of 0 gives 48, which is over 32, so changedInstance(os) decides. Values 16 and
        // 48 skip that check. A value of 32 also skips it, but z3 then forces a rebuild.
        boolean z = ((i & 112) ^ 48) > 32 && composer.changedInstance(os);
        boolean z3 = (i & 48) == 32;
        changed = changed | z | z3;
        Object cached = composer.rememberedValue();
        // A new state is built on the first call, when the slot is empty, or when any tracked
        // input changed. Otherwise the remembered one is returned.
        if (changed || cached == Composer.Companion.getEmpty()) {
            classifierFactory.getClass();
            TextClassifierState created = new TextClassifierState(scope, context, platformSelectionBehavior, os);
            composer.updateRememberedValue(created);
            cached = created;
        }
        TextClassifierState result = (TextClassifierState) cached;
        composer.endReplaceGroup();
        return result;
    }
}
