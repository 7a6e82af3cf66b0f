/*
 * A suspend-lambda body that resolves a spoken name. It first scans the saved aliases for the
 * trimmed phrase, ignoring case, and returns that contact's name and number. Only when no alias
 * matches does it search the device contacts.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The contact search run on the background dispatcher: a saved alias for the spoken phrase wins,
 * otherwise the best-matching device contact.
 */
public final class ContactSearchTask implements Function2<Object, Object, Object> {
    public final ContactSearcher searcher;
    public final String query;

    public ContactSearchTask(ContactSearcher searcher, String query, Object completion, int arity) {
        this.searcher = searcher;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String phrase = this.query.trim();
        for (Map.Entry entry : (Iterable<Map.Entry>) this.searcher.helper.loadAliases().entrySet()) {
            // For example, "mom " trims to "mom" and matches a saved "Mom".
            if (((String) entry.getKey()).equalsIgnoreCase(phrase)) {
                ContactAlias alias = (ContactAlias) entry.getValue();
                return new ResolvedContact(alias.name, alias.number);
            }
        }
        try {
            // Any IOException is rethrown unchecked, because invoke cannot declare it.
            return ContactSearcher.findContactByName(this.searcher, phrase);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
