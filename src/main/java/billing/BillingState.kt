/*
 * Holds a shared observable flag that starts false and that purchase handling sets to true.
 */
package billing

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the ad has been bought away. */
object BillingState {
    @JvmField
    val purchased = MutableStateFlow(false)
}
