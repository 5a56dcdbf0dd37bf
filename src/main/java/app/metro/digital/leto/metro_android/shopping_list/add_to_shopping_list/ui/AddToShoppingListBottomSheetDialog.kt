/*
 * Shows a bottom sheet whose rows stand for shopping lists, with clicks and check box changes sent
 * to the presenter. Koin builds the presenter from the navigation argument's params, and the
 * presenter reaches the sheet through showProducts for rows and showAddDialog for effects.
 * onCreateView binds the views, onViewCreated attaches the adapter and click handlers and then
 * dispatches OnScreenActive, and onDestroyView drops both, so binding is non-null only between
 * these calls.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.AddToShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListEffect
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.delegates.AddToShoppingListItemAdapterDelegateKt
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import app.metro.ds.button.MetroButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.AddToShoppingListBottomSheetDialogArgs
import unnamed.AddToShoppingListUiState
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetAddToShoppingListBinding
import unnamed.BottomSheetExpander
import unnamed.DiffListFactory
import unnamed.ShoppingListAddView
import unnamed.ViewFinder
import www.metro.com.R

class AddToShoppingListBottomSheetDialog : BaseBottomSheetFragment(), ShoppingListAddView {

    /**
     * Used only through checkNotNull, which throws IllegalStateException if it is read before
     * onCreateView or after onDestroyView.
     */
    private var binding: BottomSheetAddToShoppingListBinding? = null

    private val navArgs: AddToShoppingListBottomSheetDialogArgs by navArgs()

    /**
     * Koin gets navArgs.params as the presenter's parameter, so the fragment's arguments must be
     * set before the presenter is first used.
     */
    private val presenter by moxyPresenter { get<AddToShoppingListPresenter> { parametersOf(navArgs.params) } }
    private val contentAdapter by lazy {
        // Item clicks go to the presenter's shoppingListItemClicked, check box changes to its
        // shoppingListItemChecked (the presenter gives no spacer rows, and the spacer's delegate is
        // not in the tree).
        DiffListFactory.create(
            AddToShoppingListItemAdapterDelegateKt.addToShoppingListItemAdapterDelegate(
                presenter::shoppingListItemClicked,
                presenter::shoppingListItemChecked,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before onCreateDialog, so the theme read there is
        // DefaultBottomSheetDialogTheme.
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetExpander(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the checks below test every view the binding needs, and
        // contentContainer and tvTitle are tested but not kept.
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_add_to_shopping_list, container, false)
        // Id of the view that is checked next, reported if it is missing from the layout
        var missingId = R.id.btnGoToLists
        // Views are looked up in a fixed order, and each success moves missingId to the next id.
        // For example, if ivClose is absent, missingId is still R.id.ivClose when the throw is
        // reached.
        val btnGoToLists = ViewFinder.findChildViewById(R.id.btnGoToLists, view) as MetroButton?
        if (btnGoToLists != null) {
            missingId = R.id.contentContainer
            if ((ViewFinder.findChildViewById(R.id.contentContainer, view) as ConstraintLayout?) != null) {
                missingId = R.id.ivClose
                val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as ImageView?
                if (ivClose != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.tvTitle
                        if ((ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?) != null) {
                            // Assumes the layout's root is a FrameLayout; any other root throws
                            // ClassCastException.
                            val root = view as FrameLayout
                            binding = BottomSheetAddToShoppingListBinding(root, btnGoToLists, ivClose, recyclerView)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of that
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The adapter is detached while binding still exists. contentAdapter is created lazily and
        // outlives the view, so it is reattached when the view is created again.
        checkNotNull(binding).recyclerView.adapter = null
        super.onDestroyView()
        // From here until the next onCreateView, every checkNotNull(binding) throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).recyclerView.run {
            // With no item animator, rows that showProducts replaces appear without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentAdapter
        }

        checkNotNull(binding).ivClose.setOnClickListener { dismiss() }
        // Dispatched after the adapter is attached, so rows rendered in response go into a list
        // that is already set up. It runs on every view creation.
        presenter.store.dispatch(ShoppingListMessage.UiEvent.OnScreenActive)
        // The close icon dismisses directly, but this click goes through the presenter instead of
        // navigating here.
        checkNotNull(binding).btnGoToLists.setOnClickListener { presenter.openShoppingListsClicked() }
    }

    override fun showProducts(uiState: AddToShoppingListUiState) {
        // Replaces the whole row list with the state's items each time a state is rendered.
        contentAdapter.items = uiState.items
    }

    override fun showAddDialog(effect: ShoppingListEffect) {
        when (effect) {
            is ShoppingListEffect.Dismiss -> dismiss()
            is ShoppingListEffect.OpenShoppingLists -> {
                // Pops this sheet first, opens the profile menu only when the host is
                // MainActivity, then opens the lists' graph on ShoppingListItems(null).
                findNavController().popBackStack()
                (activity as? MainActivity)?.openProfileMenu()
                openShoppingListGraph(ShoppingListNavigation.ShoppingListItems(null))
            }
            is ShoppingListEffect.OpenCreateNewList -> {
                val shoppingListProductInfo = effect.shoppingListProductInfo
                val navigation = ShoppingListNavigation.CreateNewShoppingList(shoppingListProductInfo)
                // The sheet leaves the back stack first, as in the other branch: dismissed after the
                // navigation, its entry was popped with everything above it (the name dialog) when its
                // dismissal came late. The name dialog opens the sheet again for the product.
                findNavController().popBackStack()
                openShoppingListGraph(navigation)
            }
        }
    }

    /** Opens the lists' graph, whose router opens the screen that [navigation] names. */
    private fun openShoppingListGraph(navigation: ShoppingListNavigation) {
        // If the type is neither Parcelable nor Serializable, nothing is stored and the graph gets
        // an empty bundle.
        val bundle = Bundle()
        // The navigation argument is stored in the form its declared type supports
        if (Parcelable::class.java.isAssignableFrom(ShoppingListNavigation::class.java)) {
            bundle.putParcelable("navigation", navigation)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListNavigation::class.java)) {
            bundle.putSerializable("navigation", navigation as Serializable)
        }
        // Navigating to the graph's id starts its start destination with this bundle as its
        // arguments, and null means no NavOptions.
        findNavController().navigate(R.id.shopping_list_graph, bundle, null)
    }

}
