package app.metro.digital.leto.metro_android.flow.home.secretpriceweb

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The secret prices web page: the presenter hands it the page's address and the customer's token,
 * which is set as the page's cookie before it loads.
 */
@AddToEndSingle
interface SecretPricesView : BaseMvpView {
    fun loadUrlWithCookie(url: String, token: String)
}
