/*
 * Copies a natty DateGroup's dates, inference flag and full text when built. Position and suffix
 * are read from the group on every call.
 */
package unnamed;

import com.joestelmach.natty.DateGroup;
import java.util.List;

/**
 * The dates one token group resolved to, and where its text sits in the full text.
 */
public final class DateMatch {
    public final DateGroup group;
    public final List dates;
    /** The date was not spoken but inferred, as for a bare time. */
    public final boolean ambiguous;
    public String fullText;

    public DateMatch(DateGroup group) {
        this.group = group;
        this.dates = group.getDates();
        this.ambiguous = group.isDateInferred();
        this.fullText = group.getFullText();
    }

    /** Where the match starts in the full text, from 0. */
    public int getPosition() {
        return group.getAbsolutePosition();
    }

    /** The character right after the match, or "" at the end of the text. */
    public String getSuffix() {
        // Writes fullText back into the group first, so the suffix is measured against this
        // match's current text even if fullText was reassigned.
        group.setFullText(fullText);
        return group.getSuffix(1);
    }
}
