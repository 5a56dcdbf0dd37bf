package app.metro.digital.leto.metro_android.empty_search_result.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.navigation.RecipesNavigation
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import com.bumptech.glide.Glide
import java.io.Serializable
import moxy.ktx.moxyPresenter
import unnamed.AddToShoppingListScreen
import unnamed.CallbackAdapter2
import unnamed.EmptySearchResultFragmentArgs
import unnamed.EmptySearchResultUiState
import unnamed.EmptySearchResultView
import unnamed.FragmentEmptySearchResultBinding
import unnamed.MessageDirections
import unnamed.OpenSearchDirections
import unnamed.RecipeSearchAdapter
import unnamed.SliderItemVisibilityAction
import unnamed.navigateSafe
import unnamed.openLink
import unnamed.resultLauncher
import www.metro.com.R

/**
 * Screen shown when a search returns nothing. It renders the slider and recipe results, and its
 * read-only search field leads back to the suggestions screen.
 */
class EmptySearchResultFragment :
    BaseBindingFragment<FragmentEmptySearchResultBinding>(FragmentEmptySearchResultBinding::inflate),
    EmptySearchResultView {

    private val navArgs: EmptySearchResultFragmentArgs by navArgs()

    /**
     * The presenter is built from the query passed in the navigation arguments.
     */
    private val presenter: EmptySearchResultPresenterTea by moxyPresenter {
        (IoC.container() as ManualDependencyContainer).getEmptySearchResultPresenterProvider(navArgs.query)
    }
    private val sliderAdapter: CallbackAdapter2 by lazy { CallbackAdapter2() }
    private var recipesAdapter: RecipeSearchAdapter? = null

    private val resultLauncher = resultLauncher(AgeLimitFragment.ChoiceResult) {
        presenter.onAgeLimitResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the hidden action in onDestroyView, so the slider is marked visible only
        // while this view exists.
        presenter.store.dispatcher.messageRelay.onNext(
            SliderItemVisibilityAction(
                isVisible = true
            )
        )

        with(binding) {
            buttonToCatalog.setOnClickListener {
                presenter.openCatalogClicked()
            }
            toolbar.apply {
                backButton.visibility = View.VISIBLE
                actionButton.visibility = View.VISIBLE
                cancelButton.visibility = View.GONE
                clearButton.visibility = View.GONE

                backButton.setOnClickListener {
                    findNavController().popBackStack()
                }
                actionButton.setOnClickListener {
                    presenter.toolbarActionClicked()
                }
            }
            toolbar.searchRequestView.apply {
                // The field takes no focus and no typing; a tap opens suggestions instead.
                isClickable = false
                isFocusable = false
                setText(navArgs.query)
                setOnClickListener {
                    showSearchSuggestions(text.toString())
                }
                // Returning true consumes the long press, so copying the query does not also
                // trigger the tap handler.
                setOnLongClickListener {
                    val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                    // If no clipboard service is available, the copy is skipped.
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
                    true
                }
            }

            topUpInformerContainer.closeButton.setOnClickListener {
                presenter.closeTopUpInformerClick()
            }

            recipesAdapter = RecipeSearchAdapter(Glide.with(requireContext()), presenter::openRecipe)
            recyclerRecipes.adapter = recipesAdapter

            rvSlider.apply {
                // With no animator, replacing the slider items on each state update runs no item
                // animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = sliderAdapter
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top system-bar inset is applied, to the toolbar; returning CONSUMED stops child
        // views from receiving the insets.
        binding.toolbar.root.updatePadding(top = systemBarsInsets.top)
        return WindowInsetsCompat.CONSUMED
    }

    override fun showSearchQuery(query: String) {
        findNavController().navigate(OpenSearchDirections(query, SearchSource.EmptySearch))
    }

    override fun showSearchSuggestions(query: String) {
        val entry = findNavController().previousBackStackEntry
        if (entry != null) {
            val destination = entry.destination
            // Returning to the suggestions screen instead of opening a new one
            if (destination.id == R.id.productsSearchSuggestionsFragment) {
                // Set before popping so the suggestions screen can read it when it becomes current
                // again. The query is not passed back in this case.
                entry.savedStateHandle["source"] = SearchSource.EmptySearch
                findNavController().popBackStack()
                return
            }
        }
        findNavController().navigate(OpenSearchDirections(query, SearchSource.EmptySearch))
    }

    override fun showLoading() {
        // The age-limit choice is delivered to presenter.onAgeLimitResult.
        resultLauncher.launch()
        val bundle = Bundle()
        val controller = findNavController()
        val destination = controller.currentDestination
        // NavController.navigate throws for an action the current destination does not define.
        // This check turns a repeated call, made after navigation has already happened, into a
        // no-op.
        if (destination != null &&
            destination.getAction(R.id.action_emptySearchResultFragment_to_ageLimitFragment) != null
        ) {
            controller.navigate(R.id.action_emptySearchResultFragment_to_ageLimitFragment, bundle, null)
        }
    }

    override fun showImage(imageUri: Uri) {
        openLink(imageUri)
    }

    override fun showListingType(listingType: ListingType) {
        val listing = ProductNavigation.ProductsListing(listingType, null)
        findNavController().navigateSafe {
            it.navigate(R.id.product_graph, bundleOf("navigation" to listing))
        }
    }

    override fun showRecipe(data: RecipeData) {
        // A missing slug becomes an empty string rather than stopping the navigation.
        val params = RecipeDetailsParams(data.slug.orEmpty())
        val controller = findNavController()
        val details = RecipesNavigation.RecipeDetails(params)
        // The target graph reads its start destination from the "navigation" argument
        val bundle = Bundle()
        // If RecipesNavigation is neither Parcelable nor Serializable, the bundle is sent without
        // a "navigation" entry.
        if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
            bundle.putParcelable("navigation", details)
        } else if (Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
            bundle.putSerializable("navigation", details as Serializable)
        }
        controller.navigate(
            R.id.recipes_graph,
            bundle,
            NavOptions.Builder()
                .setPopUpTo(R.id.recipesRouterFragment, inclusive = false, saveState = true)
                .build()
        )
    }

    override fun showProductState(state: EmptySearchResultUiState) {
        val loading = loadingController()
        val sliderViewItems = state.sliderViewItems

        loading.toggle(state.isLoading)

        binding.orderTopUpGroup.visibility = if (state.isOrderTopUpActive) View.VISIBLE else View.GONE

        // Null slider items hide the slider; a non-null list, even an empty one, shows it.
        if (sliderViewItems != null) {
            binding.rvSlider.visibility = View.VISIBLE
            sliderAdapter.replaceItems(sliderViewItems)
        } else {
            binding.rvSlider.visibility = View.GONE
        }

        // Null recipes leave the current list in place rather than clearing it.
        state.recipes?.let { recipesAdapter?.submitList(it) }
    }

    override fun showProductCount(count: Int) {
        findNavController().navigateSafe(MessageDirections(count.toString()))
    }

    override fun showShoppingListProduct(model: ShoppingListProductInfo) {
        AddToShoppingListScreen(model, null).open(findNavController())
    }

    override fun showProduct(model: ProductModel, source: AnalyticsProductSource) {
        // Products without a slug cannot be opened, so nothing happens.
        val slug = model.slug ?: return
        val details = ProductNavigation.ProductsDetails(slug, true, null, null, false, source)
        val controller = findNavController()
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putParcelable("navigation", details)
        } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putSerializable("navigation", details as Serializable)
        }
        controller.navigate(R.id.product_graph, bundle, null)
    }

    override fun onDestroyView() {
        // Sent before super.onDestroyView, while the view is still being torn down.
        presenter.store.dispatcher.messageRelay.onNext(SliderItemVisibilityAction(false))
        super.onDestroyView()
    }
}
