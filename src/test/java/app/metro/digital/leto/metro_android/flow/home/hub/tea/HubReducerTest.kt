/*
 * Each test calls HubReducer.reduce with a HubUiState and a message, then checks the update's
 * state, commands and effects. A null state in the update means the reducer keeps the state it was
 * given. Each test builds its own HubUiState. Only the subscribe test chains two calls: the state
 * returned by the first tap is the input of the second.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig
import app.metro.digital.leto.metro_android.core.rx.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BlackFridaySubscribeMsg
import unnamed.BannersReached
import unnamed.BannersViewItem
import unnamed.HubUiState
import unnamed.ViewCreatedMsg

/**
 * The hub's store requests its sections and turns the banners' answer into the banner row; the
 * Black Friday banner's subscribe button follows the sign-in state and the settings.
 */
@RunWith(RobolectricTestRunner::class)
class HubReducerTest {
    /**
     * One reducer serves every test, and each call passes in its own state.
     */
    private val reducer = HubReducer()
    /**
     * This is the banner that the loaded-banners test expects back as the row's only value.
     */
    private val offer = Banner(id = 13, mobileImage = "https://images.example/13.png", isTargetBlank = false)

    @Test
    fun aNewViewRequestsTheSections() {
        // Comparing against a one-element list also fails if the reducer issues any further
        // command.
        assertEquals(listOf(HubAction.UpdateHubLayout), reducer.reduce(HubUiState(), ViewCreatedMsg).commands)
    }

    @Test
    fun loadedBannersBecomeTheBannerRow() {
        val banners = Banners(metroToday = emptyList(), metroOffer = listOf(offer), inviteFriend = null, metroBonus = null)

        // Only metroOffer holds a banner, and the row is expected to carry exactly that list.
        val state = reducer.reduce(HubUiState(), BannersReached(Resource.Data(banners))).state

        // single() throws if the answer produced more than one view item.
        assertEquals(listOf(offer), (state!!.viewItems.single() as BannersViewItem).values)
    }

    @Test
    fun loadingKeepsTheRowsShown() {
        assertEquals(null, reducer.reduce(HubUiState(), BannersReached(Resource.Loading())).state)
    }

    /**
     * The banner and its button are visible and the user is not subscribed, so a tap can
     * subscribe.
     */
    private val blackFriday = BlackFridayBannerConfig(bannerVisible = true, subscribeButtonVisible = true, isUserSubscribed = false, blackFridayDate = "2027-11-26")

    @Test
    fun aGuestIsAskedToSignInToSubscribe() {
        val update = reducer.reduce(HubUiState(isAuthorised = false, blackFridayConfig = blackFriday), BlackFridaySubscribeMsg)

        assertEquals("/main/black_friday_subscription", (update.effects!!.single() as HubEffect.ShowNeedLogin).deepLink.toString())
        // orEmpty lets a null command list count as no commands.
        assertEquals(emptyList<HubAction>(), update.commands.orEmpty())
    }

    @Test
    fun aSignedInCustomerSubscribesOnce() {
        val first = reducer.reduce(HubUiState(isAuthorised = true, blackFridayConfig = blackFriday), BlackFridaySubscribeMsg)
        assertEquals(listOf(HubAction.SaveBlackFridaySubscribedUser), first.commands)
        assertEquals(listOf(HubEffect.OpenBlackFridaySubscribedDialog), first.effects)

        // The button is off after the first tap; a subscribed card is not subscribed again.
        assertEquals(emptyList<HubAction>(), reducer.reduce(first.state!!, BlackFridaySubscribeMsg).commands.orEmpty())
        // This card is already stored as subscribed, although its button is still visible.
        val subscribed = HubUiState(isAuthorised = true, blackFridayConfig = blackFriday.copy(isUserSubscribed = true))
        assertEquals(emptyList<HubAction>(), reducer.reduce(subscribed, BlackFridaySubscribeMsg).commands.orEmpty())
    }
}
