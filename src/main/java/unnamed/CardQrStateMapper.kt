package unnamed

import app.metro.digital.leto.metro_android.R
import java.util.function.Function

/**
 * Turns the card QR store's state into what the dialog draws: the card with its holder line, the
 * barcode once drawn, and the banner row (loading until the banners arrive, hidden when there are
 * none or they failed).
 */
class CardQrStateMapper(
    private val resourceProvider: ResourceProvider,
) : Function<CardQrState, CardQrUiState> {

    override fun apply(state: CardQrState): CardQrUiState =
        CardQrUiState(
            cardQr = state.cardQr,
            holderPrefixRes = state.cardQr?.let { R.string.card_qr_holder_prefix },
            barcodeBitmap = (state.barcodeBitmap as? Resource.Success)?.data,
            bannerUiState = when (val banners = state.banners) {
                is Resource.Success -> {
                    val items = banners.data.mapNotNull { BannerMapper.toBannerItem(it, null) }
                    if (items.isEmpty()) ListState.Hidden.INSTANCE else ListState.Loaded(ArrayList(items))
                }
                is Resource.Failure -> ListState.Hidden.INSTANCE
                else -> ListState.Loading.INSTANCE
            },
        )
}
