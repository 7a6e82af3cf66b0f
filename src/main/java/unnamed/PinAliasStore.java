/*
 * Persists two kinds of data in SharedPreferences: a short list of pinned reminder records and a
 * map from phrases to contact aliases. The constructor chosen at compile time decides which
 * preferences file is opened. Pins are kept as one delimited string under "pin_ids" and aliases as
 * a JSON array under "aliases". The load, add and remove methods hold lock around their reads and
 * read-modify-write cycles, and readPins can write back when it prunes stale pins.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PinAliasStore {
    public final SharedPreferences prefs;
    /**
     * Serialises read-modify-write of the pins, so concurrent addPin and removePin calls on one
     * instance do not drop each other's changes. Each instance has its own lock, so two stores
     * over the same file do not share it.
     */
    public final Object lock;

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public PinAliasStore(Context context) {
        this.prefs = context.getSharedPreferences("reminder_pins", 0);
        this.lock = new Object();
    }

    public ArrayList<NotificationRecord> loadPins() {
        ArrayList list;
        synchronized (this.lock) {
            list = this.readPins();
        }
        return list;
    }

    /** The pinned reminders, read under the lock. */
    public List<NotificationRecord> readAll() {
        return loadPins();
    }

    /**
     * Parses the aliases under the lock. Each call builds a new map, or returns the shared empty
     * map.
     */
    public Map loadAliases() {
        Map map;
        synchronized (this.lock) {
            map = this.readAliases();
        }
        return map;
    }

    /**
     * Takes no lock itself; loadPins, addPin and removePin call it while holding lock. It accepts
     * two stored formats and always applies the one-day pruning at the end.
     */
    public ArrayList readPins() {
        String string = this.prefs.getString("pin_ids", "");
        if (string == null) {
            string = "";
        }
        List result;
        // A missing or empty preference yields the shared empty list, which still goes through the
        // pruning below.
        if (string.length() == 0) {
            result = EmptyListValue.INSTANCE;
        } else if (!StringPad.containsChar(string, '\u001f') && !StringPad.containsChar(string, '\u001e')) {
            // Plain comma-separated ids
            Iterable parts = StringPad.split(string, new char[]{','}, 6);
            // Each comma part is trimmed and empty parts are dropped, so "a, ,b" yields ids a and
            // b. Each id becomes a record titled Reminder with no time, flag false and count 0.
            ArrayList trimmed = new ArrayList(IterableHelpers.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringPad.trim(part).toString());
            }
            ArrayList ids = new ArrayList();
            for (Object item : trimmed) {
                Object copy;
                Object copy2 = copy = item;
                if (((String) copy).length() > 0) {
                    ids.add(copy2);
                }
            }
            ArrayList records = new ArrayList(IterableHelpers.sizeOrDefault(ids, 10));
            for (String id : (ArrayList<String>) ids) {
                records.add(new NotificationRecord(id, "Reminder", null, false, 0));
            }
            result = records;
        } else {
            // Records are separated by U+001E and fields within a record by U+001F, in the order
            // id, title, time, flag, count. An empty record, or one with a missing or empty id, is
            // skipped. Fields x, Milk, 1000, 1, 3 give the record (x, Milk, 1000L, true, 3). A
            // missing title becomes empty text, and an unparsable time or count becomes null or 0.
            Iterable entries = StringPad.split(string, new char[]{'\u001e'}, 6);
            ArrayList records = new ArrayList();
            for (String entry : (Iterable<String>) entries) {
                int length = entry.length();
                Long time = null;
                Object record = null;
                if (length != 0) {
                    List fields = StringPad.split(entry, new char[]{'\u001f'}, 6);
                    String id = (String) ListHelpers.getOrNull(0, fields);
                    if (id != null) {
                        if (id.length() <= 0) {
                            id = null;
                        }
                        if (id != null) {
                            String title = (String) ListHelpers.getOrNull(1, fields);
                            String label = title == null ? "" : title;
                            String timeText = (String) ListHelpers.getOrNull(2, fields);
                            if (timeText != null) {
                                time = NumberParsing.parseLongOrNull(timeText);
                                record = time;
                            }
                            // Only the exact text "1" sets the flag; "true" or "0" leave it false.
                            boolean flagged = StringUtil.areEqual(ListHelpers.getOrNull(3, fields), "1");
                            String countText = (String) ListHelpers.getOrNull(4, fields);
                            Integer parsed;
                            int count;
                            if (countText != null && (parsed = NumberParsing.parseIntOrNull(countText)) != null) {
                                count = parsed.intValue();
                            } else {
                                count = 0;
                            }
                            record = new NotificationRecord(id, label, time, flagged, count);
                        }
                    }
                }
                if (record != null) {
                    records.add(record);
                }
            }
            result = records;
        }
        // Drop pins whose time is more than a day in the past
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList list = new ArrayList();
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object kept = next = iterator.next();
            Long time = ((NotificationRecord) next).scheduledAt;
            // Pins without a time are always kept. With now at 200,000,000 ms the cutoff is
            // 113,600,000, so a pin at 100,000,000 is dropped and one at 150,000,000 is kept.
            if (time != null && (long) time < currentTimeMillis - 86400000L) {
                continue;
            }
            list.add(kept);
        }
        // Writing only when something was dropped keeps plain reads from touching storage. Legacy
        // comma records carry no time, so they are never pruned, and the legacy string is
        // rewritten only by addPin or removePin.
        if (list.size() != result.size()) {
            savePins(list);
        }
        return list;
    }

    /**
     * Missing, empty or unparsable JSON yields the shared empty map.
     */
    public Map readAliases() {
        SharedPreferences prefs = this.prefs;
        String string = "";
        String json = prefs.getString("aliases", "");
        if (json != null) {
            string = json;
        }
        if (string.length() != 0) {
            JSONArray array;
            try {
                array = new JSONArray(string);
            } catch (JSONException e) {
                return EmptyMapValue.INSTANCE;
            }
            Map map = new LinkedHashMap();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // Non-object entries are skipped. optString returns empty text for a missing key,
                // so phrase, lookup_key and number must all be non-empty for an alias to be kept,
                // while name may be empty. A later entry with the same phrase replaces the earlier
                // one, and LinkedHashMap keeps first-insertion order.
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    String phrase = object.optString("phrase");
                    phrase.getClass();
                    int phraseLength = phrase.length();
                    String validNumber = null;
                    if (phraseLength <= 0) {
                        phrase = null;
                    }
                    if (phrase != null) {
                        String lookupKey = object.optString("lookup_key");
                        lookupKey.getClass();
                        if (lookupKey.length() <= 0) {
                            lookupKey = null;
                        }
                        if (lookupKey != null) {
                            String name = object.optString("name");
                            String number = object.optString("number");
                            number.getClass();
                            if (number.length() > 0) {
                                validNumber = number;
                            }
                            if (validNumber != null) {
                                map.put(phrase, new ContactAlias(lookupKey, Objects.requireNonNull(name), validNumber));
                            }
                        }
                    }
                }
            }
            return map;
        }
        return EmptyMapValue.INSTANCE;
    }

    public void savePins(List pins) {
        // Records are joined with U+001E, each rendered by ActionDispatcher(13). apply() updates
        // the in-memory preferences at once and writes to disk in the background.
        this.prefs.edit().putString("pin_ids", ListHelpers.joinToString(pins, "\u001e", null, null, new ActionDispatcher(13), 30)).apply();
    }

    /**
     * Entries are written in the order the ScoreOrder(15) comparator gives, each as an object with
     * phrase, lookup_key, name and number. The whole array replaces the stored value.
     */
    public void saveAliases(Map aliases) {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            JSONArray array = new JSONArray();
            for (Map.Entry entry : (List<Map.Entry>) ListHelpers.sortedWith((Iterable) aliases.entrySet(), new ScoreOrder(15))) {
                String key = (String) entry.getKey();
                ContactAlias value = (ContactAlias) entry.getValue();
                array.put(new JSONObject().put("phrase", key).put("lookup_key", value.lookupKey).put("name", value.name).put("number", value.number));
            }
            String s = array.toString();
            s.getClass();
            editor.putString("aliases", s).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void removePin(String lookupKey) {
        // A null lookupKey throws NullPointerException before the lock is taken. Matches of
        // QueryTask(lookupKey, 21) are removed from a copy, which is saved only if at least one
        // pin was removed.
        lookupKey.getClass();
        synchronized (this.lock) {
            ArrayList list = this.readPins();
            ArrayList list1 = new ArrayList(list);
            if (MutableListHelpers.removeAllMatching(list1, new QueryTask(lookupKey, 21))) {
                this.savePins(list1);
            }
        }
    }

    public void addPin(NotificationRecord record) {
        synchronized (this.lock) {
            ArrayList list = this.readPins();
            ArrayList list1 = new ArrayList(list);
            // Pins matched by the CallbackDispatcher(7, record) predicate are removed before the
            // record is inserted at index 0.
            MutableListHelpers.removeAllMatching(list1, new CallbackDispatcher(7, record));
            list1.add(0, record);
            // Keep at most ten pins, newest first
            if (list1.size() > 10) {
                // Ten stored pins plus the new one make eleven, and the last entry is cut. The
                // list is saved on every call, even when its size is unchanged.
                list1.subList(10, list1.size()).clear();
            }
            this.savePins(list1);
        }
    }

    /**
     * ContextWrapper is a subclass of Context. An argument whose static type is ContextWrapper or
     * a subclass, such as an Activity, selects this constructor and the "contact_aliases" file. A
     * Context-typed argument opens "reminder_pins".
     */
    public PinAliasStore(ContextWrapper context) {
        this.prefs = context.getSharedPreferences("contact_aliases", 0);
        this.lock = new Object();
    }

    /**
     * Casting through the type parameter lets a checked exception such as JSONException propagate
     * unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
