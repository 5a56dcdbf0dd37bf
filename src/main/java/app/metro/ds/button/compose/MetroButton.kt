/*
 * Draws the design system button in Compose. Style and enabled choose the fill, text and outline
 * colours, size chooses the minimum height and font size, and isLoading swaps the label for a
 * spinner. The MetroButton object only namespaces the enums and shares its name with the
 * composable.
 */
package app.metro.ds.button.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.ds.theme.DsColors

object MetroButton {
    enum class Style { PRIMARY, SECONDARY, OUTLINE, OUTLINE_WARNING, GHOST, GHOST_WARNING }

    enum class Size { SMALL, MEDIUM, LARGE }

    enum class State { DEFAULT, PRESSED, LOADING, DISABLED_LOADING, DISABLED }
}

/**
 * The design system's button. While loading it shows a progress indicator instead of the text and
 * takes no clicks; a disabled button is grey.
 */
@Composable
fun MetroButton(
    modifier: Modifier = Modifier,
    style: MetroButton.Style = MetroButton.Style.PRIMARY,
    size: MetroButton.Size = MetroButton.Size.LARGE,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    text: String,
    onClick: () -> Unit,
) {
    val warning = style == MetroButton.Style.OUTLINE_WARNING || style == MetroButton.Style.GHOST_WARNING
    val tint = if (warning) DsColors.warning else DsColors.accent
    val container = when {
        !enabled -> DsColors.disabled
        style == MetroButton.Style.PRIMARY -> DsColors.accent
        style == MetroButton.Style.SECONDARY -> DsColors.accentLight
        else -> Color.Transparent
    }
    val content = when {
        !enabled -> DsColors.onDisabled
        style == MetroButton.Style.PRIMARY -> DsColors.onAccent
        else -> tint
    }
    // Only enabled outline styles get a border; a disabled one is a plain grey fill.
    val outlined = enabled && (style == MetroButton.Style.OUTLINE || style == MetroButton.Style.OUTLINE_WARNING)
    val shape = RoundedCornerShape(8.dp)
    // SMALL, MEDIUM and LARGE map to 32, 40 and 48dp high with 13, 14 and 16sp text.
    val (height, fontSize) = when (size) {
        MetroButton.Size.SMALL -> 32.dp to 13.sp
        MetroButton.Size.MEDIUM -> 40.dp to 14.sp
        MetroButton.Size.LARGE -> 48.dp to 16.sp
    }
    // Order matters here. clip comes before background so the fill is rounded, and clickable comes
    // before padding so the padded area takes touches too. defaultMinSize lets the caller's
    // modifier make the button taller.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = height)
            .clip(shape)
            .background(container)
            .then(if (outlined) Modifier.border(BorderStroke(1.dp, tint), shape) else Modifier)
            .clickable(enabled = enabled && !isLoading, role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Loading turns clicks off but keeps the enabled colours, since the colours read only
        // enabled.
        if (isLoading) {
            // The indicator is half the height: 24dp for LARGE.
            CircularProgressIndicator(modifier = Modifier.size(height / 2), color = content, strokeWidth = 2.dp)
        } else {
            Text(text = text, color = content, fontSize = fontSize, fontWeight = FontWeight.Medium)
        }
    }
}
