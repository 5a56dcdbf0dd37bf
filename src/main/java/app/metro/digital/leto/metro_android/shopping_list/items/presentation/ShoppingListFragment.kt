/*
 * Shows the user's shopping lists and turns the presenter's output into screen changes. The
 * presenter is built through Koin with the hash from the navigation arguments. It pushes full
 * ViewState snapshots into renderState and one-off SideEffect2 values into renderEffect, which
 * navigate, show errors or run the accept dialog. User input goes back to the presenter through
 * the adapter callbacks, the nav bar icons and the dialog's result listener. The view's lifetime
 * is reported to the store as active in onViewCreated and inactive in onDestroyView, so those two
 * calls must stay paired.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.databinding.FragmentShoppingListBinding
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import app.metro.ds.button.MetroButton
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.ScreenView
import unnamed.ShoppingListAdapter
import unnamed.ShoppingListFragmentArgs
import unnamed.SideEffect2
import unnamed.ViewState
import www.metro.com.R

class ShoppingListFragment : BaseBindingFragment<FragmentShoppingListBinding>(
    FragmentShoppingListBinding::inflate
), ScreenView {
    private val navArgs by navArgs<ShoppingListFragmentArgs>()

    private val presenter by moxyPresenter {
        // The hash from the navigation arguments becomes the presenter's Koin parameter, so the
        // fragment arguments must be attached before the presenter is first used.
        get<ShoppingListPresenter> { parametersOf(navArgs.hash) }
    }

    /**
     * Created on first access and kept for the fragment's whole life, across view recreations,
     * which is why onDestroyView detaches it from the RecyclerView.
     */
    private val contentAdapter: ShoppingListAdapter by lazy {
        ShoppingListAdapter(ContentAdapterItemClick(presenter), ContentAdapterCreateClick(presenter))
    }

    /**
     * The accept dialog shown last, kept so UpdateAcceptButton can toggle or dismiss it; it is
     * null before any dialog and after that effect dismisses it.
     */
    private var infoDialog: InfoDialogFragment? = null

    override fun renderEffect(effect: SideEffect2) {
        when (effect) {
            is SideEffect2.NavigateToProducts -> findNavController().navigate(
                R.id.action_shoppingListFragment_to_shoppingListProductsFragment,
                bundleOf("shoppingListId" to effect.shoppingListId),
                null
            )
            is SideEffect2.ShowAcceptDialog -> {
                val type = InfoDialogFragment.Type.DS_IMAGE
                val title = effect.title.getAsString(requireContext())
                // The title is required, while the message may be null, in which case the dialog
                // gets none.
                val message = effect.message?.getAsString(requireContext())
                // Accept adds the list; any other outcome refuses it. Registered before the dialog
                // is shown so its result cannot be missed, and tied to this fragment's lifecycle.
                // The dialog answers through the activity's result owner.
                FragmentResultController.setResultListener(
                    InfoDialogFragment.OnAction, getActivityFragmentResultOwner(), this, ACCEPT_REQUEST_KEY,
                ) { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The list to accept is identified by the hash carried in the effect, not
                        // by the one in navArgs.
                        presenter.onAcceptShoppingListClicked(effect.hash)
                    } else {
                        presenter.onRefuseShoppingListClicked()
                    }
                }

                // The dialog is not cancelable, so it closes only through a button. Its requestKey
                // must match the listener's key above, or the answer never reaches the presenter.
                val params = InfoDialogFragment.Params.ParamsBuilder(type).apply {
                    imageRes = effect.iconRes
                    this.title = title
                    this.message = message
                    positiveButtonText = R.string.action_accept
                    negativeButtonText = R.string.action_refuse
                    cancelable = false
                    requestKey = ACCEPT_REQUEST_KEY
                }.build()
                val dialog = InfoDialogFragment()
                dialog.arguments = bundleOf("params" to params)
                // Shown in the child fragment manager, so the dialog belongs to this fragment.
                dialog.show(childFragmentManager, InfoDialogFragment.TAG)
                infoDialog = dialog
            }
            is SideEffect2.ShowError -> {
                // Falls back to the generic unknown_error text when the effect carries no text.
                val message = effect.text?.getAsString(requireContext())
                    ?: getString(R.string.unknown_error)
                showMessageText(message)
            }
            is SideEffect2.UpdateAcceptButton -> {
                // The change reaches the button only once the dialog's view exists; with no dialog
                // or no view yet, the enabled change is skipped.
                infoDialog?.run {
                    view
                        ?.findViewById<MetroButton>(R.id.enter_button)
                        ?.isEnabled = effect.enabled
                }

                // Dismissing also clears the reference, so later button updates find no dialog.
                if (effect.dismiss) {
                    infoDialog?.dismiss()
                    infoDialog = null
                }
            }
            is SideEffect2.OpenShoppingList -> {
                val item = effect.item
                // Goes to the same destination as NavigateToProducts, but the id comes from the
                // item held in the effect.
                findNavController().navigate(
                    R.id.action_shoppingListFragment_to_shoppingListProductsFragment,
                    bundleOf("shoppingListId" to item.id),
                    null
                )
            }

            is SideEffect2.CreateNewList -> {
                // The lists' graph's router opens the name dialog for a new list without product.
                val bundle = bundleOf("navigation" to ShoppingListNavigation.CreateNewShoppingList(null))
                findNavController().navigate(R.id.shopping_list_graph, bundle, null)
            }
            is SideEffect2.ListNotFound -> {
                val hash = effect.hash
                with(findNavController()) {
                    // navigate throws when the current destination has no such action, for example
                    // once the screen has already moved on, so this check turns a late or repeated
                    // effect into a no-op.
                    if (currentDestination?.getAction(R.id.action_shoppingListFragment_to_listNotFoundFragment) != null) {
                        navigate(
                            R.id.action_shoppingListFragment_to_listNotFoundFragment,
                            bundleOf("hash" to hash, "listId" to -1),
                            null
                        )
                    }
                }
            }
        }
    }

    override fun renderState(state: ViewState) {
        // The list is visible only on the content screen, but items are set either way, so the
        // adapter stays current while hidden.
        binding.shoppingListContentRv.isVisible = state.isContentScreen
        contentAdapter.setItems(state.items)
    }

    override fun onDestroyView() {
        // Marks the screen inactive before the view goes away, matching the active dispatch in
        // onViewCreated.
        presenter.store.dispatch(ShoppingListEvent.UiEvent.OnScreenIsActiveChanged(false))
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released
        // instead of staying registered with the adapter.
        binding.shoppingListContentRv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.store.dispatch(ShoppingListEvent.UiEvent.OnScreenIsActiveChanged(true))

        binding.navBar.run {
            // GUESS: the screen's title and icons (back, new list), which its lost style gave.
            title = getString(R.string.shopping_list)
            setLeftIconResource(R.drawable.ic_arrow_back)
            setRightIconResource(R.drawable.ic_ds_plus_24)
            // The plus icon calls the presenter directly, while the adapter's create item posts an
            // event to its actions stream.
            setRightIconClickListener { presenter.onCreateShoppingListClicked() }
            setLeftIconClickListener { onBackClick() }
        }

        binding.shoppingListContentRv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
        }
    }

    private companion object {
        /**
         * Used by both the result listener and the dialog params; the two must use the same key.
         */
        const val ACCEPT_REQUEST_KEY = "shopping_list_accept"
    }
}
