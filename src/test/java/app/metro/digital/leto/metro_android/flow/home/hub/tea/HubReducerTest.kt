package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BannersReached
import unnamed.BannersViewItem
import unnamed.HubUiState
import unnamed.ViewCreatedMsg

/** The hub's store requests its sections and turns the banners' answer into the banner row. */
class HubReducerTest {
    private val reducer = HubReducer()
    private val offer = Banner(id = 13, mobileImage = "https://images.example/13.png", isTargetBlank = false)

    @Test
    fun aNewViewRequestsTheSections() {
        assertEquals(listOf(HubAction.UpdateHubLayout), reducer.reduce(HubUiState(), ViewCreatedMsg).commands)
    }

    @Test
    fun loadedBannersBecomeTheBannerRow() {
        val banners = Banners(metroToday = emptyList(), metroOffer = listOf(offer), inviteFriend = null, metroBonus = null)

        val state = reducer.reduce(HubUiState(), BannersReached(Resource.Data(banners))).state

        assertEquals(listOf(offer), (state!!.viewItems.single() as BannersViewItem).values)
    }

    @Test
    fun loadingKeepsTheRowsShown() {
        assertEquals(null, reducer.reduce(HubUiState(), BannersReached(Resource.Loading())).state)
    }
}
