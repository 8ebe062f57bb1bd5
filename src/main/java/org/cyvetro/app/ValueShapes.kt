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


    // ---- history, editor, settings and backup screens (wip-c; as wip-b writes it) ----

    /** TopAppBar; null slots and a zero height stand for the defaults. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun topAppBar(
        title: @androidx.compose.runtime.Composable () -> Unit,
        modifier: androidx.compose.ui.Modifier? = null,
        navigationIcon: (@androidx.compose.runtime.Composable () -> Unit)? = null,
        actions: (@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit)? = null,
        expandedHeight: Float = 0f,
        windowInsets: androidx.compose.foundation.layout.WindowInsets? = null,
        colors: androidx.compose.material3.TopAppBarColors? = null,
    ) {
        val defaults = androidx.compose.material3.TopAppBarDefaults
        androidx.compose.material3.TopAppBar(
            title = title,
            modifier = modifier ?: androidx.compose.ui.Modifier,
            navigationIcon = navigationIcon ?: {},
            actions = actions ?: {},
            expandedHeight = if (expandedHeight == 0f) defaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = windowInsets ?: defaults.windowInsets,
            colors = colors ?: defaults.topAppBarColors(),
        )
    }
}
