/*
 * Shows a category's landing page as a vertical list and opens the products screen when a landing
 * item is tapped. The presenter is built from the slug argument and pushes lists of landing models
 * to showLanding, which takes the toolbar title from the first header and hands the list to the
 * adapter. The adapter's tap callback is routed to openCategoryFragment, which turns the item into
 * a Category and navigates with the landing category type. The adapter must be created in
 * onViewCreated before any showLanding call, since it is a lateinit field.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentCategoryLandingBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingItem
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class CategoryLandingFragment :
    BasicFlowChildFragment<FragmentCategoryLandingBinding>(
        FragmentCategoryLandingBinding::inflate
    ),
    CategoryLandingView {

    companion object {
        /**
         * Keeps the toolbar title to a single line, with longer titles cut off by an ellipsis in
         * setTitle.
         */
        private const val DEFAULT_MAX_LINE = 1
    }

    /**
     * Assigned in onViewCreated; reading it earlier, for example in showLanding before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var landingAdapter: CategoryLandingAdapter

    @Suppress("unused")
    private val presenterBuilder: CategoryLandingPresenter.Builder by inject()

    @Suppress("unused")
    private val presenter by moxyPresenter {
        // Falls back to the raw bundle value when the nav args carry no slug
        presenterBuilder.append(args.slug ?: arguments?.getString("slug")!!).build()
    }

    private val args: CategoryLandingFragmentArgs by navArgs()

    // Both the base fragment and the view contract declare the messages; the fragment shows them.
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun showMessage(message: String) = super<BasicFlowChildFragment>.showMessage(message)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide is tied to this fragment's context so image loads in the list follow its
        // lifecycle.
        landingAdapter = CategoryLandingAdapter(Glide.with(requireContext()))
            .apply {
                openCategoryFragment = this@CategoryLandingFragment::openCategoryFragment
            }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = landingAdapter
        }

        setupToolbar()
    }

    override fun showLanding(landings: List<LandingModel>) {
        // Only the first Header sets the title; with no header, or a header whose name is null,
        // the toolbar title is left as it was.
        val header = landings.filterIsInstance<LandingModel.Header>().firstOrNull()
        header?.name?.let { setTitle(it) }
        landingAdapter.setData(landings)
    }

    private fun setTitle(title: String) = with(binding.toolbar) {
        toolbarTitle.isVisible = true
        toolbarTitle.maxLines = DEFAULT_MAX_LINE
        toolbarTitle.ellipsize = TextUtils.TruncateAt.END
        toolbarTitle.text = title
    }

    private fun openCategoryFragment(landing: LandingItem) {
        // A numeric id such as 42 becomes the string "42", and a null id stays null, so the
        // Category always gets an id string or null.
        val category = Category(
            id = landing.id?.toString(),
            name = landing.name,
            slug = landing.slug
        )
        navController.navigate(
            ProductDestinations.ProductsDestination.action(
                category,
                CategoryType.LANDING,
                OwoxScreenName.Catalog
            )
        )
    }

    /**
     * Leaves only the back arrow visible in the toolbar and makes the left button call back(),
     * while every other toolbar control is hidden.
     */
    private fun setupToolbar() = with(binding.toolbar) {
        centerIcon.isGone = true
        leftButton.isVisible = true
        toolbarBackButton.isVisible = true
        toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
        rightButton.isGone = true
        rightIcon.isGone = true
        middleButton.isGone = true
        leftButton.setOnClickListener { back() }
    }
}
