/*
 * Converts WatchSettings to and from a flat list whose positions line up with KEYS, so an editor
 * can walk the fields generically. values and of must keep the same order. of casts each position
 * to Boolean or Int, throwing ClassCastException for a wrong type and IndexOutOfBoundsException
 * for a list shorter than 19.
 */
package unnamed

import com.beldazo.wristotle.settings.WatchSettings

/** The watch settings as an editor lists them: each field by its AppMessage key, in the watch's order. */
object WatchSettingsFields {
    /**
     * Must list the same keys in the same order that values and of use.
     */
    @JvmField
    val KEYS: List<Int> = listOf(
        10000, 10008, 10015, 10016, 10017, 10018, 10065, 10019, 10020, 10021,
        10022, 10031, 10032, 10035, 10036, 10042, 10043, 10044, 10053,
    )

    /** The field values in [KEYS] order (Boolean or Int). */
    @JvmStatic
    fun values(s: WatchSettings): List<Any> = listOf(
        s.setting10000, s.setting10008, s.setting10015, s.setting10016, s.setting10017, s.setting10018,
        s.setting10065, s.setting10019, s.setting10020, s.setting10021, s.setting10022, s.setting10031,
        s.setting10032, s.setting10035, s.setting10036, s.setting10042, s.setting10043, s.setting10044,
        s.setting10053,
    )

    /** The settings made from values in [KEYS] order. */
    @JvmStatic
    fun of(v: List<Any>): WatchSettings = WatchSettings(
        v[0] as Boolean, v[1] as Boolean, v[2] as Int, v[3] as Int, v[4] as Int, v[5] as Int, v[6] as Int,
        v[7] as Boolean, v[8] as Boolean, v[9] as Boolean, v[10] as Boolean, v[11] as Int, v[12] as Boolean,
        v[13] as Int, v[14] as Boolean, v[15] as Int, v[16] as Int, v[17] as Int, v[18] as Boolean,
    )
}
