// shared: R8-merged class; static helpers and constructor forms as callers use them
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public class ListCodec {
    /**
     * kind picks which of the field groups below a given instance uses; the other fields stay at
     * their defaults.
     */
    public final int kind;
    /** Kind 23 (a pointer input event): when it happened, its pointers' samples and the platform event. */
    public long uptime;
    public List pointers;
    public MotionEvent motionEvent;

    /** Kind 0 (the phone's text-to-speech, LocalTtsInitListener): the context its engines start in. */
    public Object context;

    public ListCodec(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public ListCodec(List pointers, int kind, MotionEvent motionEvent) {
        this.kind = kind;
        // uptime is read once from the event at construction, so a null motionEvent throws here.
        this.uptime = motionEvent.getEventTime();
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }

    /** The extension node of this type in the list; a fresh one is added when there is none. */
    public static Object getOrCreate(List extensions, ExtensionType type) {
        // The first node that is an instance of type.nodeClass wins, so when two nodes match, the
        // earlier one is returned.
        for (Object node : extensions) {
            if (type.nodeClass.isInstance(node)) {
                return node;
            }
        }
        // extensions must allow add; a fixed-size or read-only list throws
        // UnsupportedOperationException here.
        Object node = type.factory.get();
        extensions.add(node);
        return node;
    }
}
