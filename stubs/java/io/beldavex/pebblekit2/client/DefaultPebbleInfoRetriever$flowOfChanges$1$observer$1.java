// Stand-in for the watch link library (pebblekit2), which can't be had: the content observer of
// DefaultPebbleInfoRetriever.flowOfChanges; each change runs the given callback.
package io.beldavex.pebblekit2.client;

import android.database.ContentObserver;

import kotlin.jvm.functions.Function0;

public final class DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1 extends ContentObserver {
    private final Function0<?> onChanged;

    public DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1(Function0<?> onChanged) {
        super(null);
        this.onChanged = onChanged;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChanged.invoke();
    }
}
