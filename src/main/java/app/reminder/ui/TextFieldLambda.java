package app.reminder.ui;

import app.support.AppHelpers;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Restart block that reruns showAlertContent with the captured strings, flag and close callback.
 */
public final class TextFieldLambda implements Function2 {
    public final String $checkedList;
    public final String $enabled;
    public final boolean $onClick;
    public final Function0 $onClose;
    public final int $newList$delegate;

    public TextFieldLambda(String str, String str2, boolean z, Function0 function0, int i) {
        this.$checkedList = str;
        this.$enabled = str2;
        this.$onClick = z;
        this.$onClose = function0;
        this.$newList$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set so the restarted call executes instead of skipping.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.$newList$delegate | 1);
        boolean z = this.$onClick;
        Function0 function0 = this.$onClose;
        AppHelpers.showAlertContent(this.$checkedList, this.$enabled, z, function0, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
