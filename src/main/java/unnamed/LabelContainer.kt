/*
 * Content wrapper that draws an optional label and then the given content inside one top-start
 * aligned Box. The label shows the state's message placeholder after it is resolved to text,
 * unless hideLabel is set.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LabelContainer(val hideLabel: Boolean, val labelProvider: FeedbackUiState) : ContentWrapper {
    @Composable
    override fun RenderContent(content: @Composable () -> Unit) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            if (!hideLabel) {
                Text(
                    FlexibleHelper.resolveText(labelProvider.messagePlaceholder),
                    color = AppColors.current().labelText,
                    style = AppTypography.current().body
                )
            }
            // Content is drawn after the label, so inside the Box it is layered above the label
            // wherever the two overlap.
            content()
        }
    }
}
