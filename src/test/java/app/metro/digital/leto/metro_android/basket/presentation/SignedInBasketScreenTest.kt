package app.metro.digital.leto.metro_android.basket.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * The basket tab of a signed-in customer (AuthorizedBasketPresenter): the basket's products are
 * listed with their counts under the store's basket message; plus changes the basket on the server
 * and the list follows it.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInBasketScreenTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.btnPlus) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The count a row shows, without its unit ("2 piece" -> "2"). */
    private fun View.count() = text(R.id.textCount).substringBefore(' ')

    @Test
    fun signedInBasketListsAndChanges() {
        // The store the customer chose before (set before the start: else the start opens the store picker).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Signed in as the program does it: the code sent to the phone, then confirmed.
        val phone = SignedInCustomer.PHONE
        GlobalContext.get().get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        val corezoid = GlobalContext.get().get<CorezoidRetrofitManager>()
        corezoid.sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        // The cardholder that the sign-in screens save (the seeded customer's card).
        val cardholder = Cardholder(cardholderId = "ch-1", card = "2000000000017", authPersonFirstName = "Ivan",
            authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")
        GlobalContext.get().get<UserInteractor>().updateUserInfoInDatabase(cardholder).blockingAwait()
        // The store chosen for a pickup, and two products put in the basket as a listing's add button does.
        GlobalContext.get().get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        val basket = GlobalContext.get().get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        basket.changeProductCountByArticleBody(ArticleBody(1004, 1)).blockingGet()

        activity.findViewById<View>(R.id.basket_graph).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BasketFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        backend.idleUntil { rows(list).size == 2 }
        // (The rows keep the basket's order, in which earlier tests of the same customer may have put spaghetti first.)
        fun counts() = rows(list).associate { it.text(R.id.textProductName) to it.count() }
        assertEquals(mapOf("Milk 3.2% 1 l" to "2", "Spaghetti 500 g" to "1"), counts())
        // The store's message for a pickup at Store North heads the basket.
        val message = screen.findViewById<TextView>(R.id.basket_message_text)
        backend.idleUntil { message.isShown && message.text.startsWith("Store North соберёт заказ") }

        // One more spaghetti: the server's basket gets 2, and the list follows it.
        rows(list).single { it.text(R.id.textProductName) == "Spaghetti 500 g" }.findViewById<View>(R.id.btnPlus).performClick()
        backend.idleUntil { counts() == mapOf("Milk 3.2% 1 l" to "2", "Spaghetti 500 g" to "2") }
        backend.idleUntil { basket.fetchBasket().blockingGet().articles.any { it.product?.article == 1004 && it.count == 2 } }
    }

    @Test
    fun aProductTakenOutOfTheBasketLeavesTheOrderDraft() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val phone = SignedInCustomer.PHONE
        GlobalContext.get().get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        GlobalContext.get().get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        GlobalContext.get().get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        GlobalContext.get().get<AddressesRepository>().saveShippingMethod(ShippingMethod.PICKUP).blockingAwait()
        val basket = GlobalContext.get().get<BasketInteractor>()
        basket.changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        basket.changeProductCountByArticleBody(ArticleBody(1004, 1)).blockingGet()
        val drafts = GlobalContext.get().get<AuthorizedBasketInteractor>()
        fun draft() = drafts.getOrderDraft().blockingGet().products.orEmpty().associate { it.article to it.eshop?.count }
        assertEquals(mapOf(1001L to 2, 1004L to 1), draft())

        // The spaghetti taken out (as a listing's minus does): the draft, read again, holds the milk alone.
        basket.changeProductCountByArticleBody(ArticleBody(1004, 0)).blockingGet()
        assertEquals(mapOf(1001L to 2), draft())
    }
}
