/*
 * Deletes a given number of Unicode code points on each side of the selection in an EditingBuffer,
 * first turning each count into UTF-16 units so that a surrogate pair is removed whole. The
 * constructor reports negative counts through Checks.fail, and equals, hashCode and toString use
 * only the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand
{
	public final int lengthBeforeCursor;
	public final int lengthAfterCursor;

	public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor)
	{
		this.lengthBeforeCursor = lengthBeforeCursor;
		this.lengthAfterCursor = lengthAfterCursor;

		boolean check = lengthBeforeCursor >= 0 && lengthAfterCursor >= 0;
		if (!check) Checks.fail(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor) + " and " + lengthAfterCursor + " respectively.");
	}

	@Override
	public final void applyTo(EditingBuffer buffer)
	{
		int cpBefore = 0;
		int utf16Before = 0;

		// Each step counts one code point and one char, plus one more char when the pair just
		// passed is a high surrogate followed by a low one. Example: for text "a" followed by one
		// emoji pair, with selectionStart 3 and a count of 1, utf16Before becomes 2, so only the
		// pair is deleted.
		while (cpBefore < this.lengthBeforeCursor)
		{
			cpBefore += 1;

			// Stop at the start of the text
			if (buffer.selectionStart <= utf16Before + 1)
			{
				utf16Before = buffer.selectionStart;
				break;
			}

			utf16Before += 1;

			char c = buffer.get(buffer.selectionStart - utf16Before - 1);
			char en = buffer.get(buffer.selectionStart - utf16Before);

			if (Character.isHighSurrogate(c) && Character.isLowSurrogate(en))
			{
				utf16Before += 1;
			}
		}

		int cpAfter = 0;
		int utf16After = 0;

		// Mirrors the loop above, moving forward from selectionEnd; the clamp keeps the range
		// inside the buffer length.
		while (cpAfter < this.lengthAfterCursor)
		{
			cpAfter += 1;

			// Stop at the end of the text
			if (buffer.selectionEnd + utf16After + 1 >= buffer.gapBuffer.length())
			{
				utf16After = buffer.gapBuffer.length() - buffer.selectionEnd;
				break;
			}

			utf16After += 1;

			char c = buffer.get(buffer.selectionEnd + utf16After - 1);
			char nn = buffer.get(buffer.selectionEnd + utf16After);

			if (Character.isHighSurrogate(c) && Character.isLowSurrogate(nn))
			{
				utf16After += 1;
			}
		}

		{
			// Deletes the trailing range first: removing text after the selection leaves earlier
			// offsets where they were, so selectionStart still marks the right spot for the second
			// delete.
			int selectionEnd = buffer.selectionEnd;
			buffer.delete(selectionEnd, utf16After + selectionEnd);
		}

		{
			int selectionStart = buffer.selectionStart;
			buffer.delete(selectionStart - utf16Before, selectionStart);
		}
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) return false;

		DeleteSurroundingTextInCodePointsCommand eq = (DeleteSurroundingTextInCodePointsCommand) other;

		if (this.lengthBeforeCursor != eq.lengthBeforeCursor) return false;
		if (this.lengthAfterCursor != eq.lengthAfterCursor) return false;

		return true;
	}

	@Override
	public final int hashCode()
	{
		int result = lengthBeforeCursor;
		// For example, counts 2 and 1 give 2 * 31 + 1 = 63.
		result = result * 31 + lengthAfterCursor;
		return result;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DeleteSurroundingTextInCodePointsCommand");
		sb.append("(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor=").append(this.lengthAfterCursor).append(')');
		return sb.toString();
	}
}
