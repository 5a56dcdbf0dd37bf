/*
 * Shows text clipped to two lines with an inline expand link, and can show a button once expanded.
 * Invoke runs in a BoxWithConstraints scope, whose constraints drive a trial measurement, and only
 * text that overflows two lines gets the link. In the shared CollapseTextState, true means
 * collapsed, and the link and the button both call toggle() to switch views.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.metro.ds.collapsabletext.CollapsableText.CollapseTextState
import app.metro.ds.functionalbutton.FunctionButton

import kotlin.math.roundToInt

/**
 * A null actionLabel hides the button in the expanded view.
 */
class CollapsableTextContent(
    val textStyle: TextStyle,
    val collapseState: CollapseTextState,
    val text: AnnotatedString,
    val expandLabel: String,
    val actionLabel: String?
) {
    @Composable
    operator fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        var displayText = text
        val constraints = boxScope.constraints
        val textMeasurer = rememberTextMeasurer()
        // This layout is never drawn; it only detects overflow and locates the end of the second
        // line.
        val layout = textMeasurer.measure(
            text = buildAnnotatedString {
                withStyle(textStyle.toSpanStyle()) {
                    append(text)
                }
            },
            maxLines = 2,
            constraints = constraints,
        )
        // Text that fits in two lines is shown unchanged, with no link or button.
        if (layout.didOverflowHeight) {
            // The non-breaking space keeps the ellipsis on the same line as the expand link.
            val actionText = buildAnnotatedString {
                append('…')
                append('\u00A0')
                appendLink(
                    expandLabel,
                    textStyle.copy(color = SushiTheme.colors.link),
                    SushiTheme.colors,
                    { collapseState.toggle() },
                    8
                )
            }

            val actionLayout = textMeasurer.measure(actionText, textStyle)

            if (collapseState.state.value) {
                val actionWidth: Int
                // A wrapped suffix counts as the sum of its rounded line widths: lines of 40.4 and
                // 12.6 px give 40 + 13 = 53.
                if (actionLayout.lineCount == 1) {
                    actionWidth = actionLayout.size.width
                } else {
                    var actionLinesWidth = 0
                    for (line in 0 until actionLayout.lineCount) {
                        val lineWidth = actionLayout.getLineRight(line) - actionLayout.getLineLeft(line)
                        actionLinesWidth += lineWidth.roundToInt()
                    }
                    actionWidth = actionLinesWidth
                }

                // Step back from the end of the second line until the expand action fits beside it
                var lineOffset = constraints.maxWidth - layout.getLineRight(1)
                var lastIndex = layout.getLineEnd(1)
                // For example, with maxWidth 300, a line right edge of 280, actionWidth 50 and 10
                // px characters, the free space goes 20, 30, 40, 50, so three characters are
                // dropped.
                while (lineOffset < actionWidth && lastIndex > 0) {
                    val box = layout.getBoundingBox(lastIndex)
                    lineOffset += box.width
                    lastIndex -= 1
                }

                displayText = buildAnnotatedString {
                    // The shortened text replaces the full text only while collapsed.
                    append(text.take(lastIndex - 1))
                    append(actionText)
                }
            }

            Column(
                verticalArrangement = spacedVertically(4.dp),
            ) {
                Text(
                    text = displayText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (collapseState.state.value) 2 else Int.MAX_VALUE,
                    style = textStyle,
                )

                // The button only appears when expanded, and pressing it collapses the text again.
                if (!collapseState.state.value && actionLabel != null) {
                    FunctionButton(
                        null,
                        FunctionButton.Style.SECONDARY,
                        actionLabel,
                        textStyle,
                        false
                    ) { collapseState.toggle() }
                }
            }
        } else {
            Text(
                style = textStyle,
                text = text
            )
        }
    }

}
