package app.metro.digital.leto.metro_android.product_details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsAction
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffectReducer
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog
import android.os.Bundle
import java.util.function.Function
import org.robolectric.Robolectric
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.product_reviews.ui.ProductReviewFlowParams
import unnamed.BannerRouterFactory
import unnamed.ProductReviewsFlowFragmentArgs
import unnamed.DeliveryRepository2
import unnamed.ShopRepository
import unnamed.ShopStateRepository
import www.metro.com.R
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommandProcessor
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsDependencies
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeature
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsReducer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import android.widget.Button
import com.willy.ratingbar.BaseRatingBar
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddressState
import unnamed.NotifyArrivalNavigation
import unnamed.ProductDetailsState
import unnamed.ProductDetailsStateMapper
import unnamed.ReviewDateFormatHolder

/**
 * The card's sections below the product, as its reducer and command processor fill them: the
 * reviews (rating, photos, the newest review) and the "previously viewed" recommendation row; and
 * the notify-on-arrival dialog that a sold-out product's card (or a list's link) opens, and the review a signed-in
 * customer writes from the card.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardSectionsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val reducer = ProductDetailsReducer(ProductDetailsDependencies())

    /**
     * The card's state for [article] in store 10: the customer's address and each command that
     * follows it go through the card's reducer and command processor (on the program's Koin), as
     * the card's store hands them on; address updates and deep links are not part of this path.
     */
    private fun open(processor: ProductDetailsCommandProcessor, article: Int): ProductDetailsState {
        val arguments = ProductDetailsArguments(null, article, null, null, false, false)
        var state = ProductDetailsViewModel.initialState(arguments, TabName.Unknown)
        val pending = ArrayDeque<ProductDetailsMessage.ProductDetailsResult>()
        pending += ProductDetailsMessage.ProductDetailsResult.AddressUpdated(AddressState.LocalAddress(ShopModel(id = 10, storeId = 10)))
        while (pending.isNotEmpty()) {
            val update = reducer.reduce(state, pending.removeFirst())
            state = update.state ?: state
            update.commands.orEmpty()
                .filter { it !is ProductDetailsCommand.SubscribeToAddressUpdates && it !is ProductDetailsCommand.HandleDeepLink }
                .forEach { pending += processor.invoke(it).toList().blockingGet().filterIsInstance<ProductDetailsMessage.ProductDetailsResult>() }
        }
        return state
    }

    /** The card's command processor on the program's Koin (the products API's GraphQL clients). */
    private fun processor(): ProductDetailsCommandProcessor {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val reviews = ProductReviewsDataSource(koin.get(named("products-api-graph-ql")), ReviewDateFormatHolder(), koin.get())
        return ProductDetailsCommandProcessor(ProductDetailsFeature(koin.get(), koin.get(), koin.get(), null, null, reviews))
    }

    @Test
    fun reviewsShowTheRatingThePhotosAndTheNewestReview() {
        val state = open(processor(), 1001)
        val ui = GlobalContext.get().get<ProductDetailsStateMapper>().apply(state)

        // Article 1001 has two reviews (5 and 3 stars), one with a photo.
        assertEquals(
            ProductDetailsUiState.ReviewsPreviewState(2, true, 4.0, listOf("https://images.example/reviews/1-1.jpg")),
            ui.reviewsPreview.dataOrNull(),
        )
        assertEquals(ProductDetailsUiState.ReviewUi("Ivan", "20.11.2026", 3, "Good, but the pack leaked."), ui.reviews.dataOrNull()!!.review)
        // A tap on the photos opens all of them (the card loaded them all) in the image viewer.
        assertEquals(
            listOf(ProductDetailsSideEffect.OpenReviewImages(listOf("https://images.example/reviews/1-1.jpg"), "https://images.example/reviews/1-1.jpg")),
            ProductDetailsEffectReducer(ProductDetailsDependencies(), BannerRouterFactory).reduce(state, ProductDetailsAction.OnReviewImagesClicked).effects,
        )
    }

    @Test
    fun aProductViewedBeforeShowsInTheNextCardsRow() {
        val processor = processor()
        val mapper = GlobalContext.get().get<ProductDetailsStateMapper>()

        // The first card has no history yet.
        assertEquals(null, mapper.apply(open(processor, 1001)).analogs.resource.dataOrNull())

        // Milk 3.2% (1001) was viewed: the spaghetti's card lists it.
        val row = mapper.apply(open(processor, 1004)).analogs.resource.dataOrNull().orEmpty()
        assertEquals(listOf(1001), row.map { it.article })
    }

    @Test
    fun moreReviewPhotosThanTheCardLoadedOpenAllOfThemInTheViewer() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        // Coffee beans (1006) have five review photos; the card loads four of them.
        val state = open(processor(), 1006)
        val effect = ProductDetailsEffectReducer(ProductDetailsDependencies(), BannerRouterFactory)
            .reduce(state, ProductDetailsAction.OnReviewImagesClicked).effects!!.single() as ProductDetailsSideEffect.OpenAllReviewImages
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        // The card's fragment opens the reviews flow with these arguments.
        host.navController.navigate(
            R.id.product_reviews_graph,
            ProductReviewsFlowFragmentArgs(
                ProductReviewFlowParams.ReviewImagesViewer(effect.article, effect.selectedPosition, 0, effect.attachmentsSize),
            ).toBundle(),
        )

        // The flow's images screen loads all five and hands them to the image viewer.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.imageZoomFragment }
        @Suppress("DEPRECATION")
        val zoom = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<ImageZoom>("zoom")!!
        assertEquals((1..3).map { "https://images.example/reviews/4-$it.jpg" } + (1..2).map { "https://images.example/reviews/5-$it.jpg" }, zoom.images)
        assertEquals("https://images.example/reviews/4-1.jpg", zoom.selectedItem)
    }

    @Test
    fun aSoldOutProductsArrivalIsSubscribedWithTheTypedEmail() {
        // A new customer whose Skip chose store 10: the method picker saves it as the favourite shop.
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street", coordinates = CoordinatesShopModel(55.80, 37.60))
        GlobalContext.get().get<ShopsInteractor>().setFavoriteShop(shop, ShippingMethod.PICKUP).blockingLast()

        // Milk 1.5% (1002) is sold out in store 10: its card's notify button opens the dialog.
        val state = open(processor(), 1002)
        val effect = ProductDetailsEffectReducer(ProductDetailsDependencies(), BannerRouterFactory)
            .reduce(state, ProductDetailsAction.OnNotifyArrivalClick).effects!!.single() as ProductDetailsSideEffect.ShowNotifyProductArrivalDialog
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        // The card's fragment navigates with these arguments.
        host.navController.navigate(R.id.productNotifyArrivalDialog, Bundle().apply {
            putString("article", effect.article)
            putString("productName", effect.productName)
            putBoolean("isNew", effect.isNew)
        })
        lateinit var dialog: ProductNotifyArrivalDialog
        backend.idleUntil {
            dialog = host.childFragmentManager.fragments.filterIsInstance<ProductNotifyArrivalDialog>().single()
            dialog.requireView().findViewById<TextView>(R.id.tvShopAddress).text.toString() == "1 North Street"
        }
        val view = dialog.requireView()
        assertEquals("Milk 1.5% 1 l", view.findViewById<TextView>(R.id.tvProductName).text.toString())

        // A wrong address is refused on the spot; a right one subscribes in the customer's store.
        view.findViewById<EditText>(R.id.etEmail).setText("anna@")
        Thread.sleep(250) // the dialog takes one action in each 200 ms
        view.findViewById<TextView>(R.id.btnAction).performClick()
        backend.idleUntil {
            view.findViewById<TextView>(R.id.tvEmailErrorMessage).text.toString() ==
                activity.getString(R.string.fragment_notify_about_arrival_email_invalid_error_message)
        }
        Thread.sleep(250)
        view.findViewById<EditText>(R.id.etEmail).setText("anna@example.com")
        Thread.sleep(250) // the dialog takes one action in each 200 ms
        view.findViewById<TextView>(R.id.btnAction).performClick()
        @Suppress("UNCHECKED_CAST")
        val subscriptions = System.getProperties()["backend.arrivalSubscriptions"] as Function<String, String?>
        backend.idleUntil { subscriptions.apply("1002:10") == "anna@example.com" }
        assertEquals(
            activity.getString(R.string.fragment_notify_about_arrival_title_subscription_successfull),
            view.findViewById<TextView>(R.id.tvTitle).text.toString(),
        )
    }

    @Test
    fun theListsLinkOpensTheDialogForItsProduct() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        // The shopping list's and the favourites' sold-out products open the dialog by this link.
        NotifyArrivalNavigation("1002", "Milk 1.5% 1 l", false).navigate(host.navController)
        backend.idleUntil {
            host.childFragmentManager.fragments.filterIsInstance<ProductNotifyArrivalDialog>().singleOrNull()
                ?.view?.findViewById<TextView>(R.id.tvProductName)?.text?.toString() == "Milk 1.5% 1 l"
        }
    }

    @Test
    fun aClearedEmailIsAskedForAgainInsteadOfSubscribingTheOldOne() {
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street", coordinates = CoordinatesShopModel(55.80, 37.60))
        GlobalContext.get().get<ShopsInteractor>().setFavoriteShop(shop, ShippingMethod.PICKUP).blockingLast()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        host.navController.navigate(R.id.productNotifyArrivalDialog, Bundle().apply {
            putString("article", "1002")
            putString("productName", "Milk 1.5% 1 l")
            putBoolean("isNew", false)
        })
        lateinit var dialog: ProductNotifyArrivalDialog
        backend.idleUntil {
            dialog = host.childFragmentManager.fragments.filterIsInstance<ProductNotifyArrivalDialog>().single()
            dialog.requireView().findViewById<TextView>(R.id.tvShopAddress).text.toString() == "1 North Street"
        }
        val view = dialog.requireView()

        // The customer types an address, then deletes all of it and taps subscribe.
        view.findViewById<EditText>(R.id.etEmail).setText("boris@example.com")
        Thread.sleep(250) // the dialog takes one action in each 200 ms
        view.findViewById<EditText>(R.id.etEmail).setText("")
        Thread.sleep(250)
        view.findViewById<TextView>(R.id.btnAction).performClick()
        backend.idleUntil {
            view.findViewById<TextView>(R.id.tvEmailErrorMessage).text.toString() ==
                activity.getString(R.string.fragment_notify_about_arrival_email_empty_error_message)
        }
    }

    @Test
    fun aSignedInCustomerWritesAReviewFromTheCard() {
        SignedInCustomer.signIn()
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        val shops = GlobalContext.get().get<DeliveryRepository2>() as ShopRepository
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        // The program has read the customer's address, as it does at its start.
        GlobalContext.get().get<ShopStateRepository>().getStates().filter { it is AddressState.LocalAddress }
            .timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingFirst()

        // Penne (1005) has no reviews yet: its card's "write a review" opens the reviews flow for a
        // signed-in customer (the card's start command that watches the sign-in).
        val processor = processor()
        var state = open(processor, 1005)
        val signedIn = processor.invoke(ProductDetailsCommand.SimpleCommand).blockingFirst() as ProductDetailsMessage.ProductDetailsResult
        state = reducer.reduce(state, signedIn).state ?: state
        val effect = ProductDetailsEffectReducer(ProductDetailsDependencies(), BannerRouterFactory)
            .reduce(state, ProductDetailsAction.OnCreateReviewClicked("")).effects!!.single() as ProductDetailsSideEffect.OpenCreateReview
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination != null }
        // The card's fragment opens the reviews flow with these arguments (again while the hub stands:
        // a late start step may restart the navigation on it).
        // The server's answers come in real time: the suite runs beside other builds.
        backend.idleUntil(java.time.Duration.ofSeconds(30)) {
            if (host.childFragmentManager.primaryNavigationFragment is app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment)
                host.navController.navigate(R.id.product_reviews_graph, ProductReviewsFlowFragmentArgs(ProductReviewFlowParams.CreateReview(effect.article)).toBundle())
            host.navController.currentDestination?.id == R.id.createReviewFragment &&
                host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.tvProductName)?.text.toString() == "Penne 500 g"
        }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val confirm = view.findViewById<Button>(R.id.buttonConfirmReview)
        assertEquals(false, confirm.isEnabled) // no stars yet

        // Four stars and a text; the screen takes one action in each 300 ms.
        Thread.sleep(350)
        view.findViewById<BaseRatingBar>(R.id.ratingInput).rating = 4f
        backend.idleUntil { confirm.isEnabled }
        Thread.sleep(350)
        view.findViewById<EditText>(R.id.etReviewInput).setText("Holds its shape.")
        backend.idleUntil { view.findViewById<TextView>(R.id.tvSymbolsCounter).text.toString() == activity.getString(R.string.create_product_review_counter, 16, 200) }
        // A photo from the gallery, through the activity's picker (any small picture: the program's own art).
        Thread.sleep(350)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view.findViewById<View>(R.id.ivAddImage).performClick()
        backend.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "shelf.png").apply { writeBytes(File("src/main/res/drawable/add_photo_bg.png").readBytes()) }
        Thread.sleep(350)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        backend.idleUntil { view.findViewById<View>(R.id.ivAttachment1).isVisible }
        Thread.sleep(350)
        confirm.performClick()

        // The review is sent with the photo (a JPEG) and the screen closes; the article's reviews now hold it.
        backend.idleUntil(java.time.Duration.ofSeconds(30)) { host.navController.currentDestination?.id != R.id.createReviewFragment }
        val reviews = ProductReviewsDataSource(GlobalContext.get().get(named("products-api-graph-ql")), ReviewDateFormatHolder(), GlobalContext.get().get())
            .fetchProductReviews(GetProductReviewsRequestData(1005, 0, 5, 5, 0)).blockingFirst().reviews
        assertEquals(listOf(Triple("Ivan", 4, "Holds its shape.")), reviews.map { Triple(it.userName, it.rating, it.review) })
        @Suppress("UNCHECKED_CAST")
        val photos = System.getProperties()["backend.reviewPhotos"] as Function<String, ByteArray?>
        val bytes = checkNotNull(photos.apply(reviews.single().attachments.single().filePath))
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }
}
