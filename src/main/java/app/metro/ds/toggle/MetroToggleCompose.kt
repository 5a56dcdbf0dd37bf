/*
 * Draws a 40 by 24 dp rounded switch. The whole area toggles the checked value through toggleable,
 * and a thumb child is sized and placed by the ThumbElement layout modifier. One remembered
 * MutableInteractionSource is shared by the toggleable, the thumb's node and the thumb's ripple,
 * so a press anywhere on the track both moves the thumb and ripples it.
 */
package app.metro.ds.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import unnamed.AppColors

@Composable
public fun MetroToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Remembered so the toggleable, the thumb node and the ripple keep observing the same presses
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val thumbColor = if (enabled) AppColors.current.thumb else AppColors.current.thumbDisabled
    val element = ThumbElement(interactionSource, checked)
    // The indication is null here because the ripple is drawn on the thumb instead: it is
    // unbounded with a 16 dp radius, so it rings the 20 dp thumb rather than filling the track.
    val toggleModifier = Modifier.toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = onCheckedChange,
    )
    // A disabled toggle shows the unchecked track colour even when checked.
    val trackColor = if (checked && enabled) AppColors.current.trackChecked else AppColors.current.track

    Box(
        modifier = modifier
            .then(toggleModifier)
            .wrapContentSize(Alignment.Center)
            .size(width = 40.dp, height = 24.dp)
            .background(trackColor, CircleShape)
    ) {
        // Thumb
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .then(element)
                .indication(interactionSource, ripple(bounded = false, radius = 16.dp))
                .background(thumbColor, CircleShape)
        )
    }

}
