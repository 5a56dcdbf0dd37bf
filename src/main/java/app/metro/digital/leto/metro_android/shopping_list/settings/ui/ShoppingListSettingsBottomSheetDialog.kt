/*
 * Bottom sheet that lists the shopping-list settings and carries out the presenter's decisions.
 * The Moxy presenter is built for the list id from the navigation arguments. It pushes UI state
 * through showMessage, which replaces the adapter's items, and effects through showSettings, which
 * navigates, dismisses or opens a share chooser. Input goes the other way: row taps, the share
 * toggle and the close button each push a ShoppingListSettingsMsg onto presenter.events. The view
 * binding is built by hand in onCreateView and cleared in onDestroyView, so binding use is valid
 * only between those two calls.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsEffect
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates.ShoppingListSettingsItemDelegate
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates.ShoppingListSettingsShareDelegate

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import java.io.Serializable

import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

import unnamed.BaseBottomSheetFragment
import unnamed.DiffListFactory
import unnamed.ShoppingListSettingsArgs
import unnamed.ShoppingListSettingsBinding
import unnamed.ShoppingListSettingsItemDecoration
import unnamed.ShoppingListSettingsUiState
import unnamed.ShoppingSettingsView

import www.metro.com.R

class ShoppingListSettingsBottomSheetDialog : BaseBottomSheetFragment(), ShoppingSettingsView {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: ShoppingListSettingsBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the view's lifetime,
     * for example from a late insets callback.
     */
    private val binding: ShoppingListSettingsBinding
        get() = requireNotNull(_binding)

    private val navArgs: ShoppingListSettingsArgs by navArgs()

    // Koin builds the presenter with the list's id from the navigation arguments.
    private val presenter by moxyPresenter { get<ShoppingListSettingsPresenter> { parametersOf(navArgs.shoppingListId) } }

    /**
     * Pads the list's bottom by the system bar height so the last row can scroll above the
     * navigation bar; a 48 px bar gives 48 px of bottom padding. clipToPadding false lets rows
     * draw through that padding while scrolling. Returning CONSUMED reports the insets as used up.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        binding.recyclerView.apply {
            clipToPadding = false
            updatePadding(
                bottom = systemBars.bottom
            )
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Lazy and held by the fragment, so one adapter is created on first use in onViewCreated and
     * outlives each view; both click functions keep a reference to the presenter.
     */
    private val contentAdapter: AsyncListDifferDelegationAdapter<Any> by lazy {
        // Delegates are registered as settings item, share item (the presenter gives no spacer rows,
        // and the spacer's delegate is not in the tree); both click handlers go to the presenter.
        DiffListFactory.create(
            ShoppingListSettingsItemDelegate.createDelegate(ContentAdapterItemClickFunction(presenter)),
            ShoppingListSettingsShareDelegate.createShareDelegate(ContentAdapterCheckedFunction(presenter)),
        )
    }

    /**
     * The when is exhaustive over the sealed effect type, so a new effect needs a new branch here.
     * Rename and duplicate share the create-new destination, and delete and clear share the delete
     * dialog; only the params subtype tells the target screen which mode to use.
     */
    override fun showSettings(effect: ShoppingListSettingsEffect) {
        when (effect) {
            is ShoppingListSettingsEffect.OpenRenameShoppingList -> {
                findNavController().navigateWithParams(
                    directions = R.id.action_shoppingListSettingsBottomSheetDialog_to_createNewShoppingListBottomSheetDialog,
                    paramsClass = NewShoppingListParams::class.java,
                    args = NewShoppingListParams.Rename(
                        shoppingListId = effect.shoppingListId,
                        currentName = effect.currentName
                    )
                )
            }
            is ShoppingListSettingsEffect.Dismiss -> {
                dismiss()
            }
            is ShoppingListSettingsEffect.OpenDeleteShoppingList -> {
                findNavController().navigateWithParams(
                    directions = R.id.action_shoppingListSettingsBottomSheetDialog_to_deleteShoppingListDialog,
                    paramsClass = DeleteShoppingListParams::class.java,
                    args = DeleteShoppingListParams.Delete(shoppingListId = effect.shoppingListId)
                )
            }
            is ShoppingListSettingsEffect.OpenClearShoppingList -> {
                findNavController().navigateWithParams(
                    directions = R.id.action_shoppingListSettingsBottomSheetDialog_to_deleteShoppingListDialog,
                    paramsClass = DeleteShoppingListParams::class.java,
                    args = DeleteShoppingListParams.Clear(shoppingListId = effect.shoppingListId)
                )
            }
            is ShoppingListSettingsEffect.OpenDuplicateShoppingList -> {
                findNavController().navigateWithParams(
                    directions = R.id.action_shoppingListSettingsBottomSheetDialog_to_createNewShoppingListBottomSheetDialog,
                    paramsClass = NewShoppingListParams::class.java,
                    args = NewShoppingListParams.Duplicate(shoppingListId = effect.shoppingListId)
                )
            }
            is ShoppingListSettingsEffect.SendShoppingListUrl -> {
                // A text/plain ACTION_SEND carrying the list's URL as EXTRA_TEXT, so any app that
                // accepts shared text can receive it.
                val sentIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, effect.url)
                    type = "text/plain"
                }

                // Wrapping the intent in a chooser with a null title makes the system show the app
                // picker every time instead of using a saved default.
                val shareIntent = Intent.createChooser(sentIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    // Puts the params into the bundle under "params", the way the navigation action expects them
    private fun NavController.navigateWithParams(directions: Int, paramsClass: Class<*>, args: Any) {
        // Parcelable is checked first, so a class implementing both interfaces goes in as
        // Parcelable. A class implementing neither throws before navigating. The check uses
        // paramsClass but the cast uses args, so args must be an instance of paramsClass, as
        // NewShoppingListParams.Rename is of NewShoppingListParams, or the cast throws
        // ClassCastException.
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(paramsClass)) {
            bundle.putParcelable("params", args as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(paramsClass)) {
                throw UnsupportedOperationException(
                    paramsClass.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("params", args as Serializable)
        }
        // Navigates with no NavOptions, so the action's own animations and pop behaviour apply.
        navigate(directions, bundle, null)
    }

    override fun showMessage(uiState: ShoppingListSettingsUiState) {
        // AsyncListDifferDelegationAdapter diffs the new list against the old one off the main
        // thread and then dispatches only the changed rows.
        contentAdapter.items = uiState.items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog reads it back through theme.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the style set in onCreate, so the sheet uses
        // DefaultBottomSheetDialogTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // With skipCollapsed set and the state set to EXPANDED, the sheet opens fully, and
        // dragging it down hides it instead of stopping at a collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_shopping_list_settings, container, false)
        // Every view of the layout has to be present; the first missing one is reported
        var missingId = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                missingId = R.id.tvTitle
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                    // Assumes the layout's root is a ConstraintLayout; any other root throws
                    // ClassCastException here.
                    val layout = view as ConstraintLayout
                    _binding = ShoppingListSettingsBinding(layout, ivClose, recyclerView)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so it is detached before the view goes away;
        // otherwise the old RecyclerView stays referenced. _binding is cleared only after super,
        // so binding can still be used up to that point.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.apply {
                // With no item animator, replaced items appear without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = contentAdapter
                // A new RecyclerView is created with each view, so adding the decoration here
                // never stacks duplicates.
                addItemDecoration(ShoppingListSettingsItemDecoration())
            }

            // The handler only reports the click; in this class the sheet is dismissed only when
            // the Dismiss effect arrives in showSettings.
            ivClose.setOnClickListener {
                presenter.events.onNext(
                    ShoppingListSettingsMsg.UserAction.CloseButtonClicked
                )

            }
        }
    }
}
