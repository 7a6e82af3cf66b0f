package unnamed

import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull

/** A function of kotlin-reflect's storage manager that keeps the result for each argument. */
typealias MemoizedFunction = MemoizedFunctionToNotNull<Any, Any>
