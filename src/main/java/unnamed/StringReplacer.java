// shared: R8-outlined String.replace(char, char)
package unnamed;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        // Every oldChar becomes newChar, matching case: "a.b.c" with '.' to '/' gives "a/b/c".
        return text.replace(oldChar, newChar);
    }
}
