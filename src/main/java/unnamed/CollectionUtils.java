/*
 * Static list and collection helpers that work on the caller's collection in place. They filter a
 * list in a single pass, add from any Iterable, and remove the last element, either failing or
 * returning null when the list is empty. One helper wraps a kotlinx.serialization serializer so it
 * also handles null.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class CollectionUtils extends CollectionHelpers {

    /**
     * Removes every element the predicate accepts in a single pass. Kept elements slide forward to
     * newIndex, and then the unused tail is removed from the end so that no element is shifted.
     * Example: removing even values from [1,2,3,4] compacts the list to [1,3,3,4] with newIndex 2,
     * then removes index 3 and index 2, leaving [1,3]. Returns true only if something was removed,
     * so an empty list returns false.
     */
    public static boolean removeAllMatching(ArrayList _this, Callback predicate) {
        int newIndex = 0;
        int n = _this.size() - 1;
        if (n >= 0) {
            int oldIndex = 0;
            while (true) {
                Object element = _this.get(oldIndex);
                if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                    if (newIndex != oldIndex) {
                        _this.set(newIndex, element);
                    }
                    ++newIndex;
                }
                if (oldIndex == n) {
                    break;
                }
                ++oldIndex;
            }
        }
        if (newIndex >= _this.size()) {
            return false;
        }
        int start = _this.size() - 1;
        if (newIndex <= start) {
            while (true) {
                _this.remove(start);
                if (start == newIndex) break;
                --start;
            }
        }
        return true;
    }

    public static void addAllFrom(Collection _this, Iterable elements) {
        // A Collection goes through one addAll call, and any other Iterable is added element by
        // element.
        if (elements instanceof Collection) {
            _this.addAll((Collection) elements);
        } else {
            for (Object item : elements) {
                _this.add(item);
            }
        }
    }

    public static Object removeLast(List _this) {
        _this.getClass();

        boolean res = _this.isEmpty();

        Object result;
        // An empty list is reported through ElementFailures.raise instead of removing anything.
        // Otherwise the element at size − 1 is removed and returned.
        if (res) {
            ElementFailures.raise("List is empty.");
            result = null;
        } else {
            result = _this.remove(_this.size() - 1);
        }
        return result;
    }

    /**
     * Works like removeLast, but an empty list yields null instead of a failure.
     */
    public static Object removeLastOrNull(AbstractList _this) {
        boolean res = _this.isEmpty();

        Object result;
        int lastIndex;
        if (res) {
            result = null;
        } else {
            lastIndex = _this.size() - 1;
            result = _this.remove(lastIndex);
        }

        return result;
    }


    /** The serializer that also reads and writes null (kotlinx.serialization's .nullable). */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
