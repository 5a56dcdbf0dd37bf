/*
 * Renders the product filter screen as a RecyclerView list of mixed rows: sorting options,
 * additional filters, a price range, attribute groups and a reset header. Each ProductsFilter
 * subtype is mapped to a layout resource id, which serves as the view type. onCreateViewHolder
 * turns that id back into the matching holder and passes the adapter's current callbacks into it.
 * The sort, additional-filter and attribute holders each own a nested adapter that is created once
 * and only gets new data on each bind. The price holder converts between absolute prices and
 * range-view offsets counted from the minimum price.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemAdditionalFilterBinding
import app.metro.digital.leto.metro_android.databinding.ItemAttributeBinding
import app.metro.digital.leto.metro_android.databinding.ItemPriceRangeBinding
import app.metro.digital.leto.metro_android.databinding.ItemResetFilterBinding
import app.metro.digital.leto.metro_android.databinding.ItemSortBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.Sorting

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import me.bendik.simplerangeview.SimpleRangeView

class ProductsFilterAdapter : BaseAdapter<ProductsFilter>() {

    companion object {
        /**
         * A filter count equal to this value makes the reset row show its clear text in gray
         * rather than red.
         */
        private const val DEFAULT_COUNT_FILTERS = 0
        /**
         * Number of columns in the additional-filter grid.
         */
        private const val DEFAULT_SPAN_COUNT = 2
    }

    /**
     * Each callback is read only when a holder is created, so it must be assigned before the list
     * first inflates its rows; reassigning it later does not reach holders that already exist.
     */
    var onSortItemClick: ((Selectable<Sorting>) -> Unit)? = null
    var onAdditionalFilterItemClick: ((Selectable<AdditionalFiltration>) -> Unit)? = null
    /**
     * Receives min, max, selected min and selected max, in that order, as absolute prices.
     */
    var onPriceRangeItemClick: ((Int, Int, Int, Int) -> Unit)? = null
    var onFilterItemClick: ((Selectable<ItemAttribute>) -> Unit)? = null
    var onOpenFiltersValue: ((List<Selectable<ItemAttribute>>) -> Unit)? = null

    var onResetFiltersClick: (() -> Unit)? = null

    /**
     * Two rows count as the same item when they are the same subtype, whatever their data; for
     * example, two Attribute rows for different attributes still match.
     */
    override val areItemsTheSameCallback: (ProductsFilter, ProductsFilter) -> Boolean =
        { oldValue, newValue ->
            oldValue is ProductsFilter.Sort == newValue is ProductsFilter.Sort
                    && oldValue is ProductsFilter.AdditionalFilter == newValue is ProductsFilter.AdditionalFilter
                    && oldValue is ProductsFilter.PriceRange == newValue is ProductsFilter.PriceRange
                    && oldValue is ProductsFilter.Attribute == newValue is ProductsFilter.Attribute
                    && oldValue is ProductsFilter.ResetFilter == newValue is ProductsFilter.ResetFilter
        }

    /**
     * Contents never compare equal, so every matched row is rebound on each update and always
     * shows the latest data.
     */
    override val areContentsTheSameCallback: (ProductsFilter, ProductsFilter) -> Boolean =
        { _, _ -> false }

    /**
     * The layout id itself is the view type, which lets onCreateViewHolder choose the layout and
     * the holder from one value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ProductsFilterType.SORT -> R.layout.item_sort
            ProductsFilterType.ADDITIONAL -> R.layout.item_additional_filter
            ProductsFilterType.PRICE -> R.layout.item_price_range
            ProductsFilterType.ATTRIBUTE -> R.layout.item_attribute
            ProductsFilterType.RESET -> R.layout.item_reset_filter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, ProductsFilter> {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the five layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_sort -> SortViewHolder(
                ItemSortBinding.inflate(inflater, parent, false),
                onSortItemClick
            )
            R.layout.item_additional_filter -> AdditionalFilterViewHolder(
                ItemAdditionalFilterBinding.inflate(inflater, parent, false),
                onAdditionalFilterItemClick
            )
            R.layout.item_price_range -> PriceViewHolder(
                ItemPriceRangeBinding.inflate(inflater, parent, false),
                onPriceRangeItemClick
            )
            R.layout.item_attribute -> FilterViewHolder(
                ItemAttributeBinding.inflate(inflater, parent, false),
                onFilterItemClick,
                onOpenFiltersValue
            )
            R.layout.item_reset_filter -> ResetFiltersViewHolder(
                ItemResetFilterBinding.inflate(inflater, parent, false),
                onResetFiltersClick
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * True only for a ResetFilter row; getOrNull makes an out-of-range position return false
     * instead of throwing.
     */
    fun isHeader(position: Int): Boolean {
        return items.getOrNull(position) is ProductsFilter.ResetFilter
    }

    class SortViewHolder(
        binding: ItemSortBinding,
        private val onSortItemClick: ((Selectable<Sorting>) -> Unit)?
    ) : BaseViewHolder<ItemSortBinding, ProductsFilter>(binding) {

        /**
         * One nested adapter per holder, kept across rebinds; bind only replaces its data.
         */
        private val valueAdapter: ProductsSortAdapter = ProductsSortAdapter()

        init {
            with(valueAdapter) {
                setOnSortItemClickListener(onSortItemClick)
            }

            with(binding.recyclerViewSort) {
                adapter = valueAdapter

                // A row-direction flexbox lays the sort options out left to right and wraps them
                // onto new lines as needed.
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                }

                // The inner list does not take part in nested scrolling, and with no item
                // animator, new data appears without change animations.
                isNestedScrollingEnabled = false
                itemAnimator = null
            }
        }

        /**
         * The holder always shows the fixed sorting title; only the option list comes from the
         * item.
         */
        override fun bind(item: ProductsFilter, position: Int) {
            val sort = (item as ProductsFilter.Sort)
            with(binding) {
                textSort.setText(R.string.sorting)
                valueAdapter.setData(sort.data)
            }
        }
    }

    class AdditionalFilterViewHolder(
        binding: ItemAdditionalFilterBinding,
        private val onAdditionalFilterItemClick: ((Selectable<AdditionalFiltration>) -> Unit)?
    ) : BaseViewHolder<ItemAdditionalFilterBinding, ProductsFilter>(binding) {

        private val additionalFilterAdapter = AdditionalFilterAdapter()

        init {
            with(additionalFilterAdapter) {
                setOnItemClickListener(onAdditionalFilterItemClick)
            }

            with(binding.recyclerViewAdditionalFilter) {
                adapter = additionalFilterAdapter
                // Vertical grid with DEFAULT_SPAN_COUNT columns for the additional filter options.
                layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT, RecyclerView.VERTICAL, false)
                itemAnimator = null
            }
        }

        override fun bind(item: ProductsFilter, position: Int) {
            val data = (item as ProductsFilter.AdditionalFilter).data
            additionalFilterAdapter.setData(data)
        }
    }

    class PriceViewHolder(
        binding: ItemPriceRangeBinding,
        private val onPriceRangeItemClick: ((Int, Int, Int, Int) -> Unit)?
    ) : BaseViewHolder<ItemPriceRangeBinding, ProductsFilter>(binding) {

        /**
         * The labels show the selected prices right away, before the range view is set up with the
         * same values.
         */
        override fun bind(item: ProductsFilter, position: Int) {
            val price = (item as ProductsFilter.PriceRange)
            with(price) {
                with(binding) {
                    textPriceFrom.text = selectedMin.toString()
                    textPriceTo.text = selectedMax.toString()
                    initPriceRange(min, max, selectedMin, selectedMax, range)
                }
            }
        }

        // Range view positions are offsets from the minimum price
        private fun initPriceRange(min: Int, max: Int, selectedMin: Int, selectedMax: Int, count: Int) {
            // Example: min 100, selectedMin 150, selectedMax 400 gives a start of 50 and an end of
            // 300. The count passed in is the item's range value.
            with(binding) {
                priceRangeView.apply {
                    setCount(count)
                    setStart(selectedMin - min)
                    setEnd(selectedMax - min)

                    // Track events happen while a thumb is being dragged; they only update the
                    // labels (start 20 with min 100 shows 120) and do not call back.
                    setOnTrackRangeListener(object : SimpleRangeView.OnTrackRangeListener {
                        override fun onStartRangeChanged(rangeView: SimpleRangeView, start: Int) {
                            val priceSelectedMin = start + min
                            binding.textPriceFrom.text = priceSelectedMin.toString()
                        }

                        override fun onEndRangeChanged(rangeView: SimpleRangeView, end: Int) {
                            val priceSelectedMax = end + min
                            binding.textPriceTo.text = priceSelectedMax.toString()
                        }
                    })
                    // Both listeners are set again on every bind, so a recycled holder reports
                    // prices relative to the min of the item it now shows.
                    setOnChangeRangeListener(object : SimpleRangeView.OnChangeRangeListener {
                        override fun onRangeChanged(rangeView: SimpleRangeView, start: Int, end: Int) {
                            val priceSelectedMin = start + min
                            val priceSelectedMax = end + min

                            // min and max pass through unchanged; only the selection is converted
                            // back from offsets to prices.
                            onPriceRangeItemClick?.invoke(min, max, priceSelectedMin, priceSelectedMax)
                        }
                    })
                }
            }
        }
    }

    class FilterViewHolder(
        binding: ItemAttributeBinding,
        private val onFilterItemClick: ((Selectable<ItemAttribute>) -> Unit)?,
        private val onOpenFiltersValue: ((List<Selectable<ItemAttribute>>) -> Unit)?
    ) : BaseViewHolder<ItemAttributeBinding, ProductsFilter>(binding) {

        /**
         * Value chips for one attribute, laid out like the sort options and kept across rebinds.
         */
        private val valueAdapter: ValueAdapter = ValueAdapter()

        init {
            with(valueAdapter) {
                setOnFilterItemClickListener(onFilterItemClick)
            }

            with(binding.recyclerViewAttributes) {
                adapter = valueAdapter

                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                }

                isNestedScrollingEnabled = false
                itemAnimator = null
            }
        }

        override fun bind(item: ProductsFilter, position: Int) {
            val attribute = (item as ProductsFilter.Attribute)
            with(binding) {
                textAttribute.setText(attribute.name)
                val allValues = attribute.values
                val shortValues = attribute.shortValues
                val isMoreValue = attribute.isMoreValue

                // When the attribute has more values than it shows, only the short list is
                // displayed and the "all" link is visible; otherwise the full list is displayed
                // and the link is hidden.
                val availableValue = if (isMoreValue) shortValues else allValues

                textAllAttributes.apply {
                    // The link text holds the size of the full value list, with a null list
                    // counted as 0.
                    text = getString(root, R.string.all_tag_value, (allValues ?: emptyList()).size.toString())
                    visibility = if (isMoreValue) View.VISIBLE else View.GONE
                    // The click hands the full value list to onOpenFiltersValue, and does nothing
                    // when that list is null.
                    setOnClickListener { allValues?.let { onOpenFiltersValue?.invoke(it) } }
                }
                if (availableValue != null) {
                    valueAdapter.setData(availableValue)
                }
            }
        }
    }

    class ResetFiltersViewHolder(
        binding: ItemResetFilterBinding,
        onResetFiltersClick: (() -> Unit)?
    ) : BaseViewHolder<ItemResetFilterBinding, ProductsFilter>(binding) {

        /**
         * Assigned once in init from the constructor argument and only invoked from the clear
         * text's click listener.
         */
        private val onResetFiltersClick: (() -> Unit)?

        val clearTextView: TextView
            get() {
                // Exposes the same clear TextView that bind colors and wires up.
                with(binding) {
                    return textClear
                }
            }

        init {
            this.onResetFiltersClick = onResetFiltersClick
        }

        override fun bind(item: ProductsFilter, position: Int) {
            // The count fills the selected-count string and also picks the color of the clear
            // text.
            val countFilter = (item as ProductsFilter.ResetFilter).filtersCount
            with(binding) {
                textCount.text = getString(
                    root,
                    R.string.selected_count,
                    countFilter
                )

                // The listener is set on every bind and fires whatever the count is; only the
                // color tells whether any filters are selected.
                textClear.setOnClickListener { onResetFiltersClick?.invoke() }
                clearTextView.setTextColor(
                    getColor(
                        root,
                        getTextClearColor(countFilter)
                    )
                )
            }
        }

        /**
         * A count of 0 gives gray; any other count, including a negative one, gives red.
         */
        @ColorRes private fun getTextClearColor(countFilter: Int): Int {
            return if (countFilter == DEFAULT_COUNT_FILTERS) R.color.colorGrayCircle else R.color.colorRed
        }
    }
}
