/*
 * Formats packed TextUnit longs for Java callers. The unit bits are shifted down by 32 to index
 * UNIT_TYPES, so type index 1 with value 14 prints as TextUnit's "14.0.sp".
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Packed TextUnit values (unit type in the high bits, the float in the low 32) for Java callers. */
object TextUnitKt {
    /** TextUnit.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = PackedUnits.pack(Float.NaN, 0L)

    /** The unit types in the order of their type bits: unspecified, sp, em. */
    @JvmField
    val UNIT_TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    /** The text of a packed TextUnit, as TextUnit.toString gives it. */
    @JvmStatic
    fun toDisplayString(packed: Long): String {
        // Any type index outside the three known entries returns "Invalid" instead of throwing.
        val type = UNIT_TYPES.getOrNull((PackedValue.unitBits(packed) ushr 32).toInt()) ?: return "Invalid"
        return TextUnit(PackedValue.valueOf(packed), type).toString()
    }
}
