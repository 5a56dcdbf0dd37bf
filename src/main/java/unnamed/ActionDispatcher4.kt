/*
 * Packs many small no-argument callbacks into one Function0. Each instance holds a case number and
 * one captured object, and invoke() casts that object to the type its case expects, then runs that
 * case's action. The cases include reading or flipping UI state, showing or closing UI pieces,
 * building presenters or a view model from a fragment's scope, and making screen state objects. A
 * case number paired with the wrong kind of object fails with ClassCastException at the cast, not
 * when the instance is built. Every case returns a value, and cases that only act return Unit.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerFragment
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductReviewsFragment
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListPresenter
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import com.skydoves.balloon.compose.BalloonWindow

/**
 * switchIndex is fixed at construction and picks the branch, and captured is the only input. Any
 * index without its own branch, including 13 and anything below 0 or above 20, runs the else
 * branch.
 */
class ActionDispatcher4(private val switchIndex: Int, private val captured: Any?) : Function0<Any?>{
    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                // captured must be a coil3.a. Its field e is read as a list whose elements are
                // each called as a no-argument function that returns a List.
                val registry = captured as coil3.a
                val factories = registry.e
                val list = ArrayList<Any?>()
                val size = factories.size
                for (i in 0..<size) {
                    val list2 = (factories[i] as Function0<*>).invoke() as List<*>
                    // Results are appended in list order, so two entries returning [x] and [y, z]
                    // give [x, y, z].
                    CollectionUtils2.addAllInto(list, list2)
                }
                // e is replaced by an empty list only after every entry has run, so a later call
                // finds nothing left to run unless e is refilled. If an entry throws, e is left
                // unchanged.
                registry.e = emptyList()
                return list
            }
            1 -> {
                (captured as BalloonWindow).showAsDropDown()
                return Unit
            }
            2 -> {
                // Only the Loading subtype gives true; any other Resource2 gives false, and a null
                // captured value fails the cast.
                return (captured as Resource2<*>) is Resource2.Loading<*>
            }
            3 -> {
                // Each call makes a new DeliveryCommentInputState whose starting comment is the
                // captured string.
                return DeliveryCommentInputState(initialComment = captured as String)
            }
            4 -> {
                return (captured as MainActivity).supportFragmentManager
            }
            5 -> {
                val fragment = captured as HotLineFragment
                val delegatedProperties = HotLineFragment.delegatedProperties
                // handleClick runs before completeClick, both on the presenter returned by
                // getPresenter13.
                fragment.getPresenter13().handleClick()
                fragment.getPresenter13().completeClick()
                return Unit
            }
            6 -> {
                val fragment = captured as IndividualCardFragment
                val presenterProperties = IndividualCardFragment.presenterProperties
                // Submission is turned off before goBack, so the control is already disabled while
                // the fragment navigates back.
                fragment.setSubmitEnabled(false)
                fragment.goBack()
                return Unit
            }
            7 -> {
                val fragment = captured as IndividualEmailFragment
                val delegatedProperties = IndividualEmailFragment.delegatedProperties
                // Cases 7, 18, 19 and 20 share one pattern: take the scope tied to the fragment,
                // ask CharSeparatedJoiner.resolveInstance for the presenter class in that scope
                // with the last two arguments null, and cast the result.
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val composableComputable =
                    CharSeparatedJoiner.resolveInstance(
                        Reflection.factory, IndividualEmailPresenter::class.java, scope,
                        null, tag = null)
                return composableComputable as IndividualEmailPresenter
            }
            8 -> {
                val fragment = captured as MetropolisFragment
                val delegatedProperties = MetropolisFragment.delegatedProperties
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val resolveInstance = CharSeparatedJoiner.resolveInstance(
                    Reflection.factory, MetropolisPresenter.Factory::class.java, scope,
                    null, null) as MetropolisPresenter.Factory
                // This case resolves a Factory rather than the presenter itself. It then creates
                // the presenter with the activeTab taken from the fragment's navigation arguments.
                val composableComputable = resolveInstance.create(fragment.navArgs.value.activeTab)
                return composableComputable
            }
            9 -> {
                (captured as MultiCardBottomSheetDialogFragment).dismiss()
                return Unit
            }
            10 -> {
                val fragment = captured as NewShippingMethodPickerFragment
                // The holder comes from the fragment's presenterProvider. selectedIndex from the
                // navigation arguments is written into the holder's cache before the presenter is
                // built, so the index is already stored when the presenter is made.
                val value = fragment.presenterProvider.value as NewShippingMethodPickerPresenter.Holder
                val d = fragment.getNavArgs().selectedIndex
                val cache = value.cache
                val property = NewShippingMethodPickerPresenter.Holder.delegates[0]
                cache.value = d
                val f = fragment.getNavArgs().shippingMethodName
                // A null shippingMethodName gives a null method. A non-null name must match a
                // ShippingMethod constant exactly, or valueOf throws IllegalArgumentException.
                val method1 = if (f != null) ShippingMethod.valueOf(f) else null
                val composableComputable = NewShippingMethodPickerPresenter(
                    value.factory, value.mapper, value.handler, method1)
                return composableComputable
            }
            11 -> {
                (captured as (Boolean) -> Unit).invoke(false)
                return Unit
            }
            12 -> {
                return (captured as OtpVerificationFragment).requireView()
            }
            14 -> {
                // Returns the number of items in the Content state, for example 3 for three items.
                val sum = (captured as ProductDetailsUiState.Content).items.size
                return sum
            }
            15 -> {
                val flag = (captured as SliderState).flag
                // Flips the stored flag: false becomes true and true becomes false. A null or
                // non-Boolean value fails the cast.
                flag.value = !(flag.value as Boolean)
                return Unit
            }
            16 -> {
                val fragment = captured as ProductReviewsFragment
                // The view model is built from the fragment's own store, default creation extras
                // and scope, together with a SelectAllListenerFactory made from 17 and the
                // fragment.
                val ownerFactory = SelectAllListenerFactory(17, fragment)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val viewModel = ViewModelCreator.create(
                    Reflection.factory.kotlinClassOf(ProductReviewsViewModel::class.java),
                    viewModelStore, defaultViewModelCreationExtras, scope, ownerFactory)
                val composableComputable = viewModel as ProductReviewsViewModel
                return composableComputable
            }
            17 -> {
                (captured as MutableBooleanState).value = true
                return Unit
            }
            18 -> {
                val fragment = captured as PromotionsFragment
                val delegatedProperties = PromotionsFragment.delegatedProperties
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val resolveInstance =
                    CharSeparatedJoiner.resolveInstance(
                        Reflection.factory, PromotionsPresenter::class.java, scope,
                        null, tag = null)
                return resolveInstance as PromotionsPresenter
            }
            19 -> {
                val fragment = captured as ReviewsImagesViewerFragment
                val delegatedProperties = ReviewsImagesViewerFragment.delegatedProperties
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val resolveInstance =
                    CharSeparatedJoiner.resolveInstance(
                        Reflection.factory, ReviewsImagesViewerPresenter::class.java, scope,
                        null, tag = null)
                return resolveInstance as ReviewsImagesViewerPresenter
            }
            20 -> {
                val fragment = captured as ShopListFragment
                val propertyDelegates = ShopListFragment.propertyDelegates
                val scope = ComposeNodeHelper.getFragmentScope(fragment)
                val composableComputable =
                    CharSeparatedJoiner.resolveInstance(
                        Reflection.factory, ShopListPresenter::class.java, scope,
                        null, tag = null)
                return composableComputable as ShopListPresenter
            }
            else -> {
                // Any other index builds a ShoppingListsScreenState from the listId of the
                // captured ShoppingListPresenter.
                return ShoppingListsScreenState(
                    ((captured as ShoppingListPresenter).listId))
            }
        }
    }
}
