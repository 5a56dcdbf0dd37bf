/*
 * Composable that shows a heading, then a description cut to three lines with an ellipsis, and a
 * clickable label that appears only when the text overflows. Text layout reports the overflow into
 * local state. Clicking the label first passes the label text to the caller's onClick and then
 * flips the saved expanded flag. That flag lifts the line limit, and animateContentSize animates
 * the change in height.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun DescriptionSection(
    description: String,
    modifier: Modifier,
    onClick: (String) -> Unit,
) {
    // Kept with remember only, because it is recomputed from each text layout and need not survive
    // recreation.
    var hasVisualOverflow by remember { mutableStateOf(false) }
    // Kept with rememberSaveable so the expanded choice survives configuration changes and process
    // recreation.
    var isDescriptionExpanded by rememberSaveable { mutableStateOf(false) }
    Column(modifier) {
        Text(
            text = stringResource(R.string.description_string),
            style = AppTypography.current.heading,
        )
        Spacer(Modifier.height(16.dp))
        // Collapsed, maxLines is 3, so a five-line description shows three lines with an ellipsis
        // and reports overflow; expanded, Int.MAX_VALUE removes the limit.
        Text(
            text = description,
            style = AppTypography.current.body,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { hasVisualOverflow = it.hasVisualOverflow },
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = spring(dampingRatio = 1f, stiffness = 1500f)),
            maxLines = if (isDescriptionExpanded) Int.MAX_VALUE else 3
        )
        // The label shows only while the latest layout reported clipped text, so a description of
        // three lines or fewer never gets one.
        if (hasVisualOverflow) {
            val viewLabel = stringResource(R.string.entire_description)
            // onClick receives the label string before the expanded flag toggles.
            ClickableLabel(viewLabel, onClick = {
                onClick(viewLabel)
                isDescriptionExpanded = !isDescriptionExpanded
            })
        }
    }
}
