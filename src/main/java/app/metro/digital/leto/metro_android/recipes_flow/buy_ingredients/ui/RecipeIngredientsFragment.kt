/*
 * Shows a recipe's ingredient list and lets the user delete, replace, recount and order the
 * products. The fragment wires view clicks and adapter row callbacks to the view model. It then
 * collects two streams in the view's lifecycle scope: a state flow rendered by handleUiState, and
 * a message channel of one-off events turned into tab switches, navigation or messages. The
 * adapter exists only between onViewCreated and onDestroyView.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FragmentRecipeIngredientsBinding
import unnamed.NavigationHelper
import unnamed.RecipeIngredientsAdapter
import unnamed.RecipeIngredientsFragmentArgs
import unnamed.RecipeIngredientsUiState
import unnamed.RecipeIngredientsViewModel
import www.metro.com.R

class RecipeIngredientsFragment : BaseBindingFragment<FragmentRecipeIngredientsBinding>(FragmentRecipeIngredientsBinding::inflate) {

    private val args by navArgs<RecipeIngredientsFragmentArgs>()

    /**
     * Built on first access with no synchronization. It is scoped to this fragment as its store
     * owner, so the same instance survives view recreation.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory)[RecipeIngredientsViewModel::class.java]
    }

    /**
     * Nullable so onDestroyView can release it; handleUiState reaches it through a safe call.
     */
    private var adapter: RecipeIngredientsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            navBar.setLeftIconClickListener {
                findNavController().popBackStack()
            }
            buttonCatalog.setOnClickListener { viewModel.onCatalogClicked() }
            buttonAddToBasket.setOnClickListener { viewModel.orderAllProducts() }
            with(recyclerReplaces) {
                layoutManager = LinearLayoutManager(context)
                // With nested scrolling off, an enclosing scrolling container drives the scroll
                // instead of the list scrolling on its own.
                isNestedScrollingEnabled = false
                // No item animator, so list updates from submitList change rows without per-item
                // animations; the layout animation fades rows in on layout instead.
                itemAnimator = null
                layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_layout_fade_in)
            }
            val requestManager: RequestManager = Glide.with(requireContext())
            // Each row action is passed as a method reference, so adapter taps go straight to the
            // view model.
            adapter = RecipeIngredientsAdapter(
                requestManager,
                viewModel::onDeleteProductClicked,
                viewModel::onReplaceButtonClicked,
                viewModel::onChangeProductCountClicked,
                viewModel::onReplacementProductClicked,
                viewModel::onProductClicked,
            )
            recyclerReplaces.adapter = adapter
            topUpInformerContainer.crdInformer.setOnClickListener { viewModel.onTopUpInformerClick() }

            // Collection pauses while the fragment is below STARTED and resumes when it returns.
            // collectLatest cancels an unfinished render when a newer state arrives. The scope
            // belongs to the view, so collection ends when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collectLatest(::handleUiState)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The loop suspends until each event arrives. Each element of a channel is
                // received once, so an event consumed here is not delivered again.
                for (event in viewModel.messageChannel) {
                    when (event) {
                        // The basket tab opens (its own back stack).
                        is RecipeIngredientsEvent.OpenBasket ->
                            (activity as? MainActivity)?.selectBasketMenuItem()

                        is RecipeIngredientsEvent.OpenCatalog ->
                            (activity as? MainActivity)?.openCatalogFlow()

                        is RecipeIngredientsEvent.ShowError ->
                            showMessageRes(event.messageRes ?: R.string.unknown_error)

                        is RecipeIngredientsEvent.OpenOrderTopUp -> {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("article", null)
                            bundle.putBoolean("basket_available", true)
                            // The order top-up graph is not in the navigation graph yet: the tap is
                            // dropped.
                            NavigationHelper.navigateSafely(navController) {
                                navigate(R.id.order_top_up_graph, bundle, null)
                            }
                        }

                        is RecipeIngredientsEvent.OpenProductDetails -> {
                            val slug = event.ingredient.slug
                            // An ingredient without a slug opens nothing.
                            if (slug != null) {
                                // Tags the details screen for analytics with "Recipes" and the
                                // recipe name taken from the navigation arguments.
                                val source = AnalyticsProductSource("Recipes", args.params.name)
                                val details = ProductNavigation.ProductsDetails(
                                    slug, false, null, null, false, source,
                                )
                                val navController = findNavController()
                                val bundle = Bundle()
                                // Store the navigation argument in the form its type supports
                                if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                                    bundle.putParcelable("navigation", details)
                                } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                                    bundle.putSerializable("navigation", details as Serializable)
                                }
                                navController.navigate(R.id.product_graph, bundle, null)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleUiState(state: RecipeIngredientsUiState) {
        val products = state.ingredients
        val isLoadingOrderMerge = state.isLoadingOrderMerge
        val isTopUpActive = state.isTopUpActive
        val isLoading = state.isLoading
        // A null list counts as not empty, so before ingredients load the list layout shows, not
        // the empty one. For example, null gives false, an empty list gives true and one item
        // gives false.
        val isEmpty = products != null && products.isEmpty()

        with(binding) {
            progressBar.isVisible = isLoading

            // The add-to-basket button is hidden both while loading and while top-up is active;
            // the top-up layouts show in the second case.
            buttonAddToBasket.isVisible = !isTopUpActive && !isLoading
            topUpInfoLayout.isVisible = isTopUpActive
            topUpInformerContainer.root.isVisible = isTopUpActive

            // Informer taps are ignored while either loading flag is set.
            topUpInformerContainer.crdInformer.isEnabled = !isLoading && !isLoadingOrderMerge

            // Each state re-binds the top-up button. During an order merge its listener is
            // removed, so taps do nothing while the loading animation plays. Otherwise a fresh
            // listener is set and the animation is stopped and hidden.
            if (isLoadingOrderMerge) {
                btnTopUpProducts.setOnClickListener(null)
                lavButtonLoading.isVisible = true
                lavButtonLoading.playAnimation()
            } else {
                btnTopUpProducts.setOnClickListener { viewModel.topUpProducts() }
                lavButtonLoading.cancelAnimation()
                lavButtonLoading.isVisible = false
            }

            layoutReplaces.isVisible = !isEmpty
            layoutReplacesEmpty.isVisible = isEmpty
        }
        // Runs after the views are updated; a null list is passed through as it stands.
        adapter?.submitList(state.ingredients)
    }

    override fun onDestroyView() {
        // Detaching the adapter and clearing the field lets it go with the view, together with its
        // request manager and view-model callbacks. The next onViewCreated builds a new one.
        binding.recyclerReplaces.adapter = null
        adapter = null
        super.onDestroyView()
    }
}
