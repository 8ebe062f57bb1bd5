package app.reminder.scheduler;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds eight collectors over one settings store, plus the context that later writes use. The
 * getters name what each collector reads (SettingsReader).
 */
public final class AppStores {
    public final Context context;

    public final IndexedFlowCollector quietHoursFlow;

    public final IndexedFlowCollector davConfigFlow;

    public final IndexedFlowCollector snoozeMinutesFlow;

    public final IndexedFlowCollector defaultAheadMinutesFlow;

    public final IndexedFlowCollector calendarConfigFlow;

    public final IndexedFlowCollector davStateFlow;

    public final IndexedFlowCollector backupFolderFlow;

    public final IndexedFlowCollector calendarStatusFlow;

    /**
     * All eight collectors wrap getData() of the same SettingsStore.getStore(context) store. They
     * differ only by the index passed in, 0 through 7, in the order of the fields.
     */
    public AppStores(Context context) {
        this.context = context;
        Flow data0 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.quietHoursFlow = new IndexedFlowCollector(data0, 0);
        Flow data1 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.davConfigFlow = new IndexedFlowCollector(data1, 1);
        Flow data2 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.snoozeMinutesFlow = new IndexedFlowCollector(data2, 2);
        Flow data3 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.defaultAheadMinutesFlow = new IndexedFlowCollector(data3, 3);
        Flow data4 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.calendarConfigFlow = new IndexedFlowCollector(data4, 4);
        Flow data5 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.davStateFlow = new IndexedFlowCollector(data5, 5);
        Flow data6 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.backupFolderFlow = new IndexedFlowCollector(data6, 6);
        Flow data7 = ((DataStore) SettingsStore.getStore(context).store).getData();
        this.calendarStatusFlow = new IndexedFlowCollector(data7, 7);
    }

    public final Flow<QuietHoursSettings> getQuietHours() {
        return (Flow) quietHoursFlow;
    }

    public final Flow<DavConfig> getDavConfig() {
        return (Flow) davConfigFlow;
    }

    /** The snooze choices, in minutes. */
    public final Flow<List<Integer>> getSnoozeMinutes() {
        return (Flow) snoozeMinutesFlow;
    }

    /** The heads-up minutes that new reminders start with. */
    public final Flow<Integer> getDefaultAheadMinutes() {
        return (Flow) defaultAheadMinutesFlow;
    }

    public final Flow<CalendarConfig> getCalendarConfig() {
        return (Flow) calendarConfigFlow;
    }

    public final Flow<String> getDavState() {
        return (Flow) davStateFlow;
    }

    /** The backup folder, or null while daily backup is off. */
    public final Flow<String> getBackupFolder() {
        return (Flow) backupFolderFlow;
    }

    /** The calendar status line. */
    public final Flow<String> getCalendarStatus() {
        return (Flow) calendarStatusFlow;
    }

    /**
     * Returns whatever e2.f.p returns for this continuation. The whole config is handed to
     * SaveCalendarSettingsAction.
     */
    public final Object saveCalendarConfig(CalendarConfig config, ContinuationImpl continuation) {
        return e2.f.p(SettingsStore.getStore(this.context), new SaveCalendarSettingsAction(config, null), continuation);
    }

    /**
     * The status argument is passed unchanged to SetCalendarStatusAction.
     */
    public final Object saveCalendarStatus(String status, ContinuationImpl continuation) {
        return e2.f.p(SettingsStore.getStore(this.context), new SetCalendarStatusAction(status, null), continuation);
    }
}
