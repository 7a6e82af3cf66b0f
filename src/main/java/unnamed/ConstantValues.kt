package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory

/** Constant values of annotation arguments. */
object ConstantValues {
    /** The constant for a plain [value], or null for a type it doesn't support. */
    fun create(value: Any?, module: ModuleDescriptor): ConstantValue<*>? =
        ConstantValueFactory.INSTANCE.createConstantValue(value, module)
}
