package app.reminder.scheduler;

/**
 * Turns backup on and, when a folder is given, stores that folder.
 */
public final class SetBackupFolderAction extends H3.i_2 implements O3.e_2 {
    public Object preferences;
    public final String folder;

    public SetBackupFolderAction(String folder, F3.d_2 completion) {
        super(2, completion);
        this.folder = folder;
    }

    @Override
    public final F3.d_2 o(F3.d_2 completion, Object value) {
        SetBackupFolderAction setBackupFolderAction = new SetBackupFolderAction(this.folder, completion);
        setBackupFolderAction.preferences = value;
        return setBackupFolderAction;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SetBackupFolderAction) o((F3.d_2) completion, value)).q(B3.o_2.a);
    }

    @Override
    public final Object q(Object result) {
        k2.a_2.B(result);
        q1.b_2 it = (q1.b_2) this.preferences;
        it.d(PrefKeys.backupEnabled, Boolean.TRUE);
        String folder = this.folder;
        // With a null folder, backup is still enabled and any folder saved before stays in place.
        if (folder != null) {
            it.d(PrefKeys.backupFolder, folder);
        }
        return B3.o_2.a;
    }
}
