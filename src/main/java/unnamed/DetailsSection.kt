/*
 * Composables that render a product details block from a Resource<String>. Data is parsed as HTML
 * and handed to ExpandableText with styled links and two label strings. Loading draws three
 * shimmering placeholder bars. Error draws nothing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun DetailsSection(
    modifier: Modifier,
    description: Resource<String>,
) {
    // The when is exhaustive over the three Resource cases, so each one has its own branch.
    when (description) {
        is Resource.Data -> {
            ExpandableDescription(modifier, description.data)
        }

        is Resource.Error -> {
            // Nothing is shown when the details fail to load.
        }

        is Resource.Loading -> {
            // The placeholders reuse the caller's modifier, so they take the same layout slot the
            // description would.
            LoadingPlaceholders(modifier)
        }
    }
}

@Composable
fun LoadingPlaceholders(modifier: Modifier) {
    // The shimmer is applied to the whole column, so all three bars share one effect.
    Column(
        modifier.loadingShimmer(),
        verticalArrangement = spacedBy(4.dp)
    ) {
        // Three bars of 10dp spaced 4dp apart give a placeholder 38dp tall.
        repeat(3) {
            PlaceholderBox()
        }
    }
}

@Composable
fun PlaceholderBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = AppColors.current.placeholder)
    )
}

@Composable
fun ExpandableDescription(modifier: Modifier, description: String) {
    // The second and third arguments are the label strings for details and collapse, and the text
    // style is the secondary body style recolored to the primary text color.
    ExpandableText(
        modifier,
        // The description comes as HTML; links are drawn underlined in the link color.
        AnnotatedString.fromHtml(
            description,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = AppColors.current.link,
                    textDecoration = TextDecoration.Underline
                )
            )
        ),
        stringResource(R.string.details),
        stringResource(R.string.collapse),
        AppTypography.current.bodySecondary.copy(color = AppColors.current.textPrimary),
    )
}
