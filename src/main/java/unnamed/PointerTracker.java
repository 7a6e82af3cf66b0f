/*
 * Turns Android MotionEvents into a list of PointerSample values, each carrying an id that stays
 * stable for a pointer across events. convertEvent drives the work. It clears all tracking on
 * cancel or outside and resets when the tool type or source of a single pointer changes. It then
 * assigns ids to new pointers and builds one sample per pointer with its positions, tool code,
 * finite history and scroll. Last, it drops the ids of released pointers. pointerIds and
 * stylusPointers are shared state that lasts from one event to the next, while the pointers list
 * is cleared and refilled on every call.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Maps Android pointer ids to values taken from nextId. An entry is added on a down or
     * hover-enter, or when a pointer is first seen, and removed on release or when the pointer is
     * no longer in the event.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Flags pointers that went down with tool type 3 (TOOL_TYPE_MOUSE) or took part in a hover. On
     * up, a flagged pointer keeps its id mapping.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList pointers = new ArrayList();
    /**
     * Each new pointer takes the current value and increments it, starting from 0. Clearing the
     * maps does not reset it, so ids are not reused.
     */
    public long nextId;
    public final EventTracker tracker = new EventTracker();
    /**
     * Both start at -1, so the first single-pointer event with any other tool type or source
     * triggers a reset.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * On ACTION_DOWN (0) or ACTION_POINTER_DOWN (5), gives the acting pointer a new id unless it
     * already has one. On ACTION_HOVER_ENTER (9) it does the same for pointer index 0. Example:
     * with nextId 4 and new pointer id 2, the map gains 2→4 and nextId becomes 5.
     */
    public final void assignPointerId(MotionEvent motionEvent) {
        long size;
        int pointerId;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId2 = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                size = this.nextId;
                this.nextId = 1 + size;
                sparseLongArray.put(pointerId2, size);
                // Tool type 3 is TOOL_TYPE_MOUSE. Such a pointer is flagged, so its id outlives
                // the up event.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId2, true);
                    return;
                }
                return;
            }
            return;
        }
        if (actionMasked == 9 && (sparseLongArray.indexOfKey((pointerId = motionEvent.getPointerId(0))) < 0)) {
            size = this.nextId;
            this.nextId = size + 1;
            sparseLongArray.put(pointerId, size);
        }
    }

    /**
     * Only single-pointer events are checked. A change of tool type or input source wipes both
     * maps, so later pointers get fresh ids.
     */
    public final void resetOnDeviceChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int newToolType = event.getToolType(0);
            int newSource = event.getSource();
            if (newToolType != this.lastToolType || newSource != this.lastSource) {
                this.lastToolType = newToolType;
                this.lastSource = newSource;
                this.stylusPointers.clear();
                this.pointerIds.clear();
            }
        }
    }

    public final void removeReleasedPointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        SparseLongArray sparseLongArray = this.pointerIds;
        // On ACTION_UP (1) or ACTION_POINTER_UP (6), the acting pointer's id is dropped unless
        // that pointer is flagged in stylusPointers.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // When more ids are tracked than pointers in the event, the loop scans map indices from
        // last to first and removes any key not in the event. Going backwards means removeAt never
        // shifts an entry that is still to be visited.
        if (sparseLongArray.size() > event.getPointerCount()) {
            int size = sparseLongArray.size() - 1;
            if (size >= 0) {
                while (true) {
                    int keyAt = sparseLongArray.keyAt(size);
                    int i = 0;
                    int pointerCount = event.getPointerCount();
                    while (true) {
                        if (i >= pointerCount) {
                            sparseLongArray.removeAt(size);
                            sparseBooleanArray.delete(keyAt);
                            break;
                        } else if (event.getPointerId(i) == keyAt) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // The loop stops once index 0 has been checked.
                    if (0 >= size) {
                        break;
                    } else {
                        size--;
                    }
                }
            }
        }
    }

    public final ListCodec convertEvent(MotionEvent event, JobHandle converter) {
        int actionMasked = event.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) drop all tracking and return null instead of a
        // sample list.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // The reset must come before id assignment, so that a pointer from a new device is given
        // its id in freshly emptied maps.
        resetOnDeviceChange(event);
        assignPointerId(event);
        boolean isHover;
        // 7, 9 and 10 are HOVER_MOVE, HOVER_ENTER and HOVER_EXIT. Hover pointers are never
        // reported as down.
        if (actionMasked == 9 || actionMasked == 7) {
            isHover = true;
        } else if (actionMasked == 10) {
            isHover = true;
        } else {
            isHover = false;
        }
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(event.getPointerId(event.getActionIndex()), true);
        }
        int upIndex;
        // ACTION_UP always concerns index 0, and POINTER_UP uses the action index. The released
        // pointer still appears in the list, but as not down.
        if (actionMasked == 1) {
            upIndex = 0;
        } else if (actionMasked == 6) {
            upIndex = event.getActionIndex();
        } else {
            upIndex = -1;
        }
        ArrayList arrayList = this.pointers;
        arrayList.clear();
        int pointerCount = event.getPointerCount();
        int i = 0;
        while (i < pointerCount) {
            boolean isDown;
            // A pointer is down unless the event is a hover, it is the pointer being released, or
            // the event is a scroll with no buttons pressed.
            if (!isHover && i != upIndex && (!isScroll || event.getButtonState() != 0)) {
                isDown = true;
            } else {
                isDown = false;
            }
            int pointerId = event.getPointerId(i);
            int indexOfKey = sparseLongArray.indexOfKey(pointerId);
            long uniqueId;
            if (indexOfKey >= 0) {
                uniqueId = sparseLongArray.valueAt(indexOfKey);
            } else {
                uniqueId = this.nextId;
                this.nextId = uniqueId + 1;
                sparseLongArray.put(pointerId, uniqueId);
            }

            float x = event.getX(i);
            float y = event.getY(i);
            // x goes in the high 32 bits and y in the low 32 bits as raw float bits. The mask
            // keeps a negative y from sign-extending over x.
            long packPoint = Float.floatToRawIntBits(x);
            long packPoint2 = Float.floatToRawIntBits(y);
            long physical = (((long) packPoint) << 32) | (packPoint2 & 4294967295L);
            long originalPosition = Offset.copy(physical, 0.0f, 3);
            long screenPosition;
            // Pointer 0, or any pointer on API 29+ where getRawX(int) exists, takes its screen
            // position from raw coordinates, and its local position is recomputed through
            // converter. On older APIs, the other pointers map from local to screen instead.
            if (i == 0) {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                long packRawX = Float.floatToRawIntBits(rawX);
                long packRawY = Float.floatToRawIntBits(rawY);
                screenPosition = (packRawY & 4294967295L) | (packRawX << 32);
                physical = converter.screenToLocal(screenPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                float rawX3 = event.getRawX(i);
                float rawY2 = event.getRawY(i);
                long packRawX2 = Float.floatToRawIntBits(rawX3);
                long packRawY2 = Float.floatToRawIntBits(rawY2);
                screenPosition = (packRawY2 & 4294967295L) | (packRawX2 << 32);
                physical = converter.screenToLocal(screenPosition);
            } else {
                screenPosition = converter.localToScreen(physical);
            }
            int toolType = event.getToolType(i);
            int typeCode = 0;
            // Tool types 1 finger, 2 stylus, 3 mouse and 4 eraser become codes 1, 3, 2 and 4. Type
            // 0 and any other value stay 0.
            if (toolType != 0) {
                if (toolType == 1) {
                    typeCode = 1;
                } else if (toolType == 2) {
                    typeCode = 3;
                } else if (toolType == 3) {
                    typeCode = 2;
                } else if (toolType == 4) {
                    typeCode = 4;
                }
            }
            ArrayList historySamples = new ArrayList(event.getHistorySize());
            int historySize = event.getHistorySize();
            int historyIndex = 0;
            while (historyIndex < historySize) {
                float historicalX = event.getHistoricalX(i, historyIndex);
                float historicalY = event.getHistoricalY(i, historyIndex);
                // Only finite coordinates are kept
                if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040) {
                    if ((Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                        long historicalPoint = (long) Float.floatToRawIntBits(historicalX);
                        long historicalY2 = (long) Float.floatToRawIntBits(historicalY);
                        long historicalOffset = (historicalPoint << 32) | (historicalY2 & 4294967295L);
                        historySamples.add(new HistoricalSample(event.getHistoricalEventTime(historyIndex), historicalOffset, historicalOffset));
                    }
                }
                historyIndex++;
            }
            long scroll = 0;
            // For ACTION_SCROLL, axis 10 (AXIS_HSCROLL) goes high and the negated axis 9
            // (AXIS_VSCROLL) goes low. Adding 0.0f turns -0.0 into +0.0, so a vertical value of
            // 1.0 is stored as -1.0.
            if (event.getActionMasked() == 8) {
                float rawHScroll = event.getAxisValue(10);
                float rawVScroll = -event.getAxisValue(9) + 0.0f;
                long scrollX = Float.floatToRawIntBits(rawHScroll);
                long scrollY = Float.floatToRawIntBits(rawVScroll);
                scroll = (scrollY & 4294967295L) | (scrollX << 32);
            }
            boolean isStylus = sparseBooleanArray.get(event.getPointerId(i), false);
            arrayList.add(new PointerSample(uniqueId, event.getEventTime(), screenPosition, physical, isDown, event.getPressure(i), typeCode, isStylus, historySamples, scroll, originalPosition));
            i++;
        }
        // Cleanup comes after sampling, so a released pointer still shows in this event's list
        // before its id is dropped.
        removeReleasedPointers(event);
        event.getEventTime();
        return new ListCodec(arrayList, 23, event);
    }
}
