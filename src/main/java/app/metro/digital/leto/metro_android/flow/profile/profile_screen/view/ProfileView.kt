/*
 * Declares the commands that the profile presenter sends to its screen through Moxy. The
 * interface-level AddToEndSingle sets the default strategy, which keeps the latest call of each
 * method and replays it to a view that attaches later. Methods marked OneExecution are delivered
 * once and then dropped; these cover navigation, the spinner toggles and the call intent.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.ProfileMenuData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProfileView : BaseMvpView {
    @OneExecution
    fun showMyAddressesFragment(action: NavigationAction)

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @AddToEndSingle
    fun onFocusedCardChanged(creditCard: CreditCardBonuses)

    /**
     * The menu data and the MetropolisModel arrive together as one Pair, so they are always
     * replayed as a unit.
     */
    @AddToEndSingle
    fun showMenu(result: Pair<ProfileMenuData, MetropolisModel>)

    @AddToEndSingle
    fun onRetry()

    @AddToEndSingle
    fun showCallSupport()

    @AddToEndSingle
    fun showBringAFriendBlock(isShow: Boolean)

    @AddToEndSingle
    fun showFasolBlock(isShow: Boolean)

    @AddToEndSingle
    fun showGuaranteeBlock(isShow: Boolean)

    @OneExecution
    fun startCallIntent()
}
