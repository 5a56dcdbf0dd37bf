/*
 * Hosts the app's single navigation host together with a bottom tab bar, and turns incoming
 * intents and pushed routes into screen changes. Tab selection drives the NavController. Every
 * destination change recomputes the bar's visibility and the back-press mode, and sends the
 * destination label to the presenter for analytics. Intents from launch, from onNewIntent and from
 * deeplinkIntentHandler reach the presenter, which calls back into this view. An intent waiting to
 * be routed is parked in tryDeepLinkIntent until MainNavigationControllerImpl.tryHandleDeepLink
 * passes it through deeplinkRouter and clears it. DeepLinkHandlerImpl then maps each DeepLinkData
 * variant to a tab selection plus a navigation action, and binding must be set in onCreate before
 * any of this runs.
 */
package app.metro.digital.leto.metro_android.main_activity

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import app.metro.digital.leto.metro_android.MainActivityPresenter
import app.metro.digital.leto.metro_android.MainView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.content.loader.ContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.ContentLoaderOwner
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandler
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandlerOwner
import app.metro.digital.leto.metro_android.core.deeplink.isOpenHomeFlowForExternalUrl
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.navigation.MainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.MainNavigationOwner
import app.metro.digital.leto.metro_android.core.navigation.Navigation
import app.metro.digital.leto.metro_android.core.navigation.onDestination
import app.metro.digital.leto.metro_android.core.navigation.restartNavigationAction
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AlcoclubDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.BasketDestinations.basket
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FavoritesDestinations.favorites
import app.metro.digital.leto.metro_android.core.navigation.destinations.HomeDestinations.home
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations.product
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations.profile
import app.metro.digital.leto.metro_android.core.navigation.destinations.RecipesDestinations.recipes
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations.shipping
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShopsDestinations.shops
import app.metro.digital.leto.metro_android.core.uri.handler.UriHandler
import app.metro.digital.leto.metro_android.core.uri.handler.UriHandlerOwner
import app.metro.digital.leto.metro_android.core.uri.handler.handle
import app.metro.digital.leto.metro_android.databinding.ActivityMainBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragmentArgs
import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation
import app.metro.digital.leto.metro_android.flow.shops.ShopsRouterFragmentArgs
import app.metro.digital.leto.metro_android.general.BaseActivity
import app.metro.digital.leto.metro_android.general.EnterHorImageDialogFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.BrightnessHelper
import app.metro.digital.leto.metro_android.helpers.destroyCrashlytics
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerActivityInterface
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerHelper
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.navigation.deeplink.BottomMenuTabs
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.AuthRetrofitManager
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerWorker
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragmentArgs

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Locale

import moxy.ktx.moxyPresenter
import moxy.viewstate.strategy.alias.OneExecution

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Moxy view for MainActivityPresenter, and the owner that hands the spinner, URI, navigation and
 * deep-link controllers to the screens it hosts.
 */
