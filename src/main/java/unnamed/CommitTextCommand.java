/*
 * Defines an edit command that writes text over the active composition, or over the selection when
 * there is none, then sets a collapsed cursor relative to it. Equality, hashing and toString use
 * only the plain text and the cursor offset.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedString annotatedString;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        // Plain strings are wrapped with an empty style list.
        this(new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList()), newCursorPosition);
    }

    public CommitTextCommand(AnnotatedString annotatedString, int newCursorPosition) {
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int length;
        AnnotatedString text = this.annotatedString;
        int l = buffer.compositionStart;
        // A compositionStart of -1 means there is no composition, so the selection range is
        // replaced instead.
        if (l != -1) {
            buffer.replace(text.getText(), l, buffer.compositionEnd);
        } else {
            buffer.replace(text.getText(), buffer.selectionStart, buffer.selectionEnd);
        }
        int d = buffer.selectionStart;
        // An offset is derived only from a collapsed selection; otherwise the base is -1 before
        // clamping.
        if (d == buffer.selectionEnd) {
            l = d;
        } else {
            l = -1;
        }
        int i = this.newCursorPosition;
        // Example: with the cursor collapsed at 3 after the replace, offset 1 gives 3+1-1=3;
        // offset 0 with "XY" gives 3+0-2=1; base -1 with offset 1 gives -1, clamped to 0.
        if (i > 0) {
            length = (l + i) - 1;
        } else {
            length = (l + i) - text.getText().length();
        }
        l = Checks.clamp(length, 0, buffer.gapBuffer.length());
        buffer.setSelection(l, l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        // Span styles are ignored, so commands with the same text and offset are equal.
        if (!Intrinsics.areEqual(this.annotatedString.getText(), ((CommitTextCommand) obj).annotatedString.getText()) || this.newCursorPosition != ((CommitTextCommand) obj).newCursorPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedString.getText().hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedString.getText());
        sb.append("', newCursorPosition=");
        sb.append(this.newCursorPosition);
        sb.append(')');
        return sb.toString();
    }
}
