/*
 * Combines several flows: one coroutine per flow sends indexed values into a channel. The loop
 * keeps each flow's latest value and calls merger.merge on the sink once every flow has produced
 * at least one.
 */
package app.coroutines.parallel

import A1.Mapper
import a2.Merger
import a2.Part
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun MergeCollector(
    scope: CoroutineScope,
    tasks: Array<out Flow<*>>,
    mapper: Mapper,
    merger: Merger,
    sink: FlowCollector<*>
) {
    val size = tasks.size
    if (size == 0) return

    val empty = Markers.EMPTY
    val state = Array<Any?>(size) { empty }
    val remaining = AtomicInteger(size)

    val collector = Channel<IndexedValue<Any?>>(size)

    for (i in 0 until size) {
        scope.launch { TaskAwaiter(tasks, i, remaining, collector) }
    }

    var filled = size
    val seen = ByteArray(size)
    // Batch counter, kept as a byte like the per-slot marks in `seen`.
    var gen: Byte = 1

    while (true) {
        // Null means the channel closed after all tasks ended, which ends the function.
        val head = collector.receiveCatching().getOrNull() ?: return

        var next: IndexedValue<Any?>? = head
        // Drains queued values without suspending; a slot arriving twice in one batch stores its
        // newer value, then stops the batch.
        while (next != null) {
            val i = next.index
            val old = state[i]
            state[i] = next.value
            if (old === empty) filled--

            if (seen[i] == gen) break
            seen[i] = gen

            next = collector.tryReceive().getOrNull()
        }

        // Merges only when no slot still holds EMPTY.
        if (filled == 0) {
            val args = arrayOfNulls<Part>((mapper.flows as Array<out Flow<*>>).size)
            @Suppress("UNCHECKED_CAST")
            state.copyInto(args as Array<Any?>)
            merger.merge(sink, args)
        }
        gen++
    }
}
