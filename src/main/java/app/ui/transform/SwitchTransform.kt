/*
 * One function object whose fixed case number picks an unrelated job: prefixing text with "#",
 * folding long text into UTF-8 lines, abbreviating weekdays, testing or ranking pairs, configuring
 * navigation arguments and options, reading a reminder's id, or drawing a check icon. The argument
 * is cast to the type the chosen case expects, so a mismatched argument throws ClassCastException.
 * The navigation and drawing cases change their receiver and return Unit.
 */
package app.ui.transform

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.reminder.scheduler.Reminder
import java.time.DayOfWeek

/**
 * Shared single-argument function; `caseIndex` selects which transform or builder block runs.
 */
class SwitchTransform(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 12 falls through to the drawing branch.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> "#" + (p0 as String)
        1 -> {
            // Folds the text into lines of at most 75 UTF-8 bytes (74 after the first),
            // never splitting a multi-byte character; continuation lines start with a space.
            var text = p0 as String
            val bytes = text.toByteArray(Charsets.UTF_8)
            if (bytes.size > 75) {
                val lines = ArrayList<String>()
                var start = 0
                while (start < bytes.size) {
                    // Later lines take 74 bytes, so with the leading space added by the join they
                    // also total 75 bytes; 200 ASCII bytes split into 75, 74 and 51.
                    var end = Math.min((if (lines.isEmpty()) 75 else 74) + start, bytes.size)
                    // Bytes matching 10xxxxxx continue a character, so end steps back until it
                    // sits on a character's first byte.
                    while (end < bytes.size && (bytes[end].toInt() and 0xC0) == 0x80) {
                        end--
                    }
                    lines.add(String(bytes, start, end - start, Charsets.UTF_8))
                    start = end
                }
                text = lines.joinToString("\r\n ")
            }
            text
        }
        // MONDAY becomes "Mon".
        2 -> (p0 as DayOfWeek).name.take(3).lowercase().replaceFirstChar { it.uppercase() }
        3 -> (p0 as Pair<*, *>).second == null
        // A null second becomes Long.MAX_VALUE, so such pairs sort last in ascending order.
        4 -> ((p0 as Pair<*, *>).second as Long?) ?: Long.MAX_VALUE
        // MONDAY becomes "MON".
        5 -> (p0 as DayOfWeek).name.take(3)
        6 -> {
            (p0 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = ""
                nullable = true
            }
            Unit
        }
        7 -> {
            (p0 as NavArgumentBuilder).apply {
                type = NavType.StringType
                defaultValue = "false"
                nullable = true
            }
            Unit
        }
        8 -> {
            (p0 as NavOptionsBuilder).popUpTo("setup") { inclusive = true; saveState = false }
            Unit
        }
        9 -> "#" + (p0 as String)
        10, 11 -> (p0 as Reminder).id
        12 -> "#" + (p0 as String)
        else -> {
            // Draws a rounded yellow box with a dark check mark on a 24-unit grid.
            val scope = p0 as DrawScope
            // A width of 48 gives a unit of 2, a corner radius of 10 and a stroke width of 5.6.
            val unit = scope.size.width / 24.0f
            val cornerRadius = 5.0f * unit
            scope.drawRoundRect(
                color = Color(0xFFFBC711),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            )
            val checkPath = Path()
            checkPath.moveTo(6.5f * unit, 12.5f * unit)
            checkPath.lineTo(10.5f * unit, 16.5f * unit)
            checkPath.lineTo(17.5f * unit, 7.5f * unit)
            scope.drawPath(
                checkPath,
                Color(0xFF111827),
                style = Stroke(width = unit * 2.8f, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
            Unit
        }
    }
}
