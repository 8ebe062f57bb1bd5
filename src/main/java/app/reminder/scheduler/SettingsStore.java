package app.reminder.scheduler;

import android.content.Context;
import java.util.List;

/**
 * Holds the one process-wide data store built from storeHolder; every caller gets the same
 * instance.
 */
public abstract class SettingsStore {
    public static final V3.e_2[] delegatedProperties;
    public static final p1.b_2 storeHolder;

    public static final b3.n_2 getStore(Context context) {
        p1.b_2 holder = storeHolder;
        V3.e_2 property = delegatedProperties[0];
        b3.n_2 store = holder.d;
        // The data store is created once, on first use, under the holder's lock.
        if (store == null) {
            // The null check is repeated under the lock so that two first callers cannot both
            // build a store.
            synchronized (holder.c) {
                if (holder.d == null) {
                    // Only the application context is used, so the store keeps no reference to the
                    // context the caller passed in.
                    Context applicationContext = context.getApplicationContext();
                    O3.c_2 produceMigrations = holder.a;
                    List migrations = (List) produceMigrations.j(applicationContext);
                    Z3.x_2 scope = holder.b;
                    B.h_2 produceFile = new B.h_2(applicationContext, 12, holder);
                    o1.f storage = new o1.f(i4.e_2.a, new j4.c_2(produceFile, 9));
                    androidx.lifecycle.K_2 corruptionHandler = new androidx.lifecycle.K_2(18);
                    List migrationList = V1.z_2.F(new m1.d_2(migrations, null));
                    m1.N_2 dataStore = new m1.N_2(storage, migrationList, corruptionHandler, scope);
                    b3.n_2 wrapped = new b3.n_2(dataStore, 20);
                    // The data store is wrapped twice with b3.n_2, tag 20 both times, and getStore
                    // returns the outer wrapper.
                    holder.d = new b3.n_2(wrapped, 20);
                }
                store = holder.d;
            }
        }
        return store;
    }

    static {
        P3.n_2 storeProperty = new P3.n_2(SettingsStore.class, "store",
                "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new V3.e_2[]{storeProperty};
        p1.a_2 function1 = p1.a_2.p;
        g4.c_2 ioDispatcher = Z3.F_2.b;
        Z3.o0_2 job = Z3.y_2.d();
        // The holder's scope combines the IO dispatcher with a job of its own.
        storeHolder = new p1.b_2(function1, Z3.y_2.b(e2.f.F(ioDispatcher, job)));
    }
}
