/*
 * Shows a recipe's ingredient list in which the user can remove, resize or swap products, add them
 * to the basket, or go on to the next step. A Moxy presenter drives the fragment through the
 * ProductReplacesView callbacks. setupReplacesList wires the adapter's callbacks to presenter
 * methods and seeds the ingredient list. renderState then maps each ProductReplacesUiState onto
 * the button, loading and top-up views. Navigation goes to product details, login, the error
 * screen or the next step.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentReplacesProductBinding
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.presenter.ReplacesProductsPresenter
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import com.bumptech.glide.Glide
import decorations.SpaceItemDecoration
import directions.CommonNavigationDirection
import directions.LoginDirection
import directions.NextStepDirection
import directions.ProductDirections
import moxy.ktx.moxyPresenter
import navigation.navigateSafe
import replaces.AddToBasketButtonListener
import replaces.AddToBasketContainerListener
import replaces.ErrorResultCallback
import replaces.GoButtonListener
import replaces.NavBarLeftIconListener
import replaces.ProductReplacesView
import replaces.ReplacesProductsAdapter
import replaces.ReplacesProductsFragmentArgs
import replaces.RetryButtonListener
import replacesstate.ProductReplacesUiState
import results.resultLauncher
import utils.dpToPx

class ReplacesProductsFragment :
    BaseFragment<FragmentReplacesProductBinding>(FragmentReplacesProductBinding::inflate), ProductReplacesView {

    /**
     * Results that the error screen posts under ErrorFragment.Contract.requestKey are handled by
     * ErrorResultCallback with this fragment.
     */
    private val errorDelegate =
        resultLauncher(ErrorFragment.Contract.requestKey, onResult = ErrorResultCallback(this, 0))

    private val presenter by moxyPresenter { ReplacesProductsPresenter() }

    private var adapter: ReplacesProductsAdapter? = null

    private val navArgs by navArgs<ReplacesProductsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabling nested scrolling and the item animator leaves the bottom-up layout animation
        // as the only motion. The decoration gets its spacing in pixels converted from 20 and 130
        // dp.
        binding!!.replacesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            itemAnimator = null
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_bottom_up)
            addItemDecoration(SpaceItemDecoration(0, dpToPx(20), dpToPx(130)))
        }

        // Each listener gets this fragment, so clicks are handled through it.
        binding!!.navBar.setLeftIconClickListener(NavBarLeftIconListener(0, this))
        binding!!.btnRetry.setOnClickListener(RetryButtonListener(0, this))
        binding!!.buttonAddToBasket.setOnClickListener(AddToBasketButtonListener(0, this))
        binding!!.loadingInclude.btnGo.setOnClickListener(GoButtonListener(0, this))

    }

    override fun setupReplacesList(isReadOnly: Boolean) {
        // Every adapter callback except login goes straight to a presenter method, so row edits
        // change the presenter's data and not the fragment's.
        adapter = ReplacesProductsAdapter(Glide.with(requireContext())).apply {
            onDeleteClick = presenter::removeItemData
            onCountClick = presenter::replaceItemData
            onProductClick = presenter::replaceVariantItemData
            onCountChanged = presenter::updateItemData
            // This is a no-op unless the list is read-only.
            onNeedLoginClick = { if (isReadOnly) showNeedLogin() }
            onProductAdded = presenter::openProductDetails
        }
        binding!!.replacesRecycler.adapter = adapter

        val readyIngredients = navArgs.readyIngredients.toMutableList()
        // The nav arguments fill the list only while the presenter's list is empty. A presenter
        // kept by moxyPresenter across view recreation therefore keeps the user's edits instead of
        // getting the original ingredients back.
        if (presenter.recipes.isEmpty()) presenter.recipes = readyIngredients
        presenter.recipesSubject.onNext(presenter.recipes)

        // Going through presenter.viewState, not calling setEmptyState directly, lets Moxy deliver
        // the command to the view.
        presenter.viewState.setEmptyState(presenter.recipes.isEmpty())
    }

    override fun showReadyIngredients(readyIngredients: List<ProductExtendedRecipe>) {
        // This does nothing before setupReplacesList has created the adapter.
        adapter?.setItems(readyIngredients)
    }

    override fun renderState(uiState: ProductReplacesUiState) {
        loadingView().setLoading(uiState.isLoading)
        // The add-to-basket button and the top-up info are always shown one at a time.
        binding!!.buttonAddToBasket.isVisible = !uiState.isTopUpRequired
        binding!!.topUpInfoLayout.isVisible = uiState.isTopUpRequired
        binding!!.loadingInclude.btnGo.isEnabled = !uiState.isLoading && !uiState.isAddingToBasket
        // While an add is in progress, the container's click listener is removed so more taps
        // can't start another add. The else branch puts the listener back.
        if (uiState.isAddingToBasket) {
            binding!!.addToBasketContainer.setOnClickListener(null)
            binding!!.lavButtonLoading.apply {
                isVisible = true
                e()
            }
        } else {
            binding!!.addToBasketContainer.setOnClickListener(AddToBasketContainerListener(0, this))
            binding!!.lavButtonLoading.apply {
                c()
                isVisible = false
            }
        }
    }

    override fun setEmptyState(isEmpty: Boolean) {
        // The list and empty layouts are always shown one at a time.
        binding!!.layoutReplaces.isVisible = !isEmpty
        binding!!.layoutReplacesEmpty.isVisible = isEmpty
    }

    override fun openProduct(productExtendedRecipe: ProductExtendedRecipe) {
        // A product with a null slug opens nothing.
        productExtendedRecipe.product.slug?.let { slug ->
            findNavController().navigateSafe(
                ProductDirections.toProductDetails(
                    slug = slug,
                    source = AnalyticsProductSource(
                        "Recipes",
                        navArgs.analyticsName
                    )
                )
            )
        }
    }

    override fun showError() {
        // The error delegate is launched before navigating to the error screen.
        errorDelegate.launch()
        findNavController().navigateSafe(CommonNavigationDirection(CommonNavigation.ErrorFragment))
    }

    override fun showLogin() {
        (activity as? MainActivity)?.setBottomBarShown(isShown = false)
        findNavController().navigateSafe(LoginDirection())
    }

    override fun navigateNext() {
        findNavController().navigateSafe(NextStepDirection(true))
    }

    // Sends a user who has to log in to the basket deep link.
    private fun showNeedLogin() {
        (activity as? MainActivity)?.openDeepLink(DeepLinks.BASKET.buildLink())
    }

}
