/*
 * Two-method callback: emit takes an int and an object, and flush takes nothing.
 */
package unnamed;

public interface Emitter {
    void emit(int value, Object obj);
    void flush();
}
