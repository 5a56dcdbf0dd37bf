/*
 * Shows one shopping list's products in a grid and relays user gestures to a Moxy presenter built
 * by Koin from the navigation arguments. Events go out either as dispatches to the presenter's
 * shopping list or products store or through its inputs stream. Results come back through the view
 * callbacks: showDetails redraws from a ShoppingListProductsUiState, showNotification handles
 * one-off effects and navigateTo carries out navigation. Result launchers are fields, and each
 * one's listen is called just before its dialog or screen opens.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInput
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.AdapterDelegates
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.spacerDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingAction
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import java.io.Serializable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.CommonRouterFragmentArgs
import unnamed.DiffListFactory
import unnamed.GridSpacingItemDecoration
import unnamed.ManualInputEffect
import unnamed.NavigationHelper
import unnamed.NotifyArrivalNavigation
import unnamed.ProductInfoBuilder
import unnamed.ScrollFromTopListener
import unnamed.ShoppingListNavAction
import unnamed.ShoppingListProductsBinding
import unnamed.ShoppingListProductsFragmentArgs
import unnamed.ShoppingListProductsUiState
import unnamed.ShoppingListSpanSizeLookup
import unnamed.TeaListingView
import unnamed.WebViewNavigation
import unnamed.registerForResult
import unnamed.ResultLauncher
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import www.metro.com.R

class ShoppingListProductsFragment :
  BaseBindingFragment<ShoppingListProductsBinding>(ShoppingListProductsBindingInflater::invoke),
  TeaListingView {

  private val navArgs: ShoppingListProductsFragmentArgs by navArgs()
  /**
   * Forwards every destination change to the store; it is added at the end of onViewCreated and
   * removed in onDestroyView, so it fires only while a view exists.
   */
  private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnDestinationChanged(destination))
  }

  /**
   * Sets a listener on the activity-level result owner for ErrorFragment's refresh key; such a
   * result dispatches the same OnPullToRefreshAction as a pull gesture.
   */
  private val errorResult = ResultLauncher {
    getActivityFragmentResultOwner().setFragmentResultListener(ErrorFragment.ErrorRefresh.key, this) { _, _ ->
      presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnPullToRefreshAction)
    }
  }

  private val ageLimitResult = registerForResult(AgeLimitFragment.ChoiceResult) { resultCode: ResultCode ->
    presenter.onAgeLimitResult(resultCode)
  }

  /**
   * This key is the same string OpenDeleteWarningDialog sets as the dialog's requestKey; the two
   * must stay equal for this callback to get that dialog's answer.
   */
  private val deleteWarningResult = registerForResult(
    InfoDialogFragment.OnAction,
    "shopping_list_products_delete_warning_dialog_result"
  ) { result: Int ->
    presenter.onDeleteWarningResult(result)
  }

  /** The add-to-basket question's answer: its success clears the choice and opens the basket. */
  private val addToBasketResult = registerForResult(AddToBasketBottomSheetDialog.AddToBasketResultKey.resultKey) { result: AddToBasketResult ->
    presenter.inputs.onNext(ListingMessage.ListingEvent.OnProductsAddedToBasketViaDialog(result == AddToBasketResult.SUCCESS))
  }

  /**
   * Lazy so it reads binding only once a view exists; it reports the checkbox's current isChecked,
   * and showDetails detaches and restores this same instance.
   */
  private val selectAllListener by lazy(LazyThreadSafetyMode.NONE) {
    CompoundButton.OnCheckedChangeListener { _, _ ->
      presenter.inputs.onNext(ListingMessage.ListingEvent.OnSelectAllClicked(binding.header.checkboxSelectAll.isChecked))
    }
  }

  /**
   * One scroller for the up button; each tap resets its target to 0 before starting it again.
   */
  private val scrollToTopScroller by lazy(LazyThreadSafetyMode.NONE) {
    LinearSmoothScroller(requireContext())
  }
  /**
   * Backs the Compose quantity input; a confirmed value goes through QuantityConfirmedHandler. It
   * is cleared in onDestroyView except while the activity is changing configuration.
   */
  private val manualInputState: BasketProductQuantityManualInputState by lazy(LazyThreadSafetyMode.NONE) {
    BasketProductQuantityManualInputState(onQuantityConfirmed = QuantityConfirmedHandler(presenter))
  }
  /**
   * Built lazily on first access, holding four row kinds: spacers, loading skeletons, products and
   * the open-catalog row. createProductDelegate takes its callbacks by position, and several share
   * a type, so reordering these arguments would still compile but rewire the row actions.
   */
  @Suppress("UNCHECKED_CAST")
  val contentAdapter by lazy(LazyThreadSafetyMode.NONE) {
    DiffListFactory.create(
      spacerDelegate(),
      ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate(),
      ProductsListingAdapterDelegateKt.createProductDelegate(
        OpenProductDetailsHandler(presenter),
        // A row's plus and minus change the product's quantity in the list.
        { item: ProductViewItem, _: Int -> changeQty(item, true) },
        { item: ProductViewItem, _: Int -> changeQty(item, false) },
        NotifyArrivalClickHandler(presenter),
        NotifyComingSoonClickHandler(presenter),
        ProductStatusHandler(presenter),
        { _: String -> },
        ShoppingListInteractionHandler(presenter),
        { false },
        MnPromoTooltipHandler(presenter),
        CheckBoxCheckedHandler(presenter),
        null,
        { item: ProductViewItem, _: Int -> openManualInput(item) },
        2048,
      ) as AdapterDelegate<List<Any>>,
      AdapterDelegates.openCatalogDelegate(CatalogTabHandler(this)),
    )
  }

  /**
   * Sends the article, the current count and the direction; the new count is worked out by
   * whatever handles OnChangeQtyClicked, not here.
   */
  private fun changeQty(item: ProductViewItem, isIncrement: Boolean) {
    val info = item.productInfo
    presenter.inputs.onNext(ListingMessage.ListingEvent.OnChangeQtyClicked(info.article, info.count, isIncrement))
  }

  /**
   * Fills manualInputState from the row's product: an empty unit type when packing has none, the
   * current count as a Double, and null where the OpenManualInput effect passes maxQuantity.
   */
  private fun openManualInput(item: ProductViewItem) {
    val info = ProductInfoBuilder.buildProductInfoFromItem(item, true)
    val product = item.productInfo
    manualInputState.update(product.article, product.packing.type.orEmpty(), product.count.toDouble(), null, true, info, false)
  }

  /**
   * Obtained through moxyPresenter, whose factory asks Koin for the instance with navArgs as its
   * parameter, so the fragment arguments must be present when the presenter is first created.
   */
  private val presenter: ShoppingListProductsPresenter by moxyPresenter {
    get { parametersOf(navArgs) }
  }

  /**
   * Handles one-off effects by type; a notification of any type not listed matches no branch and
   * is ignored.
   */
  override fun showNotification(notification: Any) {
    when (notification) {
      is ShoppingListSelectionAction.OpenShoppingListSelection -> {
        NavigationHelper.navigateSafely(NavigationHelper.findNavController(this)) {
          navigate(ShoppingListNavAction(notification.shoppingListProductInfo, null))
        }
      }

      is AgeLimitSideEffect.ShowAgeLimitDialog -> {
        // listen comes before show, so the dialog's choice reaches ageLimitResult.
        ageLimitResult.listen()
        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
      }

      // Only a MainActivity host opens the sign-in (the profile tab). Any other host does nothing.
      is ShoppingListSelectionAction.RequireAuthorization -> {
        (activity as? MainActivity)?.openProfileMenu()
      }
      is ManualInputEffect.ShowProductsCountError -> {
        showMessageRes(R.string.basket_error)
      }
      is ManualInputEffect.ShowQuantityLimit -> Unit
      is ManualInputEffect.OpenManualInput -> {
        // Unlike openManualInput, this path takes maxQuantity and isInteger from the effect's
        // params.
        with(notification.params) {
          manualInputState.update(
            article,
            unitType,
            quantity,
            maxQuantity,
            isInteger,
            productInfo,
            false
          )
        }
      }
    }
  }

  /**
   * Redraws the screen from one state snapshot and sets each view property it touches on every
   * call. The header and the add-to-basket button hide while the list is empty or loading, and the
   * button is also disabled during an order merge reload.
   */
  override fun showDetails(state: ShoppingListProductsUiState) {
    val isReloading = state.isLoadingOrderMerge
    contentAdapter.items = state.listContent
    binding.header.btnDelete.isVisible = state.isDeleteButtonVisible
    binding.header.run {
      root.isVisible = !state.isEmptyProductsState && !state.isLoading
    }
    // For example, isEmptyProductsState false with isLoading true hides both; only false and false
    // shows them.
    binding.btnAddToBasket.isVisible = !state.isEmptyProductsState && !state.isLoading
    with(binding.navBar) {
      title = state.navBar.title
      setFirstIconResource(state.navBar.firstIconRes)
      setSecondIconResource(state.navBar.secondIconRes)
    }
    val checkboxState = state.areAllProductsChecked
    with(binding.header.checkboxSelectAll) {
      // Detached so that setting the state here does not report a user click
      setOnCheckedChangeListener(null)
      isChecked = checkboxState
      setOnCheckedChangeListener(selectAllListener)
    }
    binding.btnAddToBasket.text = getString(state.addToBasketBtnTextRes)
    binding.btnAddToBasket.isEnabled = state.isAddToBasketButtonEnabled && !isReloading
    binding.topUpInformerContainer.root.isVisible = state.isOrderTopUpActive
    // Gone when either the top-up informer shows or the list is empty; visible only when both are
    // false.
    binding.spacerBtnAddToBasket.isGone = state.isOrderTopUpActive ||
      state.isEmptyProductsState
    // The informer card stays visible while loading but cannot be tapped until both loading and
    // the merge reload end.
    binding.topUpInformerContainer.crdInformer.isEnabled = !state.isLoading && !isReloading
  }

  /**
   * Undoes onViewCreated before super runs: the destination listener is removed, the store hears
   * the screen is inactive, and the adapter is detached because contentAdapter outlives this view.
   */
  override fun onDestroyView() {
    with(activity) {
      // A null activity or a real teardown clears the manual input; a configuration change keeps
      // it.
      if (this == null || !isChangingConfigurations) {
        manualInputState.clear()
      }
    }
    NavigationHelper.findNavController(this)
      .removeOnDestinationChangedListener(destinationListener)
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnScreenIsActiveChanged(false))
    binding.rvContent.adapter = null
    super.onDestroyView()
  }

  /**
   * Wires the screen in order: mark it active, mount the Compose input, set up the grid and its
   * listeners, and add the destination listener last.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnScreenIsActiveChanged(true))

    binding.manualInputComposeView.apply {
      // The composition is disposed with the view tree's lifecycle, so it ends with this view
      // rather than with the fragment.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        BasketProductQuantityInput(
          state = manualInputState,
        )
      }
    }

    with(binding.rvContent) {
      adapter = contentAdapter
      addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacer_x2)))
      // The first lambda asks the presenter for the next page; the second shows the up button once
      // the list is scrolled away from the top and hides it again at the top.
      addOnScrollListener(
        ScrollFromTopListener({ presenter.onLoadNextPage() }) { scrolledFromTop: Boolean ->
          if (scrolledFromTop) {
            binding.fabUp.show()
          } else {
            binding.fabUp.hide()
          }
        }
      )
      // The column count comes from resources, so it can vary by configuration; the span lookup
      // gets the same count to decide how many columns each row spans.
      val spanCount = resources.getInteger(R.integer.layout_span_count)
      val layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
      layoutManager.spanSizeLookup = ShoppingListSpanSizeLookup(this@ShoppingListProductsFragment, spanCount)
      this.layoutManager = layoutManager
    }
    with(binding.containerPullToRefresh) {
      // The spinner started here is turned off only by navigateTo's HidePullToRefreshLoader case.
      setOnRefreshListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnPullToRefreshAction)
      }
    }

    with(binding.navBar) {
      setLeftIconResource(R.drawable.ic_arrow_back)
      setLeftIconClickListener {
        NavigationHelper.findNavController(this@ShoppingListProductsFragment).popBackStack()
      }
      setRightIconResource(R.drawable.ic_profile_settings)
      setRightIconClickListener {
        NavigationHelper.findNavController(this@ShoppingListProductsFragment).navigate(
          R.id.action_shoppingListProductsFragment_to_shoppingListSettingsBottomSheetDialog,
          bundleOf("shoppingListId" to navArgs.shoppingListId),
        )
      }
    }
    binding.fabUp.setOnClickListener {
      scrollToTopScroller.targetPosition = 0
      binding.rvContent.layoutManager?.startSmoothScroll(scrollToTopScroller)
    }
    with(binding.header) {
      checkboxSelectAll.setOnCheckedChangeListener(selectAllListener)
      btnDelete.setOnClickListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnDeleteClicked)
      }
    }
    binding.btnAddToBasket.setOnClickListener {
      presenter.inputs.onNext(ListingMessage.ListingEvent.OnAddToBasketClicked)
    }
    binding.topUpInformerContainer.crdInformer.setOnClickListener {
      presenter.inputs.onNext(ListingMessage.ListingEvent.DisableOrderTopUpStatusClicked)
    }
    NavigationHelper.findNavController(this).addOnDestinationChangedListener(destinationListener)
  }

  /**
   * Carries out one-shot actions from the presenter; screens that send back a result have their
   * launcher's listen called before they open.
   */
  override fun navigateTo(action: ListingAction) {
    when (action) {
      is ListingAction.ShowSomethingWentWrong -> {
        errorResult.listen()
        val controller = NavigationHelper.findNavController(this)
        // Reaches the error screen by starting the common graph with ErrorFragment as its routing
        // argument.
        controller.navigate(
          R.id.common_graph,
          CommonRouterFragmentArgs(CommonNavigation.ErrorFragment).toBundle(),
          null
        )
      }

      ListingAction.NavigateUp -> {
        NavigationHelper.findNavController(this).popBackStack()
      }
      is ListingAction.OpenAddProductsToBasketDialog -> {
        val controller = NavigationHelper.findNavController(this)
        @Suppress("UNCHECKED_CAST")
        val params = AddToBasketParams(action.products as List<ProductCountInfo>)
        val bundle = Bundle()
        // Chooses at run time how params go into the bundle: as Parcelable when AddToBasketParams
        // implements it, otherwise as Serializable, and it throws when neither applies.
        if (Parcelable::class.java.isAssignableFrom(AddToBasketParams::class.java)) {
          bundle.putParcelable("params", params as Parcelable)
        } else {
          if (!Serializable::class.java.isAssignableFrom(AddToBasketParams::class.java)) {
            throw UnsupportedOperationException(
              AddToBasketParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
          }
          bundle.putSerializable("params", params as Serializable)
        }
        addToBasketResult.listen()
        controller.navigate(
          R.id.action_shoppingListProductsFragment_to_addToBasketBottomSheetDialog,
          bundle,
          null
        )
      }
      is ListingAction.OpenProductDetails -> {
        // Only slug and source come from the action; the false and null are fixed positional
        // arguments.
        val details = ProductNavigation.ProductsDetails(
          action.slug,
          false,
          null,
          source = action.source
        )
        NavigationHelper.navigateSafely(NavigationHelper.findNavController(this)) {
          navigate(R.id.product_graph, bundleOf("navigation" to details), null)
        }
      }
      ListingAction.HidePullToRefreshLoader -> {
        binding.containerPullToRefresh.isRefreshing = false
      }
      is ListingAction.OpenDeleteWarningDialog -> {
        // listen comes before the dialog is shown, so its answer reaches deleteWarningResult.
        deleteWarningResult.listen()
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE)
        builder.title = getString(R.string.shopping_list_title_delete_products)
        builder.message = getString(R.string.shopping_list_description_delete_products)
        builder.positiveButtonText = R.string.action_delete
        builder.negativeButtonText = R.string.cancel
        builder.requestKey = "shopping_list_products_delete_warning_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
      }
      is ListingAction.OpenMnPromoWebView -> {
        val controller = NavigationHelper.findNavController(this)
        val webView = WebViewNavigation(
          action.url,
          getString(R.string.rules_title),
          false,
          false
        )
        NavigationHelper.navigateSafely(controller) {
          navigate(
            R.id.web_view_graph,
            bundleOf(
              "url" to webView.url,
              "toolbarTitle" to webView.title,
              "showSearch" to webView.showSearch,
              "isFullScreenWithMainTab" to webView.isFullScreenWithMainTab,
            ),
          )
        }
      }
      is ListingAction.OnRefresh -> {
        // Refreshes through the same event as a pull-to-refresh gesture.
        presenter.shoppingListStore
          .dispatch(ListingMessage.ListingEvent.OnPullToRefreshAction)
      }
      is ListingAction.ShowMessage -> {
        // Falls back to the unknown_error string when the action has no text or getAsString gives
        // null.
        val text = action.text?.getAsString(requireContext())
          ?: getString(R.string.unknown_error)
        showMessageText(text)
      }
      is ListingAction.OpenOrderTopUpResultDialog -> {
        val controller = NavigationHelper.findNavController(this)
        val bundle = Bundle()
        bundle.putString("article", null)
        bundle.putBoolean("basket_available", true)
        controller.navigate(R.id.order_top_up_graph, bundle, null)
      }
      is ListingAction.OpenListNotFound -> {
        val controller = NavigationHelper.findNavController(this)
        val destination = controller.currentDestination
        // Navigates only if the current destination still offers this action; if another screen is
        // on top, the call is skipped instead of failing inside navigate.
        if (destination != null &&
          destination.getAction(R.id.action_shoppingListProductsFragment_to_listNotFoundFragment) != null
        ) {
          val bundle = Bundle()
          bundle.putString("hash", null)
          bundle.putInt("listId", action.listId)
          controller.navigate(
            R.id.action_shoppingListProductsFragment_to_listNotFoundFragment,
            bundle,
            null
          )
        }
      }
      is ListingAction.OpenBasket -> {
        (requireActivity() as? MainActivity)?.selectBasketMenuItem()
      }
      is ListingAction.ShowNotifyArrivalDialog -> {
        val navigation = NotifyArrivalNavigation(action.article.toString(), action.name, action.isNew)
        NavigationHelper.navigateSafely(NavigationHelper.findNavController(this)) { navigation.navigate(this) }
      }
    }
  }
}
