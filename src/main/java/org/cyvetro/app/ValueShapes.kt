package org.cyvetro.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.combinedClickable

/** Library calls in the shapes R8 gave them, for those that take Compose's value classes (see LibraryShapes). */
object ValueShapes {
    /** The color (as its packed value) with another alpha. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A border of the width in dp and the color. */
    @JvmStatic
    fun border(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    // ---- alert and main screens (names written out in full, so the imports above stay as they are) ----

    /** AlertDialog; zero colors and elevation and null slots stand for the defaults. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @androidx.compose.runtime.Composable () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        dismissButton: (@androidx.compose.runtime.Composable () -> Unit)?,
        icon: (@androidx.compose.runtime.Composable () -> Unit)?,
        title: (@androidx.compose.runtime.Composable () -> Unit)?,
        text: (@androidx.compose.runtime.Composable () -> Unit)?,
        shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: androidx.compose.ui.window.DialogProperties?,
    ) {
        val defaults = androidx.compose.material3.AlertDialogDefaults
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier ?: androidx.compose.ui.Modifier,
            dismissButton = dismissButton,
            icon = icon,
            title = title,
            text = text,
            shape = shape ?: defaults.shape,
            containerColor = if (containerColor == 0L) defaults.containerColor else Color(containerColor.toULong()),
            iconContentColor = if (iconContentColor == 0L) defaults.iconContentColor else Color(iconContentColor.toULong()),
            titleContentColor = if (titleContentColor == 0L) defaults.titleContentColor else Color(titleContentColor.toULong()),
            textContentColor = if (textContentColor == 0L) defaults.textContentColor else Color(textContentColor.toULong()),
            tonalElevation = if (tonalElevation == 0f) defaults.TonalElevation else tonalElevation.dp,
            properties = properties ?: androidx.compose.ui.window.DialogProperties(),
        )
    }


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

    /** PaddingValues(horizontal = ...) in dp; mask as Kotlin's (1 horizontal). */
    @JvmStatic
    fun paddingValues(horizontal: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp)

    /** Stroke(width, miter, cap, join) with cap and join as their ordinals; mask as Kotlin's (1 width, 2 miter). */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
        androidx.compose.ui.graphics.drawscope.Stroke(
            width = if (mask and 1 != 0) 0f else width,
            miter = if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
            cap = when (cap) {
                0 -> androidx.compose.ui.graphics.StrokeCap.Butt
                1 -> androidx.compose.ui.graphics.StrokeCap.Round
                else -> androidx.compose.ui.graphics.StrokeCap.Square
            },
            join = when (join) {
                0 -> androidx.compose.ui.graphics.StrokeJoin.Miter
                1 -> androidx.compose.ui.graphics.StrokeJoin.Round
                else -> androidx.compose.ui.graphics.StrokeJoin.Bevel
            },
        )

    /** DrawScope.drawPath(path, color, alpha, style); mask as Kotlin's (4 alpha, 8 style). */
    @JvmStatic
    fun drawPath(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope,
        path: androidx.compose.ui.graphics.Path,
        color: Long,
        alpha: Float,
        style: androidx.compose.ui.graphics.drawscope.DrawStyle,
        mask: Int,
    ) {
        scope.drawPath(
            path,
            Color(color.toULong()),
            alpha = if (mask and 4 != 0) 1f else alpha,
            style = if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else style,
        )
    }

    /** Modifier.combinedClickable(...) on its own; the role is always left out. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onLongClickLabel: String?,
        onClick: () -> Unit,
        onDoubleClickLabel: String?,
        onLongClick: (() -> Unit)?,
    ): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.combinedClickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}
