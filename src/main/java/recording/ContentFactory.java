/*
 * Adapts RecordActivity's content to the two-argument function that receives a composer and change
 * flags, and renders RecordScreen for kind 1; any other kind throws on the first call.
 */
package recording;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.cyvetro.app.widget.RecordActivity;

/**
 * The composable content of RecordActivity's setContent (kind 1): the voice-reminder panel
 * (RecordScreen). It is the block of a ComposableLambda, called with the composer and the
 * changed flags.
 */
public final class ContentFactory implements Function2 {
    private final RecordActivity activity;
    private final int kind;

    public ContentFactory(RecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Kind 1 is the only content this factory makes; any other kind is rejected at once with
        // an exception that names it.
        if (kind != 1) {
            throw new IllegalStateException("ContentFactory kind " + kind);
        }
        // The block has no inputs of its own, so it skips when the composer allows; the panel reads
        // the activity's state, which recomposes the panel itself when it changes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RecordScreen.render(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
