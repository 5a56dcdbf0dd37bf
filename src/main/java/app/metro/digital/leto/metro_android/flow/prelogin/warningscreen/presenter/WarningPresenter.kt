/*
 * Decides where the warning screen leads. If a cardholder is given, it is saved through the user
 * interactor and the stored family shop id picks the next step. Otherwise a non-empty card list
 * opens card selection, and with neither an error is shown. Every outcome goes to the view through
 * Moxy's viewState.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view.WarningView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.MvpPresenter

class WarningPresenter(
    private val userInteractor: UserInteractor
) :
    MvpPresenter<WarningView>(),
    WarningPresenterInterface {

    companion object {
        private const val DEFAULT_SHOP_ID = 0
        private const val DEFAULT_CARD_SIZE = 1
    }

    fun nextScreen(cardholder: Cardholder?, cardList: List<Card>?) {
        cardholder?.let {
            userInteractor.updateUserInfoInDatabase(cardholder)
            val familyShopId: Int? =
                SharedPreferencesManager.getInstance().getFamilyShopId()
            // A stored id of 0 opens the store choice; a null or any other id shows the main
            // navigation.
            if (familyShopId == DEFAULT_SHOP_ID) {
                viewState.openFavoriteStoreFragment()
            } else {
                viewState.showNavigation()
            }
        } ?: cardList?.takeIf { it.isNotEmpty() }?.let {
            // One card opens single selection for that card; two or more open multi selection with
            // the whole list.
            if (it.size > DEFAULT_CARD_SIZE) viewState.openMultiSelectCardFragment(it) else
                viewState.openSingleSelectCardFragment(it.first())
        } ?: viewState.showError("unknown ERROR")
    }
}
