/*
 * The unchecked casts let callers pass an untyped store and action. Nothing here checks them, so
 * the store must hold Preferences and the action must be a suspending edit of MutablePreferences.
 */
package app.chime

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The settings edit helper: runs one of the app's Save and Set actions on the store. */
object SettingsEditor {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(store: DataStore<*>, action: Function2<*, *, *>): Preferences =
        (store as DataStore<Preferences>).edit(action as suspend (MutablePreferences) -> Unit)
}
