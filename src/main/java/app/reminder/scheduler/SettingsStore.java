package app.reminder.scheduler;

import android.content.Context;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * Holds the one process-wide data store; every caller gets the same instance.
 */
public abstract class SettingsStore {
    /** The scope the store works in. */
    public static final CoroutineScope storeScope;
    private static SettingsDataStore store;

    public static final SettingsDataStore getStore(Context context) {
        // The data store is created once, on first use, under the class lock.
        synchronized (SettingsStore.class) {
            if (store == null) {
                // Only the application context is used, so the store keeps no reference to the
                // context the caller passed in.
                Context applicationContext = context.getApplicationContext();
                store = new SettingsDataStore(PreferenceDataStoreFactory.INSTANCE.create(null, List.of(), storeScope,
                        () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, "settings")), 20);
            }
            return store;
        }
    }

    static {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CompletableJob job = Z3.y_2.d();
        // The scope combines the IO dispatcher with a job of its own.
        storeScope = Z3.y_2.b(CoroutineContext.DefaultImpls.plus(ioDispatcher, job));
    }
}
