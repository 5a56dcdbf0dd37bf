package app.metro.digital.leto.metro_android.basket.data

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BasketErrorMapper
import unnamed.BasketRepository2
import unnamed.BasketResponse
import unnamed.CartTotalsCalculator
import unnamed.ShopStateRepository

/**
 * A count changed with the product card's add button (its basket command handler) goes through the
 * shared basket counts (ProductsCountInteractor) to the basket API's order draft: the server's
 * basket holds it, the basket tab's basket reads it, and the counts stream hands the answer back.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsCountJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun countChangedOnTheCardReachesTheBasket() {
        val koin = signedIn()

        // The card's basket feature, as Koin builds it for the card: three spaghetti (119.50 each).
        val handler = koin.get<ProductDetailsFeatures>().basketReducer
        val updates = handler.events().filter { it is BasketCommand2.BasketUpdate.ProductsCountUpdated }.test()
        handler.dispatch(BasketCommand.ChangeProductCount(1004, 119.5f, 3))

        updates.awaitCount(1, { Thread.sleep(50) }, 20_000)
        val resource = (updates.values().first() as BasketCommand2.BasketUpdate.ProductsCountUpdated).basketInfo
        val answer = ((resource as Resource.Data).value as Some<BasketResponse>).value
        // (The customer's basket may hold other products of earlier tests.)
        val line = answer.products.single { it.article == 1004 }
        assertEquals(3, line.count)
        assertEquals(358.5, line.linePrice!!, 0.001)
        // The basket tab's basket (the REST basket of the same customer) holds them.
        val basket = koin.get<BasketInteractor>().fetchBasket().timeout(10, TimeUnit.SECONDS).blockingGet()
        assertEquals(3, basket.articles.single { it.product?.article == 1004 }.count)
    }

    @Test
    fun countChangedAtOnceAfterTheStartReachesTheServer() {
        val koin = signedIn()
        val mapper = koin.get<CartTotalsCalculator>()
        val errors = koin.get<BasketErrorMapper>()
        val repository = koin.get<BasketRepository2>()
        val shop = koin.get<ShopStateRepository>()
        // The counts built as BasketModule builds them, on a machine whose background threads have
        // not run yet (a scheduler that runs nothing until told): whatever they were to start waits.
        val late = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { late }
        val interactor = try {
            ProductsCountInteractor(mapper, errors, repository, shop)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        val answers = interactor.resultRelay.filter { it is Resource.Data }.test()

        // Two penne, at once after the start.
        interactor.setProductCount(1005, 109f, 2).blockingAwait()

        answers.awaitCount(1, { Thread.sleep(50) }, 20_000)
        assertEquals("the server's answers to the count", 1, answers.valueCount())
        val basket = koin.get<BasketInteractor>().fetchBasket().timeout(10, TimeUnit.SECONDS).blockingGet()
        assertEquals(2, basket.articles.single { it.product?.article == 1005 }.count)
    }

    /** Signed in as the program does it: the code sent to the phone, then confirmed, and the
     * cardholder saved as the sign-in screens save it. */
    private fun signedIn(): Koin {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val phone = SignedInCustomer.PHONE
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        koin.get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        return koin
    }
}