class MainActivity : BaseActivity(), MainView, ContentLoaderOwner, UriHandlerOwner,
    MainNavigationOwner,DeepLinkHandlerOwner,ImagePickerActivityInterface {

    /**
     * The lazy inner-class instances are created on first access and capture the activity, so
     * their methods reach binding and the nav host only after onCreate has run.
     */
    override val contentLoaderController: ContentLoaderController by lazy { ContentLoaderControllerImpl() }
    override val uriHandler: UriHandler by lazy { UriHandlerImpl() }
    override val deepLinkHandler: DeepLinkHandler by lazy { DeepLinkHandlerImpl() }
    /**
     * Kept with its concrete type because the activity calls tryHandleDeepLink, which is not part
     * of the MainNavigationController interface.
     */
    private val mainNavigationControllerImpl: MainNavigationControllerImpl by lazy { MainNavigationControllerImpl() }

    /**
     * Only onCreate assigns it. Most view code dereferences it with !!, so those paths must not
     * run before onCreate.
     */
    private var binding: ActivityMainBinding? = null

    private var authRetrofitManager: AuthRetrofitManager? = null
    /**
     * moxyPresenter resolves the presenter from Koin and ties it to Moxy's lifecycle for this
     * view.
     */
    private val presenter by moxyPresenter { get<MainActivityPresenter>() }

    private val deeplinkRouter: DeepLinkRouterApi by inject()

    /**
     * The links that the screens' stores push while the activity lives; disposed in onDestroy.
     */
    private val deeplinkIntentHandler: DeeplinkIntentHandler by inject()
    /**
     * Subscription to the pushed-route stream that onCreate sets up.
     */
    private var pendingDeeplinksDisposable: Disposable? = null

    /**
     * Built at field initialisation with the activity as argument. Its EasyImage setup is deferred
     * to initBottomMenu's caller, onCreate.
     */
    private val imagePickerHelper: ImagePickerHelper = ImagePickerHelper(this)

    override fun getImagePickerHelper(): ImagePickerHelper = imagePickerHelper

    /**
     * The intent still waiting to be routed. handleIntentView, updateNavIntent and both
     * showFavoriteStoreOrNavigation methods set it, tryHandleDeepLink clears it, and onResume
     * reads its data string for the UTM mark.
     */
    private var tryDeepLinkIntent: Intent? = null

    /**
     * Recomputed on every destination change. While true, back opens the close-app dialog even
     * when the screen is not the graph's start destination.
     */
    private var showCloseInfoDialogFromAddress = false

    /**
     * Registered in onCreate and unregistered in onDestroy together with
     * networkStateChangedReceiver.
     */
    private val connectivityActionFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    private val sharedPreferencesManager: SharedPreferencesManager =
        SharedPreferencesManager.getInstance()

    private val networkStateChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Enabled from creation, so it sees every back press this activity gets.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads the current destination at press time, so it also follows switches between
            // tabs.
            if (getNavController().currentDestination?.id == getNavController().graph.findStartDestination().id || showCloseInfoDialogFromAddress) {
                showCloseAppDialog()
            } else {
                // The handler turns itself off before calling onBackPressed so the dispatcher
                // passes the press to the next callback or to the default behaviour. Otherwise
                // onBackPressed would reach this same handler again and recurse. It is turned back
                // on straight after.
                this.isEnabled = false
                this@MainActivity.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    /**
     * Destinations where the bar starts out hidden. handleBottomMenuVisibility can still reverse
     * this through later rules or the showNavigation argument.
     */
    private val destinationsWithoutBottomMenu = setOf(
        R.id.couponSliderFragment,
        R.id.alneDorFragment,
        R.id.feedbackPhoneFragment,
        R.id.feedbackNameFragment,
        R.id.feedbackEmailFragment,
        R.id.feedbackMessageUnAuthFragment,
        R.id.shippingMethodPickerFragment,
        R.id.deliveryAddressPickerFragment
    )

    /**
     * The reselect listener resets a tab only when the current destination is not in this set, so
     * reselecting a tab's root screen does nothing.
     */
    private val topLevelDestinations = setOf<Int>(
        R.id.stocksFragment,
        R.id.categoriesFragment,
        R.id.hubFragment,
        R.id.basketFragment,
        R.id.profileFragment,
        R.id.unauthorizedProfileFragment,
    )

    /**
     * OneExecution makes Moxy deliver the message once and not replay it when the view reattaches.
     * super<MainView> picks the interface's default body.
     */
    @OneExecution
    override fun showMessage(resourceId: Int) = super<MainView>.showMessage(resourceId)

    @OneExecution
    override fun showMessage(message: String) = super<MainView>.showMessage(message)

    override val mainNavigationController: MainNavigationController
        get() = mainNavigationControllerImpl

    /**
     * Looks up the NavHostFragment on every call. The cast needs the container from the layout set
     * in onCreate, so the lookup fails if called before then.
     */
    private fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Parks the intent first. An authorized user whose family shop is still DEFAULT_SHOP_ID gets
     * the store picker; for example familyShopId 0 opens the picker, 5 goes to showNavigation.
     * Every other case goes through the navigation controller, which forwards to
     * presenter.showNavigation with a null deep link.
     */
    override fun handleIntentView(intent: Intent?, isAuthorized: Boolean, familyShopId: Int) {
        tryDeepLinkIntent = intent
        if (isAuthorized && familyShopId == DEFAULT_SHOP_ID) {
            openPreloginFlowWithSelectStore()
        } else {
            mainNavigationController.showNavigation()
        }
    }

    /**
     * Replaces the pending intent and tries to route it at once. The Boolean result is ignored, so
     * an intent that yields no deep link is dropped without further navigation.
     */
    fun updateNavIntent(intent: Intent) {
        tryDeepLinkIntent = intent
        mainNavigationControllerImpl.tryHandleDeepLink()
    }

    /**
     * A pending deep link takes priority and ends the call. Without one, a missing family shop
     * opens the store picker; otherwise the graph restarts through restartNavigationAction,
     * carrying the deeplink string.
     */
    override fun showNavigation(familyShopId: Int, deeplink: String?) {
        if (mainNavigationControllerImpl.tryHandleDeepLink()) return
        if (familyShopId == DEFAULT_SHOP_ID) openPreloginFlowWithSelectStore()
        else getNavController().navigate(Navigation.restartNavigationAction(deeplink))
    }

    /**
     * Replaces the basket tab's title with the total cost and shows a badge with the item count.
     * The !! means this must not run before onCreate.
     */
    override fun showBasketInfo(totalCost: String?, count: Int) {
        binding?.bottomMenu!!.apply {
            menu.findItem(R.id.basket_graph).title = totalCost
            getOrCreateBadge(R.id.basket_graph).apply {
                isVisible = true
                backgroundColor = getColor(R.color.colorDarkYellow)
                badgeTextColor = getColor(R.color.colorBlue)
                number = count
            }
        }
    }

    /**
     * Puts back the plain basket title and removes the badge. The next showBasketInfo then creates
     * it anew through getOrCreateBadge.
     */
    override fun showEmptyBasket() {
        binding?.bottomMenu!!.apply {
            menu.findItem(R.id.basket_graph).title = getString(R.string.basket)
            getOrCreateBadge(R.id.basket_graph).apply {
                isVisible = false
                clearNumber()
            }
            removeBadge(R.id.basket_graph)
        }
    }

    /**
     * Order matters here. The layout must be set before getNavController can find the nav host,
     * and initBottomMenu needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressHandler)

        // Runs for every destination change, the first one included. The back-press flag is
        // recomputed before the bar's visibility.
        getNavController().addOnDestinationChangedListener { _, destination, arguments ->
            handleBackButtonInAddressesScreens(destination, arguments)
            handleBottomMenuVisibility(destination, arguments)
            presenter.setScreenNameToAnalitics(destination.label?.toString())
        }

        // A failed YandexMetrica call goes to DebugLog and does not stop startup.
        try {
            YandexMetrica.reportAppOpen(this)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(TAG_YANDEX, "YandexMetrica is not initialized", e)
        }

        // MapKit is initialised here so that map screens hosted later find it ready.
        MapKitFactory.initialize(applicationContext)

        imagePickerHelper.initEasyImage()
        authRetrofitManager = AuthRetrofitManager.instance
        // Both presenter calls get their own NotificationManagerCompat for this context.
        presenter.requestInitNotificationsPushStatus(NotificationManagerCompat.from(this))
        presenter.initNotificationPushStatus(NotificationManagerCompat.from(this))
        presenter.cleanUtmMark()
        registerReceiver(networkStateChangedReceiver, connectivityActionFilter)
        // Applies the stored language to this activity. attachBaseContext and
        // applyOverrideConfiguration apply the same setting to the base context and the
        // configuration.
        TranslateUtils.setLang(this, sharedPreferencesManager.getLanguageState(), false)
        TranslateUtils.simpleInitTranslateUtils()
        // Runs only after setContentView, because it needs binding and the nav host's controller.
        initBottomMenu()
        // The presenter's background task manager is stopped again in onDestroy.
        presenter.startBackgroundTaskManager()
        // Each pushed route opens as a link intent does. The route that the subject still holds was
        // opened by an earlier activity, so it is skipped.
        pendingDeeplinksDisposable = deeplinkIntentHandler.pendingDeeplinksView
            .skip(if (deeplinkIntentHandler.pendingDeeplinks.hasValue()) 1L else 0L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.handleIntent(Intent(Intent.ACTION_VIEW, it.deeplinkInfo.link)) }
    }

    /**
     * The service logger is started before super.onStart and stopped in onStop before
     * super.onStop, so it runs only while the activity is started.
     */
    override fun onStart() {
        ServiceLoggerWorker.start(this)
        super.onStart()
    }

    /**
     * Gives the presenter the data string of any intent still waiting, as the UTM mark. With
     * nothing pending, nothing is saved.
     */
    override fun onResume() {
        super.onResume()
        tryDeepLinkIntent?.also { intent ->
            intent.dataString?.let { presenter.saveUtmMark(it) }
        }
        tryDeepLinkIntent?.let {
            presenter.saveUtmMark(it.dataString)
        }
    }

    /**
     * An authorized user's launch intent goes straight into the shop check and its UTM mark is
     * saved. For others, the intent is parked and the presenter decides on navigation.
     */
    override fun showFavoriteStoreOrNavigation(isAuthorized: Boolean) {
        if (isAuthorized) {
            showFavoriteStoreOrNavigation(intent)
            saveUtmMark(intent)
        } else {
            tryDeepLinkIntent = intent
            showNavigation()
        }
    }

    private fun showNavigation() {
        presenter.showNavigation()
    }

    /**
     * The locale built from the stored language code goes into the configuration before super
     * applies it, so resources resolve in that language.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val locale = Locale(sharedPreferencesManager.getLanguageState())
        overrideConfiguration?.setLocale(locale)
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * onNewIntent does not call setIntent, so getIntent still returns the launch intent, and
     * showFavoriteStoreOrNavigation(Boolean) reads that one. The new intent goes to the presenter
     * twice: first updateGalveNorIntent, then handleIntent for routing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.updateGalveNorIntent(intent)
        try {
            intent.dataString?.let { YandexMetrica.reportAppOpen(it) }
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(TAG_YANDEX, "YandexMetrica is not initialized", e)
        }
        presenter.handleIntent(intent)
    }

    /**
     * Wraps the incoming context with the stored language. If setLang returns null, the unwrapped
     * newBase is attached.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = if (newBase == null) {
            TranslateUtils.setLang(this, sharedPreferencesManager.getLanguageState(), false)
        } else {
            TranslateUtils.setLang(newBase, sharedPreferencesManager.getLanguageState(), false)
        }

        if (context != null) {
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }

    }


    override fun onStop() {
        ServiceLoggerWorker.stop(this)
        super.onStop()
    }

    /**
     * Undoes onCreate's setup. The subscription is disposed so pushed routes no longer reach a
     * destroyed activity, and the presenter's background task manager is stopped.
     */
    override fun onDestroy() {
        unregisterReceiver(networkStateChangedReceiver)
        deeplinkRouter.onDestroy()
        pendingDeeplinksDisposable?.dispose()
        destroyCrashlytics()
        presenter.stopBackgroundTaskManager()
        super.onDestroy()
    }

    /**
     * Routes results by request code. A wallet result with a null listener is dropped. Codes not
     * listed go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // wallet payment response
            888 ->
                listener?.handleWalletResponse(requestCode, resultCode, data)

            // image picker requests
            4972, 9068 ->
                imagePickerHelper.onActivityResult(requestCode, resultCode, data)

            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the two image-picker codes go to the helper; all other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {

            // image picker requests
            4972, 9068 ->
                imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)

            else ->
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The flag is reset on every change, so it holds only while a shipping picker screen is shown.
     */
    private fun handleBackButtonInAddressesScreens(destination: NavDestination, arguments: Bundle?) {
        showCloseInfoDialogFromAddress = false
        val isShopMapFromAddress = destination.id == R.id.newShippingMethodPickerFragment ||
                destination.id == R.id.shippingMethodPickerFragment
        if (isShopMapFromAddress && arguments != null) {
            // getBoolean returns false for a missing key. A picker opened with arguments but
            // without shopMapHasBackButton therefore also makes back show the close-app dialog.
            if (!arguments.getBoolean(EXTRA_SHOP_MAP_HAS_BACK_BUTTON))
                showCloseInfoDialogFromAddress = true
        }
    }

    /**
     * Rules run in order, and each later match overrides the earlier result. For example, a
     * feedback_graph destination starts visible but is hidden when hotLineFragment is on the back
     * stack, and an explicit showNavigation argument decides over everything.
     */
    private fun handleBottomMenuVisibility(destination: NavDestination, arguments: Bundle?) {
        var isShow = !destinationsWithoutBottomMenu.contains(destination.id)
               && destination.parent?.id != R.id.auth_graph
        // Parsed from the arguments of any destination, but typeFragment is only read for
        // individualNameClientFragment, where value 1 shows the bar.
        val typeFragment = if (arguments != null) IndividualNameClientFragmentArgs.fromBundle(arguments).typeFragment else null
        if (destination.id == R.id.individualNameClientFragment
            && typeFragment == 1
        ) isShow = true
        if (isDestinationWithoutBottomNavigation(destination)) {
            // currentBackStack.value is the NavController's current list of back-stack entries, so
            // this checks every screen below the current one.
            if (getNavController().currentBackStack.value.any { it.destination.id == R.id.hotLineFragment }) isShow = false
        }

        if (destination.id == R.id.shopMapFragment) {
            if (getNavController().currentBackStack.value.any { it.destination.id == R.id.entitySelectStoreFragment }) isShow = false
        }

        if (destination.id == R.id.barcodeSearchFragment) {
            // A barcode search opened with type 1 hides the bar. Without arguments the earlier
            // result stays.
            if (arguments?.let { BarcodeSearchFragmentArgs.fromBundle(it)  }?.type == 1) isShow = false
        }

        if (destination.id == R.id.shopsRouterFragment) {
            // For the shops router the navigation argument alone decides. Missing arguments or any
            // other ShopsNavigation type hide the bar.
            isShow = when (val navigation = arguments?.let { ShopsRouterFragmentArgs.fromBundle(it) }?.navigation) {
                is ShopsNavigation.ShopList -> navigation.showNavigation
                is ShopsNavigation.ShopMap -> navigation.showNavigation
                is ShopsNavigation.ShopDetails -> navigation.showNavigation
                else -> false
            }
        }

        arguments?.let {
            // The value is cast to Boolean, so this key must only ever hold a Boolean.
            if (it.get(EXTRA_SHOW_NAVIGATION) != null) {
                isShow = it.get(EXTRA_SHOW_NAVIGATION) as Boolean
            }
        }

        binding?.bottomMenu?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * True for any destination whose direct parent is the feedback or common graph. Destinations
     * nested deeper do not match.
     */
    private fun isDestinationWithoutBottomNavigation(destination: NavDestination): Boolean {
        return destination.parent?.id == R.id.feedback_graph
                || destination.parent?.id == R.id.common_graph
    }

    /**
     * Only the positive button acts, by finishing the activity. Cancel just closes the dialog.
     */
    private fun showCloseAppDialog() {
        val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
            .title(getString(R.string.close_app))
            .rightText(R.string.close)
            .leftText(R.string.cancel)
            .create()

        openDialog(params, { finish() })
    }
    /**
     * Selects the catalog tab, then hands the product navigation to onDestination keyed on
     * categoriesFragment. Every catalog-side deep link here uses this same pattern.
     */
    private fun openDetailsProduct(slug: String) {
        openCatalogFlow()
        getNavController().onDestination(R.id.categoriesFragment, this) { navController, _ ->
            navController.navigate(Destinations.product.productDetails.action(slug))
        }
    }

    private fun openLandingCategory(slug: String) {
        openCatalogFlow()
        getNavController().onDestination(R.id.categoriesFragment, this) { navController, _ ->
            navController.navigate(Destinations.catalog.categoryLanding.action(slug))
        }
    }

    /**
     * The products action is built before the tab switch and carries the Catalog screen name for
     * analytics.
     */
    private fun openCategory(category: Category) {
        openCatalogFlow()
        val action = Destinations.product.products.action(category, CategoryType.CATEGORY, OwoxScreenName.Catalog)
        getNavController().onDestination(R.id.categoriesFragment, this) { navController, _ ->
            navController.navigate(action)
        }
    }
    /**
     * Setting selectedItemId fires the item-selected listener from initBottomMenu, which plays the
     * icon animation and navigates. If the item is already selected, the reselect listener runs
     * instead.
     */
    private fun openStocksFlow() {
        binding?.bottomMenu?.selectedItemId = R.id.stocks_graph
    }
    fun openCatalogFlow() {
        binding?.bottomMenu?.selectedItemId = R.id.catalog_graph
    }

    fun openProfileMenu() {
        binding?.bottomMenu?.selectedItemId = R.id.profile_graph
    }

    fun selectBasketMenuItem() {
        binding?.bottomMenu?.selectedItemId = R.id.basket_graph
    }

    fun selectHomeMenuItem() {
        binding?.bottomMenu?.selectedItemId = R.id.home_graph
    }

    private fun openCatalogFragment(
        selectedCategories: SelectedCategories
    ) {
        openCatalogFlow()
        getNavController().onDestination(R.id.categoriesFragment, this) { navController, _ ->
            navController.navigate(Destinations.catalog.catalog.action(selectedCategories))
        }
    }

    private fun openSharedFavoritesProductOnCatalog(articles: ArrayList<Int>) {
        presenter.openSharedFavoritesProductOnCatalog(articles)
    }

    /**
     * The pair holds the article ids and whether the user is authorized. The !! means a null pair
     * throws.
     */
    override fun openSharedFavoritesProductOnCatalog(favoritesProductAndAuthorization: Pair<ArrayList<Int>, Boolean>?) {

        val articles = favoritesProductAndAuthorization!!.first

        // An authorized user first goes through the home tab, then the catalog tab, then onto the
        // shared-favorites screen. Anyone else gets a sign-in dialog whose positive button opens
        // login with the default completion.
        if (favoritesProductAndAuthorization.second) {
            openHomeFlow()
            openCatalogFlow()
            getNavController().onDestination(R.id.categoriesFragment, this) { navController, _ ->
                navController.navigate(Destinations.favorites.shared.action(articles))
            }
        } else {
            val dialogParams = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.IMAGE)
                .image(R.drawable.pic_stock_hub)
                .title(getString(R.string.need_sign_in_text))
                .rightText(R.string.come_in)
                .leftText(R.string.cancel)
                .create()
            openDialog(dialogParams, { toLogin() })
        }
    }

    /**
     * Selects the home tab and then also navigates to the home route explicitly, so the home
     * screen is opened even when the tab was already selected.
     */
    private fun openHomeFlow() {
        binding?.bottomMenu?.selectedItemId = R.id.home_graph
        getNavController().navigate(Destinations.home.route())
    }

    /**
     * Opens the profile tab first so the confirmation screen sits in that tab, with the email and
     * code passed as arguments.
     */
    private fun startEmailConfirmationFlow(email: String, confirmationCode: String) {
        openProfileMenu()
        getNavController().navigate(Destinations.profile.emailConfirmation.action(email, confirmationCode))
    }

    private fun openBasketFlow() {
        selectBasketMenuItem()
        getNavController().navigate(Destinations.basket.route())
    }

    private fun openMallsFromProfileFlow() {
        openProfileMenu()
        getNavController().navigate(Destinations.shops.map.action(DEFAULT_SHOP_ID, true, true))
    }

    private fun openProfileFlow() {
        openProfileMenu()
        getNavController().navigate(Destinations.profile.route())
    }

    /**
     * The six arguments are fixed for this entry point and are used by every path here that needs
     * a store chosen.
     */
    private fun openPreloginFlowWithSelectStore() {
        getNavController().navigate(
            Destinations.shipping.methodPicker.action(2, false, null, 6, false, false)
        )
    }

    /**
     * Defaults to LoginCompleteNavigation.Default. showNeedAuthDialog passes an Alcoclub
     * completion instead.
     */
    private fun toLogin(loginCompleteNavigation: LoginCompleteNavigation = LoginCompleteNavigation.Default) {
        getNavController().navigate(Destinations.auth.login.action(loginCompleteNavigation))
    }

    private fun openUri(url: String) {
        uriHandler.handle(url)
    }

    private fun openRecipes() {
        selectHomeMenuItem()
        getNavController().navigate(Destinations.recipes.route())
    }

    /**
     * runCatching discards any failure, including the case where no app can handle the URI.
     */
    private fun openActionViewDeeplink(deepLink: DeepLinkData.ActionView) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, deepLink.uri)
            startActivity(intent)
        }
    }



    /**
     * Restarts the graph without a deep link, unlike showNavigation, which may pass one.
     */
    private fun restartHomeFlow() {
        getNavController().navigate(Navigation.restartNavigationAction())
    }
    private fun openFAQ() {
        openProfileMenu()
        getNavController().navigate(Destinations.profile.faq.action(DEFAULT_FAQ_ID, false))
    }

    /**
     * The result listener is registered under the info dialog's default key before the dialog is
     * shown, with the activity as lifecycle owner. Button values other than positive and negative
     * do nothing.
     */
    private fun openDialog(
        params: InfoDialogFragment.Params,
        onPositiveAction: (() -> Unit)? = null,
        onNegativeAction: (() -> Unit)? = null,
    ) {
        FragmentResultController.setResultListener(
            CommonDestinations.infoDialog.onAction,
            supportFragmentManager,
            this,
            CommonDestinations.infoDialog.onAction.defaultKey
        ) { which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> onPositiveAction?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeAction?.invoke()
            }
        }

        InfoDialogFragment.newInstance(params).show(supportFragmentManager, "InfoDialogFragment")
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; only the OK button closes it.
     */
    private fun showAlertDialog(messageId: Int){
        AlertDialog.Builder(this)
            .setMessage(messageId)
            .setCancelable(false)
            .setNegativeButton(R.string.ok) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * setupWithNavController runs first and installs its own item listener. The later
     * setOnItemSelectedListener replaces it, which is why the custom listener calls
     * NavigationUI.onNavDestinationSelected itself; without that call, tapping a tab would no
     * longer navigate.
     */
    private fun initBottomMenu() {
        binding!!.apply {
            bottomMenu.setupWithNavController(getNavController())

            // Four tabs get Lottie icons. animateButton casts these four back to LottieDrawable,
            // so they must stay Lottie drawables.
            bottomMenu.menu.findItem(R.id.stocks_graph).icon =
                getLottieDrawable(this@MainActivity.applicationContext, R.raw.deal)
            bottomMenu.menu.findItem(R.id.catalog_graph).icon =
                getLottieDrawable(this@MainActivity.applicationContext, R.raw.catalog)
            bottomMenu.menu.findItem(R.id.home_graph).icon =
                getLottieDrawable(this@MainActivity.applicationContext, R.raw.metro)
            bottomMenu.menu.findItem(R.id.basket_graph).icon =
                getLottieDrawable(this@MainActivity.applicationContext, R.raw.cart)

            changeMenuIconSize()

            // Returns true whatever onNavDestinationSelected reports, so the tapped item is always
            // marked selected.
            bottomMenu.setOnItemSelectedListener {
                (it.icon)?.let { it1 -> animateButton(it1) }

                NavigationUI.onNavDestinationSelected(it, getNavController())
                true
            }

            // Menu item ids match the graph ids. Reselecting a tab from a nested screen pops back
            // to that graph, keeping it, and navigates to it again with state restore off; for
            // example, reselecting the catalog tab from product details returns to the catalog
            // tab's start screen.
            bottomMenu.setOnItemReselectedListener {
                val currentDestinationId = getNavController().currentDestination?.id
                if (!topLevelDestinations.contains(currentDestinationId)) {
                    val options =
                        NavOptions.Builder().setPopUpTo(it.itemId, false).setLaunchSingleTop(false)
                            .setRestoreState(false).build()
                    getNavController().navigate(it.itemId, null, options)
                }
            }
        }
    }

    /**
     * The bar's first child is its menu view. The icon of the item at MAIN_MENU_INDEX is resized
     * to 30 by 42 dp; at density 3.0 that is 90 by 126 px.
     */
    private fun changeMenuIconSize() {
        val mainMenu =  binding!!.bottomMenu.getChildAt(0) as BottomNavigationMenuView
        val view = mainMenu.getChildAt(MAIN_MENU_INDEX).findViewById<View>(com.google.android.material.R.id.navigation_bar_item_icon_view)!!
        val layoutParams = view.layoutParams
        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE_HEIGHT, this@MainActivity.resources.displayMetrics).toInt()
        layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE_WIDTH, this@MainActivity.resources.displayMetrics).toInt()
        view.layoutParams = layoutParams
    }


    /**
     * Loads the composition synchronously from the raw resource, on the calling thread.
     */
    private fun getLottieDrawable(context: Context, resId: Int): LottieDrawable {
        val lottieAnimationView = LottieDrawable()
        val result = LottieCompositionFactory.fromRawResSync(context, resId)
        lottieAnimationView.setComposition(result.value)
        return lottieAnimationView
    }

    /**
     * Resets all four Lottie icons, then plays the tapped one. An icon that is not a
     * LottieDrawable is left still.
     */
    private fun animateButton(icon: Drawable) {
        val menu = binding!!.bottomMenu.menu
        resetAnimation(menu.findItem(R.id.stocks_graph).icon as LottieDrawable)
        resetAnimation(menu.findItem(R.id.catalog_graph).icon as LottieDrawable)
        resetAnimation(menu.findItem(R.id.home_graph).icon as LottieDrawable)
        resetAnimation(menu.findItem(R.id.basket_graph).icon as LottieDrawable)

        val animationButton = icon as? LottieDrawable
        animationButton?.playAnimation()
    }

    /**
     * Progress 1 shows the animation's last frame. cancelAnimation then stops any playback, so an
     * idle icon rests on its final frame.
     */
    private fun resetAnimation(animationButton: LottieDrawable) {
        animationButton.progress = PROGRESS_ANIMATION
        animationButton.cancelAnimation()
    }

    override fun openBasketFlowFromPreLogin(isAuthorized: Boolean) {
        TODO("Not yet implemented")
    }

    private fun openEnterHorDialog(
        titleText: String,
        rightText: String,
        leftText: String,
        rightCallback: () -> Unit,
        leftCallback: () -> Unit
    ) {
        EnterHorImageDialogFragment(
            R.drawable.pic_stock_hub,
            titleText,
            rightText,
            leftText,
            rightCallback,
            leftCallback
        ).show(supportFragmentManager, "EnterHorImageDialogFragment")
    }

    /**
     * The family shop id is read from SharedPreferences at call time. DEFAULT_SHOP_ID means no
     * shop is chosen yet and leads to the store picker; otherwise the presenter is asked to show
     * navigation.
     */
    private fun showFavoriteStoreOrNavigation(intent: Intent) {
        tryDeepLinkIntent = intent
        if (SharedPreferencesManager.getInstance()
                .getFamilyShopId() == DEFAULT_SHOP_ID
        ) {
            openPreloginFlowWithSelectStore()
        } else {
            showNavigation()
        }
    }

    private fun saveUtmMark(intent: Intent) {
        val deepLinkTxt = intent.dataString
        presenter.saveUtmMark(deepLinkTxt)
    }

    /**
     * The home flow is either restarted or simply opened, and the alcoclub route is then pushed on
     * top of it. The uri must not be null.
     */
    override fun openAlcoclub(uri: Uri?, resetHomeFlow: Boolean) {
        if (resetHomeFlow){
            restartHomeFlow()
        } else {
            openHomeFlow()
        }
        getNavController().navigate(AlcoclubDestinations.route(uri!!))
    }

    /**
     * The positive button opens login with an Alcoclub completion carrying the uri, so sign-in can
     * continue to that screen. The uri must not be null.
     */
    override fun showNeedAuthDialog(uri: Uri?) {
        val dialogParams = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.IMAGE)
            .image(R.drawable.pic_stock_hub)
            .title(getString(R.string.need_sign_in_text))
            .rightText(R.string.come_in)
            .leftText(R.string.cancel)
            .create()
        openDialog(dialogParams, { toLogin(LoginCompleteNavigation.Alcoclub(uri!!)) })
    }

    fun returnSaveBrightness() {
        BrightnessHelper.returnSaveBrightness(this)
    }

    /**
     * The current brightness is saved first so returnSaveBrightness can restore it later, and only
     * then is it raised.
     */
    fun reSaveBrightnessAndSetMax() {
        BrightnessHelper.reSaveBrightness(this)
        BrightnessHelper.setBrightness(0.8F, this)
    }

    /**
     * DEFAULT_SHOP_ID 0 is the family shop id that means no store is chosen. The two EXTRA keys
     * are read from destination arguments.
     */
    private companion object {
        const val PROGRESS_ANIMATION = 1f
        const val ICON_SIZE_HEIGHT  = 42f
        const val ICON_SIZE_WIDTH = 30f

        const val DEFAULT_SHOP_ID = 0
        const val MAIN_MENU_INDEX = 2
        const val BOTTOM_MENU_INDEX = 0

        private const val TAG_YANDEX = "YandexMetricaException"

        private const val DEFAULT_FAQ_ID = 0

        private const val EXTRA_SHOP_MAP_HAS_BACK_BUTTON = "shopMapHasBackButton"
        private const val EXTRA_SHOW_NAVIGATION = "showNavigation"
    }

    /**
     * Exposes the spinner's visibility as a Boolean. Only VISIBLE counts as shown, and false sets
     * GONE.
     */
    private inner class ContentLoaderControllerImpl : ContentLoaderController {
        override var isShowed: Boolean
            get() = binding!!.spinnerContainer.visibility == View.VISIBLE
            set(value) { binding!!.spinnerContainer.visibility = if (value) View.VISIBLE else View.GONE }
    }

    /**
     * Always wraps the view intent in a chooser. When nothing can open it, the exception's stack
     * trace is printed and nothing else happens.
     */
    private inner class UriHandlerImpl : UriHandler {
        override fun handle(uri: Uri) {
            val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The presenter-facing navigation entry point. Both interface methods only forward to the
     * presenter.
     */
    inner class MainNavigationControllerImpl : MainNavigationController {
        override fun showNavigation(deeplink: String?) {
            presenter.showNavigation(deeplink)
        }

        override fun openAlcoclub(uri: Uri) {
            presenter.openAlcoclub(uri, true)
        }

        /**
         * Follows the same order as the activity's showNavigation: a pending deep link first, then
         * the store picker or a graph restart.
         */
        fun showNavigation(familyShopId: Int, deeplink: String) {
            if (tryHandleDeepLink()) return
            if (familyShopId == DEFAULT_SHOP_ID) {
                openPreloginFlowWithSelectStore()
            } else {
                getNavController().navigate(
                    Navigation.restartNavigationAction(deeplink)
                )
            }
        }

        /**
         * Returns false when nothing is pending. The router gets the intent and a listener that
         * handles callback-style links with default options. A non-empty result not meant for that
         * callback is handled here with home opening allowed for external URLs, and the result is
         * true; for example, an Empty result gives false and the caller falls back to normal
         * navigation.
         */
        fun tryHandleDeepLink(): Boolean = tryDeepLinkIntent?.let {
            val deepLinkData = deeplinkRouter.tryHandleDeeplink(it, object : DeepLinkRouterApi.DeepLinkListener {
                override fun openDeepLink(deepLinkData: DeepLinkData) {
                    deepLinkHandler.handle(deepLinkData, DeepLinkHandler.Options.Builder().build())
                }
            })
            // Cleared before handling, so a call made during handling, such as a later
            // showNavigation, finds nothing and cannot route the same intent twice.
            tryDeepLinkIntent = null
            if (deepLinkData != DeepLinkData.Empty && !deepLinkData.shouldBeTriggerCallback) {
                val options = DeepLinkHandler.Options.Builder().apply { isOpenHomeFlowForExternalUrl = true }.build()
                deepLinkHandler.handle(
                    deepLinkData,
                    options
                )
                true
            } else {
                false
            }
        }.orFalse()
    }

    /**
     * Maps each DeepLinkData variant to a tab selection and navigation. Variants not listed fall
     * to the empty else branch.
     */
    inner class DeepLinkHandlerImpl : DeepLinkHandler {
        override fun handle(deepLink: DeepLinkData, options: DeepLinkHandler.Options) {
            when (deepLink){
                is DeepLinkData.MenuTab -> {
                    // The home tab restarts the whole graph instead of only selecting the tab. Tab
                    // ids not listed are ignored.
                    when (deepLink.id) {
                        BottomMenuTabs.STOCKS -> openStocksFlow()
                        BottomMenuTabs.CATALOG -> openCatalogFlow()
                        BottomMenuTabs.HOME -> restartHomeFlow()
                        else -> {}
                    }
                }
                is DeepLinkData.AlertDialog -> {
                    // The tab switch is optional: a null id skips it, but the alert with the
                    // message is still shown.
                    deepLink.id?.let {
                        when(it){
                            BottomMenuTabs.STOCKS -> openStocksFlow()
                            BottomMenuTabs.CATALOG -> openCatalogFlow()
                            BottomMenuTabs.HOME -> restartHomeFlow()
                            else -> {}
                        }
                    }
                    showAlertDialog(deepLink.message)
                }
                is DeepLinkData.Basket -> openBasketFlow()
                is DeepLinkData.Faq -> openFAQ()
                is DeepLinkData.MallsMap -> openMallsFromProfileFlow()
                is DeepLinkData.Stocks -> openStocksFlow()
                is DeepLinkData.Landing -> openLandingCategory(deepLink.slug)
                is DeepLinkData.Category-> openCatalogFragment(deepLink.category)
                is DeepLinkData.SingleCategory-> openCategory(deepLink.category)
                is DeepLinkData.Product -> openDetailsProduct(deepLink.slug)
                is DeepLinkData.HomeWithExternalUri -> {
                    // Home opens only when the options ask for it, as tryHandleDeepLink's do. An
                    // empty uri string opens nothing external.
                    if (options.isOpenHomeFlowForExternalUrl) openHomeFlow()
                    if (deepLink.uri.isNotEmpty()) openUri(deepLink.uri)
                }
                is DeepLinkData.SharedProducts -> openSharedFavoritesProductOnCatalog(deepLink.articles)
                is DeepLinkData.Settings -> openProfileFlow()
                is DeepLinkData.EmailConfirmation -> startEmailConfirmationFlow(
                    deepLink.email, deepLink.confirmationCode
                )
                is DeepLinkData.Recipes -> openRecipes()
                is DeepLinkData.ActionView -> openActionViewDeeplink(deepLink)
                is DeepLinkData.Alcoclub -> presenter.openAlcoclub(deepLink.uri, false)
                is DeepLinkData.Empty -> openHomeFlow()
                is DeepLinkData.CatalogFlow -> {
                    // With a slug, the catalog opens that category's landing; without one, by
                    // category id alone.
                    if (deepLink.slug != null) {
                        // The single-argument overload below shadows the activity's no-argument
                        // openCatalogFlow inside this class.
                        openCatalogFlow(deepLink)
                    } else {
                        // Without a slug, the selection carries the category id alone, with the
                        // final flag set to true.
                        openCatalogFragment(
                            SelectedCategories(deepLink.categoryId, null, null, true)
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * The qualified call reaches the activity's own openCatalogFlow, which this overload's
         * name would otherwise hide. The slug is non-null here because handle checks it before
         * calling.
         */
        private fun openCatalogFlow(deepLink: DeepLinkData.CatalogFlow) {
            this@MainActivity.openCatalogFlow()
            getNavController().onDestination(R.id.categoriesFragment, this@MainActivity) { navController, _ ->
                navController.navigate(Destinations.catalog.categoryLanding.action(deepLink.slug!!))
            }
        }

    }
}
