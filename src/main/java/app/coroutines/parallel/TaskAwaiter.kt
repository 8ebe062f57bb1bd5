/*
 * Collects one flow into the shared channel; whichever task finishes last, even by failure or
 * cancellation, closes it.
 */
package app.coroutines.parallel

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

suspend fun TaskAwaiter(
    tasks: Array<out Flow<*>>,
    index: Int,
    remaining: AtomicInteger,
    collector: Channel<IndexedValue<Any?>>
) {
    try {
        tasks[index].collect(ReduceStep(collector, index))
    } finally {
        if (remaining.decrementAndGet() == 0) collector.close()
    }
}
