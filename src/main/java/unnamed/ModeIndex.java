/*
 * Maps a mode number to a zero-based table index. Example: mode 4 gives 3, while mode 0 or mode 6
 * gives -1.
 */
package unnamed;

/** The character table of an Aztec text mode (1 upper, 2 lower, 3 mixed, 4 digit, 5 punctuation). */
public final class ModeIndex {
    private ModeIndex() {
    }

    /** 0 upper, 1 lower, 2 mixed, 3 digit, 4 punctuation; -1 for any other mode. */
    public static int of(int mode) {
        return mode >= 1 && mode <= 5 ? mode - 1 : -1;
    }
}
