/*
 * Implements a two-argument function whose branch is chosen by a case index fixed at construction,
 * working over a list held for the instance's lifetime. Indexes 0 to 3 are composable content
 * bodies that receive a Composer and an int of changed flags and render the list, either as
 * newline-joined text inside a string resource or through Spacer list helpers. Any other index
 * searches a character sequence for the earliest occurrence of any list string at or after a start
 * index. It returns the position paired with the matched length, or null when nothing matches.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.beldazo.wristotle.R;

import java.util.Iterator;
import java.util.List;

public final class SwitchedFunction2 implements SuspendFunction2 {
    /**
     * Picks the invoke branch; it is final, so an instance always runs the same branch.
     */
    public final int $caseIndex;
    /**
     * The composable branches display these items; the search branch treats them as the strings to
     * look for, so there every element must be a String.
     */
    public final List items;

    public SwitchedFunction2(int i, List list) {
        this.$caseIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Lets the composer skip work: the first argument is false only when the low two
                // bits of changed equal 2, so changed 2 gives false while 0, 1 or 3 give true.
                // When shouldExecute returns false, the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Joins the items with newline separators and inserts the result into the
                    // alarms_save_partial string resource before rendering it as text.
                    Text.render(DocumentUtils.stringResource(R.string.alarms_save_partial, new Object[]{CollectionUtil.joinToString(this.items, "\n", null, null, null, 62)}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the whole list to Spacer.listContent with changed flags taken from
                // updateChangedFlags(1) rather than from obj2; case 2 does the same.
                Spacer.listContent(this.items, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Spacer.listContent(this.items, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as case 1, but renders through Spacer.listSection.
                Spacer.listSection(this.items, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Finds the first of the strings occurring at or after the start index
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                sequence.getClass();
                HttpResponse2 match;
                // With exactly one search string the search is a single StringPad.indexOf call
                // from startIndex, and a negative index from it means no match; this path does not
                // clamp startIndex.
                if (this.items.size() == 1) {
                    String single = (String) CollectionUtil.single(this.items);
                    int index = StringPad.indexOf(sequence, single, startIndex, false, 4);
                    if (index < 0) {
                        match = null;
                    } else {
                        Integer valueOf = Integer.valueOf(index);
                        match = new HttpResponse2(valueOf, single);
                    }
                } else {
                    // Negative start indexes are clamped to 0 on the multi-string path, so -3
                    // becomes 0.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    IntProgression indices = new IntRange(startIndex, sequence.length(), 1);
                    // Non-String sequences compare through StringPad.regionMatches, while a String
                    // uses String.regionMatches, which is case-sensitive; both branches walk the
                    // positions in the same way.
                    if (!(sequence instanceof String)) {
                        int step = indices.step;
                        int last = indices.last;
                        // The walk runs only when step points from startIndex toward last;
                        // otherwise no position is tried and match is null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // At each position the list is scanned in order, and the first
                                // string whose full length matches there wins, so earlier entries
                                // take priority at the same position.
                                Iterator iterator = this.items.iterator();
                                String found;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = (String) iterator.next();
                                    if (StringPad.regionMatches(found, 0, sequence, startIndex, found.length(), false)) {
                                        break;
                                    }
                                }
                                if (found != null) {
                                    // For items "ab" and "b", text "xab" and start 0, position 0
                                    // matches neither, and position 1 matches "ab", giving (1,
                                    // "ab").
                                    match = new HttpResponse2(Integer.valueOf(startIndex), found);
                                    break;
                                } else if (startIndex != last) {
                                    startIndex += step;
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                        } else {
                            match = null;
                        }
                    } else {
                        int step = indices.step;
                        int last = indices.last;
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator iterator = this.items.iterator();
                                String found;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = (String) iterator.next();
                                    if (found.regionMatches(0, (String) sequence, startIndex, found.length())) {
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new HttpResponse2(Integer.valueOf(startIndex), found);
                                    break;
                                } else if (startIndex != last) {
                                    startIndex += step;
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                        } else {
                            match = null;
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // The matched string is replaced by its length, so the example above returns (1,
                // 2).
                Integer length = ((String) match.second).length();
                return new HttpResponse2(match.first, length);
            }
        }
    }

    /**
     * Takes its case index from the third argument; the second argument is not stored.
     */
    public SwitchedFunction2(List list, int i, int i1) {
        this.$caseIndex = i1;
        this.items = list;
    }
}
