/*
 * Shows a category landing page as a RecyclerView list with three row kinds: an image header, a
 * single titled category tile, and a titled horizontal strip of several categories.
 * getItemViewType turns each LandingModel's type into a layout id, and onCreateViewHolder uses
 * that same id to pick the binding and holder. The click callback is read when a holder is
 * created, so holders made before it is assigned keep the old value. Plural rows pass the callback
 * on to a nested PluralLandingAdapter that each of them owns.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.LayoutLandingHeaderBinding
import app.metro.digital.leto.metro_android.databinding.LayoutLandingPluralBinding
import app.metro.digital.leto.metro_android.databinding.LayoutLandingSingleBinding
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingItem
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel
import com.bumptech.glide.RequestManager

class CategoryLandingAdapter(private val glide: RequestManager) :
    BaseAdapter<LandingModel>() {

    /**
     * When null, taps on single and plural rows do nothing.
     */
    var openCategoryFragment: ((LandingItem) -> Unit)? = null

    /**
     * Layout resource ids double as view type values, so each type gets a distinct key with no
     * separate constants; the when has no else branch, so every LandingType needs a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            LandingType.HEADER -> R.layout.layout_landing_header
            LandingType.SINGLE -> R.layout.layout_landing_single
            LandingType.PLURAL -> R.layout.layout_landing_plural
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, LandingModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not produced by getItemViewType reaches the else branch and throws; the
        // final cast is needed because each holder has a different binding type parameter.
        return when (viewType) {
            R.layout.layout_landing_header -> LayoutLandingHeaderBinding.inflate(
                inflater,
                parent,
                false
            ).let { HeaderViewHolder(it, glide) }
            R.layout.layout_landing_single -> LayoutLandingSingleBinding.inflate(
                inflater,
                parent,
                false
            ).let { SingleViewHolder(it, glide, openCategoryFragment) }
            R.layout.layout_landing_plural -> LayoutLandingPluralBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                PluralViewHolder(
                    it,
                    glide,
                    openCategoryFragment,
                )
            }
            else -> throw IllegalArgumentException()
        } as BaseViewHolder<*, LandingModel>
    }

    /**
     * Two entries count as the same item whenever they are the same LandingModel subclass,
     * whatever their fields, so one Single replacing another Single is treated as the same row.
     */
    override val areItemsTheSameCallback: (LandingModel, LandingModel) -> Boolean =
        { oldItem, newItem ->
            (oldItem is LandingModel.Header && newItem is LandingModel.Header
                    || oldItem is LandingModel.Single && newItem is LandingModel.Single
                    || oldItem is LandingModel.Plural && newItem is LandingModel.Plural)
        }

    /**
     * Always false, so every pair matched above is reported as changed and gets rebound.
     */
    override val areContentsTheSameCallback: (LandingModel, LandingModel) -> Boolean =
        { _, _ -> false }

    class HeaderViewHolder(
        binding: LayoutLandingHeaderBinding,
        private val glide: RequestManager
    ) : BaseViewHolder<LayoutLandingHeaderBinding, LandingModel>(binding) {
        override fun bind(item: LandingModel, position: Int) {
            binding.run {
                (item as LandingModel.Header).apply {
                    // The placeholder is shown both while loading and when the load fails.
                    glide.load(image).fitCenter()
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .into(binding.image)
                }
            }
        }
    }

    class SingleViewHolder(
        binding: LayoutLandingSingleBinding,
        private val glide: RequestManager,
        private val openCategoryFragment: ((LandingItem) -> Unit)?,
    ) : BaseViewHolder<LayoutLandingSingleBinding, LandingModel>(binding) {

        override fun bind(item: LandingModel, position: Int) {
            binding.run {
                (item as LandingModel.Single).apply {
                    textTitle.text = name
                    glide.load(category.image).fitCenter()
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .into(imageView)

                    // The listener is set again on every bind, so a recycled view reports the
                    // category bound to it now rather than an earlier one.
                    root.setOnClickListener {
                        openCategoryFragment?.invoke((item as LandingModel.Single).category)
                    }
                }
            }
        }
    }

    class PluralViewHolder(
        binding: LayoutLandingPluralBinding,
        val glide: RequestManager,
        val openCategoryLandingFragment: ((LandingItem) -> Unit)?,
    ) :
        BaseViewHolder<LayoutLandingPluralBinding, LandingModel>(binding) {

        /**
         * One nested adapter per holder, created once and kept across binds; bind only swaps its
         * data.
         */
        private val landingAdapter = PluralLandingAdapter(glide).apply {
            openCategoryFragment = openCategoryLandingFragment
        }

        /**
         * The horizontal layout manager and adapter are attached once here, so recycling a row
         * does not rebuild them.
         */
        init {
            binding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = landingAdapter
            }
        }

        override fun bind(item: LandingModel, position: Int) {
            binding.run {
                (item as LandingModel.Plural).apply {
                    text.text = name
                    // Rebinding a recycled row replaces the whole nested list with this row's
                    // categories.
                    landingAdapter.setData(categories)
                }
            }
        }
    }
}
