/*
 * All of these Compose pieces end in TintedIcon, which passes the icon and its packed colour to
 * AppIconPainter and uses the result as a Canvas draw routine. The button and chip helpers only
 * add a size, spacing, a label and a click wrapper around it. A null modifier always falls back to
 * the empty Modifier.
 */
package app.chime

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.reminder.ui.AppIconPainter
import app.reminder.ui.AppIcon

/* The app's drawn icons and the buttons and chips made of them; AppIconPainter draws every icon. */

/** An icon drawn in one colour (its packed value), filling the modifier's size. */
@Composable
fun TintedIcon(icon: AppIcon, description: String, tint: Long, modifier: Modifier) {
    // The painter becomes Canvas's onDraw, so it is called with the DrawScope on every draw pass
    // at the size the modifier gives.
    @Suppress("UNCHECKED_CAST")
    val painter = AppIconPainter(icon, tint) as (DrawScope) -> Unit
    // A Canvas carries no description of its own, so the description is added through semantics
    // for screen readers.
    Canvas(modifier = modifier.semantics { contentDescription = description }, onDraw = painter)
}

/** An icon button: the icon at 24 dp, described for accessibility. */
@Composable
fun iconButton(icon: AppIcon, description: String, tint: Long, modifier: Modifier?, onClick: () -> Any?) {
    // The wrapper drops onClick's return value, because IconButton wants a lambda that returns
    // Unit.
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        TintedIcon(icon, description, tint, Modifier.size(24.dp))
    }
}

/** A button of the top bar that opens another screen. */
@Composable
fun tabIcon(tab: AppIcon, label: String, tint: Long, modifier: Modifier?, onClick: () -> Any?) {
    // A tab is drawn exactly like an icon button, and its label serves as the content description.
    iconButton(tab, label, tint, modifier, onClick)
}

/** The app's logo: the bell in the theme's primary colour. */
@Composable
fun AppLogo(modifier: Modifier?) {
    // Color.value is the colour's packed unsigned value. It is turned into a Long to match the
    // tint parameter that TintedIcon and AppIconPainter take.
    val tint = MaterialTheme.colorScheme.primary.value.toLong()
    // The 28 dp size comes after the caller's modifier, so a size the caller has already set comes
    // first and takes precedence.
    TintedIcon(AppIcon.Bell, "CHKT", tint, (modifier ?: Modifier).size(28.dp))
}

/** An outlined button with an icon before its label. */
@Composable
fun ButtonContent(icon: AppIcon, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        // The label also serves as the icon's description. The icon is 18 dp and sits 8 dp before
        // the text.
        TintedIcon(icon, label, color, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}

/** An icon with a label beside it, as a chip shows them. */
@Composable
fun ChipContent(icon: AppIcon, label: String, color: Long, modifier: Modifier?) {
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The chip uses the same 18 dp icon as ButtonContent but with a narrower 6 dp gap, and has
        // no click handling of its own.
        TintedIcon(icon, label, color, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(label)
    }
}
