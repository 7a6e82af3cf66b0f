/*
 * Unpacks Long velocities, asks the connection about flings, and packs the answer back into a
 * PackedVelocity. traverseKey returns one fixed string for every instance.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * A modifier node that takes part in nested scrolling, handing flings on to [connection].
 * Velocities travel packed: x in the high 32 bits, y in the low ones.
 */
class NestedScrollNode(private val connection: NestedScrollConnection) : ModifierNode() {
    val traverseKey: Any
        get() = TRAVERSE_KEY

    suspend fun onPreFling(available: Long): PackedVelocity =
        PackedVelocity(pack(connection.onPreFling(unpack(available))))

    suspend fun onPostFling(consumed: Long, available: Long): PackedVelocity =
        PackedVelocity(pack(connection.onPostFling(unpack(consumed), unpack(available))))

    class PackedVelocity(val packedValue: Long)

    private companion object {
        const val TRAVERSE_KEY = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

        fun unpack(packed: Long): Velocity =
            Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
