/*
 * Serves as the draw block of a Compose Canvas. invoke receives the DrawScope, builds the paths
 * for the chosen icon on a 24-unit grid with every coordinate multiplied by scale, and then
 * strokes each path in color. Geometry is rebuilt on every call from the current canvas size, so
 * nothing is cached between draws. Shapes are open polylines, lines or ovals, and each piece is
 * its own path in the returned list.
 */
package app.reminder.ui;

import app.util.CalendarUtils;
import drawing.DrawScope;
import drawing.Stroke;
import geometry.Sizes;
import graphics.AndroidPath;
import graphics.Paths;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.LibraryShapes;
import org.cyvetro.app.ValueShapes;

import java.util.Iterator;

/**
 * Draws one AppIcon as stroked outlines in a single colour.
 */
public final class AppIconPainter implements Function1<Object, Object> {
    public final long color;
    public final AppIcon icon;

    /**
     * Only the icon and the colour are kept; all geometry is computed in invoke.
     */
    public AppIconPainter(AppIcon icon, long color) {
        this.icon = icon;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        // Nothing is centred, and coordinates start at the canvas origin. A 100 by 60 canvas gives
        // scale 60 / 24 = 2.5, so the icon fills the left 60-pixel square and leaves 40 pixels
        // empty on the right.
        DrawScope drawScope = (DrawScope) obj;
        // A null scope throws NullPointerException before anything is drawn.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // icons are drawn on a 24x24 grid scaled to the canvas
        float scale = Sizes.minDimension(drawScope.getSize()) / 24.0f;

        // The stroke is 2 grid units wide. On a 48-pixel canvas the scale is 2 and lines are 4
        // pixels wide. The smaller side sets the scale, so icons stay square and fit.
        Stroke stroke = new Stroke(scale * 2.0f, 0.0f, 1, 1, 18);
        // The branch is chosen by enum ordinal, so reordering AppIcon's constants changes
        // which shape each value draws.
        Iterable iterable = switch (this.icon.ordinal()) {
            // Bin. A lid line at y 7 runs from x 5 to 19, and a handle rises from 7 to 4 between x
            // 9 and 15. The body tapers from x 7 to 17 at the lid down to x 8 to 16 at y 20, so it
            // is 10 units wide at the top and 8 at the bottom.
            case 0 -> {

                AndroidPath path = Paths.createPathBuilder();
                path.moveTo(5.0f * scale, scale * 7.0f);
                path.lineTo(scale * 19.0f, scale * 7.0f);
                AndroidPath handle = Paths.createPathBuilder();
                handle.moveTo(9.0f * scale, scale * 7.0f);
                handle.lineTo(9.0f * scale, scale * 4.0f);
                handle.lineTo(scale * 15.0f, scale * 4.0f);
                handle.lineTo(scale * 15.0f, scale * 7.0f);
                AndroidPath bin = Paths.createPathBuilder();
                bin.moveTo(scale * 7.0f, scale * 7.0f);
                bin.lineTo(scale * 8.0f, scale * 20.0f);
                bin.lineTo(16.0f * scale, scale * 20.0f);
                bin.lineTo(scale * 17.0f, scale * 7.0f);
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{path, handle, bin});
            }
            // Tick. A short stroke runs from (5, 13) down to (10, 18), then a longer one goes up
            // to (19, 6).
            case 1 -> {

                AndroidPath builder = Paths.createPathBuilder();
                builder.moveTo(5.0f * scale, scale * 13.0f);
                builder.lineTo(scale * 10.0f, 18.0f * scale);
                builder.lineTo(scale * 19.0f, scale * 6.0f);
                // singletonListOf wraps the one path; the drawing loop only needs something it can
                // iterate.
                yield CalendarUtils.singletonListOf(builder);
            }
            // Plus. Two 14-unit lines, each running from 5 to 19, cross at the grid centre (12,
            // 12).
            case 2 -> {

                AndroidPath vertical = Paths.createPathBuilder();
                vertical.moveTo(scale * 12.0f, 5.0f * scale);
                vertical.lineTo(scale * 12.0f, scale * 19.0f);
                AndroidPath axis = Paths.createPathBuilder();
                axis.moveTo(5.0f * scale, scale * 12.0f);
                axis.lineTo(scale * 19.0f, scale * 12.0f);
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{vertical, axis});
            }
            // Back. The apex is at (8, 12) and both arms reach x 15, at y 5 and y 19, so the
            // chevron points left and is centred vertically.
            case 3 -> {

                AndroidPath builder2 = Paths.createPathBuilder();
                builder2.moveTo(scale * 15.0f, 5.0f * scale);
                builder2.lineTo(scale * 8.0f, scale * 12.0f);
                builder2.lineTo(scale * 15.0f, scale * 19.0f);
                yield CalendarUtils.singletonListOf(builder2);
            }
            // Settings. Three tracks at y 7, 12 and 17 each span x 4 to 20, and each carries one
            // circle, at x 15, 9 and 14 from top to bottom.
            case 4 -> {

                AndroidPath line1 = Paths.createPathBuilder();
                line1.moveTo(scale * 4.0f, scale * 7.0f);
                line1.lineTo(scale * 20.0f, scale * 7.0f);
                AndroidPath line2 = Paths.createPathBuilder();
                line2.moveTo(scale * 4.0f, scale * 12.0f);
                line2.lineTo(scale * 20.0f, scale * 12.0f);
                AndroidPath line3 = Paths.createPathBuilder();
                line3.moveTo(scale * 4.0f, scale * 17.0f);
                line3.lineTo(scale * 20.0f, scale * 17.0f);
                AndroidPath dot1 = Paths.createPathBuilder();
                // Oval bounds live on the path builder. They are allocated on first use and must
                // be set before addOval reads them.
                RectF rectF = dot1.bounds;
                if (rectF == null) {
                    dot1.bounds = new RectF();
                }
                RectF rectF2 = dot1.bounds;
                Intrinsics.checkNotNull(rectF2);
                // A circle 4 units across, centred at (15, 7) on the first line.
                rectF2.set(scale * 13.0f, 5.0f * scale, scale * 17.0f, 9.0f * scale);
                RectF rectF3 = dot1.bounds;
                Intrinsics.checkNotNull(rectF3);
                Path.Direction direction = LibraryShapes.pathDirection(1);
                dot1.getInternalPath().addOval(rectF3, direction);
                // Each circle needs its own path builder, because the bounds RectF lives on the
                // builder and is overwritten by set.
                AndroidPath dot2 = Paths.createPathBuilder();
                RectF rectF4 = dot2.bounds;
                if (rectF4 == null) {
                    dot2.bounds = new RectF();
                }
                RectF rectF5 = dot2.bounds;
                Intrinsics.checkNotNull(rectF5);
                // The bounds x 7 to 11 and y 10 to 14 give a 4-unit circle centred at (9, 12) on
                // the middle track.
                rectF5.set(scale * 7.0f, scale * 10.0f, 11.0f * scale, 14.0f * scale);
                RectF rectF6 = dot2.bounds;
                Intrinsics.checkNotNull(rectF6);
                Path.Direction direction2 = LibraryShapes.pathDirection(1);
                dot2.getInternalPath().addOval(rectF6, direction2);
                AndroidPath dot3 = Paths.createPathBuilder();
                RectF rectF7 = dot3.bounds;
                if (rectF7 == null) {
                    dot3.bounds = new RectF();
                }
                RectF rectF8 = dot3.bounds;
                Intrinsics.checkNotNull(rectF8);
                // The bounds x 12 to 16 and y 15 to 19 centre this circle at (14, 17) on the
                // bottom track.
                rectF8.set(scale * 12.0f, scale * 15.0f, 16.0f * scale, scale * 19.0f);
                RectF rectF9 = dot3.bounds;
                Intrinsics.checkNotNull(rectF9);
                Path.Direction direction3 = LibraryShapes.pathDirection(1);
                dot3.getInternalPath().addOval(rectF9, direction3);
                // Circles are stroked like the lines, so they show as rings, not filled dots.
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{line1, line2, line3, dot1, dot2, dot3});
            }
            // Stats. Four bars stand on the baseline y 20 at x 5, 10, 15 and 20 and rise to y 13,
            // 8, 11 and 5, giving heights of 7, 12, 9 and 15 units.
            case 5 -> {

                AndroidPath bar1 = Paths.createPathBuilder();
                bar1.moveTo(5.0f * scale, scale * 20.0f);
                bar1.lineTo(5.0f * scale, scale * 13.0f);
                AndroidPath bar2 = Paths.createPathBuilder();
                bar2.moveTo(scale * 10.0f, scale * 20.0f);
                bar2.lineTo(scale * 10.0f, scale * 8.0f);
                AndroidPath bar3 = Paths.createPathBuilder();
                bar3.moveTo(scale * 15.0f, scale * 20.0f);
                bar3.lineTo(scale * 15.0f, scale * 11.0f);
                AndroidPath bar4 = Paths.createPathBuilder();
                bar4.moveTo(scale * 20.0f, scale * 20.0f);
                bar4.lineTo(scale * 20.0f, 5.0f * scale);
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{bar1, bar2, bar3, bar4});
            }
            // Bell. The shell comes from BellIconPathBuilder, and a separate 3-unit line at y 19.5
            // runs from x 10.5 to 13.5, centred on x 12.
            case 6 -> {

                BellIconPathBuilder bellIconBuild = new BellIconPathBuilder(scale);
                AndroidPath shell = Paths.createPathBuilder();
                // The shell outline comes from BellIconPathBuilder at the same scale.
                bellIconBuild.invoke(shell);
                AndroidPath clapper = Paths.createPathBuilder();
                clapper.moveTo(10.5f * scale, 19.5f * scale);
                clapper.lineTo(scale * 13.5f, 19.5f * scale);
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{shell, clapper});
            }
            // Clock. A face circle is drawn, followed by the hands.
            case 7 -> {

                AndroidPath face = Paths.createPathBuilder();
                RectF rectF10 = face.bounds;
                if (rectF10 == null) {
                    face.bounds = new RectF();
                }
                RectF rectF11 = face.bounds;
                Intrinsics.checkNotNull(rectF11);
                // Diameter 16 centred at (12, 12), leaving a 4-unit margin on each side.
                rectF11.set(scale * 4.0f, scale * 4.0f, scale * 20.0f, scale * 20.0f);
                RectF rectF12 = face.bounds;
                Intrinsics.checkNotNull(rectF12);
                Path.Direction direction4 = LibraryShapes.pathDirection(1);
                face.getInternalPath().addOval(rectF12, direction4);
                // Both hands meet at the centre (12, 12). One is 4 units long, from (12, 8), and
                // the other reaches out to (15, 14).
                AndroidPath hands = Paths.createPathBuilder();
                hands.moveTo(12.0f * scale, scale * 8.0f);
                hands.lineTo(12.0f * scale, 12.0f * scale);
                hands.lineTo(scale * 15.0f, scale * 14.0f);
                yield CollectionsKt.listOf(new androidx.compose.ui.graphics.Path[]{face, hands});
            }
            // Any ordinal above 7 throws, so a new icon constant needs its own branch.
            default -> throw new NoWhenBranchMatchedException();
        };
        // Every path gets the same colour and stroke; nothing is filled.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Paths are drawn in list order, so later entries, such as the circles after the
            // tracks, are painted over earlier ones where they cross.
            ValueShapes.drawPath(drawScope, (androidx.compose.ui.graphics.Path) it.next(), this.color, 0.0f, stroke, 52);
        }
        return Unit.INSTANCE;
    }
}
