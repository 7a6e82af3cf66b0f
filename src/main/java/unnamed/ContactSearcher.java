/*
 * Looks up device contacts through the Android contacts provider. findContactByName narrows
 * candidates with a LIKE query on the display name, scores each with NameSimilarity and, when the
 * best score reaches 0.6, fetches that contact's first phone number. searchContacts suspends while
 * a ContactSearchTask runs on a background dispatcher, and hasContactsPermission reports whether
 * READ_CONTACTS, which those provider queries need, is granted.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ContactSearcher {
    public final Context context;
    public final PinAliasStore helper;

    /**
     * Builds its own PinAliasStore from the same context.
     */
    public ContactSearcher(ContextWrapper context) {
        this(context, new PinAliasStore(context));
    }

    public ContactSearcher(ContextWrapper context, PinAliasStore pinAliasStore) {
        // Calling getClass makes a null context throw NullPointerException before anything is
        // stored.
        context.getClass();
        this.context = context;
        this.helper = pinAliasStore;
    }

    // Picks the most similar display name and returns it with its first phone number, if the match is good enough.
    public static final ResolvedContact findContactByName(ContactSearcher contactSearcher, String spokenName) throws IOException {
        Context context = contactSearcher.context;
        // The spoken name is wrapped in % wildcards, so "ann" matches any display name containing
        // it, such as "Joanna"; rows come back sorted by name ascending.
        Cursor query = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id", "display_name"}, "display_name LIKE ?", new String[]{StringConcat.join("%", spokenName, "%")}, "display_name ASC");
        // A null cursor skips all the work and the method returns null.
        if (query != null) {
            float bestScore = 0.0f;
            String bestId = null;
            String bestName = null;
            try {
                while (query.moveToNext()) {
                    String id = query.getString(0);
                    String displayName = query.getString(1);
                    if (displayName != null) {
                        float similarityScore = NameSimilarity.score(spokenName, displayName);
                        // Only a strictly higher score replaces the best, so on a tie the
                        // alphabetically first name wins, and a score of 0 or less never
                        // registers.
                        if (similarityScore > bestScore) {
                            bestId = id;
                            bestName = displayName;
                            bestScore = similarityScore;
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(query, th);
                }
            }
            query.close();
            // A best score below 0.6 is rejected while exactly 0.6 passes; with no matching rows
            // bestId stays null and the result is null.
            if (!(bestScore < 0.6f) && bestId != null && bestName != null) {
                Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ?", new String[]{bestId}, null);
                if (phoneCursor != null) {
                    String number;
                    try {
                        // Only the first phone row is read, and no sort order is given, so a
                        // contact with several numbers yields whichever row the provider returns
                        // first.
                        number = phoneCursor.moveToFirst() ? phoneCursor.getString(0) : null;
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            CloseUtils.closeFinally(phoneCursor, th3);
                        }
                    }
                    phoneCursor.close();
                    // A good match with no phone number still returns null.
                    if (number != null) {
                        return new ResolvedContact(bestName, number);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Follows the coroutine convention of returning either the result or a suspension marker while
     * the task runs on Dispatchers2.BACKGROUND.
     */
    public final Object searchContacts(String query, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return CoroutineBuilders.runWith(Dispatchers2.BACKGROUND, new ContactSearchTask(this, query, null, 0), continuation);
    }

    public final boolean hasContactsPermission() {
        // A check result of 0 is PackageManager.PERMISSION_GRANTED.
        return PermissionCompat.checkPermission(this.context, "android.permission.READ_CONTACTS") == 0;
    }
}
