package app.metro.digital.leto.metro_android.product_details

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffectReducer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsDependencies
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsAction
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsReducer
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificateDocumentClick
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesBottomSheetDialogFragment
import org.robolectric.Shadows.shadowOf
import backend.BackendRule
import org.junit.Assert.assertEquals
import www.metro.com.R
import org.robolectric.Robolectric
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import androidx.navigation.fragment.NavHostFragment
import android.net.Uri
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BannerRouterFactory
import unnamed.ProductDetailsState
import unnamed.ProductRepository
import unnamed.Resource2
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import unnamed.ProductDetailsStateMapper
import unnamed.ShoppingListRepository
import unnamed.ShoppingListState
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.store.StoreImpl
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment
import unnamed.AddressState
import unnamed.DeliveryRepository2
import unnamed.ShopRepository
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer

/**
 * The product card's job: a product opened by slug or by article is fetched from the server in the
 * customer's store, and the card's state shows the product's name, price, stock and attributes;
 * share and the add-to-basket footer follow; a signed-in customer's heart puts the product in the
 * active shopping list and takes it out; a variant chosen in the variants sheet opens its card.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsCardTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * The card's state after the product came back for [command] from the card's repository (Koin
     * builds it as the program does: the products API's second-generation GraphQL client and the
     * card's mapper), the result through the card's reducer as its feature hands it on.
     */
    private fun load(arguments: ProductDetailsArguments, command: ProductDetailsCommand.GetProductDetails): Pair<ProductDetailsState, List<ProductDetailsSideEffect>> {
        RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<ProductRepository>()
        val details = repository.getFilteredProducts(command.storeId, command.multiCardFilter, command.article, command.slug)
            .map { Resource2.Data(it) as Resource2<ProductDetails> }
            .onErrorReturn { Resource2.Error(it) }
            .blockingFirst()
        val state = ProductDetailsViewModel.initialState(arguments, TabName.Unknown)
        val update = ProductDetailsReducer(ProductDetailsDependencies()).reduce(state, ProductDetailsMessage.ProductDetailsResult.ProductDetailsReached(details))
        return (update.state ?: state) to update.effects.orEmpty()
    }

    /**
     * The lists part of the card's store state: whether the card knows that the customer is signed in, the lists it
     * has read and its pending changes. A heart tapped before the card knows both does not reach the lists (a guest's
     * tap asks to sign in), and the UI state's heart looks the same then; the tests tap once the card knows them.
     */
    private fun listsOf(card: ProductDetailsFragment): ShoppingListState {
        val store = BaseViewModel::class.java.getDeclaredField("store").apply { isAccessible = true }.get(card.viewModel) as StoreImpl<*, *, *>
        return (store.stateMachine.states.blockingFirst() as ProductDetailsState).commonShoppingListState
    }

    @Test
    fun productOpenedBySlugShowsItsNamePriceStockAndAttributes() {
        val arguments = ProductDetailsArguments("milk-3-2-1-l-1001", null, null, null, false, false)
        val (state, _) = load(arguments, ProductDetailsCommand.GetProductDetails(arguments.slug, null, 10, null))

        val ui = GlobalContext.get().get<ProductDetailsStateMapper>().apply(state)
        val product = checkNotNull(ui.product.dataOrNull()) { "${state.productDetails} / ${ui.product}" }
        assertEquals("Milk 3.2% 1 l", product.productName)
        assertEquals(1001, product.article)
        assertEquals("89", product.price!!.integerPart)
        assertEquals("-10%", product.promoLabel)
        // Store 10 has 40 of it: enough to be bought online, so the footer adds it to the basket.
        assertEquals("Достаточно", ui.priceInfo.dataOrNull()!!.availability)
        assertTrue(ui.footer is FooterUiState.AddToBasket)
        assertEquals(listOf("Category", "Weight"), ui.additionalInfo.dataOrNull()!!.attributeList.map { it.name })

        // Sharing sends the product's address on the shop's site.
        val share = ProductDetailsEffectReducer(ProductDetailsDependencies(), BannerRouterFactory)
            .reduce(state, ProductDetailsAction.OnShareProductClicked)
        assertEquals(
            listOf(ProductDetailsSideEffect.ShareProduct("https://online.shop.example/products/milk-3-2-1-l-1001")),
            share.effects,
        )
    }

    @Test
    fun productOpenedByArticleThatTheStoreLacksOffersSimilarOnes() {
        // Store 10 has none of article 1002.
        val arguments = ProductDetailsArguments(null, 1002, null, null, false, false)
        val (state, _) = load(arguments, ProductDetailsCommand.GetProductDetails(null, 1002, 10, null))

        val ui = GlobalContext.get().get<ProductDetailsStateMapper>().apply(state)
        assertEquals("Milk 1.5% 1 l", checkNotNull(ui.product.dataOrNull()) { "${state.productDetails} / ${ui.product}" }.productName)
        assertEquals("Нет в наличии", ui.priceInfo.dataOrNull()!!.availability)
        assertTrue(ui.footer is FooterUiState.SeeSimilar)
    }

    @Test
    fun unknownProductShowsTheNotFoundDialog() {
        val arguments = ProductDetailsArguments("no-such-product", null, null, null, false, false)
        val (_, effects) = load(arguments, ProductDetailsCommand.GetProductDetails(arguments.slug, null, 10, null))

        assertEquals(listOf(ProductDetailsSideEffect.ShowProductNotFoundDialog), effects)
    }

    @Test
    fun aProductLinkOpensItsCardInTheCustomersStore() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1005"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The link finds the article's slug; the card shows the product with its price in store 10.
        backend.idleUntil(java.time.Duration.ofSeconds(30)) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                ComposeScreen.shows(activity.window.decorView, "Penne 500 g")
        }
        assertTrue(ComposeScreen.texts(activity.window.decorView).any { it.startsWith("В корзину 109") })
    }

    @Test
    fun aProductsCertificatesOpenInTheirSheetAndADocumentOpensItsFile() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1004"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // The link opens the spaghetti's card (its answers come in real time).
        backend.idleUntil(java.time.Duration.ofSeconds(60)) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).viewModel.stateFlow.value
                    .additionalInfo.dataOrNull()?.certificatesInfo is CertificatesInfoUi.Certificates
        }
        // The card's certificates row hands the product's documents to the view model.
        val card = host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment
        val info = card.viewModel.stateFlow.value.additionalInfo.dataOrNull()!!.certificatesInfo as CertificatesInfoUi.Certificates
        (card.viewModel as ProductDetailsViewModel).onCertificatesClick(info.certificates)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.certificatesBottomSheetDialogFragment }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CertificatesBottomSheetDialogFragment>().single()
        backend.idleUntil { ComposeScreen.shows(sheet.requireDialog().window!!.decorView, "ЕАЭС N RU Д-RU.PA01.B.10002/26") }

        // A document number opens its file.
        CertificateDocumentClick(sheet).invoke(info.certificates.first())
        assertEquals("https://docs.example/certificates/1004-1.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theHeartPutsTheProductInTheCustomersActiveListAndTakesItOut() {
        SignedInCustomer.signIn()
        val shop = ShopModel(id = 10, storeId = 10, name = "Store North", address = "1 North Street")
        val shops = GlobalContext.get().get<DeliveryRepository2>() as ShopRepository
        shops.saveUserBasket(AddressState.LocalAddress(shop)).andThen(shops.selectShop(shop)).blockingAwait()
        val lists = GlobalContext.get().get<ShoppingListRepository>()
        val list = lists.createList("Pantry").blockingGet()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1005"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun card() = host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment
        // The card shows Penne with an empty heart (the card's Compose screen is read through its view
        // model's UI state).
        // On failure it says which part of the card was not ready (this wait fails now and then in whole-suite runs only).
        backend.idleUntil(java.time.Duration.ofSeconds(60), state = {
            val ui = card()?.viewModel?.stateFlow?.value
            "destination ${host.navController.currentDestination?.label}, article ${ui?.productInfo?.article}, heart " +
                "${ui?.favoriteState?.iconType}, lists ${card()?.let { c -> listsOf(c).let { "${it.isActive} ${it.shoppingListsMapping}" } }}"
        }) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                card()?.viewModel?.stateFlow?.value?.productInfo?.article == 1005 &&
                card()!!.viewModel.stateFlow.value.favoriteState.iconType == R.drawable.ic_favorite_24_stroke &&
                listsOf(card()!!).let { it.isActive == true && it.shoppingListsMapping.dataOrNull() != null }
        }
        /** The heart's tap, as the card's nav bar hands it to the view model. */
        fun tapHeart() {
            val ui = card()!!.viewModel.stateFlow.value
            (card()!!.viewModel as ProductDetailsViewModel).onHeartClick(ui.productInfo!!.article, ui.productInfo!!.price, ui.shoppingListStatus!!)
        }
        fun serverList() = lists.updateShoppingListsCache().andThen(lists.getCachedFlow().firstOrError()).blockingGet()
            .single { it.shoppingListItem.id == list.id }.products.map { it.article }

        // A tap puts one of it in the customer's list at the server; the heart fills.
        tapHeart()
        backend.idleUntil { serverList() == listOf(1005) }
        backend.idleUntil { card()!!.viewModel.stateFlow.value.favoriteState.iconType == R.drawable.ic_favorite_active }

        // Another tap takes it out again, once the card has read the list that holds it (a tap while only its own
        // pending change shows the heart full finds no list to take it out of). The card drops a tap that comes
        // within 300 ms of the last.
        backend.idleUntil {
            listsOf(card()!!).let { it.shoppingListProcessingChanges.isEmpty() && it.shoppingListsMapping.dataOrNull()?.info?.get(1005) != null }
        }
        Thread.sleep(350)
        tapHeart()
        backend.idleUntil { serverList().isEmpty() }
        backend.idleUntil { card()!!.viewModel.stateFlow.value.favoriteState.iconType == R.drawable.ic_favorite_24_stroke }
    }

    @Test
    fun theHeartOfACustomerWithNoListPutsTheProductInTheDefaultListThatTheServerMakes() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val lists = GlobalContext.get().get<ShoppingListRepository>()
        fun serverLists() = lists.updateShoppingListsCache().andThen(lists.getCachedFlow().firstOrError()).blockingGet()
        serverLists().forEach { lists.deleteListById(ShoppingListId.Id(it.shoppingListItem.id)).blockingAwait() }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1005"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun card() = host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment
        backend.idleUntil(java.time.Duration.ofSeconds(60)) {
            card()?.viewModel?.stateFlow?.value?.productInfo?.article == 1005 &&
                listsOf(card()!!).let { it.isActive == true && it.shoppingListsMapping.dataOrNull() != null }
        }
        val ui = card()!!.viewModel.stateFlow.value
        (card()!!.viewModel as ProductDetailsViewModel).onHeartClick(ui.productInfo!!.article, ui.productInfo!!.price, ui.shoppingListStatus!!)

        // The tap goes to the customer's default list, which the server makes; the heart fills.
        backend.idleUntil { serverLists().any { it.shoppingListItem.isDefault && it.products.map { p -> p.article } == listOf(1005) } }
        backend.idleUntil { card()!!.viewModel.stateFlow.value.favoriteState.iconType == R.drawable.ic_favorite_active }
        serverLists().forEach { lists.deleteListById(ShoppingListId.Id(it.shoppingListItem.id)).blockingAwait() }
    }

    @Test
    fun aVariantChosenInTheVariantsSheetOpensItsCard() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1002"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        fun card() = host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment
        // Milk 1.5% (1002, sold out in store 10) is a variant of the milk's multi-card.
        backend.idleUntil(java.time.Duration.ofSeconds(60)) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                card()?.viewModel?.stateFlow?.value?.product?.dataOrNull()?.hasMultiCard == true
        }
        // The card's "other variants" opens the sheet with the fat contents; 3.2% is in stock.
        (card()!!.viewModel as ProductDetailsViewModel).onMultiCardClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.multiCardBottomSheetDialogFragment }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MultiCardBottomSheetDialogFragment>().single()
        val sheetView = sheet.requireDialog().window!!.decorView
        backend.idleUntil { ComposeScreen.shows(sheetView, "Fat content") && ComposeScreen.shows(sheetView, "3.2%") }
        ComposeScreen.tap(sheetView, "3.2%")

        // The chosen value opens that variant's card.
        backend.idleUntil(java.time.Duration.ofSeconds(30)) {
            card()?.viewModel?.stateFlow?.value?.product?.dataOrNull()?.article == 1001
        }
        assertEquals("Milk 3.2% 1 l", card()!!.viewModel.stateFlow.value.product.dataOrNull()!!.productName)
    }
}
