/*
 * Builds the outline of a bell body in a Compose path, with each coordinate taken from a 24-unit
 * grid and multiplied by scale. The outline starts at the base (6,17) and runs right to (18,17),
 * in to (16.5,14) and up to (16.5,10). It then sweeps the top half of an ellipse from right to
 * left, drops to (7.5,14) and closes back to the start.
 */
package app.reminder.ui;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BellIconPathBuilder implements Function1<Object, Object> {
    /**
     * Multiplier applied to every grid coordinate; for example, scale 2 puts the base line at y =
     * 34.
     */
    public final float scale;

    public BellIconPathBuilder(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.Path receiver = (androidx.compose.ui.graphics.Path) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$p");
        float scale = this.scale;
        float baseY = 17.0f * scale;
        g0.i_2 pathBuilder = (g0.i_2) receiver;
        pathBuilder.moveTo(6.0f * scale, baseY);
        pathBuilder.lineTo(18.0f * scale, baseY);
        float right = 16.5f * scale;
        float shoulderY = 14.0f * scale;
        pathBuilder.lineTo(right, shoulderY);
        pathBuilder.lineTo(right, 10.0f * scale);
        float left = 7.5f * scale;
        float top = 5.5f * scale;
        float bottom = scale * 14.5f;
        // The arc rectangle is created once, stored on the receiver and reused on later calls with
        // that receiver. Its centre y, (5.5 + 14.5) / 2 = 10, equals the end of the vertical line,
        // so the arc begins exactly where the line stops.
        if (pathBuilder.b == null) {
            pathBuilder.b = new RectF();
        }
        RectF rectf = pathBuilder.b;
        Intrinsics.checkNotNull(rectf);
        rectf.set(left, top, right, bottom);
        RectF arcRect = pathBuilder.b;
        Intrinsics.checkNotNull(arcRect);
        // The arc is added to the platform path directly, because the receiver is only used for
        // moveTo and lineTo; both write to the same underlying path.
        Path path = pathBuilder.getInternalPath();
        // Upper half of the bell dome
        path.arcTo(arcRect, 0.0f, -180.0f, false);
        pathBuilder.lineTo(left, shoulderY);
        path.close();
        return Unit.INSTANCE;
    }
}
