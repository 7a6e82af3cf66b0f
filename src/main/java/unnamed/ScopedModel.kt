/*
 * Gives view models a public clear that runs their protected onCleared hook, which is empty by
 * default.
 */
package unnamed

/** A view model kept in a [ScopedModelStore] until its scope ends. */
abstract class ScopedModel {
    /** Called once when the model is cleared. */
    protected open fun onCleared() {
    }

    fun clear() {
        onCleared()
    }
}
