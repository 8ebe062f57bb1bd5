package b3;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A class of the app that R8 merged with others; kind 20 is the settings DataStore as the app
 * holds it, handing every call to the store in {@code p}; kind 28 is the builder of an ad request.
 */
public final class n_2 implements m1.h_2 {
    public final Object p;
    public final int kind;

    public n_2(Object p, int kind) {
        this.p = p;
        this.kind = kind;
    }

    /** Kind 28: the ad request's builder (Google Mobile Ads' AdRequest.Builder; see stubs/z2). */
    public n_2(int kind) {
        this(null, kind);
    }

    @Override
    public c4.h_2 getData() {
        return (c4.h_2) ((DataStore) p).getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation completion) {
        return ((DataStore) p).updateData(transform, completion);
    }
}
