/*
 * Renders the home hub's search suggestions as one mixed RecyclerView list made of headers,
 * flex-laid suggestion chips, categories, a show-more button and a two-column product grid.
 * getItemViewType maps each SearchSuggestionItem subtype to an int code, and onCreateViewHolder
 * maps that code back to a holder class whose bind fills the row. The product callbacks come in
 * through the constructor and go only to the products holder. The four mutable listeners are read
 * once, when a holder is created, so they must be set before the first list is submitted.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseListAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.customview.suggestions.SuggestionsAdapter
import app.metro.digital.leto.metro_android.databinding.HolderCategoryItemBinding
import app.metro.digital.leto.metro_android.databinding.HolderProductsBinding
import app.metro.digital.leto.metro_android.databinding.HolderShowMoreBinding
import app.metro.digital.leto.metro_android.databinding.HolderSuggestionsContainerBinding
import app.metro.digital.leto.metro_android.databinding.HolderSuggestionsHeaderBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.presentation.ProductsAdapter
import app.metro.digital.leto.metro_android.products.presentation.ProductsContentItem
import app.metro.digital.leto.metro_android.products.presentation.SmallBannersAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class SearchSuggestionsAdapter(
    private val bannersAdapter: SmallBannersAdapter,
    private val openProductDetailsFragment: ((Product, Int) -> Unit)? = null,
    private val onAddProductToBasket: ((Product, Int) -> Unit)? = null,
    private val onDeleteProductFromBasket: ((Product) -> Unit)? = null,
    private val onAddProductToFavorite: ((Product) -> Unit)? = null,
) : BaseListAdapter<SearchSuggestionItem>(SuggestionsDiffUtilCallback) {

    /**
     * Each holder keeps its own copy of the listener it gets in onCreateViewHolder, so reassigning
     * one of these later only reaches holders created after that point, not recycled ones.
     */
    var onSuggestionClickListener: ((String) -> Unit)? = null
    var onCategoryClicked: ((Category) -> Unit)? = null
    var onShowMoreClicked: ((Int) -> Unit)? = null
    var onClearPreviousRequestsClickListener: (() -> Unit)? = null

    /**
     * This when has no else branch, so it is exhaustive over SearchSuggestionItem; a new subtype
     * will not compile until it gets a code here and a holder below.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SearchSuggestionItem.CategoryItem -> ITEM_TYPE_CATEGORY
            is SearchSuggestionItem.Container -> ITEM_TYPE_CONTAINER
            is SearchSuggestionItem.Products -> ITEM_TYPE_PRODUCTS
            is SearchSuggestionItem.ShowMore -> ITEM_TYPE_SHOW_MORE
            is SearchSuggestionItem.Title -> ITEM_TYPE_HEADER
        }

    /**
     * The viewType always comes from getItemViewType, so the else branch throws only if the two
     * mappings drift apart.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out ViewBinding, SearchSuggestionItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Bindings are inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            ITEM_TYPE_HEADER -> HeaderViewHolder(
                HolderSuggestionsHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onClearPreviousRequestsClickListener,
            )
            ITEM_TYPE_CONTAINER -> ContainerViewHolder(
                HolderSuggestionsContainerBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onSuggestionClickListener,
            )
            ITEM_TYPE_CATEGORY -> CategoryViewHolder(
                HolderCategoryItemBinding.inflate(layoutInflater, parent, false),
                onCategoryClicked,
            )
            ITEM_TYPE_SHOW_MORE -> ShowMoreViewHolder(
                HolderShowMoreBinding.inflate(layoutInflater, parent, false),
                onShowMoreClicked,
            )
            ITEM_TYPE_PRODUCTS -> ProductsViewHolder(
                HolderProductsBinding.inflate(layoutInflater, parent, false),
                bannersAdapter,
                openProductDetailsFragment,
                onAddProductToBasket,
                onDeleteProductFromBasket,
                onAddProductToFavorite,
            )
            else -> error("Unsupported viewType: $viewType")
        }
    }

    /**
     * Shows a section title plus an optional action button, which is hidden when the item has no
     * action text.
     */
    class HeaderViewHolder(
        binding: HolderSuggestionsHeaderBinding,
        private val onClearPreviousRequestsClickListener: (() -> Unit)?,
    ) : BaseViewHolder<HolderSuggestionsHeaderBinding, SearchSuggestionItem.Title>(binding) {
        override fun bind(item: SearchSuggestionItem.Title, position: Int): Unit = with(binding) {
            // Both the title and the action text are resolved through the view's getString helper,
            // and a null actionText yields null, which hides the button.
            val action = item.actionText?.let { root.getString(it) }
            textTitle.text = root.getString(item.title)
            buttonAction.text = action
            buttonAction.isVisible = action != null

            // Only the previous-requests id is recognised; any other actionId throws when the
            // button is tapped, not when the row is bound.
            item.actionId?.let { actionId ->
                buttonAction.setOnClickListener {
                    when (actionId) {
                        R.id.suggestion_item_previous_requests ->
                            onClearPreviousRequestsClickListener?.invoke()
                        else -> error("Unsupported actionId: $actionId")
                    }
                }
            }
        }
    }

    /**
     * Holds a nested SuggestionsAdapter for each row so that a rebind only swaps its data.
     */
    class ContainerViewHolder(
        binding: HolderSuggestionsContainerBinding,
        private val onSuggestionClickListener: ((String) -> Unit)?,
    ) : BaseViewHolder<HolderSuggestionsContainerBinding, SearchSuggestionItem.Container>(binding) {

        private val suggestionsAdapter = SuggestionsAdapter()

        /**
         * The nested list is configured once per holder; with nested scrolling off, scroll
         * gestures go to the outer list.
         */
        init {
            binding.recyclerView.apply {
                layoutManager = FlexboxLayoutManager(itemView.context).apply {
                    flexDirection = FlexDirection.ROW
                }
                adapter = suggestionsAdapter
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: SearchSuggestionItem.Container, position: Int) = with(binding) {
            // The data and the click listener are pushed on every bind, so a recycled holder shows
            // the current item's suggestions.
            suggestionsAdapter.setData(item.suggestions)
            suggestionsAdapter.setOnClickListener(onSuggestionClickListener)
        }
    }

    class CategoryViewHolder(
        binding: HolderCategoryItemBinding,
        private val onCategoryClicked: ((Category) -> Unit)?,
    ) : BaseViewHolder<HolderCategoryItemBinding, SearchSuggestionItem.CategoryItem>(binding) {

        /**
         * The click listener is replaced on each bind so that it captures the category currently
         * shown, not one from an earlier bind.
         */
        override fun bind(item: SearchSuggestionItem.CategoryItem, position: Int) = with(binding) {
            root.setOnClickListener { onCategoryClicked?.invoke(item.data) }
            // The builder starts empty, so start is 0 and the color span covers the whole name;
            // for a name of length 4 the span runs from 0 to 4. The result is copied into an
            // immutable SpannedString.
            categoryTextView.text = SpannableStringBuilder().apply {
                val foregroundSpan = ForegroundColorSpan(root.getColor(R.color.mirage))
                val start = length
                append(item.data.name)
                setSpan(foregroundSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let(::SpannedString)
        }
    }

    class ShowMoreViewHolder(
        binding: HolderShowMoreBinding,
        private val onShowMoreClicked: ((Int) -> Unit)?,
    ) : BaseViewHolder<HolderShowMoreBinding, SearchSuggestionItem.ShowMore>(binding) {

        /**
         * item.count both selects the plural form and fills the number placeholder; for example, a
         * count of 5 picks the resource's form for 5 and inserts "5". The same count is passed to
         * the click callback.
         */
        override fun bind(item: SearchSuggestionItem.ShowMore, position: Int) = with(binding) {
            showMoreButton.text = root
                .resources
                .getQuantityString(R.plurals.categories_count, item.count, item.count)

            showMoreButton.setOnClickListener {
                onShowMoreClicked?.invoke(item.count)
            }
        }
    }

    /**
     * Each holder builds its own ProductsAdapter, and every one of them shares the single
     * bannersAdapter passed to the outer adapter.
     */
    class ProductsViewHolder(
        binding: HolderProductsBinding,
        bannersAdapter: SmallBannersAdapter,
        openProductDetailsFragment: ((Product, Int) -> Unit)?,
        onAddProductToBasket: ((Product, Int) -> Unit)?,
        onDeleteProductFromBasket: ((Product) -> Unit)?,
        onAddProductToFavorite: ((Product) -> Unit)?,
    ) : BaseViewHolder<HolderProductsBinding, SearchSuggestionItem.Products>(binding) {

        private val productsAdapter: ProductsAdapter = ProductsAdapter(bannersAdapter).apply {
            setOpenProductDetailsFragment(openProductDetailsFragment)
            setOnAddProductToBasket(onAddProductToBasket)
            setOnDeleteProductFromBasket(onDeleteProductFromBasket)
            setOnAddProductToFavorite(onAddProductToFavorite)
            // The plus-to-basket tap reuses onAddProductToBasket but reports this row's
            // absoluteAdapterPosition in the outer list, not the product's cell within the grid.
            // It is read at tap time and is RecyclerView.NO_POSITION (-1) if the holder is no
            // longer bound.
            setOnProductPlusToBasketClicked {
                onAddProductToBasket?.invoke(it, absoluteAdapterPosition)
            }
        }

        init {
            binding.productsRecyclerView.apply {
                // PRODUCTS_SPAN_COUNT gives two columns, so a list of five products fills three
                // rows.
                layoutManager = GridLayoutManager(binding.root.context, PRODUCTS_SPAN_COUNT)
                adapter = productsAdapter
                isNestedScrollingEnabled = false
                // With the item animator removed, list updates replace cells without change
                // animations.
                itemAnimator = null
            }
        }

        /**
         * Every bind wraps each Product in a ProductItem and resubmits the whole list; the row has
         * no item-level state of its own.
         */
        override fun bind(item: SearchSuggestionItem.Products, position: Int) = with(binding) {
            val list = item.data.map(ProductsContentItem::ProductItem)
            productsAdapter.submitList(list)
        }
    }

    /**
     * The view-type codes only need to be distinct, because they pass solely between
     * getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_CONTAINER = 1
        private const val ITEM_TYPE_CATEGORY = 2
        private const val ITEM_TYPE_SHOW_MORE = 3
        private const val ITEM_TYPE_PRODUCTS = 4

        private const val PRODUCTS_SPAN_COUNT = 2
    }
}
