/*
 * Immutable value holding a title, a body and a docs path, with value equality over all three
 * strings.
 */
package unnamed;

public final class Tip {
    public final String title;
    public final String body;
    public final String docsPath;

    public Tip(String title, String body, String docsPath) {
        this.title = title;
        this.body = body;
        this.docsPath = docsPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Tip) {
                Tip tip = (Tip) other;
                // Each field's equals is called on this instance's value, so a null field here
                // throws NullPointerException instead of comparing.
                if (title.equals(tip.title) && body.equals(tip.body) && docsPath.equals(tip.docsPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 feeds StringHelpers.combineHash together with the body, and the
        // docs path hash is added last; the result depends only on the three fields, so equal Tips
        // get equal hashes.
        int result = title.hashCode() * 31;
        int combined = StringHelpers.combineHash(this.body, result, 31);
        return docsPath.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringHelpers.finishBuilder(
                StringHelpers.startBuilder("Tip(title=", title, ", body=", body, ", docsPath="), docsPath, ")");
    }
}
