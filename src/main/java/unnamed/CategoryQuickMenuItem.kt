package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One item of the category menu: its text as a clickable label on a rounded background, bold
 * items in the body style and the others in the caption style, in the item's own colour or the
 * theme's text colour. (ComposeUiHelpers.ClickableText is its decompiled copy.)
 */
@Composable
fun CategoryQuickMenuItem(item: CategoryMenuItemUiModel, onClick: () -> Unit, modifier: Modifier?) {
    val style = if (item.isBold) metroTypography().body else metroTypography().caption
    Text(
        text = item.text,
        modifier = (modifier ?: Modifier)
            .background(AppColors.current.surfaceVariant, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        color = item.customTextColor ?: AppColors.current.textPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = style,
    )
}
