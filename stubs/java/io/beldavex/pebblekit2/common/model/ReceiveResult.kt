// Stand-in for the watch link library (pebblekit2), which can't be had: what a listener answers to
// a message from the watch.
package io.beldavex.pebblekit2.common.model

enum class ReceiveResult {
    Ack,
}
