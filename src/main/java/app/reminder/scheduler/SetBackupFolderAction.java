/*
 * Turns backups on and records the backup folder when one is given. invoke makes a new instance
 * through o carrying the preferences and runs it. q rethrows a failed result before writing.
 */
package app.reminder.scheduler;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetBackupFolderAction extends H3.i_2 implements Function2<Object, Object, Object> {
    /**
     * This field is set only through o. Without it, q's first set call hits null and throws.
     */
    public Object preferences;
    public final String folder;

    public SetBackupFolderAction(String folder, Continuation completion) {
        super(2, completion);
        this.folder = folder;
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        SetBackupFolderAction setBackupFolderAction = new SetBackupFolderAction(this.folder, completion);
        setBackupFolderAction.preferences = value;
        return setBackupFolderAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetBackupFolderAction) o((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences it = (MutablePreferences) this.preferences;
        // backup_enabled becomes true on every run, even when folder is null.
        it.set(PrefKeys.backupEnabled, Boolean.TRUE);
        String folder = this.folder;
        // A null folder leaves the stored backup_folder as it was. For example, a run with null
        // after a run with a folder keeps the earlier folder.
        if (folder != null) {
            it.set(PrefKeys.backupFolder, folder);
        }
        return Unit.INSTANCE;
    }
}
