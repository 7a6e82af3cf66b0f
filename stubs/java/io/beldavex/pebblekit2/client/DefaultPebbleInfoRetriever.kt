// Stand-in for the watch link library (pebblekit2), which can't be had: reads what the Pebble app
// publishes through its content provider. Only flowOfChanges, whose closing step is the library's
// own class `a` (src/main/java/io/beldavex/pebblekit2/client/a.java), and connectedWatch.
// The library's static helpers a-d, which the app's merged lambdas name, are not part of the
// stand-in and throw.
package io.beldavex.pebblekit2.client

import android.content.Context
import android.database.Cursor
import android.net.Uri
import io.beldavex.pebblekit2.model.ConnectedWatch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DefaultPebbleInfoRetriever(private val context: Context) {
    /** Emits each time the Pebble app's data under [uri] changes. */
    fun flowOfChanges(uri: Uri): Flow<Unit> = callbackFlow {
        val resolver = context.contentResolver
        val observer = `DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1` { trySend(Unit) }
        resolver.registerContentObserver(uri, true, observer)
        val close = a(resolver, observer)
        awaitClose { close.invoke() }
    }

    /** The watch the Pebble app reports as connected; the stand-in has no Pebble app, so none. */
    suspend fun connectedWatch(): ConnectedWatch? = null

    companion object {
        @JvmStatic
        fun a(cursor: Cursor): Any? = throw UnsupportedOperationException("pebblekit2 stand-in")

        @JvmStatic
        fun b(value: String): Any? = throw UnsupportedOperationException("pebblekit2 stand-in")

        @JvmStatic
        fun c(cursor: Cursor): Any? = throw UnsupportedOperationException("pebblekit2 stand-in")

        @JvmStatic
        fun d(first: String, second: String): Any? = throw UnsupportedOperationException("pebblekit2 stand-in")
    }
}
