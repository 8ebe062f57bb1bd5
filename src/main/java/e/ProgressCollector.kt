/*
 * Runs upstream with a ProgressTap that writes to the reporter's channel.
 */
package e

import A1.NavArgumentData
import P3.ProgressBox
import c4.ChannelSink
import c4.ProgressTap

suspend fun ProgressCollector(
    upstream: suspend (ProgressTap<*>) -> Unit,
    reporter: NavArgumentData
) {
    val progressFlow = ProgressBox()
    val sink = ChannelSink(reporter.channel, true)
    val step = ProgressState(progressFlow, null, 0)
    val tap = ProgressTap(sink, step)
    upstream(tap)

    // Afterwards, throws IllegalStateException unless the ProgressBox was collected.
    check(progressFlow.collected) { "You must collect the progress flow" }
}
