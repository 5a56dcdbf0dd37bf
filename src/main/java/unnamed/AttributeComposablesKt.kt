/*
 * Shows a product attribute as its name followed by its values, joined with "; ". When values are
 * clickable, each becomes a link styled with the theme link color and an underline, and a click
 * passes that value to the callback. AttributeRow first tries to fit the values beside the name in
 * one row. The text layout callback reports overflow, which sets the remembered expanded flag and
 * recomposes with the values on their own line below.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute

@Composable
fun AttributeValuesText(
    attribute: Attribute,
    clickable: Boolean,
    onValueClick: (SingleValueAttribute) -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val linkColor = appColors().linkText
    val values = attribute.values
    val text =
        if (!clickable) {
            buildAnnotatedString {
                append(values.joinToString("; ") { it.text })
            }
        } else {
            buildAnnotatedString {
                val linkStyle = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                // Each value gets its own link tagged with its slug. The separator is appended
                // outside the link, so it is not clickable. The index check skips it after the
                // last value, so three values get two separators.
                values.forEachIndexed { index, value ->
                    withLink(
                        LinkAnnotation.Clickable(
                            value.slug,
                            TextLinkStyles(linkStyle),
                            AttributeValueLinkListener(onValueClick, value, attribute)
                        )
                    ) {
                        append(value.text)
                    }
                    if (index != values.size - 1) {
                        append("; ")
                    }
                }
            }
        }
    Text(
        text = text,
        onTextLayout = onTextLayout,
        style = appTypography().body,
    )
}

@Composable
fun AttributeRow(
    attribute: Attribute,
    clickable: Boolean,
    modifier: Modifier,
    onAttributeValueClick: (SingleValueAttribute) -> Unit,
) {
    // The flag starts collapsed and is only ever set to true here, so once expanded the row stays
    // expanded for the life of this composition.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = attribute.name, color = appColors().labelText, style = appTypography().body)
            // The weight gives this line the row width left over between the name and the values.
            DividerLine(Modifier.weight(1f).align(Alignment.Bottom), 0f, 0f, 0f, 0L)
            if (!expanded.value) {
                // Values move below the name once they no longer fit next to it
                AttributeValuesText(attribute, clickable, onAttributeValueClick) { layoutResult ->
                    if (layoutResult.hasVisualOverflow) {
                        expanded.value = true
                    }
                }
            }
        }
        if (expanded.value) {
            Spacer(modifier = Modifier.height(2.dp))
            // This second rendering passes no onTextLayout, so overflow is no longer checked once
            // the row is expanded.
            AttributeValuesText(attribute, clickable, onAttributeValueClick)
        }
    }
}
