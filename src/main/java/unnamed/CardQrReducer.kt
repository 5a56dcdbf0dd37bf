package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

/**
 * The card QR dialog's reducer: opening the dialog draws the card's barcode and loads its banners;
 * a tapped number is copied; a tapped banner opens the service screen or the deep link its
 * destination resolver gives.
 */
internal class CardQrReducer(
    private val dependencies: ProviderHolder,
) : Reducer<CardQrState, CardQrMessage, CardQrEffect, CardQrCommand> {

    override fun reduce(state: CardQrState, message: CardQrMessage): StateUpdate<CardQrState, CardQrEffect, CardQrCommand> =
        when (message) {
            is LoadCardQr -> {
                val card = message.cardQr
                StateUpdate(
                    state = state.copy(
                        cardQr = card,
                        screenName = message.screen,
                        // Without a card there is no number to draw.
                        barcodeBitmap = if (card != null) Resource.Loading() else Resource.Idle(),
                        banners = Resource.Loading(),
                    ),
                    commands = listOfNotNull(card?.let { CardQrCommand.GenerateBarcode(it) }, CardQrCommand.LoadCardBanners),
                )
            }

            is CardQrAction ->
                StateUpdate(effects = state.cardQr?.let { listOf(CardQrEffect.CopyCardNumber(it.cardNumber)) })

            is BannerAction -> {
                val item = message.item
                when (val route = dependencies.provider.createRouter(item.name, item.link, item.type)) {
                    is ExternalRoute.ServiceRoute ->
                        StateUpdate(effects = listOf(CardQrEffect.OpenCustomBannerDestination(route)))

                    is ExternalRoute.HandleAsDeeplink ->
                        StateUpdate(commands = listOf(CardQrCommand.HandleDeepLink(route.url)))

                    // A banner with no link and no service opens nothing.
                    else -> StateUpdate()
                }
            }

            is RknInfoSelected -> StateUpdate(effects = listOf(CardQrEffect.ShowRknDialog(message.rknInfo)))

            // The view model reports a banner's first view; its name is kept so that it is reported once.
            is CardQrBannerViewed -> StateUpdate(state = state.copy(trackedBannerNames = state.trackedBannerNames + message.item.name))

            is OnCardBannersResource -> StateUpdate(state = state.copy(banners = message.resource))

            is OnBarcodeResource -> StateUpdate(state = state.copy(barcodeBitmap = message.resource))
        }
}
