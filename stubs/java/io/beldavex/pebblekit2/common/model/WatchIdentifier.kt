// Stand-in for the watch link library (pebblekit2), which can't be had: names the watch a message
// came from.
package io.beldavex.pebblekit2.common.model

data class WatchIdentifier(val value: String)
