/*
 * Chooses which Context to expose by kind, deciding on every read: kind 0 gives the application
 * context, and any other kind gives the service itself.
 */
package unnamed

import android.content.Context

/**
 * The context a handler acts through, taken from the service: kind 0 gives the application
 * context (starting other apps), kind 1 the service itself (placing calls).
 */
class ServiceAction(private val service: Context, private val kind: Int) {
    val context: Context
        get() = if (kind == 0) service.applicationContext else service
}

/** The name the intent handlers give the service's context. */
typealias AppContext2 = ServiceAction
