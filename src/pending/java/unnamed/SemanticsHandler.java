/*
 * Semantics callback that fills a RequestBuilder in one of two ways, chosen by which constructor
 * built it. The first form sets a node type, adds a content type and text for the
 * "SecondaryEditable" label, and then always registers a set-text action. The second form adds
 * bottom-sheet actions: hide, plus expand or partial-expand depending on the sheet's current
 * state. The shared fields hold different types in each form, so each branch casts them back.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SemanticsHandler implements Callback {

	public SemanticsHandler(
			String label,
			boolean enabled,
			String primaryLabel,
			String secondaryLabel,
			String payload,
			ServiceScope action,
			Sink target
	) {
		// Index 0 routes invoke to the editable-field branch; payload must then be a String,
		// action a ServiceScope and target a Sink.
		this.caseIndex = 0;
		this.label = label;
		this.enabled = enabled;
		this.primaryLabel = primaryLabel;
		this.secondaryLabel = secondaryLabel;
		this.payload = payload;
		this.action = action;
		this.target = target;
	}

	@Override
	public final Object invoke(Object receiverArg) {
		final int caseIndex = this.caseIndex;
		Unit unit = Unit.INSTANCE;

		switch (caseIndex) {
			case 0: {
				String description = (String) this.payload;
				ServiceScope serviceScope = (ServiceScope) this.action;
				Sink sink = (Sink) this.target;
				RequestBuilder receiver = (RequestBuilder) receiverArg;
				// Only an exact, case-sensitive match of the label gets the content type and text;
				// any other label gets type 6 with neither.
				if (this.label.equals("SecondaryEditable")) {
					HeaderKeys.setType(receiver, 0);
					String state = this.enabled ? this.primaryLabel : this.secondaryLabel;
					receiver.set(HeaderNames.contentType, state);
					HeaderKeys.setText(receiver, description);
				} else {
					HeaderKeys.setType(receiver, 6);
				}

				// The set-text action is registered on both paths, and the handler receives the
				// label and the sink.
				ActionHandler handler = new ActionHandler(serviceScope, this.label, sink, 9);
				receiver.set(SemanticsActions.setTextAction, new SemanticsEntry((String) null, handler));
				return unit;
			}
			default: {
				BottomSheetState sheetState = (BottomSheetState) this.payload;
				var stateHolder = sheetState.stateHolder;
				CoroutineScope scope = (CoroutineScope) this.target;
				RequestBuilder receiver = (RequestBuilder) receiverArg;
				// When disabled, no action is set. When enabled, hide is added, and at most one of
				// expand, when the sheet is partially expanded, or partial-expand, only when it is
				// elsewhere and its anchors contain PartiallyExpanded.
				if (this.enabled) {
					ActionWrapper hide = new ActionWrapper(2, this.action);
					receiver.set(SemanticsActions.hideAction, new SemanticsEntry(this.label, hide));
					CollectorHandle value = (CollectorHandle) stateHolder.collectorState.getValue();
					CollectorHandle partiallyExpanded = CollectorHandle.PartiallyExpanded;
					// The state is compared by identity against the PartiallyExpanded constant.
					// When they are equal, expand is offered and the anchor check is skipped.
					if (value == partiallyExpanded) {
						ActionHandler handler = new ActionHandler(sheetState, scope, sheetState, 15);
						receiver.set(SemanticsActions.expandAction, new SemanticsEntry(this.primaryLabel, handler));
					} else if (stateHolder.anchors().anchorMap.containsKey(partiallyExpanded)) {
						ActionPair pair = new ActionPair(sheetState, 29, scope);
						receiver.set(SemanticsActions.partialExpandAction, new SemanticsEntry(this.secondaryLabel, pair));
					}
				}
				return unit;
			}
		}
	}

	public SemanticsHandler(
			boolean enabled,
			BottomSheetState payload,
			String label,
			String primaryLabel,
			String secondaryLabel,
			Action action,
			CoroutineScope target
	) {
		// Index 1 selects the bottom-sheet branch, which casts payload to BottomSheetState and
		// target to CoroutineScope.
		this.caseIndex = 1;
		this.enabled = enabled;
		this.payload = payload;
		this.label = label;
		this.primaryLabel = primaryLabel;
		this.secondaryLabel = secondaryLabel;
		this.action = action;
		this.target = target;
	}

	public final int caseIndex;
	public final String label;
	public final boolean enabled;
	public final String primaryLabel;
	public final String secondaryLabel;
	public final Object payload;
	public final Action action;
	public final Object target;
}
