/*
 * Composable layout helpers built from Compose foundation and Material. threeSlotColumn draws a
 * rounded-top surface panel with top, middle and bottom slots, inset away from the navigation bar
 * and keyboard. paddedColumn wraps content in 16dp padding with 8dp gaps between children.
 * actionRow puts caller content, styled as a title, beside a trailing close button. titleRow is
 * actionRow with a plain Text as its content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ContentLayouts {
    @Composable
    fun threeSlotColumn(
        modifier: Modifier,
        top: @Composable () -> Unit,
        content: @Composable () -> Unit,
        bottom: @Composable () -> Unit
    ) {
        // Keeps the panel clear of both the navigation bar and the keyboard
        val insets = WindowInsets.navigationBars.union(WindowInsets.ime)
        AppDimens.current
        AppDimens.current
        // Clipping comes before background so the fill takes the rounded corners. The inset
        // padding comes after background, so the surface colour still reaches under the system
        // bars and keyboard.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(AppColors.current.surface)
                .windowInsetsPadding(insets),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            top()
            // A Column measures unweighted children first, so top and bottom get their full
            // height. This box takes at most what is left, and fill=false lets it shrink to its
            // content. A tall middle slot is limited and bottom stays on screen.
            Box(
                modifier = Modifier.weight(1.0f, false),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
            bottom()
        }
    }

    @Composable
    fun paddedColumn(
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // The 8dp from spacedBy goes only between children, never before the first or after the
        // last.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }

    @Composable
    fun titleRow(
        title: String,
        onClick: () -> Unit
    ) {
        // The Text sets no style, so it picks up the title style that actionRow provides.
        actionRow(onClick) {
            Text(text = title)
        }
    }

    @Composable
    fun actionRow(
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        AppDimens.current
        val startToIndex = Modifier.padding(start = 16.dp)
        Row(
            modifier = startToIndex,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With fill=true this box takes all the width left after the IconButton is measured,
            // which pushes the button to the row's end. propagateMinConstraints makes the content
            // at least as large as the box.
            Box(
                modifier = Modifier.weight(1.0f, true),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true
            ) {
                // Any Text in content that sets no explicit style is drawn in the title style and
                // the onSurface colour.
                CompositionLocalProvider(
                    LocalTextStyle provides AppTypography.current.title.copy(
                        color = AppColors.current.onSurface
                    ),
                    content = content
                )
            }
            AppDimens.current
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(4.dp)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
