/*
 * FlowCollector adapter that transforms each incoming value according to kind and forwards it
 * upstream. Kind 0 unwraps DataStore states: data values pass on, read failures are rethrown, and
 * uninitialized or final states raise an error. Kind 1 collects an inner flow straight into
 * upstream. Kind 2 reduces a toggle-item list to a single boolean, and any other kind maps raw
 * items to records. The secondary constructor always selects kind 3 and does not keep holder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import unnamed.MappedReadFailure as FailureResult
import unnamed.ToggleItem as Item

/** DataStore's states of its data, as its data flow hands them on. */
private typealias FlowResult = androidx.datastore.core.State<*>
private typealias ValueResult = Data<*>
private typealias MappedReadFailure = ReadException<*>
private typealias FlowClosed = Final<*>

class MappedFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(upstream: FlowCollector<Any?>, holder: TaggedHolder) : this(upstream, 3) {
    }

    suspend fun collectUpstream(flow: Flow<Any?>) {
        val collector = upstream
        // If upstream is a ThrowingCollector, its stored exception is rethrown instead of
        // collecting anything.
        if (collector is ThrowingCollector) throw collector.e
        flow.collect(collector)
    }

    // kind selects how an incoming value is transformed before it is forwarded upstream.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (val result = value as FlowResult) {
                    is FlowClosed -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ValueResult -> upstream.emit(result.value)
                    is FailureResult -> throw result.readException
                }
            }
            1 -> collectUpstream(value as Flow<Any?>)
            2 -> {
                val list = value as List<Item>
                // true unless some item is enabled and some item is available
                val z1 = !(list.any { it.enabled } && list.any { it.available })
                upstream.emit(z1)
            }
            else -> {
                val list = value as List<RawItem>
                // Items for which toRecord returns null are dropped, so an empty input emits an
                // empty list.
                upstream.emit(list.mapNotNull { TaggedHolder.toRecord(it) })
            }
        }
    }
}
