/*
 * Four constants, in ordinal order: Up, Drag, Timeout and Cancel.
 */
package unnamed;

public enum PointerEventType {
    Up,
    Drag,
    Timeout,
    Cancel;

    PointerEventType() {
    }
}
