/*
 * Its one field starts at 0 and is a plain field, not synchronized or observed.
 */
package unnamed

/** A float that a lambda updates and its creator reads back. */
class FloatHolder {
    @JvmField
    var value: Float = 0f
}
