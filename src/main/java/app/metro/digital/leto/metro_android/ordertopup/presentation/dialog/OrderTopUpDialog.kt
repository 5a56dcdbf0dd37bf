/*
 * Shows a bottom sheet that offers a product to add to an existing order and then shows the
 * outcome of that top-up. A Moxy presenter pushes UI states into renderState and one-shot effects
 * into handleEffect. renderState puts one of two view blocks into the flContent container: a
 * product block or a result block. Each block is inflated once per view lifetime and wrapped in a
 * handler that sends its clicks back to presenter methods. The binding and both handlers live only
 * between onCreateView and onDestroyView, so rendering outside that window fails in
 * requireBinding. Effects dismiss the sheet, open contact support, or navigate to an order's
 * details or to the shipping method picker.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import app.metro.digital.leto.metro_android.customview.button.ButtonCounter
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpEffect
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.getData
import app.metro.digital.leto.metro_android.extensions.loadImage
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable

import kotlin.LazyThreadSafetyMode

import moxy.ktx.MoxyKtxDelegate
import org.koin.android.ext.android.get

import unnamed.BaseBottomSheetFragment
import unnamed.BmplLabelBinding
import unnamed.ContactSupportDialogFragment
import unnamed.DialogOrderTopUpBinding
import unnamed.DialogOrderTopUpProductBinding
import unnamed.DialogOrderTopUpResultBinding
import androidx.navigation.NavArgsLazy
import unnamed.NavigationHelper
import unnamed.OrderTopUpDialogArgs
import unnamed.OrderTopUpMapper
import unnamed.OrderTopUpUiState
import unnamed.OrderTopUpView
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.ShimmerDescriptionBinding
import unnamed.ShimmerLayoutBinding
import unnamed.TopUpAction
import unnamed.ViewFinder

import www.metro.com.R

class OrderTopUpDialog : BaseBottomSheetFragment(), OrderTopUpView {

    /**
     * Resolved from Koin with no thread guard, and only when the presenter delegate first needs to
     * build a presenter.
     */
    val presenterFactory = lazy(LazyThreadSafetyMode.NONE) {
        get<OrderTopUpPresenter.Factory>()
    }

    /**
     * Moxy stores the presenter under this fixed tag. The lambda builds a new one from the
     * navigation arguments' article and basketAvailable, plus a mapper bound to the current
     * context.
     */
    val presenter: OrderTopUpPresenter by MoxyKtxDelegate(
        mvpDelegate,
        OrderTopUpPresenter::class.java.name + ".presenter",
        { presenterFactory.value.create(args.article, args.basketAvailable, OrderTopUpMapper(requireContext())) }
    )

    /**
     * Parsed lazily from the fragment arguments on first access. Reading it before arguments are
     * set throws IllegalStateException.
     */
    val args: OrderTopUpDialogArgs by NavArgsLazy(OrderTopUpDialogArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Built while the fragment is constructed. The activity is reached through a method reference,
     * so requireActivity runs only when the handler acts. The child fragment manager and the owner
     * are passed as suppliers, so they are also read only when needed. handleEffect calls
     * subscribe() just before showing the support dialog.
     */
    val contactSupportDialogResult: FragmentResultRegistry<ContactSupportType> = run {
        val key = ContactSupportDialogFragment.ContactSupportResultContract.RESULT_CONTRACT
        val contract = ContactSupportDialogFragment.ContactSupportActionHandler(this::requireActivity)
        FragmentResultRegistry(key, contract, { childFragmentManager }, { this }, this)
    }

    /**
     * Non-null only while the view exists; requireBinding throws when it is null.
     */
    private var viewBinding: DialogOrderTopUpBinding? = null

    // State handlers for the view block currently shown in the content container
    private var productHandler: ProductStateHandler? = null
    /**
     * Both handlers are cached so that repeated states reuse the same inflated block instead of
     * inflating it again.
     */
    private var resultHandler: ResultStateHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the theme property read there already holds this
        // bottom-sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at a peek height.
        // Starting in STATE_EXPANDED opens the sheet at full height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with attachToRoot false, as a fragment view must be. Each required child is
        // looked up by id, and a missing one throws a NullPointerException naming the resource.
        val view = inflater.inflate(R.layout.dialog_order_top_up, container, false)
        val contentLoader = ViewFinder.findChildViewById(R.id.contentLoader, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentLoader))
        val flContent = ViewFinder.findChildViewById(R.id.flContent, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flContent))
        val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivClose))
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))

        // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        viewBinding = DialogOrderTopUpBinding(root, contentLoader, flContent, ivClose, tvTitle)
        return root
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The handlers hold views from the destroyed hierarchy, so they are dropped too. The next
        // view then inflates fresh blocks into its own flContent.
        viewBinding = null
        productHandler = null
        resultHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The close icon dismisses directly, without going through the presenter.
        requireBinding().ivClose.setOnClickListener { dismiss() }
    }

    override fun renderState(state: OrderTopUpUiState) {

        // Loading hides the content container and shows the Lottie loader. Any other state does
        // the reverse.
        val isLoading = state is OrderTopUpUiState.Loading

        val binding = requireBinding()
        binding.tvTitle.text = state.titleText
        binding.contentLoader.isVisible = isLoading
        binding.flContent.isVisible = !isLoading

        // The title was already set from the state just above, so a Loading state always ends up
        // with an empty title.
        if (isLoading) {
            requireBinding().tvTitle.text = null
        }

        when (state) {
            is OrderTopUpUiState.Product -> {
                val handler = addProductStateHandler()
                val root = handler.binding.root
                // render is posted to the block's own queue, so it runs on a later pass after
                // showContentView below has attached the root. The first draw of a Product state
                // therefore happens one message later than a Result state.
                root.post { handler.render(state) }
                showContentView(root)
            }
            is OrderTopUpUiState.Result -> {
                // A Result state is drawn synchronously, before its block is swapped in.
                val handler = orderMergeResulStateHandler()
                handler.render(state)
                showContentView(handler.binding.root)
            }
            is OrderTopUpUiState.Loading -> Unit
        }
    }

    override fun handleEffect(effect: OrderTopUpEffect) {
        when (effect) {
            is OrderTopUpEffect.Close -> dismiss()
            is OrderTopUpEffect.ContactSupport -> {
                // The registry subscribes before the support dialog appears, so the dialog's
                // result reaches the activity-bound handler.
                contactSupportDialogResult.subscribe()
                ContactSupportDialogFragment().show(childFragmentManager, "ContactSupportBottomSheetDialogFragment")
            }
            is OrderTopUpEffect.OpenOrder -> {
                val orderId = effect.orderId
                // This dialog's destination is popped first. If the host is MainActivity, it
                // switches to the profile menu. Then a fresh NavController lookup opens the orders
                // graph with the order's details.
                NavigationHelper.findNavController(this).popBackStack()
                (activity as? MainActivity)?.openProfileMenu()
                // The order is opened as an Online receipt with the boolean flag set to false.
                val arguments = OrderDetailsArguments(orderId, OrderReceiptType.Online, false)
                val details = OrdersNavigation.Details(arguments)
                val controller = NavigationHelper.findNavController(this)
                controller.navigate(R.id.orders_graph, OrdersRouterFragmentArgs(details).toBundle(), null)
            }
            is OrderTopUpEffect.ShowMyAddresses -> {
                // The MethodPicker arguments are fixed constants; nothing in this state or effect
                // feeds them.
                val picker = ShippingNavigation.MethodPicker(0, true, null, 7, true, null)
                val controller = NavigationHelper.findNavController(this)
                val bundle = Bundle()
                // The bundle key is "navigation". The picker is stored as Parcelable or
                // Serializable depending on what ShippingNavigation implements at runtime. If it
                // is neither, the bundle stays empty and the shipping graph opens with no
                // argument.
                if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
                    bundle.putParcelable("navigation", picker)
                } else if (Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
                    bundle.putSerializable("navigation", picker as Serializable)
                }
                controller.navigate(R.id.shipping_graph, bundle, null)
            }
        }
    }

    // --- Product View Logic ---

    private fun addProductStateHandler(): ProductStateHandler {

        // A cached handler is returned as is, so its views and listeners are built only once per
        // view lifetime.
        productHandler?.let { return it }

        // Inflated against flContent only to get its layout params; showContentView attaches it
        // later.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_order_top_up_product, requireBinding().flContent, false)

        // The BMPL label is a nested layout, so its children are searched inside it. imageLabel is
        // looked up only to check that it exists, and the result is not kept.
        val bmplLabelView = ViewFinder.findChildViewById(R.id.bmplLabel, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bmplLabel))
        ViewFinder.findChildViewById(R.id.imageLabel, bmplLabelView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bmplLabelView.resources.getResourceName(R.id.imageLabel))
        val ivInfo = ViewFinder.findChildViewById(R.id.ivInfo, bmplLabelView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + bmplLabelView.resources.getResourceName(R.id.ivInfo))
        val tvAddMoreToDiscount = ViewFinder.findChildViewById(R.id.tvAddMoreToDiscount, bmplLabelView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + bmplLabelView.resources.getResourceName(R.id.tvAddMoreToDiscount))
        val tvDiscountPercent = ViewFinder.findChildViewById(R.id.tvDiscountPercent, bmplLabelView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + bmplLabelView.resources.getResourceName(R.id.tvDiscountPercent))
        val bmplLabel = BmplLabelBinding(bmplLabelView as CardView, ivInfo, tvAddMoreToDiscount, tvDiscountPercent)

        // Each lookup below searches the product layout itself and throws a NullPointerException
        // naming the id if the view is missing.
        val btnAction = ViewFinder.findChildViewById(R.id.btnAction, view) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnAction))
        val root = view as ConstraintLayout
        val groupProductViews = ViewFinder.findChildViewById(R.id.groupProductViews, view) as Group?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.groupProductViews))
        val ivProductImage = ViewFinder.findChildViewById(R.id.ivProductImage, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivProductImage))
        val productCounter = ViewFinder.findChildViewById(R.id.productCounter, view) as ButtonCounter?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.productCounter))

        val skeletonDescriptionView = ViewFinder.findChildViewById(R.id.skeletonDescription, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.skeletonDescription))
        val skeletonDescription = ShimmerDescriptionBinding(skeletonDescriptionView as ShimmerFrameLayout)

        val skeletonProductView = ViewFinder.findChildViewById(R.id.skeletonProduct, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.skeletonProduct))
        // The three skeleton cards are only checked for presence; the binding gets the shimmer
        // root alone.
        ViewFinder.findChildViewById(R.id.cardView1, skeletonProductView) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + skeletonProductView.resources.getResourceName(R.id.cardView1))
        ViewFinder.findChildViewById(R.id.cardView2, skeletonProductView) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + skeletonProductView.resources.getResourceName(R.id.cardView2))
        ViewFinder.findChildViewById(R.id.cardView3, skeletonProductView) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + skeletonProductView.resources.getResourceName(R.id.cardView3))
        val skeletonProduct = ShimmerLayoutBinding(skeletonProductView as ShimmerFrameLayout, 1)

        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDescription))
        val tvOldPrice = ViewFinder.findChildViewById(R.id.tvOldPrice, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvOldPrice))
        val tvPrice = ViewFinder.findChildViewById(R.id.tvPrice, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPrice))
        val tvProductName = ViewFinder.findChildViewById(R.id.tvProductName, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvProductName))
        val viewActionLoader = ViewFinder.findChildViewById(R.id.viewActionLoader, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewActionLoader))

        val productBinding = DialogOrderTopUpProductBinding(root, bmplLabel, btnAction, groupProductViews,
            ivProductImage, productCounter, skeletonDescription, skeletonProduct, tvDescription, tvOldPrice,
            tvPrice, tvProductName, viewActionLoader)

        // Presenter method references become the button and counter callbacks, so each click calls
        // the presenter directly.
        val handler = ProductStateHandler(productBinding,
            presenter::topUpProductToOrder,
            presenter::incrementProduct,
            presenter::decrementProduct)
        productHandler = handler
        return handler
    }

    // --- Result View Logic ---

    private fun orderMergeResulStateHandler(): ResultStateHandler {

        // Same caching as the product block: the result views are inflated once, and later Result
        // states only re-render them.
        resultHandler?.let { return it }

        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_order_top_up_result, requireBinding().flContent, false)

        val btnActionBottom = ViewFinder.findChildViewById(R.id.btnActionBottom, view) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnActionBottom))
        val btnActionTop = ViewFinder.findChildViewById(R.id.btnActionTop, view) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnActionTop))
        val root = view as ConstraintLayout
        val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivImage))
        val tvMessage = ViewFinder.findChildViewById(R.id.tvMessage, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMessage))
        val viewActionBottomLoader = ViewFinder.findChildViewById(R.id.viewActionBottomLoader, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewActionBottomLoader))
        val viewActionTopLoader = ViewFinder.findChildViewById(R.id.viewActionTopLoader, view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewActionTopLoader))

        val resultBinding = DialogOrderTopUpResultBinding(root, btnActionBottom, btnActionTop, ivImage, tvMessage,
            viewActionBottomLoader, viewActionTopLoader)

        // Both result buttons report through presenter::resultAction, with the action to perform
        // as the argument.
        val handler = ResultStateHandler(resultBinding, presenter::resultAction)
        resultHandler = handler
        return handler
    }

    /**
     * Throws IllegalStateException if called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): DialogOrderTopUpBinding = checkNotNull(viewBinding)

    /**
     * Binds the product block: button colors and the click listeners of its controls.
     */
    class ProductStateHandler(
        val binding: DialogOrderTopUpProductBinding,
        val topUpAction: () -> Unit,
        val incrementAction: () -> Unit,
        val decrementAction: () -> Unit,
    ) {

        // render overwrites this on every call with the current BMPL state, which may be null.
        val state: ProductStateHolder = ProductStateHolder()

        init {

            val context = binding.root.context

            binding.btnAction.run {

                // A ColorStateList takes the first spec that matches the view's state, so order
                // matters. An enabled, pressed button gets blue_120 because pressed is checked
                // first. An enabled button that is not pressed gets blue_100. A disabled but
                // selected button also gets blue_100.
                backgroundTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_selected),
                        // A single negated value that matches every remaining state
                        intArrayOf(-android.R.attr.state_enabled - android.R.attr.state_selected),
                    ),
                    intArrayOf(
                        context.getColor(R.color.blue_120),
                        context.getColor(R.color.blue_100),
                        context.getColor(R.color.blue_100),
                        context.getColor(R.color.black_10),
                    )
                )

                // Text is white when the button is enabled or selected, and black_45 only when it
                // is neither. For example, a disabled button with buttonSelected true still shows
                // white text.
                setTextColor(ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected),
                    ),
                    intArrayOf(
                        context.getColor(R.color.white),
                        context.getColor(R.color.white),
                        context.getColor(R.color.black_45),
                    )
                ))

                // The click always calls topUpAction. Android delivers no clicks to a disabled
                // button, so buttonEnabled controls whether this can fire.
                setOnClickListener { topUpAction() }
            }

            // The info icon's price-level popup (unnamed/ClickDispatcher7 case 7, a merged class) is not in the build.

            binding.productCounter.run {

                // The counter only forwards presses; its enabled flags and texts come from render.
                setOnIncrementListener { incrementAction() }
                setOnDecrementListener { decrementAction() }
            }
        }

        /**
         * Draws a product state: the order's description, the product (shimmers while either
         * loads), its BMPL label, the counter and the add button (the older renderer's product
         * block, unnamed/StateUpdateRunnable case 2).
         */
        fun render(uiState: OrderTopUpUiState.Product) {
            // A null value means the data is not there yet. The description text is hidden and its
            // skeleton shimmers in its place.
            val description = uiState.orderDetails.getData()
            binding.tvDescription.isVisible = description != null
            binding.tvDescription.text = description?.orderDescriptionText
            // The shimmer animates only while its skeleton is visible, so a hidden skeleton does
            // not keep running.
            binding.skeletonDescription.root.run { isVisible = description == null; if (isVisible) startShimmer() else stopShimmer() }

            val product = uiState.productDetails.getData()
            binding.groupProductViews.isVisible = product != null
            binding.skeletonProduct.root.run { isVisible = product == null; if (isVisible) startShimmer() else stopShimmer() }
            // Product views are written only when data is present. Otherwise they keep earlier
            // values but stay hidden through the group.
            if (product != null) {
                binding.ivProductImage.loadImage(product.imageUrl, R.drawable.ic_product_placeholder, R.drawable.ic_product_placeholder)
                binding.tvProductName.text = product.name
                // INVISIBLE keeps the old price's slot when there is none.
                binding.tvOldPrice.visibility = if (product.formattedOldPrice == null) View.INVISIBLE else View.VISIBLE
                binding.tvOldPrice.text = product.formattedOldPrice
                binding.tvPrice.text = product.formattedPrice
            }

            val bmplState = uiState.productBMPLState
            // A null BMPL state hides the label and leaves its texts untouched.
            binding.bmplLabel.root.isVisible = bmplState != null
            if (bmplState != null) {
                // A null next discount shows as empty text rather than the string "null".
                binding.bmplLabel.tvDiscountPercent.text = bmplState.nextDiscount.orEmpty()
                binding.bmplLabel.tvAddMoreToDiscount.text = bmplState.detailedProgressHint
            }

            // The enable flags come straight from the state, even while the product is still
            // loading.
            binding.productCounter.run {
                setDecrementEnabled(uiState.decrementEnabled)
                setIncrementEnabled(uiState.incrementEnabled)
                // The counter waits in its loading mode until the product has come.
                setLoading(product == null)
                if (product != null) {
                    // The counter texts update only once product data exists. Until then the
                    // counter stays in loading mode.
                    setTopText(product.productTotalCountText)
                    setBottomText(product.productTotalPriceText)
                }
            }

            binding.btnAction.text = uiState.buttonText
            binding.btnAction.isEnabled = uiState.buttonEnabled
            // The selected flag also feeds the background and text ColorStateLists set in init.
            binding.btnAction.isSelected = uiState.buttonSelected
            // The loader shows while the merge is under way.
            binding.viewActionLoader.isVisible = uiState.buttonSelected
            state.productState = bmplState
        }

        /**
         * Holds the BMPL state of the shown product.
         */
        class ProductStateHolder {

            var productState: ProductBMPLState? = null
        }
    }

    /**
     * Draws the result block, which has a message, an image and up to two action buttons. Each
     * button's listener is created once and pointed at a new action on every render.
     */
    class ResultStateHandler(
        val binding: DialogOrderTopUpResultBinding,
        val resultCallback: (action: TopUpAction) -> Unit,
    ) {

        /**
         * Each listener holds the action of its own button. render replaces that action, so clicks
         * always report the latest state.
         */
        private val topListener = ResultClickListener()
        private val bottomListener = ResultClickListener()

        init {
            binding.btnActionTop.setOnClickListener(topListener)
            binding.btnActionBottom.setOnClickListener(bottomListener)
        }

        fun render(state: OrderTopUpUiState.Result) {

            // A null action hides the button, and a click on it would do nothing.
            topListener.result = state.topAction
            bottomListener.result = state.bottomAction

            binding.btnActionTop.run {

                visibility = if (state.topAction != null) View.VISIBLE else View.GONE
                text = state.textForTop

                // The style is set only when an action exists. A hidden button keeps whatever
                // style it had before.
                state.topAction?.let { action -> setButtonStyle(action) }
            }

            // The top loader is always hidden here, while the bottom loader follows
            // isBottomLoading.
            binding.viewActionTopLoader.visibility = View.GONE

            binding.btnActionBottom.run {

                visibility = if (state.bottomAction != null) View.VISIBLE else View.GONE
                text = state.textForBottom

                state.bottomAction?.let { action -> setButtonStyle(action) }
            }

            binding.viewActionBottomLoader.run {
                isVisible = state.isBottomLoading
            }

            binding.tvMessage.text = state.message
            // imgRes is used directly as a drawable resource id.
            binding.ivImage.setImageResource(state.imgRes)
        }

        /**
         * Maps each action to one of three looks: blue filled, white with blue text, or red. The
         * when covers each TopUpAction subtype named here.
         */
        private fun AppCompatButton.setButtonStyle(action: TopUpAction) {

            when (action) {
                is TopUpAction.Ok, is TopUpAction.Good, is TopUpAction.Update, is TopUpAction.MyAddresses -> {
                    setTextAppearance(R.style.Text_SemiBold_NormalPlus_White)
                    setBackgroundResource(R.drawable.btn_blue_small_radius)
                }

                is TopUpAction.AddToBasket, is TopUpAction.ContactSupport, is TopUpAction.ViewOrder -> {
                    setTextAppearance(R.style.Text_SemiBold_NormalPlus_Blue)
                    setBackgroundResource(R.drawable.base_button_white_selector)
                }

                is TopUpAction.CancelOrderTopUpMode -> {
                    setTextAppearance(R.style.Text_SemiBold_NormalPlus_Red)
                    setBackgroundResource(R.drawable.red_background_for_button)
                }
            }
        }

        /**
         * Declared inner so that onClick can reach the enclosing handler's resultCallback.
         */
        inner class ResultClickListener : View.OnClickListener {

            var result: TopUpAction? = null

            override fun onClick(v: View) {

                val action = result
                // With no action set, the click is ignored.
                if (action != null) resultCallback(action)
            }
        }
    }

    /**
     * Replaces the single child of flContent with the given view. If the current child's id equals
     * the given view's id, nothing changes. For example, a second Product state after a first one
     * leaves the same product root in place and only re-renders it.
     */
    fun showContentView(view: View) {

        val content = requireBinding().flContent
        val currentChild = content.getChildAt(0)
        if (currentChild != null && view.id == currentChild.id) return

        // Clearing first keeps flContent at one child, which is why getChildAt(0) above is the
        // only view compared.
        content.removeAllViews()
        requireBinding().flContent.addView(view)
    }
}
