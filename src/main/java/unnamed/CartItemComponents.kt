/*
 * Compose pieces for a details card: DetailsSection stacks a title row with a clickable info icon,
 * a divider, a label/value row and, when the section has a promotion, a checkbox row. Click and
 * check callbacks from SectionActions.Details are passed straight through. The pieces hold no
 * state of their own, so the checkbox shows promotion.isChecked and changes only when the caller
 * supplies an updated section. RemoteImage separately loads an image from a URL with Coil and
 * tints it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import www.metro.com.R

/**
 * Секция деталей.
 */
@Composable
fun DetailsSection(
    section: SectionItem.Details,
    actions: SectionActions.Details,
    modifier: Modifier,
) {
    // Background is applied before padding, so the 8dp rounded fill also covers the 12dp inner
    // padding; the children are then spaced 12dp apart.
    Column(
        modifier = modifier
            .background(LocatorDsTheme.colors.bgNeutral, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Заголовок с иконкой
        TitleWithInfoIcon(title = section.title, onInfoClick = actions.onInfoClick)

        SectionDivider(section)

        LabelValueRow(label = section.label, value = section.value)

        // With no promotion the checkbox row is skipped and the card ends at the label/value row.
        section.promotion?.let { promotion ->
            PromotionCheckbox(promotion = promotion, onCheckedChange = actions.onPromotionCheckedChange)
        }
    }
}

/**
 * Заголовок секции с информационной иконкой.
 */
@Composable
fun TitleWithInfoIcon(title: String, onInfoClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = LocatorDsTheme.typography.bodyP,
            color = LocatorDsTheme.colors.contentTransparentPrimary,
        )
        // The 24dp icon takes the click itself, not the title text, and its unbounded ripple may
        // draw past the icon's bounds.
        Icon(
            painter = painterResource(R.drawable.ic_ds_info_16),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = null,
                    indication = ripple(bounded = false),
                    onClick = onInfoClick,
                ),
            tint = LocatorDsTheme.colors.contentPrimary,
        )
    }
}

/**
 * Тонкая линия-разделитель.
 */
@Composable
fun SectionDivider(section: SectionItem.Details) {
    // Draws a full-width divider inset 24dp from each side, whatever section is passed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    ) {
        Divider()
    }
}

/**
 * Изображение по ссылке, тонированное заданным цветом.
 */
@Composable
fun RemoteImage(modifier: Modifier, imageUrl: String, tint: Color) {
    // The tint filter recolours every drawn pixel with tint, and the 4dp padding is added inside
    // whatever size the caller's modifier gives.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.padding(4.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(tint),
    )
}

/**
 * Строка с меткой и значением.
 */
@Composable
fun LabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The label keeps its natural width and the weighted value gets the rest of the row,
        // end-aligned; a long value wraps inside that space, and Top alignment keeps the label
        // level with the value's first line.
        Text(
            text = label,
            style = LocatorDsTheme.typography.captionS,
            color = LocatorDsTheme.colors.contentTransparentPrimary,
            textAlign = TextAlign.Start,
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = LocatorDsTheme.typography.captionS,
            color = LocatorDsTheme.colors.contentPrimary,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Строка с чекбоксом для участия в акции.
 */
@Composable
fun PromotionCheckbox(
    promotion: SectionItem.Details.Promotion,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text pushes the checkbox to the end of the row.
        Text(
            text = stringResource(R.string.participate_in_promotion),
            modifier = Modifier.weight(1f),
            style = LocatorDsTheme.typography.bodyP,
            color = LocatorDsTheme.colors.contentTransparentPrimary,
        )
        // onCheckedChange only forwards the new value, so the box keeps showing
        // promotion.isChecked until the section is rebuilt.
        Checkbox(
            checked = promotion.isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(24.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = LocatorDsTheme.colors.bgBasicOrange,
                checkmarkColor = LocatorDsTheme.colors.bgNeutral,
            ),
        )
    }
}
