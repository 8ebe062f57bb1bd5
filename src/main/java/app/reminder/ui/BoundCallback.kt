/*
 * Adapts a one-argument callback into a no-argument action, with invoke choosing the argument by
 * kind.
 */
package app.reminder.ui

/**
 * A one-argument callback bound to a fixed argument, as a no-argument action. Kind 6 is the home
 * screen's add button: it calls onEdit with no reminder id, which opens the editor on a new one.
 */
class BoundCallback(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 6 passes null. Any other kind is accepted by the constructor and throws
            // IllegalArgumentException only when invoked.
            6 -> callback(null)
            else -> throw IllegalArgumentException("BoundCallback kind $kind")
        }
    }
}
