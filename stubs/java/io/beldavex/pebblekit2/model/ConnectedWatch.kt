// Stand-in for the watch link library (pebblekit2), which can't be had: what the Pebble app reports
// about a connected watch.
package io.beldavex.pebblekit2.model

data class ConnectedWatch(
    val name: String,
    val platform: String,
    val firmwareVersionMajor: Int,
    val firmwareVersionMinor: Int,
    val firmwareVersionPatch: Int,
    val firmwareVersionTag: String?,
)
