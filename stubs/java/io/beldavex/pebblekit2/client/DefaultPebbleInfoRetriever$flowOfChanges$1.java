// Stand-in for the watch link library (pebblekit2), which can't be had: the closing step of
// DefaultPebbleInfoRetriever.flowOfChanges, called through the library's own class `a`.
package io.beldavex.pebblekit2.client;

import android.content.ContentResolver;

import kotlin.Unit;

public final class DefaultPebbleInfoRetriever$flowOfChanges$1 {
    private DefaultPebbleInfoRetriever$flowOfChanges$1() {
    }

    public static Unit g(ContentResolver resolver, DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1 observer) {
        resolver.unregisterContentObserver(observer);
        return Unit.INSTANCE;
    }
}
