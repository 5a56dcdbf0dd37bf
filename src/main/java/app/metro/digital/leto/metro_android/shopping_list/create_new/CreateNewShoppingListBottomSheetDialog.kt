/*
 * Shows a full-height bottom sheet with a name field and a create button, and forwards user input
 * to a Moxy presenter's store as DialogShown, NameChanged and CreateClicked events. The presenter
 * is built through Koin from the navigation args' params. It answers through the view methods:
 * showMessage redraws the title and the button, and showProgress carries out one-shot actions such
 * as filling in the name, closing, or navigating away. The view binding is built by hand in
 * onCreateView, kept until onDestroyView and read through getBinding, so those view methods must
 * run only while the view exists.
 */
package app.metro.digital.leto.metro_android.shopping_list.create_new

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import app.metro.ds.button.MetroButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import android.view.inputmethod.EditorInfo
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetDialogCreateNewShoppingListBinding
import unnamed.CreateClicked
import unnamed.CreateNewShoppingListBottomSheetDialogArgs
import unnamed.CreateNewShoppingListUiState
import unnamed.DialogShown
import unnamed.NameChanged
import unnamed.NameInputFilter
import unnamed.NavigationHelper
import unnamed.NewShoppingListView
import unnamed.ShoppingListDialogAction
import unnamed.ShoppingListNavAction
import unnamed.ViewFinder
import www.metro.com.R

class CreateNewShoppingListBottomSheetDialog : BaseBottomSheetFragment(), NewShoppingListView {

    private val navArgs by navArgs<CreateNewShoppingListBottomSheetDialogArgs>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between a
     * view's destruction and the next onCreateView.
     */
    private var binding: BottomSheetDialogCreateNewShoppingListBinding? = null

    // Koin builds the presenter with the navigation args' params.
    private val presenterDelegate = moxyPresenter { get<CreateNewShoppingListPresenter> { parametersOf(navArgs.params) } }

