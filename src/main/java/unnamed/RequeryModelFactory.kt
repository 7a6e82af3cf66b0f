/*
 * onRequery does nothing unless a subclass overrides it.
 */
package unnamed

/** A factory that is told when an existing model is handed out again. */
open class RequeryModelFactory : ModelFactory {
    open fun onRequery(model: ScopedModel) {
    }
}
