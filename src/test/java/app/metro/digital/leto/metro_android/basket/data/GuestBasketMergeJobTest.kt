package app.metro.digital.leto.metro_android.basket.data

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A guest's basket at sign-in: the basket clients (the card's GraphQL one and the basket tab's REST one) keep the guest basket's id (the metro_user_id cookie that the
 * server set) into the signed-in session, the server adds the guest's products to the customer's basket and deletes
 * the cookie, and the program drops the id.
 */
@RunWith(RobolectricTestRunner::class)
class GuestBasketMergeJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aGuestsBasketJoinsTheCustomersAtSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val koin = GlobalContext.get()
        val basket = koin.get<BasketInteractor>()
        val guestBasket = koin.get<FamilyBasketCredentialsProvider>()
        // One product added on its card (the basket API's order draft), one by the basket tab's REST basket: one guest basket.
        val card = koin.get<ProductDetailsFeatures>().basketReducer
        val added = card.events().filter { it is BasketCommand2.BasketUpdate.ProductsCountUpdated }.test()
        card.dispatch(BasketCommand.ChangeProductCount(1003, 349f, 1))
        added.awaitCount(1, { Thread.sleep(50) }, 20_000)
        assertNotNull(guestBasket.userHash)
        basket.changeProductCountByArticleBody(ArticleBody(1004, 2)).blockingGet()

        val phone = SignedInCustomer.PHONE
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()

        // The customer's basket, as the basket tab reads it, holds the guest's products; the guest basket is gone.
        val lines = basket.fetchBasket().blockingGet().articles.associate { it.product!!.article to it.count }
        assertEquals(mapOf(1003 to 1, 1004 to 2), lines)
        assertNull(guestBasket.userHash)
    }
}
