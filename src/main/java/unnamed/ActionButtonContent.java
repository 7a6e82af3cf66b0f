/*
 * Composable content lambda that renders one button's inner content, chosen by an index fixed at
 * construction. invoke receives a layout scope, the Composer and the changed bit flags as plain
 * Objects and casts them. It then either emits its content or asks the composer to skip the group.
 * Most indexes emit a single Text, taken either from a string resource through
 * ByteCodec.getStringRes or from a literal; index 21 shows a dialog and index 11 lays out a small
 * column. Every path returns Unit.INSTANCE, and the instance holds no state besides the index.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.beldazo.wristotle.R;

/**
 * One class covers every label below, and callers choose the content only through the constructor
 * index. invoke's three Object arguments are a scope, a Composer and a boxed int of changed flags.
 */
public final class ActionButtonContent implements TriFunction {

	/**
	 * Any int is accepted. Values with no matching case, including negatives and anything above
	 * 28, fall to the default branch; for example, new ActionButtonContent(4) draws the
	 * dialog_cancel label, while 40 draws watch_settings_save.
	 */
	public ActionButtonContent(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	/**
	 * The receiver's type must match the case: RowScope for most indexes, ColumnScope for 11 and
	 * BoxScope for 21. A mismatched receiver, a non-Composer second argument or a non-Integer
	 * third argument fails with ClassCastException, and a null third argument fails with
	 * NullPointerException when it is unboxed.
	 */
	@Override
	public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
		// The field is final, so every call on one instance takes the same branch.
		final int caseIndex = this.caseIndex;
		// Unit.INSTANCE is returned whichever branch runs, including when the group is skipped, so
		// callers never get null back.
		Unit unit = Unit.INSTANCE;

		// The order of the case labels has no effect; only the matching case, or the default,
		// runs.
		switch (caseIndex) {
			case 28: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// getClass throws NullPointerException on a null receiver, so each case fails on a
				// missing scope before it touches the composer.
				scope.getClass();
				// shouldExecute gets whether bits 0 and 4 are anything other than bit 4 alone, and
				// bit 0 of changed. Changed 16 passes false and 0, changed 17 passes true and 1, and
				// changed 0 passes true and 0. Every case below repeats this test.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// Resource-backed labels are resolved by ByteCodec.getStringRes during
					// composition, using the same composer as the Text. These calls pass 0 in the
					// slot after the composer, where the literal-text cases pass 6.
					Text.Text(ByteCodec.getStringRes(R.string.watch_settings_refresh, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					// When shouldExecute returns false, no text is emitted and skipToGroupEnd is called instead.
					composer.skipToGroupEnd();
				}
				// Each case ends with break, so only one branch runs per call; without it the next
				// case's label would also be emitted.
				break;
			}
			case 27: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// Literal labels like this one are constant strings, not resource lookups, so
					// they show the same English text in every locale.
					Text.Text("Deselect all", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Indexes 23 to 26 are fixed-text labels for sound tests, two played on the watch and
			// two on the phone.
			case 26: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Play 440 Hz tone on phone", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 25: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Speak on phone (same PCM as watch)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 24: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Play 440 Hz tone on watch", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 23: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Speak on watch (primary only)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Index 22 and index 27 form a select-all and deselect-all pair.
			case 22: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Select all", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Only this case expects a BoxScope receiver, and it draws a dialog rather than a
			// label. A RowScope receiver here throws ClassCastException.
			case 21: {
				BoxScope scope = (BoxScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// Neither the BoxScope nor the changed flags reach ShowDialog; only a constant
					// 0 and the composer are passed.
					ShowDialogKt.ShowDialog(0, composer);
				} else {
					// Skipping leaves the dialog out in the same way the label cases leave out
					// their text.
					composer.skipToGroupEnd();
				}
				break;
			}
			case 20: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.tasks_clear_all, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Indexes 13 to 19 all draw settings_support_ string resources and differ only in the
			// resource id.
			case 19: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_liberapay_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 18: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_bmc_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 17: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_learn_more, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 16: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_like_repebble, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 15: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_like_beldavex, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 14: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_star_watch, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 13: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_support_star_companion, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 12: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_stt_provider_test_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Index 11 casts to ColumnScope, so it must be invoked from a column content slot; any
			// other receiver throws ClassCastException at the cast.
			case 11: {
				ColumnScope scope = (ColumnScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// Both texts take their style from this one local through consume, the headline
					// style first and the body style second. These calls end in 131070, where the
					// plain labels end in 262142.
					var typographyLocal = LocalTypographyHolder.local;
					Text.Text(
						"\ud83d\udcca Stats", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typographyLocal)).headline, composer, 6, 0, 131070
					);
					// Children are emitted in call order, so the column shows the headline, then
					// Gaps.small, then the spacer built from Modifiers.height(0.0F), then the body
					// line; reordering these calls reorders the layout.
					Gaps.small(0, composer);
					Spacers.spacer(composer, Modifiers.height(0.0F));
					Text.Text(
						"Computing\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typographyLocal)).body, composer, 6, 0, 131070
					);
				} else {
					// When the group is skipped, none of the four column children is emitted.
					composer.skipToGroupEnd();
				}
				break;
			}
			// Indexes 7 to 10 also use literal labels, and 7 and 8 form a remove and add pair.
			case 10: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Check again", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 9: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Update sports data", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 8: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Add", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 7: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text("Remove", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Indexes 0 to 6 all draw their labels from string resources.
			case 6: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.setup_action_open_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 5: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.setup_card_show_welcome_again, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 4: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.dialog_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 3: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_history_shrink_apply, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 2: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_learning_dialog_done, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 1: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_learning_clear_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 0: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.settings_audio_clear_button, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			// Reached for every index without a case, such as 29 or -1. It casts the receiver to
			// RowScope like most cases and shows the watch_settings_save resource, so an
			// out-of-range index draws a save label instead of failing.
			default: {
				RowScope scope = (RowScope) receiverArg;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					Text.Text(ByteCodec.getStringRes(R.string.watch_settings_save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
			}
		}

		return unit;
	}

	/**
	 * Set once in the constructor; it is the only instance state and alone decides which branch
	 * invoke takes.
	 */
	public final int caseIndex;
}
