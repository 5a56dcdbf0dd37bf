/*
 * Shows HTML-formatted text that scrolls sideways, with a small close icon pinned to the top-end
 * corner that calls onClick. The text becomes an AnnotatedString, so its links are drawn in the
 * theme's link color and underlined. Both children share one Box, so the icon is drawn over the
 * text's area.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun SearchCloseIcon(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Remembered, so the horizontal scroll offset survives recomposition.
        val scrollState = rememberScrollState()
        Text(
            AnnotatedString.fromHtml(
                text,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(color = AppTheme.colors.link, textDecoration = TextDecoration.Underline)
                )
            ),
            modifier = Modifier.horizontalScroll(scrollState),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body
        )
        Icon(
            painterResource(R.drawable.ic_close),
            null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(role = Role.Button, onClick = onClick)
                .size(24.dp)
                .padding(6.dp),
            tint = AppTheme.colors.icon
        )
    }
}
