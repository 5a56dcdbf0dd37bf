/*
 * Builds the recommendation slider from a RetailRocket slider's products, under a fixed title and
 * on the placement background.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

import www.metro.com.R

/**
 * Each product shows a health warning only when healthWarning is non-zero and alcohol isn't
 * blocked; the third argument is passed positionally as null.
 */
internal fun RetailRocketSliderItem.recommendationSlider(
    isAlcoBlocked: Boolean
): SliderViewItem = SliderViewItem(
    title = Text.StringResourceText(R.string.you_might_like),
    items = products
        .map { model ->
            SliderItem.Product(model.copy(showHealthWarning = model.healthWarning != 0 && !isAlcoBlocked))
        },
    null,
    type = SliderType.RetailRocket,
    background = BackgroundConfig(
        drawable = R.drawable.background_placement_slider,
        gapTop = R.dimen.spacer_x3,
    ),
)
