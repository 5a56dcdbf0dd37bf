/*
 * Runs one of many unrelated actions, picked by an integer kind, against a single target object
 * fixed at construction, and returns what that action produces: a presenter, a ViewModel, a list,
 * an animator, a state object, or Unit. invoke switches on kind, casts target to the type that
 * branch expects and works only from that object. The instance keeps no other state, so each call
 * repeats its branch's work and, for the constructing branches, builds a new object. A target of
 * the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsContentType
import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl
import app.metro.digital.leto.metro_android.customview.AlignedTextView
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view.SignUpSuccessFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoomFragment
import app.metro.digital.leto.metro_android.product_reviews.ui.create_review.CreateReviewFragment
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.FilterAction
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment
import app.metro.digital.leto.metro_android.replace_product.ui.ReplaceProductFragment
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListCommand
import app.metro.ds.collapsabletext.CollapsableText

import com.skydoves.balloon.compose.BalloonWindow

import java.io.Serializable


import www.metro.com.R

/**
 * Implementing () -> Any? lets an instance be passed wherever a no-argument lambda is expected;
 * kind and target are public fields that never change after construction.
 */
class SwitchFunction0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Reads the dialog's args value as AddToBasketArgs and wraps its params with
            // DependencyInjection.paramsOf before asking the dialog's scope for an
            // AddToBasketPresenterTea.
            0 -> (target as AddToBasketBottomSheetDialog).let { dialog ->
                val scope = DependencyInjection.scopeOf(dialog)
                val presenterClass = AddToBasketPresenterTea::class
                val params = (dialog.args.value as AddToBasketArgs).params
                scope.get(presenterClass, DependencyInjection.paramsOf(params), null) as AddToBasketPresenterTea
            }
            // The subscribe command always comes first. The add command follows only when
            // shoppingListId is non-null, so a null id gives a one-element list.
            1 -> (target as AddToShoppingListParams).let { params ->
                buildList {
                    add(ShoppingListCommand.SubscribeToMutableShoppingListUpdates)
                    params.shoppingListId?.let { add(ShoppingListCommand.AddToShoppingList(params.shoppingListProductInfo, it)) }
                }
            }
            2 -> (target as CallVerificationArguments).let { callVerificationArguments ->
                val phoneNumber = callVerificationArguments.phoneNumber
                val otpMethodInfo = callVerificationArguments.otpMethodInfo
                val authSessionId = callVerificationArguments.otpMethodInfo.authSessionId
                // Only the phone number, otpMethodInfo and its authSessionId come from the
                // arguments. The other fields take fixed starting values: loading markers built
                // with 0, nulls, booleans, an empty string and 0.
                CallVerificationState(
                    false,
                    phoneNumber,
                    Resource.Loading(0),
                    LoadState.Loading(0),
                    Resource.Loading(0),
                    Resource.Loading(0),
                    null,
                    false,
                    otpMethodInfo,
                    null,
                    null,
                    authSessionId,
                    "",
                    0,
                    false,
                    true,
                )
            }
            // Sets collapsed to false and gives back Unit, not the state.
            3 -> {
                (target as CollapsableText.CollapseTextState).collapsed.value = false
                Unit
            }
            // Builds an animator for the alpha property from 1 down to 0.5 but does not start it,
            // so the caller has to start it. The digit view must be an AlignedTextView.
            4 -> ObjectAnimator.ofFloat((target as CountDownDigit).digitViews.view as AlignedTextView, "alpha", 1f, 0.5f)
            5 -> FragmentHelpers.resolve(target as CreateReviewFragment)
            // Fetches FasolPresenter from the fragment's scope with null parameters and a null
            // third argument.
            6 -> DependencyInjection.scopeOf(target as FasolFragment).get(FasolPresenter::class, null, null) as FasolPresenter
            7 -> {
                (target as FeedbackFragment).onBackClicked()
                Unit
            }
            // The analytics event is sent before navigating. The CARD_BUTTON_INVISIBLE state is
            // then passed to the individual card screen under the "state" key.
            8 -> (target as HotLineFragment).let { hotLineFragment ->
                hotLineFragment.presenter().events.send(AnalyticsEvent.LOGIN_CHANGE_CARD)
                val individualCardScreenState = IndividualCardFragment.IndividualCardScreenState.CARD_BUTTON_INVISIBLE
                NavHelpers.navControllerOf(hotLineFragment).navigate(R.id.action_hotLineFragment_to_individualCardFragment, Bundle().apply {
                    // Parcelable is checked before Serializable. Enum classes extend
                    // java.lang.Enum, which is Serializable, so an enum state is written with
                    // putSerializable.
                    when {
                        Parcelable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java) -> putParcelable("state", individualCardScreenState as Parcelable)
                        Serializable::class.java.isAssignableFrom(IndividualCardFragment.IndividualCardScreenState::class.java) -> putSerializable("state", individualCardScreenState)
                        else -> {
                            Failures.unsupported(IndividualCardFragment.IndividualCardScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            // apply is inline, so this return exits invoke itself with null after
                            // Failures.unsupported runs. In that case navigate is never called.
                            return null
                        }
                    }
                }, null)
                Unit
            }
            // Each call creates a new callback bound to the given fragment.
            9 -> ImageZoomFragment.PageSelectedCallback(target as ImageZoomFragment)
            // Each call constructs a new MainDaoImpl over the passed database instance.
            10 -> MainDaoImpl(target as MainDataBase_Impl)
            // Runs the wrapped function and drops its result.
            11 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            // No branch exists for kinds 12 and 13, so they reach the else branch.
            14 -> {
                (target as BalloonWindow).showAsDropDown()
                Unit
            }
            // Returns a one-element list that subscribes to filters for the presenter's
            // listingInfo.filtersKey.
            15 -> (target as ProductsFilterPresenter).let { presenter -> listOf(FilterAction.SubscribeToProductFilters(presenter.listingInfo.filtersKey)) }
            16 -> {
                ((target as BindingProvider).binding as ToggleBinding).toggle.setOnCheckedChangeListener(null)
                Unit
            }
            17 -> DependencyInjection.scopeOf(target as ProfileInfoDetailsFragment).get(ProfileInfoDetailsPresenter::class, null, null) as ProfileInfoDetailsPresenter
            18 -> (target as RecipeDetailsFragment).let { recipeDetailsFragment ->
                val parameters = LambdaDispatcher(15, recipeDetailsFragment)
                val viewModelStore = recipeDetailsFragment.viewModelStore
                val defaultViewModelCreationExtras = recipeDetailsFragment.defaultViewModelCreationExtras
                val scope = DependencyInjection.scopeOf(recipeDetailsFragment)
                ViewModelResolver.resolve(StoreViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, parameters) as StoreViewModel
            }
            19 -> (target as RecipesFilterFragment).let { recipesFilterFragment ->
                val parameters = LambdaSelector(18, recipesFilterFragment)
                val viewModelStore = recipesFilterFragment.viewModelStore
                val defaultViewModelCreationExtras = recipesFilterFragment.defaultViewModelCreationExtras
                val scope = DependencyInjection.scopeOf(recipesFilterFragment)
                ViewModelResolver.resolve(RecipesFilterViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, parameters) as RecipesFilterViewModel
            }
            // Returns the numeric ids of recommendation product items that are at least half
            // visible vertically in the grid's current viewport.
            20 -> (target as LazyGridState).let { state ->
                val viewportStart = state.layoutInfo.viewportStartOffset
                val viewportEnd = state.layoutInfo.viewportEndOffset
                val visibleItems = state.layoutInfo.visibleItemsInfo
                val productItems = ArrayList<LazyGridItemInfo>()
                for (listItemInfo in visibleItems) {
                    // Items with any other content type are ignored before visibility is measured.
                    if (listItemInfo.contentType == RecommendationsContentType.Product) {
                        productItems.add(listItemInfo)
                    }
                }
                val shownItems = ArrayList<LazyGridItemInfo>()
                for (listItemInfo in productItems) {
                    val itemStart = listItemInfo.offset.y
                    // Visible height is the overlap between the item and the viewport. With
                    // viewport 0..800 and height 100: offset -30 gives min(70,800) - max(-30,0) =
                    // 70, which counts as shown since 140 >= 100. Offset 760 gives 800 - 760 = 40,
                    // which is not shown.
                    var visiblePart = minOf(listItemInfo.size.height + itemStart, viewportEnd) - maxOf(itemStart, viewportStart)
                    // An item lying entirely outside the viewport gives a negative overlap, which
                    // is clamped to 0 here.
                    if (visiblePart < 0) {
                        visiblePart = 0
                    }
                    // an item counts as shown when at least half of its height is inside the viewport
                    if (listItemInfo.size.height > 0 && visiblePart * 2 >= listItemInfo.size.height) {
                        shownItems.add(listItemInfo)
                    }
                }
                val productIds = ArrayList<Int>()
                for (listItemInfo in shownItems) {
                    // A key that is not a String is skipped. Otherwise the text after the last
                    // underscore is parsed as the id, so "x_42" gives 42. A key with no underscore
                    // is parsed whole, and one that does not parse as a number is dropped.
                    val key = listItemInfo.key as? String
                    val productId = key?.substringAfterLast('_')?.toIntOrNull()
                    if (productId != null) {
                        productIds.add(productId)
                    }
                }
                productIds
            }
            // Returns the params wrapped by DependencyInjection.paramsOf, taken from the
            // fragment's args read as ReplaceProductArgs.
            21 -> DependencyInjection.paramsOf(((target as ReplaceProductFragment).args.value as ReplaceProductArgs).params)
            22 -> (target as TriggerEventHolder).let { holder ->
                DescriptorBuilders.build("ai.valdalix.gravity_sdk.models.TriggerEvent", PolymorphicKinds.Sealed, arrayOf<Descriptor>(), LambdaRouter(17, holder))
            }
            else -> {
                (target as SignUpSuccessFragment).onCompleteClicked()
                Unit
            }
        }
    }
}
