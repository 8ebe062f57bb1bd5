package app.reminder.scheduler;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds eight collectors over one settings store, plus the context that later writes use. The
 * getters name what each collector reads (m1.w_2).
 */
public final class AppStores {
    public final Context context;

    public final IndexedFlowCollector store0;

    public final IndexedFlowCollector store1;

    public final IndexedFlowCollector store2;

    public final IndexedFlowCollector store3;

    public final IndexedFlowCollector store4;

    public final IndexedFlowCollector store5;

    public final IndexedFlowCollector store6;

    public final IndexedFlowCollector store7;

    /**
     * All eight collectors wrap getData() of the same SettingsStore.getStore(context) store. They
     * differ only by the index passed in, 0 through 7, which matches the field number.
     */
    public AppStores(Context context) {
        this.context = context;
        c4.h_2 data0 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector0 = new IndexedFlowCollector(data0, 0);
        this.store0 = collector0;
        c4.h_2 data1 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector1 = new IndexedFlowCollector(data1, 1);
        this.store1 = collector1;
        c4.h_2 data2 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector2 = new IndexedFlowCollector(data2, 2);
        this.store2 = collector2;
        c4.h_2 data3 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector3 = new IndexedFlowCollector(data3, 3);
        this.store3 = collector3;
        c4.h_2 data4 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector4 = new IndexedFlowCollector(data4, 4);
        this.store4 = collector4;
        c4.h_2 data5 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector5 = new IndexedFlowCollector(data5, 5);
        this.store5 = collector5;
        c4.h_2 data6 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector6 = new IndexedFlowCollector(data6, 6);
        this.store6 = collector6;
        c4.h_2 data7 = ((m1.h_2) SettingsStore.getStore(context).p).getData();
        IndexedFlowCollector collector7 = new IndexedFlowCollector(data7, 7);
        this.store7 = collector7;
    }

    public final Flow<QuietHoursSettings> getQuietHours() {
        return (Flow) store0;
    }

    public final Flow<DavConfig> getDavConfig() {
        return (Flow) store1;
    }

    /** The snooze choices, in minutes. */
    public final Flow<List<Integer>> getHistoryFlow() {
        return (Flow) store2;
    }

    /** The heads-up minutes that new reminders start with. */
    public final Flow<Integer> getPrepMinutes() {
        return (Flow) store3;
    }

    public final Flow<CalendarConfig> getCalendarConfig() {
        return (Flow) store4;
    }

    public final Flow<String> getDavState() {
        return (Flow) store5;
    }

    /** The backup folder, or null while daily backup is off. */
    public final Flow<String> getBackupFolder() {
        return (Flow) store6;
    }

    /** The calendar status line. */
    public final Flow<String> getCollector() {
        return (Flow) store7;
    }

    /**
     * Returns whatever e2.f.p returns for this continuation. The whole config is handed to
     * SaveCalendarSettingsAction.
     */
    public final Object saveCalendarConfig(CalendarConfig config, H3.c_2 continuation) {
        return e2.f.p(SettingsStore.getStore(this.context), new SaveCalendarSettingsAction(config, null), continuation);
    }

    /**
     * The status argument is passed unchanged to SetCalendarStatusAction.
     */
    public final Object clearTag(String status, H3.c_2 continuation) {
        return e2.f.p(SettingsStore.getStore(this.context), new SetCalendarStatusAction(status, null), continuation);
    }
}
