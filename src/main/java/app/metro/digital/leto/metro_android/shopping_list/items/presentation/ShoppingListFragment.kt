package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.databinding.FragmentShoppingListBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import app.metro.ds.button.MetroButton
import moxy.ktx.moxyPresenter
import unnamed.InfoDialogResultHandler
import unnamed.InfoDialogResultListener
import unnamed.ScreenView
import unnamed.ShoppingListAdapter
import unnamed.ShoppingListFragmentArgs
import unnamed.ShoppingListItemDecoration
import unnamed.ShowAcceptDialogCallback
import unnamed.SideEffect2
import unnamed.ViewState
import unnamed.resultFragmentManager
import unnamed.showDialog
import www.metro.com.R

class ShoppingListFragment : BaseBindingFragment<FragmentShoppingListBinding>(
    FragmentShoppingListBinding::inflate
), ScreenView {
    private val navArgs by navArgs<ShoppingListFragmentArgs>()

    private val presenter by moxyPresenter {
        // navArgs is read only when the presenter is first created, so its value decides which
        // list, if any, the presenter opens.
        ShoppingListPresenter(navArgs.openShoppingListItem)
    }

    private val contentAdapter: ShoppingListAdapter by lazy {
        // Lazy, so one adapter outlives view recreation; onDestroyView detaches it from the
        // RecyclerView.
        ShoppingListAdapter(ContentAdapterItemClick(presenter), ContentAdapterCreateClick(presenter))
    }

    private var infoDialog: InfoDialogFragment? = null

    override fun renderEffect(effect: SideEffect2) {
        when (effect) {
            is SideEffect2.NavigateToProducts -> findNavController().navigate(
                ShoppingListNavigation.ShoppingListProducts(
                    effect.shoppingListId
                )
            )
            is SideEffect2.ShowAcceptDialog -> {
                val type = InfoDialogFragment.Type.DS_IMAGE
                val title = effect.title.getAsString(requireContext())
                val message = effect.message.getAsString(requireContext())
                // The second and third outcomes both refuse the list.
                val resultHandler = InfoDialogResultHandler(
                    ShowAcceptDialogCallback(this, effect),
                    presenter::onRefuseShoppingListClicked,
                    presenter::onRefuseShoppingListClicked,
                    2,
                )

                // The dialog reports its result through the fragment result API
                val resultManager = resultFragmentManager()
                val request = InfoDialogFragment.resultRequest
                val requestKey = request.key
                // Registered before the dialog is shown so its result cannot be missed, and tied
                // to this fragment's lifecycle so the listener is removed with it.
                resultManager.setFragmentResultListener(
                    requestKey,
                    this,
                    InfoDialogResultListener(resultHandler, request, resultManager, requestKey),
                )

                val params = InfoDialogFragment.Params.Builder(type).apply {
                    icon = effect.iconRes
                    this.title = title
                    // The message is optional; when null the builder keeps its default.
                    if (message != null) {
                        this.message = message
                    }
                    positiveButton = R.string.action_accept
                    negativeButton = R.string.action_refuse
                    // Not cancelable, so the dialog closes only through a button result.
                    cancelable = false
                }.build()
                val dialog = InfoDialogFragment()
                dialog.arguments = bundleOf("params" to params)

                // Inside MainActivity the dialog follows the host lifecycle; otherwise this
                // fragment's.
                val dialogLifecycle = (activity as? MainActivity)?.hostLifecycle ?: lifecycle
                dialog.showDialog(childFragmentManager, dialogLifecycle, "InfoDialogFragment") { }
                // Kept so a later UpdateAcceptButton can reach this dialog's button and dismiss
                // it.
                infoDialog = dialog
            }
            is SideEffect2.ShowError -> {
                val message = effect.text?.getAsString(requireContext())
                    ?: getString(R.string.unknown_error)
                showToast(message)
            }
            is SideEffect2.UpdateAcceptButton -> {
                // Skipped when no dialog is held or its view is not created or already gone.
                infoDialog?.run {
                    view
                        ?.findViewById<MetroButton>(R.id.enter_button)
                        ?.updateState(enabled = effect.enabled)
                }

                if (effect.dismiss) {
                    infoDialog?.dismiss()
                    // Cleared so later effects never touch a dismissed dialog.
                    infoDialog = null
                }
            }
            is SideEffect2.OpenShoppingList -> {
                val item = effect.item
                findNavController().navigate(
                    R.id.action_shoppingListFragment_to_shoppingListProductsFragment,
                    bundleOf("shoppingListId" to item.id),
                    null
                )
            }

            is SideEffect2.CreateNewList -> {
                findNavController().navigate(ShoppingListNavigation.CreateNewShoppingList(null))
            }
            is SideEffect2.ListNotFound -> {
                val hash = effect.hash
                with(findNavController()) {
                    // Navigating with an action the current destination lacks throws
                    // IllegalArgumentException, e.g. after the screen has already left this
                    // destination.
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
        titleBinder.bind(state.header)
        contentAdapter.setItems(state.items)
    }

    override fun onDestroyView() {
        // Reports the screen inactive before the view goes. Detaching the adapter keeps the reused
        // adapter from holding the destroyed RecyclerView.
        presenter.store.engine.events.onNext(ShoppingListEvent.UiEvent.OnScreenIsActiveChanged(false))
        binding.shoppingListContentRv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view reports the screen active again, pairing with onDestroyView.
        presenter.store.engine.events.onNext(ShoppingListEvent.UiEvent.OnScreenIsActiveChanged(true))

        binding.navBar.run {
            setRightIconClickListener { presenter.onCreateShoppingListClicked() }
            setLeftIconClickListener { presenter.onBackClicked() }
        }

        binding.shoppingListContentRv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
            addItemDecoration(ShoppingListItemDecoration())
        }
    }
}
