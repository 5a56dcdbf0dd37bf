/*
 * Compose pieces for a product details screen: a loading placeholder, a stock level strip, a title
 * strip, a dismissible info card, and price detail rows. DetailsRows and DetailsColumn turn each
 * DetailItem into a DetailRow and pick costColor for highlighted items or gray90 otherwise.
 * DetailsColumn also passes each item's hint and, when showPeriod is set, appends a PricePeriod
 * line. Colors and text styles come from uiColors() and uiTypography(). Both close buttons use the
 * same drawable and content description.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import org.joda.time.DateTime
import www.metro.com.R

/**
 * The caller's modifier comes first, so any size or padding it sets applies outside the 120 dp
 * height. Because clip precedes background, the gray fill gets the 8 dp rounded corners.
 */
@Composable
fun Placeholder(
    modifier: Modifier,
) {
    Box(
        modifier
            .loadingEffect()
            .fillMaxWidth()
            .height(120.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(uiColors().gray20)
    )
}

/**
 * Shows a red-tinted strip with the title colored by stockLevel.textColor(), followed by a close
 * icon. Tapping the icon, not the text, invokes onTitleClick.
 */
@Composable
fun StockLevelRow(
    title: String,
    stockLevel: ProductStockLevel,
    onTitleClick: () -> Unit
) {
    // Center arrangement keeps the title and icon grouped in the middle of the row rather than
    // pushing the icon to the edge.
    Row(
        Modifier
            .fillMaxWidth()
            .background(uiColors().red50)
            .padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = stockLevel.textColor(),
            style = uiTypography().body
        )
        IconButton(
            onClick = onTitleClick,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.close_24_dp),
                contentDescription = stringResource(
                    id = R.string.icon_desc_close
                )
            )
        }
    }
}

/**
 * Uses the same red50 background as StockLevelRow. The padding comes after the background in the
 * chain, so the color extends under the padded area.
 */
@Composable
fun Title(
    title: String
) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(uiColors().red50)
            .padding(12.dp),
        style = uiTypography().title,
        color = uiColors().gray90
    )
}

/**
 * An outlined card whose body depends on the Info subtype. The close button sits in the outer Box,
 * aligned to the vertical center of the end edge, so it overlaps the text column instead of taking
 * its own width.
 */
@Composable
fun InfoCard(
    modifier: Modifier,
    state: ProductDetailsUiState.Info,
    onClose: () -> Unit
) {
    AppCard(
        modifier,
        shape = RoundedCornerShape(8.dp),
        borderStroke = BorderStroke(1.dp, uiColors().outline),
    ) {
        Box {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ) {
                Column(
                    Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                ) {
                    when (state) {
                        is ProductDetailsUiState.Info.Message -> {
                            // Message shows its main text as a title, then the optional content
                            // and link below it.
                            Text(
                                text = state.main.asString(),
                                style = uiTypography().title,
                                color = uiColors().gray90
                            )

                            // The spacer sits inside let, so a null content adds no gap; the same
                            // holds for the link below.
                            state.content?.asString()?.let {
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = it,
                                    style = uiTypography().body,
                                    color = uiColors().gray70
                                )
                            }

                            state.link?.let {
                                Spacer(modifier = Modifier.height(4.dp))
                                AppTextButton(
                                    modifier = Modifier,
                                    onClick = { },
                                    text = it.asString(),
                                    clear = true
                                )
                            }
                        }
                        is ProductDetailsUiState.Info.Warning -> {
                            // Warning's title and content are both required, so its spacer is
                            // unconditional. Its title uses red60, unlike Message's gray90.
                            Text(
                                text = state.title.asString(),
                                style = uiTypography().title,
                                color = uiColors().red60
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = state.content.asString(),
                                style = uiTypography().body,
                                color = uiColors().gray70
                            )
                        }
                    }
                }
            }
            Box(Modifier.align(Alignment.CenterEnd)) {
                IconButton(
                    modifier = Modifier
                        .padding(3.dp, 3.dp, 5.dp, 3.dp),
                    onClick = {
                        onClose()
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.close_24_dp),
                        tint = uiColors().gray90,
                        contentDescription = stringResource(id = R.string.icon_desc_close)
                    )
                }
            }
        }
    }
}

/**
 * Joda's DateTime.parse reads both strings as ISO dates and throws if either cannot be parsed. The
 * result fills the price_period string with two phrases that use month names from the
 * months_declension_ru array.
 */
@Composable
fun PricePeriod(dFrom: String, dTo: String) {
    val context = LocalContext.current
    val from = DateTime.parse(dFrom)
    val to = DateTime.parse(dTo)
    val months = context.resources.getStringArray(R.array.months_declension_ru)

    Text(
        text = context.getString(
            R.string.price_period,
            "${from.h()} ${months[from.m() - 1]}",
            "${to.h()} ${months[to.m() - 1]} ${to.getChronology().M().c(to.l())}"
        ),
        modifier = Modifier.padding(top = 4.dp),
        color = uiColors().gray80,
        style = uiTypography().caption
    )
}

/**
 * Lays out the label, a dotted leader that takes all remaining width through weight(1f), an
 * optional hint price, and the main price. The texts align by baseline so different font sizes
 * share one line. The divider has no baseline, so the Row's Bottom alignment positions it.
 */
@Composable
fun DetailRow(
    label: String,
    hint: PriceValue? = null,
    value: PriceValue,
    valueColor: Color,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        Text(
            modifier = Modifier.alignByBaseline(),
            text = label,
            style = uiTypography().body
        )
        DottedDivider(Modifier.weight(1.0f).padding(2.dp))
        // When present, the hint is drawn at 10 sp semibold in gray80 with a trailing true flag.
        // It is skipped when null, which is always the case for rows built by DetailsRows.
        hint?.let {
            PriceText(
                Modifier
                    .padding(end = 4.dp)
                    .alignByBaseline(),
                it,
                uiTypography().valueSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.SemiBold),
                uiTypography().valueSmall.copy(fontWeight = FontWeight.Normal),
                uiColors().gray80,
                true
            )
        }
        // The main value is 16 sp in the caller's color. Both PriceText calls pass a second,
        // normal-weight valueSmall style.
        PriceText(
            Modifier.alignByBaseline(),
            value,
            uiTypography().value.copy(fontSize = 16.sp),
            uiTypography().valueSmall.copy(fontWeight = FontWeight.Normal),
            valueColor
        )
    }
}

/**
 * Renders the list the same way as DetailsColumn but never passes a hint and never adds a period
 * line.
 */
@Composable
fun DetailsRows(
    data: List<ProductDetailsUiState.DetailItem>,
    distributionName: String,
) {
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        data.forEach {
            DetailRow(
                label = it.label.getAsString(context),
                value = it.value,
                valueColor = if (it.isHighlighted) {
                    uiColors().costColor
                } else uiColors().gray90
            )
        }
    }
}

/**
 * PricePeriod is called only when showPeriod is true, so periodFrom and periodTo are not parsed at
 * all while it is false.
 */
@Composable
fun DetailsColumn(
    data: List<ProductDetailsUiState.DetailItem>,
    distributionName: String,
    showPeriod: Boolean,
    periodFrom: String,
    periodTo: String,
) {
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        data.forEach {
            DetailRow(
                label = it.label.getAsString(context),
                hint = it.hint,
                value = it.value,
                valueColor = if (it.isHighlighted) {
                    uiColors().costColor
                } else uiColors().gray90
            )
        }
        if (showPeriod) {
            PricePeriod(periodFrom, periodTo)
        }
    }
}
