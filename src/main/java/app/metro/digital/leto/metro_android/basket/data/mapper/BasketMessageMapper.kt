package app.metro.digital.leto.metro_android.basket.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessageDto
import app.metro.digital.leto.metro_android.helpers.orFalse

object BasketMessageMapper {

    private const val START_PLACEHOLDER = "{"
    private const val END_PLACEHOLDER = "}"

    /**
     * Braces in the title mark the highlighted part. For example, "Save {10%} now" gives
     * title "Save 10% now" and titleHighlight "10%". A title without "{" becomes titleHighlight
     * whole.
     */
    fun mapBasketMessage(basketMessageDto: BasketMessageDto): BasketMessage {
        return BasketMessage(
            text = basketMessageDto.text.orEmpty(),
            title = basketMessageDto.title.orEmpty()
                .replace(START_PLACEHOLDER, "")
                .replace(END_PLACEHOLDER, ""),
            titleHighlight = basketMessageDto.title.orEmpty()
                .substringAfter(START_PLACEHOLDER)
                .substringBefore(END_PLACEHOLDER),
            tooltipText = basketMessageDto.tooltipText.orEmpty(),
            isBlackFridayBanner = basketMessageDto.isBlackFridayBanner.orFalse(),
        )
    }
}
