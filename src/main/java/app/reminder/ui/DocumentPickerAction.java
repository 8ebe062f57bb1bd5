/*
 * Maps a kind to one launch call, passing the input its picker contract expects: null, a suggested
 * file name or an array of MIME types. The launcher given must match the kind, since each contract
 * takes a different input type.
 */
package app.reminder.ui;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

/**
 * The backup section's buttons: each launches its document picker. Kind 0 picks the folder of the
 * daily backup (OpenDocumentTree), 1 and 2 name the file of a JSON or a Markdown export
 * (CreateDocument), and any other kind picks a JSON export to import (OpenDocument).
 */
public final class DocumentPickerAction implements Function0<Object> {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public DocumentPickerAction(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No folder to start in: the picker opens where it likes.
                this.launcher.launch(null);
                break;
            case 1:
                // Suggests a name such as chkt-reminders-YYYY-MM-DD.json, from LocalDate's ISO
                // text of the device's current date.
                this.launcher.launch("chkt-reminders-" + LocalDate.now() + ".json");
                break;
            case 2:
                this.launcher.launch("chkt-reminders-" + LocalDate.now() + ".md");
                break;
            default:
                // Only JSON files are offered for import.
                this.launcher.launch(new String[]{"application/json"});
                break;
        }
        return Unit.INSTANCE;
    }
}
