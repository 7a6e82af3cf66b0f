// Stand-in for the watch link library (pebblekit2), which can't be had: the service the Pebble app
// binds to and hands the watch's messages on to. Only the members the app uses, plus a local
// binder through which the stand-in watch (stubs/java/standin) delivers messages.
package io.beldavex.pebblekit2.client

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import io.beldavex.pebblekit2.common.model.ReceiveResult
import io.beldavex.pebblekit2.common.model.WatchIdentifier
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

abstract class BasePebbleListenerService : Service() {
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    open fun onAppOpened(uuid: UUID, watch: WatchIdentifier) {}

    abstract suspend fun onMessageReceived(
        uuid: UUID,
        data: Map<UInt, PebbleDictionaryItem>,
        watch: WatchIdentifier,
    ): ReceiveResult

    override fun onBind(intent: Intent?): IBinder? = ListenerBinder()

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    inner class ListenerBinder : Binder() {
        val owner: BasePebbleListenerService get() = this@BasePebbleListenerService

        fun appOpened(uuid: UUID, watch: WatchIdentifier) = onAppOpened(uuid, watch)

        /** As a binder call, a message is handled off the main thread; the caller waits for its result. */
        fun messageReceived(uuid: UUID, data: Map<UInt, PebbleDictionaryItem>, watch: WatchIdentifier): ReceiveResult =
            runBlocking(Dispatchers.IO) { onMessageReceived(uuid, data, watch) }
    }
}
