/*
 * An enum with exactly two values, so a switch over it needs only these cases.
 */
package unnamed

/** The kind of text a text-classification session is made for: editable or static. */
enum class TextWidgetType {
    EDITABLE_TEXT,
    STATIC_TEXT,
}
