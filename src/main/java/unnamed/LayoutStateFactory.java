/*
 * getSlotsToRetain walks the candidate slot ids in iteration order and counts each content type
 * from zero. areCompatible compares the two content types with Objects.equals, so two null types
 * also match.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The slot reuse policy of a lazy layout: keeps up to 7 composed items of each content type for
 * reuse, and reuses a slot only for an item of the same content type.
 */
public final class LayoutStateFactory implements SubcomposeSlotReusePolicy {
    private static final int MAX_ITEMS_TO_RETAIN_FOR_REUSE = 7;

    public final LazyLayoutItemContentFactory factory;
    private final Map<Object, Integer> countPerType = new HashMap<>();

    public LayoutStateFactory(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
    }

    @Override
    public void getSlotsToRetain(SlotIdsSet slotIds) {
        // countPerType is scratch for a single call; clearing it first keeps counts from an
        // earlier pass out of this one.
        countPerType.clear();
        Iterator<Object> iterator = slotIds.iterator();
        while (iterator.hasNext()) {
            Object type = factory.getContentType(iterator.next());
            int count = countPerType.getOrDefault(type, 0);
            // Example: with eight ids of type A, the first seven raise A's count to 7 and the
            // eighth is removed; ids of other types are counted separately.
            if (count == MAX_ITEMS_TO_RETAIN_FOR_REUSE) {
                iterator.remove();
            } else {
                countPerType.put(type, count + 1);
            }
        }
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return java.util.Objects.equals(factory.getContentType(slotId), factory.getContentType(reusableSlotId));
    }
}
