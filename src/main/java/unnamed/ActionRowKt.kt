/*
 * Draws a selectable row with optional secondary text on the left and a radio indicator on the
 * right, colouring its background and border by the selected flag and sending taps on the row or
 * the indicator to the same callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Строка выбора:
 *  [TextBlock] [Indicator]
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    text: String?,
    onClick: () -> Unit,
    selected: Boolean
) {

    // Modifier order matters: the background fills the whole row, the outer 8dp padding sits
    // outside the clickable area, and the rounded border is drawn inside the tap target with 12dp
    // of inner padding.
    Row(
        modifier = modifier
            .background(
                if (selected) AppColors.current.surfaceSelected else AppColors.current.surface,
                RectangleShape
            )
            .padding(8.dp)
            .clickable(enabled = true, role = Role.RadioButton, onClick = { onClick() })
            .border(
                1.dp,
                if (selected) AppColors.current.primary else AppColors.current.outline,
                RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Weight 1f lets the text column take all width left over, which pushes the indicator to
        // the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null text leaves the column empty while the indicator still shows.
            text?.let {
                Text(
                    text = it,
                    color = AppColors.current.textSecondary,
                    style = AppTypography.current.bodySmall
                )
            }
        }

        // The indicator forwards to the same onClick as the row.
        RadioIndicator(
            selected = selected,
            onClick = { onClick() },
            modifier = Modifier.size(24.dp)
        )
    }
}
