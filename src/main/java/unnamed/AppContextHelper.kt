package unnamed

import android.content.Context

/** Gives app-wide helpers the application context. */
class AppContextHelper(@JvmField val context: Context)
