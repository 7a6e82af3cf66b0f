package unnamed

import java.net.Socket
import okio.Source
import okio.source

/** Reads from the socket of a [MediaAccess] of kind 8. */
class SocketSource(handle: MediaAccess) : Source by (handle.fieldA as Socket).source()
