/*
 * Implements one callback whose behaviour is fixed by an integer kind chosen at construction, and
 * invoke casts its argument to whatever that kind expects. The branches run statements against the
 * notes and notification_posts tables, format notification records as text, rewrite regex matches,
 * filter text-processing activities, and build a rotation animation and a progress semantics
 * value. Others restore saved link styles and annotated strings, or wrap or pass through values.
 * Every branch runs inside one try, so any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.MatchResult;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.unit.Density;

import com.beldazo.wristotle.service.PebbleListenerService;

import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionDispatcher implements Callback {

	/**
	 * Picks the switch branch; values 0 to 28 each have their own case, and any other value falls
	 * to the default branch, which restores an AnnotatedString.
	 */
	public final int kind;

	/**
	 * The marker argument is ignored; kind is fixed at 24, so invoke on this instance always
	 * throws IllegalStateWrapper.
	 */
	public ActionDispatcher(FailureMarker marker) {
		kind = 24;
	}

	public ActionDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		try {
			int t = kind;
			Unit unit = Unit.INSTANCE;
			switch (t) {
				case 0: {
					ToolSession __db = (ToolSession)p0;
					__db.getClass();
					// Deletes every row; step executes the statement, and the finally block closes
					// it even if step throws.
					SupportStatement _stmt = __db.open("DELETE FROM notes");
					try {
						_stmt.step();
					} finally {
						_stmt.close();
					}
					return unit;
				}
				case 1: {
					ToolSession __db = (ToolSession)p0;
					__db.getClass();
					SupportStatement _stmt = __db.open("SELECT COUNT(*) FROM notes");
					try {
						if (_stmt.step()) {
							// The count is read as a long and narrowed to int; the else path
							// yields 0 when no row comes back.
							return (int)(long)_stmt.getLong(0);
						} else {
							return 0;
						}
					} finally {
						_stmt.close();
					}
				}
				case 2: {
					ToolSession __db = (ToolSession)p0;
					__db.getClass();
					String _sql = "SELECT * FROM notes ORDER BY createdAtEpochMs DESC";
					SupportStatement _stmt = __db.open(_sql);
					try {
						// Column indexes are looked up by name once before the loop, so the row
						// reads below do not depend on the column order that SELECT * returns.
						int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
						int _columnIndexOfBody = CursorUtil.getColumnIndex(_stmt, "body");
						int _columnIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndex(_stmt, "createdAtEpochMs");
						int _columnIndexOfSource = CursorUtil.getColumnIndex(_stmt, "source");
						int _columnIndexOfAudioFilePath = CursorUtil.getColumnIndex(_stmt, "audioFilePath");
						ArrayList _result = new ArrayList();
						while (_stmt.step()) {
							long _tmpId = _stmt.getLong(_columnIndexOfId);
							String _tmpBody = _stmt.getString(_columnIndexOfBody);
							long _tmpCreatedAtEpochMs = _stmt.getLong(_columnIndexOfCreatedAtEpochMs);
							String _tmpSource = _stmt.getString(_columnIndexOfSource);
							String _tmpAudioFilePath;
							// audioFilePath is the only column checked for SQL NULL, which maps to
							// a Java null; the other columns are read directly.
							if (_stmt.isNull(_columnIndexOfAudioFilePath)) {
								_tmpAudioFilePath = null;
							} else {
								_tmpAudioFilePath = _stmt.getString(_columnIndexOfAudioFilePath);
							}
							NoteEntity _item = new NoteEntity(_tmpId, _tmpBody, _tmpCreatedAtEpochMs, _tmpSource, _tmpAudioFilePath);
							_result.add(_item);
						}
						// Rows come newest first; an empty table yields an empty list rather than
						// null.
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 3: {
					ToolSession __db = (ToolSession)p0;
					__db.getClass();
					// Same row mapping as kind 2, but LIMIT 1 gives only the newest note, or null
					// when the table is empty.
					String _sql = "SELECT * FROM notes ORDER BY createdAtEpochMs DESC LIMIT 1";
					SupportStatement _stmt = __db.open(_sql);
					try {
						int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
						int _columnIndexOfBody = CursorUtil.getColumnIndex(_stmt, "body");
						int _columnIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndex(_stmt, "createdAtEpochMs");
						int _columnIndexOfSource = CursorUtil.getColumnIndex(_stmt, "source");
						int _columnIndexOfAudioFilePath = CursorUtil.getColumnIndex(_stmt, "audioFilePath");
						NoteEntity _result;
						if (_stmt.step()) {
							long _tmpId = _stmt.getLong(_columnIndexOfId);
							String _tmpBody = _stmt.getString(_columnIndexOfBody);
							long _tmpCreatedAtEpochMs = _stmt.getLong(_columnIndexOfCreatedAtEpochMs);
							String _tmpSource = _stmt.getString(_columnIndexOfSource);
							String _tmpAudioFilePath;
							if (_stmt.isNull(_columnIndexOfAudioFilePath)) {
								_tmpAudioFilePath = null;
							} else {
								_tmpAudioFilePath = _stmt.getString(_columnIndexOfAudioFilePath);
							}
							_result = new NoteEntity(_tmpId, _tmpBody, _tmpCreatedAtEpochMs, _tmpSource, _tmpAudioFilePath);
						} else {
							_result = null;
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 4: {
					NoteEntity it = (NoteEntity)p0;
					return it.id;
				}
				case 5: {
					return unit;
				}
				case 6: {
					return unit;
				}
				case 7: {
					ToolSession __db = (ToolSession)p0;
					__db.getClass();
					SupportStatement _stmt = __db.open("DELETE FROM notification_posts");
					try {
						_stmt.step();
						// The count is taken after the delete has stepped and before the statement
						// is closed.
						return DelayHelper.count(__db);
					} finally {
						_stmt.close();
					}
				}
				case 8: {
					ServiceState it = (ServiceState)p0;
					// Leaves the state marked started but neither connected nor bound.
					it.connected = false;
					it.bound = false;
					it.started = true;
					return unit;
				}
				case 9: {
					ServiceHandler callback = (ServiceHandler)p0;
					// getClass throws NullPointerException on null, so it serves only as a
					// non-null check; nothing else is done.
					callback.getClass();
					return unit;
				}
				case 10: {
					CompositionLocalConsumerModifierNode node = (CompositionLocalConsumerModifierNode)p0;
					// Reads three composition locals from the node; a holder is built only when a
					// theme config is present, otherwise the result is null.
					Context context = (Context)LocalReader.consume(node, AndroidCompositionLocals_androidKt.getLocalContext());
					Density density = (Density)LocalReader.consume(node, ComposeLocals.localDensity);
					ThemeConfig themeConfig = (ThemeConfig)LocalReader.consume(node, ThemeConfigKey.key);
					if (themeConfig != null) {
						return new ThemeHolder(context, density, themeConfig.primaryColor, themeConfig.secondaryColor);
					}
					return null;
				}
				case 11: {
					String it = (String)p0;
					int serviceValue = PebbleListenerService.zeroValue;
					return new WeatherClient(it, 4);
				}
				case 12: {
					return unit;
				}
				case 13: {
					NotificationRecord it = (NotificationRecord)p0;
					String body = StringReplacer.replace(it.text, '\u001e', ' ').replace('\u001f', ' ');
					String title = it.pinId;
					Long timestamp = it.scheduledAt;
					String timestampStr = timestamp != null ? timestamp.toString() : null;
					if (timestampStr == null) {
						timestampStr = "";
					}
					List<String> parts = ListFactory.listOf(new String[]{ title, body, timestampStr, it.persistent ? "1" : "0", String.valueOf(it.remaining) });
					return JoinUtil.joinToString(parts, "\u001f", null, null, null, 62);
				}
				case 14: {
					String p = (String)p0;
					// Escapes the string so a regex treats it as a literal.
					String quoted = Pattern.quote(p);
					return quoted;
				}
				case 15: {
					MatchResult match = (MatchResult)p0;
					// Groups 1 and 2 are appended with no space between them, after a leading "1
					// ".
					return "1 " + match.getGroupValues().get(1) + match.getGroupValues().get(2);
				}
				case 16: {
					MatchResult match = (MatchResult)p0;
					Map numberWords = TimeExpressionParser.numberWords;
					String matched = match.getValue();
					String lowercase = matched.toLowerCase(Locale.ROOT);
					// Looks up the whole match, lowercased with Locale.ROOT so case folding does
					// not depend on the device locale; an unknown word becomes "", which deletes
					// the match.
					String word = (String)numberWords.get(lowercase);
					return word != null ? word : "";
				}
				case 17: {
					MatchResult match = (MatchResult)p0;
					// Joins groups 1 and 2 with a colon, e.g. "7" and "30" give "7:30".
					return match.getGroupValues().get(1) + ":" + match.getGroupValues().get(2);
				}
				case 18: {
					Context context = (Context)p0;
					List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
					ArrayList<ResolveInfo> destination = new ArrayList<>(activities.size());
					for (ResolveInfo info : activities) {
						// Foreign activities must be exported and their permission granted to us.
						ActivityInfo activityInfo = info.activityInfo;
						// Activities from this app's own package are always kept; a permission
						// check result of 0 means the permission is granted.
						if (!context.getPackageName().equals(activityInfo.packageName) && (!activityInfo.exported || activityInfo.permission != null && context.checkSelfPermission(activityInfo.permission) != 0)) {
							continue;
						} else {
							destination.add(info);
						}
					}
					return destination;
				}
				case 19: {
					// One full turn over six seconds, holding at every quarter turn.
					AnimationBuilder builder = (AnimationBuilder)p0;
					// Each quarter turn is reached 300 ms after the previous hold ends and then
					// held for 1200 ms, e.g. 90° at 300 ms, held until 1500 ms. Easing is set only
					// on the first keyframe.
					builder.duration = 6000;
					Float quarterTurn = 90.0F;
					builder.at(quarterTurn, 300).easing = AnimationEasing.keyframeEasing;
					builder.at(quarterTurn, 1500);
					Float halfTurn = 180.0F;
					builder.at(halfTurn, 1800);
					builder.at(halfTurn, 3000);
					Float threeQuarterTurn = 270.0F;
					builder.at(threeQuarterTurn, 3300);
					builder.at(threeQuarterTurn, 4500);
					Float fullTurn = 360.0F;
					builder.at(fullTurn, 4800);
					builder.at(fullTurn, 6000);
					return unit;
				}
				case 20: {
					SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver)p0;
					// Marks the node as showing progress of unknown extent.
					ProgressBarRangeInfo value = ProgressBarRangeInfo.Companion.getIndeterminate();
					builder.set(HeaderKeys.CONTENT, value);
					return unit;
				}
				case 21: {
					return new RepeatExpressionParser();
				}
				case 22: {
					ValueHolder holder = (ValueHolder)p0;
					Object result = null;
					// A non-null value is converted by the default registry callback; a null value
					// stays null but is still paired with the source. Any other holder goes to
					// ErrorHelper.error, and the result stays null if that call returns.
					if (holder instanceof RequirementValue) {
						RequirementValue requirement = (RequirementValue)holder;
						if (requirement.getValue() != null) {
							Object value = requirement.getValue();
							result = ((Callback)Registry.DEFAULT.callback).invoke(value);
						}
						ValueSource source = requirement.source();
						result = new ValuePair(result, source);
					} else {
						ErrorHelper.error("Failed requirement.");
					}
					return result;
				}
				case 23: {
					NotificationRecord it = (NotificationRecord)p0;
					String when = null;
					String persistentSuffix = "";
					Long timestamp = it.scheduledAt;
					if (timestamp != null) {
						EpochInstant instant = Instants.ofEpochMillis(timestamp.longValue());
						// Converts the epoch milliseconds to a local date-time in the current
						// system time zone.
						LocalDateTimeHolder dt = DateTimeConversions.toLocalDateTime(instant, SystemTimeZones.current());
						Month month = dt.dateTime.getMonth();
						String mo = (String)MonthNames.NAMES.get(month.ordinal());
						int day = dt.dateTime.getDayOfMonth();
						int hour = dt.dateTime.getHour();
						// Maps 0 to 12, 12 to 12 and 13 to 1; (0 + 11) % 12 + 1 = 12.
						int hour12 = (hour + 11) % 12 + 1;
						String amPm = hour < 12 ? "AM" : "PM";
						// Minutes are padded to two digits, so 21:05 becomes "9:05 PM".
						String clock = hour12 + ":" + StringHelpers.padStart(2, String.valueOf(dt.dateTime.getMinute())) + " " + amPm;
						when = mo + " " + day + " at " + clock;
					}
					if (it.persistent) {
						persistentSuffix = " (persistent)";
					}
					// Gives "• text — when (persistent)", and drops the dash and date when there
					// is no timestamp.
					return when != null
							? StringConcat.concatFive("• ", it.text, " — ", when, persistentSuffix)
							: StringConcat.concatThree("• ", it.text, persistentSuffix);
				}
				case 24: {
					throw new IllegalStateWrapper(0);
				}
				case 25: {
					Flow2 flow = (Flow2)p0;
					FlowState state = (FlowState)flow.value;
					long timeMillis = state.timeMillis;
					StateReference reference = state.reference;
					// UNDISPATCHED runs the coroutine in the calling thread up to its first
					// suspension, before the handler is dispatched on the default dispatcher.
					flow.launch(CoroutineStart.UNDISPATCHED, new Coroutine(flow, timeMillis, reference, null));
					flow.scope.dispatcher.dispatch(Dispatchers.getDefault(), new Handler2(3, null));
					return unit;
				}
				case 26: {
					Map map = (Map)p0;
					return new MapWrapper(map);
				}
				case 27: {
					return p0;
				}
				case 28: {
					List values = (List)p0;
					// Each of the four entries is a saved span style, where false or null stands
					// for no style.
					Object first = values.get(0);
					Callback restore = (Callback)StyleSavers.spanStyle.callback;
					Boolean none = Boolean.FALSE;
					SpanStyle style0 = Intrinsics.areEqual(first, none) || first == null ? null : (SpanStyle)restore.invoke(first);
					Object second = values.get(1);
					SpanStyle style1 = Intrinsics.areEqual(second, none) || second == null ? null : (SpanStyle)restore.invoke(second);
					Object third = values.get(2);
					SpanStyle style2 = Intrinsics.areEqual(third, none) || third == null ? null : (SpanStyle)restore.invoke(third);
					Object fourth = values.get(3);
					SpanStyle style3 = null;
					if (!Intrinsics.areEqual(fourth, none) && fourth != null) {
						style3 = (SpanStyle)restore.invoke(fourth);
					}
					return new TextLinkStyles(style0, style1, style2, style3);
				}
				default: {
					List values = (List)p0;
					Object second = values.get(1);
					SaverEntry entry = StyleSavers.spans;
					// Element 1 holds the saved spans (false or null means none), and element 0
					// holds the text.
					List spans = Intrinsics.areEqual(second, Boolean.FALSE) || second == null ? null : (List)((Callback)entry.callback).invoke(second);
					Object first = values.get(0);
					String text = null;
					if (first != null) {
						text = (String)first;
					}

					// Throws NullPointerException when no text was saved, so an AnnotatedString is
					// never built with null text.
					text.getClass();
					return new AnnotatedString(spans, text);
				}
			}
		} catch (Throwable thrown) {
			// Lets checked exceptions propagate without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from the branches above without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so it never throws ClassCastException; the method never
		// returns, and its return type only lets callers write throw.
		throw (T) thrown;
	}
}
