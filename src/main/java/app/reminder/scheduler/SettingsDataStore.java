/*
 * Presents another object as an androidx DataStore. getData and updateData both cast store to
 * DataStore and forward the call unchanged, so reads and writes go to the wrapped store and kind
 * plays no part in either.
 */
package app.reminder.scheduler;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A class of the app that R8 merged with others; kind 20 is the settings DataStore as the app
 * holds it, handing every call to the store in {@code store}; kind 28 is the builder of an ad request.
 */
public final class SettingsDataStore implements DataStore {
    public final Object store;
    public final int kind;

    public SettingsDataStore(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /** Kind 28: the ad request's builder (Google Mobile Ads' AdRequest.Builder; see stubs/z2). */
    public SettingsDataStore(int kind) {
        this(null, kind);
    }

    @Override
    public Flow getData() {
        // The cast is checked only at run time: a store that is not a DataStore throws
        // ClassCastException here, and the same holds in updateData.
        return ((DataStore) store).getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation completion) {
        return ((DataStore) store).updateData(transform, completion);
    }
}
