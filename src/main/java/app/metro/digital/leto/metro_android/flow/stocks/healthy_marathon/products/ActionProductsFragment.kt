/*
 * Screen that lists action categories in a vertical RecyclerView. When a category is tapped, it
 * asks the presenter for that category's products and navigates to the product catalog for the
 * category the response names. The presenter drives it only through the ActionProductsView
 * callbacks: the loading indicator, toasts, the category list and navigation. The setup order in
 * onViewCreated matters, because listeners and the adapter must exist before the presenter starts
 * loading.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentActionProductsBinding
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters.ActionCategoriesAdapter
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters.CallbackCategoryClick
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ActionProductsFragment :
    BasicFlowChildFragment<FragmentActionProductsBinding>(FragmentActionProductsBinding::inflate),
    ActionProductsView {

    @InjectPresenter
    lateinit var presenter: ActionProductsPresenter

    /**
     * Null until initAdapter runs; setCategories uses safe calls, so a list delivered before that
     * is dropped.
     */
    private var adapter: ActionCategoriesAdapter? = null

    @ProvidePresenter
    fun provideActionProductsPresenter() = ActionProductsPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built before initPresenter so that the category load has a list to fill;
        // each onViewCreated starts a new category load.
        initListeners()
        initAdapter()
        presenter.initPresenter()
    }

    private fun initListeners() {
        binding.apply {
            backBtn.setOnClickListener { back() }
        }
    }

    private fun initAdapter() {
        // A tap passes only the category id; the presenter decides where to navigate from the
        // products response.
        adapter = ActionCategoriesAdapter(object : CallbackCategoryClick {
            override fun onCategoryClick(categoryId: Int) {
                presenter.getActionProducts(categoryId)
            }
        })
        binding.categoriesListRV.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.categoriesListRV.adapter = adapter
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    /**
     * msg is a string resource id, resolved here before it is toasted.
     */
    override fun showError(msg: Int) {
        toast(getString(msg))
    }

    override fun showLoading(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun setCategories(categories: List<GetActionCategoriesResponse.Data.Category>) {
        // Clearing first makes the call replace rather than append, so a repeated or replayed list
        // does not duplicate rows.
        adapter?.clear()
        adapter?.addItems(categories)
    }

    /**
     * Builds the products destination for a Category with the given id (as a string) and name,
     * typed CATEGORY and tagged with the Main screen name, then navigates to it.
     */
    override fun openCatalogExpanded(categoryId: Int, name: String) {
        val action: NavigationAction = with(ProductDestinations) { Destinations.product }.products.action(
            Category(categoryId.toString(), name = name),
            CategoryType.CATEGORY,
            OwoxScreenName.Main
        )
        navController.navigate(action)
    }
}
