/*
 * Declares the actions the hub screen asks its presenter for: the Black Friday settings and
 * subscription, the minimum-version check, products, banners, the basket count, wallet cards and
 * orders.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.presenter

import app.metro.digital.leto.metro_android.wallet.WalletCardManager

interface HubPresenterInterface {
    fun getBlackFridayServiceSettings()
    fun subscribeUserForBlackFriday()
    fun blackFridaySubscribeButtonClick()
    fun getMinimumVersionInfo()
    fun getSpecProducts()
    fun refreshBanners()
    fun refreshAdapters()
    fun setAllStringRes(allString: String)
    fun getProductsCountInBasket()
    fun generateNewRequestId()
    /**
     * The caller supplies the WalletCardManager along with the card number.
     */
    fun addToWallet(cardNumber: String, walletCardManager: WalletCardManager)
    fun getOrders()
}
