/*
 * Three chained create overloads: the KClass form calls the Class form with extras, which drops
 * the extras and calls the plain form.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * Creates view models (as lifecycle's ViewModelProvider.Factory). Each overload hands on to the
 * older one by default.
 */
interface ModelFactory {
    /**
     * The chain ends here by throwing, unless an implementer overrides this form.
     */
    fun create(modelClass: Class<*>): ScopedModel =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    fun create(modelClass: Class<*>, extras: Extras): ScopedModel = create(modelClass)

    fun create(modelClass: KClass<*>, extras: Extras): ScopedModel = create(modelClass.java, extras)
}
