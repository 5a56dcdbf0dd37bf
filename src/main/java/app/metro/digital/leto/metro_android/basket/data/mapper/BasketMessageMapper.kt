package app.metro.digital.leto.metro_android.basket.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessageDto
import app.metro.digital.leto.metro_android.helpers.orFalse

object BasketMessageMapper {

    private const val START_PLACEHOLDER = "{"
    private const val END_PLACEHOLDER = "}"

    /**
     * Braces in the title mark the highlighted part. For example, "Save {10%} now" gives
     * squareText "Save 10% now" and redColorText "10%". A title without "{" becomes redColorText
     * whole.
     */
    fun mapBasketMessage(basketMessageDto: BasketMessageDto): BasketMessage {
        return BasketMessage(
            text = basketMessageDto.text.orEmpty(),
            squareText = basketMessageDto.title.orEmpty()
                .replace(START_PLACEHOLDER, "")
                .replace(END_PLACEHOLDER, ""),
            redColorText = basketMessageDto.title.orEmpty()
                .substringAfter(START_PLACEHOLDER)
                .substringBefore(END_PLACEHOLDER),
            tooltipText = basketMessageDto.tooltipText.orEmpty(),
            isBlackFridayBanner = basketMessageDto.isBlackFridayBanner.orFalse(),
        )
    }
}
