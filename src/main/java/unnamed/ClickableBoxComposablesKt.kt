/*
 * Draws a 24dp circular radio-button-style indicator. The ring's border is the accent colour when
 * enabled is true and the outline colour otherwise, and a centred 16dp accent dot shows only when
 * enabled is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The clickable modifier is always passed enabled = true, so onClick runs whatever enabled is, and
 * enabled changes only the look. The clip comes before clickable and background, so the ripple and
 * the fill stay inside the circle.
 */
@Composable
fun ClickableIconBox(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape)
            .clickable(enabled = true, role = Role.RadioButton, onClick = onClick)
            .background(AppTheme.colors.surfaceBackground)
            .border(
                width = 2.dp,
                color = if (enabled) AppTheme.colors.accent else AppTheme.colors.outline,
                shape = CircleShape,
            )
    ) {
        // The 16dp dot leaves a 4dp ring of surface colour inside the 2dp border.
        if (enabled) {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.accent)
                    .align(Alignment.Center)
            )
        }
    }
}