    /**
     * Delegating to presenterDelegate lets Moxy create the presenter on first access and hand back
     * the same one after the fragment is recreated.
     */
    private val presenter by presenterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because the theme passed to
        // BottomSheetDialog there comes from this call.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ResizableBottomSheetDialogTheme,
        )
        // Dispatched on every onCreate, including when the fragment is recreated, before any view
        // has been created.
        presenter.store.dispatch(DialogShown)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // With skipCollapsed and STATE_EXPANDED, the sheet opens fully, and dragging it down hides
        // it instead of stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the dialog fragment adds the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_create_new_shopping_list, container, false)
        // Binds the required child views; the first missing one is reported by its id
        var id = R.id.btnClose
        val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as AppCompatImageView?
        if (btnClose != null) {
            id = R.id.btnCreate
            val btnCreate = ViewFinder.findChildViewById(R.id.btnCreate, view) as MetroButton?
            if (btnCreate != null) {
                id = R.id.dividerView
                val dividerView = ViewFinder.findChildViewById(R.id.dividerView, view)
                if (dividerView != null) {
                    id = R.id.editTextName
                    val editTextName = ViewFinder.findChildViewById(R.id.editTextName, view) as AppCompatEditText?
                    if (editTextName != null) {
                        id = R.id.infoMaxTextLength
                        // infoMaxTextLength must be present, but it is not kept in the binding.
                        if ((ViewFinder.findChildViewById(R.id.infoMaxTextLength, view) as AppCompatTextView?) != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
                            if (tvTitle != null) {
                                val layout = view as ConstraintLayout
                                binding = BottomSheetDialogCreateNewShoppingListBinding(
                                    layout,
                                    btnClose,
                                    btnCreate,
                                    dividerView,
                                    editTextName,
                                    tvTitle,
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // For example, if editTextName is missing, id still holds R.id.editTextName, since the
        // later ids were never reached.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has returned, so binding is set here and
        // getBinding does not throw.
        with(getBinding()) {
            (btnCreate as MetroButton).setOnClickListener { presenter.store.dispatch(CreateClicked) }
            (btnClose as AppCompatImageView).setOnClickListener { dismissAllowingStateLoss() }

            val editText: TextView = editTextName as AppCompatEditText
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Fires after every change, including the text appended by SetShoppingListName,
                // and sends the field's full text each time. A null Editable becomes a null name.
                override fun afterTextChanged(s: Editable?) {
                    presenter.store.dispatch(NameChanged(s?.toString()))
                }
            })
            // The keyboard's done key saves as the button does.
            editText.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) presenter.store.dispatch(CreateClicked) }
            }
            // The += builds a new array with NameInputFilter added at the end, so filters already
            // on the field stay in place.
            editText.filters += NameInputFilter()
        }
    }

    /**
     * Called when the sheet is cancelled, for example by back or by a tap outside, and not when it
     * is dismissed in code. Only CreateNew with product info takes the user back to the
     * shopping-list sheet for that product; every other case just closes the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        when (val params = navArgs.params) {
            is NewShoppingListParams.CreateNew -> {
                val shoppingListProductInfo = params.shoppingListProductInfo
                if (shoppingListProductInfo != null) {
                    NavigationHelper.getNavController(this).let {
                        // The inclusive pop removes this dialog's destination first, so back from
                        // the next sheet does not reopen it.
                        it.popBackStack(R.id.createNewShoppingListBottomSheetDialog, true)
                        ShoppingListNavAction(shoppingListProductInfo, null).navigate(it)
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                dismissAllowingStateLoss()
            }
        }
        // The parent's onCancel runs only after the navigation or dismissal above.
        super.onCancel(dialog)
    }

    /**
     * The button is active only while isEditable is true and shows progress while isSaving is
     * true.
     */
    override fun showMessage(uiState: CreateNewShoppingListUiState) {
        (getBinding().tvTitle as AppCompatTextView).setText(getString(uiState.title))
        (getBinding().btnCreate as MetroButton).setText(getString(uiState.buttonTitle))
        (getBinding().btnCreate as MetroButton).setButtonState(isActive = uiState.isEditable, isProgress = uiState.isSaving)
    }

    /**
     * Each action is handled once, as it arrives, and is not part of the redrawn state.
     */
    override fun showProgress(action: ShoppingListDialogAction) {
        when (action) {
            is ShoppingListDialogAction.SetShoppingListName -> {
                (getBinding().editTextName as AppCompatEditText).apply {
                    requestFocus()
                    // append adds to any text already in the field rather than replacing it, and
                    // the text watcher then reports the result as NameChanged.
                    append(action.text)
                }
            }
            is ShoppingListDialogAction.CloseDialog -> {
                dismissAllowingStateLoss()
            }
            is ShoppingListDialogAction.OpenShoppingListBottomSheetDialog -> {
                NavigationHelper.getNavController(this).let { navController ->
                    navController.popBackStack(R.id.createNewShoppingListBottomSheetDialog, true)
                    // This passes the list id from the action, whereas the cancel path passes
                    // null.
                    ShoppingListNavAction(
                        action.shoppingListProductInfo,
                        action.shoppingListId,
                    ).navigate(navController)
                }
            }
            is ShoppingListDialogAction.OpenShoppingListProductsScreen -> {
                navigateToShoppingList(action.shoppingListId)
            }
        }
    }

    /**
     * Pops this dialog, makes sure the profile tab is showing, then opens the shopping list graph
     * aimed at the given list's products.
     */
    private fun navigateToShoppingList(shoppingListId: Int) {
        NavigationHelper.getNavController(this).let {
            it.popBackStack(R.id.createNewShoppingListBottomSheetDialog, true)
            // Switches to the profile tab unless it is already selected
            (activity as? MainActivity)?.apply {
                // selectedTabId is null when no bottomMenu view is found, and that case also opens
                // the profile menu.
                val selectedTabId = findViewById<BottomNavigationView>(R.id.bottomMenu)?.selectedItemId
                if (selectedTabId == null || selectedTabId != R.id.profile_graph) {
                    openProfileMenu()
                }
            }
            val navController = NavigationHelper.getNavController(this)
            val products = ShoppingListNavigation.ShoppingListProducts(shoppingListId)
            // The shopping list graph reads its target from the "navigation" argument
            val bundle = Bundle()
            // The value is stored as a Parcelable or as a Serializable, depending on which
            // interface ShoppingListNavigation implements. If it implements neither, the bundle
            // stays empty and the graph gets no "navigation" value.
            if (Parcelable::class.java.isAssignableFrom(ShoppingListNavigation::class.java)) {
                bundle.putParcelable("navigation", products)
            } else if (Serializable::class.java.isAssignableFrom(ShoppingListNavigation::class.java)) {
                bundle.putSerializable("navigation", products as Serializable)
            }
            navController.navigate(R.id.shopping_list_graph, bundle, null)
        }
    }

    private fun getBinding(): BottomSheetDialogCreateNewShoppingListBinding {
        // Throws IllegalArgumentException if called before onCreateView or after onDestroyView,
        // for example from a late presenter callback.
        return requireNotNull(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the views can be released once the fragment's view is destroyed.
        binding = null
    }
}
