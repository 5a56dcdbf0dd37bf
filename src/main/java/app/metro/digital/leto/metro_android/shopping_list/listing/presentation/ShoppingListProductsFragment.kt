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
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputView
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingAction
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.AgeLimitEvent
import unnamed.BannersAdapter
import unnamed.Bundles
import unnamed.CommonRouterFragmentArgs
import unnamed.DestinationChangedListener
import unnamed.GridSpacingItemDecoration
import unnamed.ManualInputEffect
import unnamed.NavigationHelper
import unnamed.NotifyArrivalNavigation
import unnamed.SafeNavigation
import unnamed.ScrollFromTopListener
import unnamed.ShoppingListAction
import unnamed.ShoppingListEffect
import unnamed.ShoppingListNavAction
import unnamed.ShoppingListProductsBinding
import unnamed.ShoppingListProductsFragmentArgs
import unnamed.ShoppingListProductsUiState
import unnamed.ShoppingListSpanSizeLookup
import unnamed.TeaListingView
import unnamed.WebViewNavigation
import unnamed.resultLauncher
import www.metro.com.R

/**
 * Screen for one shopping list's products. The presenter drives it through showNotification,
 * showDetails and navigateTo, and user input goes back as ListingMessage events.
 */
class ShoppingListProductsFragment :
  BaseBindingFragment<ShoppingListProductsBinding>(ShoppingListProductsBindingInflater::invoke),
  TeaListingView {

  private val navArgs: ShoppingListProductsFragmentArgs by navArgs()
  private val destinationListener = DestinationChangedListener(this)

  /**
   * Retrying on the error screen reloads the list the same way pull-to-refresh does. navigateTo
   * starts listening before it opens that screen.
   */
  private val errorResult = resultLauncher(ErrorFragment.ErrorRefresh) {
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnPullToRefreshAction)
  }

  private val ageLimitResult = resultLauncher(AgeLimitFragment.ChoiceResult) { resultCode: ResultCode ->
    presenter.onAgeLimitResult(resultCode)
  }

  /**
   * This request key must stay equal to the resultKey set on the delete dialog in navigateTo, or
   * the dialog's answer never reaches the presenter.
   */
  private val deleteWarningResult = resultLauncher(
    InfoDialogFragment.OnAction,
    "shopping_list_products_delete_warning_dialog_result"
  ) { result: Int ->
    presenter.onDeleteWarningResult(result)
  }

  private val addToBasketResult = resultLauncher(
    AddToBasketBottomSheetDialog.AddToBasketResultKey
  ) { _: AddToBasketResult ->
    presenter.inputs.onNext(ListingMessage.ListingEvent.OnProductsAddedToCart)
  }

  /**
   * Kept as one instance so showDetails can detach and reattach the same listener. Lazy without
   * locking, so it must only be read on the main thread.
   */
  private val selectAllListener by lazy(LazyThreadSafetyMode.NONE) {
    CompoundButton.OnCheckedChangeListener { _, _ ->
      presenter.inputs.onNext(ListingMessage.ListingEvent.OnSelectAllClicked)
    }
  }

  /**
   * One scroller is reused for every tap on fabUp. Its target is reset before each scroll.
   */
  private val scrollToTopScroller by lazy(LazyThreadSafetyMode.NONE) {
    LinearSmoothScroller(requireContext())
  }
  /**
   * Belongs to the fragment, not the view, so an open quantity input survives view recreation.
   * onDestroyView decides when to clear it.
   */
  private val manualInputState: BasketProductQuantityManualInputState by lazy(LazyThreadSafetyMode.NONE) {
    BasketProductQuantityManualInputState(onQuantityConfirmed = QuantityConfirmedHandler(presenter))
  }
  /**
   * Lives longer than the view. onDestroyView detaches it from the RecyclerView so the old view
   * hierarchy is not kept.
   */
  private val contentAdapter by lazy(LazyThreadSafetyMode.NONE) {
    BannersAdapter(
      onProductClicked = OpenProductDetailsHandler(presenter),
      onNotifyArrivalClicked = NotifyArrivalClickHandler(presenter),
      onNotifyComingSoonClicked = NotifyComingSoonClickHandler(presenter),
      onShoppingListClicked = ShoppingListInteractionHandler(presenter),
      onCheckBoxChecked = CheckBoxCheckedHandler(presenter),
      onProductStatusClicked = ProductStatusHandler(presenter),
      onMnPromoTooltipClicked = MnPromoTooltipHandler(presenter),
      onCatalogClicked = CatalogTabHandler(this),
    )
  }

  /**
   * The presenter is built through Koin with the navigation arguments as parameters.
   */
  private val presenter: ShoppingListProductsPresenter by moxyPresenter {
    get { parametersOf(navArgs) }
  }

  override fun showNotification(notification: ShoppingListEffect) {
    return when (notification) {
      is ShoppingListAction.OpenShoppingListSelection -> {
        SafeNavigation.navigate(
          NavigationHelper.findNavController(this),
          ShoppingListNavAction(notification.shoppingListProductInfo, null)
        )
      }

      is AgeLimitEvent.ShowAgeLimitDialog -> {
        // Listening starts before the dialog is shown, so its choice is not missed.
        ageLimitResult.startListening()
        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
      }

      // Only a MainActivity host can open the deep link. Any other host does nothing.
      ShoppingListAction.RequireAuthorization -> {
        (activity as? MainActivity)?.openDeepLink("/cabinet/shoppinglists")
      }
      is ManualInputEffect.ShowBasketError -> {
        showErrorMessage(R.string.basket_error)
      }
      is ManualInputEffect.Hide -> {

      }
      is ManualInputEffect.ShowManualInput -> {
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

  override fun showDetails(state: ShoppingListProductsUiState) {
    // An order merge in progress puts the add-to-basket button into its loading state and disables
    // the top-up button.
    val isReloading = state.isLoadingOrderMerge
    loadingState.setLoading(state.isLoading)
    contentAdapter.setItems(state.listContent)
    binding.header.btnDelete.isVisible = state.isDeleteButtonVisible
    binding.header.run {
      // The header and the add-to-basket button hide both while loading and when the list has no
      // products.
      root.isVisible = !state.isEmptyProductsState && !state.isLoading
    }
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
    binding.btnAddToBasket.setState(
      isEnabled = state.isAddToBasketButtonEnabled,
      isLoading = isReloading
    )
    binding.topUpInformerContainer.informer.isVisible = state.isOrderTopUpActive
    // The spacer is hidden whenever the top-up informer is shown or the list is empty.
    binding.spacerBtnAddToBasket.isGone = state.isOrderTopUpActive ||
      state.isEmptyProductsState
    binding.topUpInformerContainer.btnTopUp.isEnabled = !state.isLoading && !isReloading
  }

  override fun onDestroyView() {
    with(activity) {
      // On a configuration change the quantity input is kept so it reappears after recreation. It
      // is cleared when the view really goes away, or when there is no activity.
      if (this == null || !isChangingConfigurations) {
        manualInputState.clear()
      }
    }
    // Paired with the registration at the end of onViewCreated.
    NavigationHelper.findNavController(this)
      .removeOnDestinationChangedListener(destinationListener)
    // Paired with the active flag set in onViewCreated.
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnScreenIsActiveChanged(false))
    binding.rvContent.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnScreenIsActiveChanged(true))

    binding.manualInputComposeView.apply {
      // The composition is disposed with the view's lifecycle rather than on window detach, which
      // fits the fragment's shorter view lifetime.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        BasketProductQuantityManualInputView(
          state = manualInputState,
          onClosed = manualInputState::clear,
        )
      }
    }

    with(binding.rvContent) {
      adapter = contentAdapter
      addItemDecoration(GridSpacingItemDecoration())
      // A positive offset shows fabUp and a negative one hides it. Zero leaves it unchanged.
      addOnScrollListener(
        ScrollFromTopListener(presenter::onLoadNextPage) { verticalOffset: Int ->
          if (verticalOffset > 0) {
            binding.fabUp.show()
          } else if (verticalOffset < 0) {
            binding.fabUp.hide()
          }
        }
      )
      // The span count is read from resources, so it can differ by configuration. The layout
      // manager and the span lookup must get the same value.
      val spanCount = resources.getInteger(R.integer.layout_span_count)
      val layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
      layoutManager.spanSizeLookup = ShoppingListSpanSizeLookup(this@ShoppingListProductsFragment, spanCount)
      this.layoutManager = layoutManager
    }
    with(binding.containerPullToRefresh) {
      setOnRefreshListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnPullToRefreshAction)
      }
    }

    with(binding.navBar) {
      setLeftIconClickListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnBackPressed)
      }
      setRightIconResource(R.drawable.ic_profile_settings)
      setRightIconClickListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnSettingsClicked)
      }
    }
    binding.fabUp.setOnClickListener {
      scrollToTopScroller.targetPosition = 0
      binding.rvContent.layoutManager?.startSmoothScroll(scrollToTopScroller)
    }
    with(binding.header) {
      // The same instance that showDetails detaches and reattaches.
      checkboxSelectAll.setOnCheckedChangeListener(selectAllListener)
      btnDelete.setOnClickListener {
        presenter.inputs.onNext(ListingMessage.ListingEvent.OnDeleteClicked)
      }
    }
    binding.btnAddToBasket.setOnClickListener {
      presenter.inputs.onNext(ListingMessage.ListingEvent.OnAddToCart)
    }
    binding.topUpInformerContainer.btnTopUp.setOnClickListener {
      presenter.inputs.onNext(ListingMessage.ListingEvent.OnOrderTopUpInformerClicked)
    }
    // Registered last, once the view is fully set up. It is removed in onDestroyView.
    NavigationHelper.findNavController(this).addOnDestinationChangedListener(destinationListener)
  }

  override fun navigateTo(action: ListingAction) {
    when (action) {
      is ListingAction.ShowSomethingWentWrong -> {
        // Listening starts before navigating so the error screen's refresh result is delivered.
        errorResult.startListening()
        val controller = NavigationHelper.findNavController(this)
        controller.navigate(
          R.id.common_graph,
          CommonRouterFragmentArgs(CommonNavigation.ErrorFragment).toBundle(),
          null
        )
      }

      ListingAction.NavigateUp -> {
        NavigationHelper.findNavController(this).s()
      }
      is ListingAction.OpenAddProductsToBasketDialog -> {
        addToBasketResult.startListening()
        val controller = NavigationHelper.findNavController(this)
        val params = AddToBasketParams(action.products)
        val bundle = Bundle()
        // The params are stored as Parcelable if the class supports it, otherwise as Serializable.
        // If it is neither, UnsupportedOperationException is thrown.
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
        controller.navigate(
          R.id.action_shoppingListProductsFragment_to_addToBasketBottomSheetDialog,
          bundle,
          null
        )
      }
      is ListingAction.OpenProductDetails -> {
        val details = ProductNavigation.ProductsDetails(
          action.slug,
          false,
          null,
          isFromBasket = false,
          source = action.source
        )
        SafeNavigation.navigate(NavigationHelper.findNavController(this)) {
          it.navigate(details)
        }
      }
      ListingAction.HidePullToRefreshLoader -> {
        binding.containerPullToRefresh.isRefreshing = false
      }
      is ListingAction.OpenDeleteWarningDialog -> {
        deleteWarningResult.startListening()
        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE)
        builder.title = getString(R.string.shopping_list_title_delete_products)
        builder.description = getString(R.string.shopping_list_description_delete_products)
        builder.positiveButtonText = R.string.action_delete
        builder.negativeButtonText = R.string.cancel
        // Must match the key deleteWarningResult listens on.
        builder.resultKey = "shopping_list_products_delete_warning_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = Bundles.bundleOf("params" to params)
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
        SafeNavigation.navigate(controller) {
          it.navigate(webView)
        }
      }
      is ListingAction.OnRefresh -> {
        presenter.shoppingListStore
          .dispatch(ListingMessage.ListingEvent.OnPullToRefreshAction)
      }
      is ListingAction.ShowMessage -> {
        // A missing text falls back to the unknown-error string.
        val text = action.text?.getAsString(requireContext())
          ?: getString(R.string.unknown_error)
        showMessage(text)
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
        // The navigation only happens when the current destination declares this action. Otherwise
        // NavController would throw IllegalArgumentException, so the event is dropped instead.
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
        (requireActivity() as? MainActivity)?.selectBasketTab(true)
      }
      is ListingAction.OpenNotifyArrivalDialog -> {
        val navigation = NotifyArrivalNavigation(
          article = action.article.toString(),
          productName = action.name,
          isNew = action.isNew
        )
        SafeNavigation.navigate(NavigationHelper.findNavController(this), navigation)
      }
    }
  }
}
