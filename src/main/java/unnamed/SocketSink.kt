package unnamed

import java.net.Socket
import okio.Sink
import okio.sink

/** Writes to the socket of a [MediaAccess] of kind 8. */
class SocketSink(handle: MediaAccess) : Sink by (handle.fieldA as Socket).sink()
