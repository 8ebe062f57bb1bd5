package org.cyvetro.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Library calls in the shapes R8 gave them, for those that take Compose's value classes (see LibraryShapes). */
object ValueShapes {
    /** The color (as its packed value) with another alpha. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A border of the width in dp and the color. */
    @JvmStatic
    fun border(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
