/*
 * Renders the screen shown when a search finds nothing, and turns presenter callbacks into
 * navigation and list updates. The presenter is resolved lazily from Koin with the query from the
 * navigation arguments. It is first touched when the slider adapter is built in onViewCreated,
 * attached once the views are set up, and detached in onDestroyView. Through the view interface it
 * calls the show methods to fill the slider list or to move to suggestions, a listing, a recipe, a
 * product or an external link. Taps on product rows in the adapter go back to the same presenter,
 * which decides what opens next.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.navigation.RecipesNavigation
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import java.io.Serializable
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import unnamed.EmptySearchResultFragmentArgs
import unnamed.EmptySearchResultUiState
import unnamed.EmptySearchResultView
import unnamed.FragmentEmptySearchResultBinding
import unnamed.LinkOpener
import unnamed.ViewItem2
import unnamed.NavigationHelper
import www.metro.com.R

/**
 * Screen shown when a search returns nothing. It renders the product sliders, and its read-only
 * search field leads back to the suggestions screen.
 */
class EmptySearchResultFragment :
    BaseBindingFragment<FragmentEmptySearchResultBinding>(FragmentEmptySearchResultBinding::inflate),
    EmptySearchResultView {

    /**
     * Arguments are read on first use; requireArguments throws if the fragment has no arguments
     * bundle.
     */
    private val navArgs by lazy { EmptySearchResultFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Resolved from the global Koin context with the query as its parameter, so the presenter is
     * created once per fragment instance.
     */
    private val presenter: EmptySearchResultPresenterTea by lazy {
        GlobalContext.get().get { parametersOf(navArgs.query) }
    }
    private val sliderAdapter by lazy { SliderAdapter(presenter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonToCatalog.setOnClickListener {
                presenter.openCatalogClicked()
            }
            toolbar.apply {
                backButton.visibility = View.VISIBLE

                backButton.setOnClickListener {
                    findNavController().popBackStack()
                }
            }
            toolbar.searchRequestView.apply {
                // Not focusable, so a tap does not start editing; the click listener below sends
                // the user to the suggestions screen instead.
                isFocusable = false
                setText(navArgs.query)
                setOnClickListener {
                    showSearchSuggestions(text.toString())
                }
                // Returning true consumes the long press, so copying the query does not also fire
                // the click.
                setOnLongClickListener {
                    val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
                    true
                }
            }

            rvSlider.apply {
                // No item animations; the adapter replaces its whole list and redraws everything
                // on each update.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = sliderAdapter
            }
        }
        // Attached last so any immediate presenter callback finds the toolbar, list and adapter
        // already configured.
        presenter.attachView(this)
    }

    /**
     * Only the toolbar takes the top system-bar inset as padding; returning CONSUMED stops child
     * views from getting the insets.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.root.updatePadding(top = systemBarsInsets.top)
        return WindowInsetsCompat.CONSUMED
    }

    override fun showSearchSuggestions(query: String) {
        // If the user arrived here from the suggestions screen, that entry is reused: the source
        // is left in its saved-state handle and this screen is popped. Otherwise, for example when
        // this screen was opened directly, a new suggestions screen starts with the current text
        // as initialQuery.
        val entry = findNavController().previousBackStackEntry
        if (entry != null) {
            val destination = entry.destination
            // Returning to the suggestions screen instead of opening a new one
            if (destination.id == R.id.productsSearchSuggestionsFragment) {
                entry.savedStateHandle["source"] = SearchSource.EmptySearch
                findNavController().popBackStack()
                return
            }
        }
        findNavController().navigate(R.id.productsSearchSuggestionsFragment,
            bundleOf("initialQuery" to query, "source" to SearchSource.EmptySearch))
    }

    override fun showImage(imageUri: Uri) {
        LinkOpener.open(this, imageUri.toString())
    }

    override fun showListingType(listingType: ListingType) {
        val listing = ProductNavigation.ProductsListing(listingType, null)
        NavigationHelper.navigateSafely(findNavController()) {
            navigate(R.id.product_graph, bundleOf("navigation" to listing))
        }
    }

    override fun showRecipe(data: RecipeData) {
        // A recipe without a slug still opens, with an empty slug.
        val params = RecipeDetailsParams(data.slug.orEmpty())
        val controller = findNavController()
        val details = RecipesNavigation.RecipeDetails(params)
        // The target graph reads its start destination from the "navigation" argument
        val bundle = Bundle()
        // The put method is picked by checking at runtime whether the navigation type is
        // Parcelable or Serializable; if it is neither, the bundle carries no "navigation" entry.
        if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
            bundle.putParcelable("navigation", details)
        } else if (Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
            bundle.putSerializable("navigation", details as Serializable)
        }
        // Pops back to the recipes router, keeping it, and saves the state of the destinations
        // removed.
        controller.navigate(
            R.id.recipes_graph,
            bundle,
            NavOptions.Builder()
                .setPopUpTo(R.id.recipesRouterFragment, inclusive = false, saveState = true)
                .build()
        )
    }

    override fun showProductState(state: EmptySearchResultUiState) {
        val sliderViewItems = state.sliderViewItems

        // A null list hides the sliders completely, while an empty list keeps the view visible
        // with no rows.
        if (sliderViewItems != null) {
            binding.rvSlider.visibility = View.VISIBLE
            sliderAdapter.items = sliderViewItems
        } else {
            binding.rvSlider.visibility = View.GONE
        }
    }

    override fun showProduct(model: ProductModel, source: AnalyticsProductSource) {
        // A product without a slug is ignored, and nothing opens.
        val slug = model.slug ?: return
        val details = ProductNavigation.ProductsDetails(slug, true, null, null, false, source)
        val controller = findNavController()
        val bundle = Bundle()
        // Same runtime choice between Parcelable and Serializable as for recipes, under the same
        // "navigation" key.
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putParcelable("navigation", details)
        } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putSerializable("navigation", details as Serializable)
        }
        controller.navigate(R.id.product_graph, bundle, null)
    }

    override fun onDestroyView() {
        // Detached before the base class tears the view down, so the presenter stops calling view
        // methods first.
        presenter.detachView()
        super.onDestroyView()
    }

    /** The sliders: each slider's title, then its products (name and price); a product opens its card. */
    private class SliderAdapter(private val presenter: EmptySearchResultPresenterTea) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each assignment replaces the whole list and redraws every row.
         */
        var items: List<ViewItem2> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * Type 0 is a slider title and type 1 is everything else; onCreateViewHolder uses it to
         * pick the text size.
         */
        override fun getItemViewType(position: Int) = if (items[position] is SliderTitleViewItem) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val density = parent.resources.displayMetrics.density
            // 16 dp horizontal and 8 dp vertical padding, converted to pixels; at density 2.0 that
            // is 32 px and 16 px.
            text.setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
            text.textSize = if (viewType == 0) 18f else 16f
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            when (val item = items[position]) {
                is SliderTitleViewItem -> {
                    text.text = item.name
                    // Titles are not clickable, so any listener left on a reused view is cleared.
                    text.setOnClickListener(null)
                }
                is SliderProductViewItem -> {
                    text.text = item.product.name
                    // Both the product and its row item go to the presenter.
                    text.setOnClickListener { presenter.openProductDetailsClicked(item.product, item) }
                }
            }
        }
    }
}
