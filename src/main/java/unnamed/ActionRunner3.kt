/*
 * Packs many unrelated deferred actions into one function object: an ActionRunner3 is built with
 * an integer kind and a payload, and each invoke() casts the payload to the type that kind expects
 * and runs that one branch. Some branches act on a fragment, activity or view and return Unit;
 * others build and return a value such as a presenter resolved from a scope, a command list, an
 * iterator or a formatter. Nothing is cached, so every call repeats the work. The caller must pair
 * each kind with the right payload type, or the cast fails.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.lazy.LazyListState
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityFragment
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.MetropoliaRegistrationPresenter
import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListCommand
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListCommand
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.ListNotFoundFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.ListNotFoundPresenter
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import www.metro.com.R
import java.io.File
import java.net.URI
import java.text.DecimalFormat

/** Shared deferred action; [kind] selects which branch runs against [payload]. */
class ActionRunner3(val kind: Int, val payload: Any?) : () -> Any? {
    /**
     * Each branch casts payload with as, so a payload of the wrong type throws ClassCastException.
     * Any kind not matched below, negatives included, reaches the else branch and is treated as a
     * SplashDialogFragment.
     */
    override fun invoke(): Any? = when (kind) {
        // Refresh runs in three steps, in this order: the categories request, then a Unit emission
        // on refreshRequests, then the OnRefresh message dispatched to the store.
        0 -> { val owner = payload as CategoriesFragment; val presenter = owner.presenter; presenter.requestCategories(); presenter.refreshRequests.onNext(Unit); presenter.store.dispatch(CategoriesMsg.UiEvent.OnRefresh); Unit }
        1 -> (payload as Iterable<*>).iterator()
        2 -> ListFactory2.listOf(payload as coil3.decode.b.a)
        3 -> { val params = payload as DeleteShoppingListParams
            ListFactory2.listOf(DeleteShoppingListCommand.Load(params.shoppingListId)) }
        4 -> ActionWrapper.Inner(payload as ActionWrapper)
        5 -> Checks2.create(payload as BaseFragment)
        6 -> { (payload as HotLineFragment).navigateAway(); Unit }
        // Shows the loading indicator and subscribes to barcodeResult before navigating to the
        // common graph with Barcode(1) arguments.
        7 -> { val owner = payload as IndividualCardFragment; owner.loadingIndicator.setLoading(true); owner.barcodeResult.subscribe(); NavHelpers.findNavController(owner).navigate(R.id.common_graph, CommonRouterFragmentArgs(CommonNavigation.Barcode(1)).toBundle(), null); Unit }
        // Does nothing while a submit is already in progress. The trim drops every character up to
        // and including space, which covers control characters too, and loading is switched off
        // before validation.
        8 -> { val owner = payload as IndividualEmailFragment; if (!owner.isSubmitting) { val isGuest = owner.getArgs().isGuest; owner.loadingDelegate.setLoading(false); val email = (owner.binding as FragmentIndividualEmailBinding).emailEditText.text.toString().trim { it <= ' ' }
                // Input that fails Patterns.EMAIL_ADDRESS only shows the error string; a valid
                // address is submitted with the guest flag from the arguments.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) owner.showErrorMessage(R.string.invalid_email_error) else owner.submitEmail(email, isGuest) }; Unit }
        9 -> { val owner = payload as InfoDialogFragment; owner.showMessage2(-2); Unit }
        10 -> (payload as LazyListState).h.a()
        11 -> { val owner = payload as ListNotFoundFragment
            // Looks up the presenter factory in the fragment's own scope, then creates a presenter
            // from the list name and id in the navigation arguments.
            val factory = ScopeResolver.get(o49.a, ListNotFoundPresenter.Factory::class.java, ComposeNodeHelper.scopeOf(owner), null, null) as ListNotFoundPresenter.Factory
            val listId = owner.navArgs.value.listId
            factory.create(owner.navArgs.value.listName, listId) }
        12 -> { val owner = payload as MainActivity; owner.presenter.store.dispatch(MainEvent); Unit }
        // Moves the cursor to the end of the text; a null text has its length passed through
        // NumberUtils.orZero.
        13 -> { val kit = payload as HeaderField; kit.editText.setSelection(NumberUtils.orZero(kit.editText.text?.length)); Unit }
        14 -> { val owner = payload as MetropoliaRegistrationDialogFragment
            ScopeResolver.get(o49.a, MetropoliaRegistrationPresenter::class.java, ComposeNodeHelper.scopeOf(owner), null, null) as MetropoliaRegistrationPresenter }
        15 -> { val params = payload as OrderListParams
            ListFactory2.build(ListFactory2.newBuilder().apply {
                add(OrderListCommand.SubscribeToAddressUpdates)
                add(OrderListCommand.SubscribeToProductInBasketUpdates)
                add(OrderListCommand.SubscribeToTempProductCount)
                // Three subscription commands are followed by exactly one load command for the
                // initial tab, each load taking the argument 0; the when covers all three tab
                // types.
                add(when (params.initialTab) { OrdersTabType.All -> OrderListCommand.GetAllOrders(0); OrdersTabType.Online -> OrderListCommand.GetOnlineOrders(0); OrdersTabType.Offline -> OrderListCommand.GetOfflineOrders(0) }) }) }
        16 -> { (payload as (OrdersTabType) -> Unit).invoke(OrdersTabType.Online); Unit }
        // Builds injection parameters from the phone number in the navigation arguments and a
        // DeepLinkOpener built from the fragment.
        17 -> { val owner = payload as OtpVerificationFragment; ComposeNodeHelper.parametersOf(owner.navArgs.value.phoneNumber, DeepLinkOpener.from(owner)) }
        19 -> ProcessNameHelper.processName((payload as ProcessIdentityChecker).context)
        20 -> { val owner = payload as RecipesFragment; val store = owner.viewModelStore; val extras = owner.defaultViewModelCreationExtras; val scope = ComposeNodeHelper.scopeOf(owner)
            // Resolves the view model through the fragment's ViewModelStore, its default creation
            // extras and its scope.
            ViewModelResolver.resolve(o49.a.b(RecipesViewModel::class.java), store, extras, scope, null) as RecipesViewModel }
        21 -> { val recv = payload as ClassLoaderFileSystem; val loader = recv.classLoader; val fileSystem = recv.systemFileSystem
            // Plain resource directories first, then the jars that carry a manifest.
            loader.getResources("").toList().mapNotNull { url -> if (url.protocol == "file") Pair(fileSystem, RealPath.fromFile(File(url.toURI()))) else null } +
                loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                    val text = url.toString(); val filePath = if (text.startsWith("jar:file:")) text.indexOf("!") else -1
                    // Only jar:file: URLs that contain "!" are used. For
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", "!" sits at index 17, so
                    // substring(4, 17) gives "file:/a/b.jar". That jar is opened as a zip file
                    // system that keeps only paths under ROOT.
                    if (!text.startsWith("jar:file:") || filePath == -1) null else Pair(ZipOpener.openZip(RealPath.fromFile(File(URI.create(text.substring(4, filePath).toString()))), fileSystem) { it.startsWith(ClassLoaderFileSystem.ROOT) }, ClassLoaderFileSystem.ROOT)
                } }
        22 -> androidx.lifecycle.w.c(payload as ViewModelStoreOwner2)
        23 -> { val owner = payload as SelectLegalEntityFragment; ScopeResolver.get(o49.a, SelectLegalEntityPresenter::class.java, ComposeNodeHelper.scopeOf(owner), null, null) as SelectLegalEntityPresenter }
        24 -> SharedStatement.lazyStatement(payload as SharedStatement)
        // Because the pattern has no decimal part, numbers are rounded to whole values and
        // followed by a space and the unit text; with unit text U, 12.6 formats as "13 U".
        25 -> { val holder = payload as ShopListAdapter.ShopViewHolder; DecimalFormat("# " + holder.itemView.context.getString(R.string.distance_m)) }
        // The tab name comes from the presenter at the time of the call.
        26 -> ProductState(251, (payload as ShoppingListProductsPresenter).tabName)
        else -> { val owner = payload as SplashDialogFragment; ScopeResolver.get(o49.a, SplashScreenPresenter::class.java, ComposeNodeHelper.scopeOf(owner), null, null) as SplashScreenPresenter }
    }
}
