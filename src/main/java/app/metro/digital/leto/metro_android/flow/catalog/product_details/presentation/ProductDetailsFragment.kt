/*
 * Shows one product's details screen and is driven by a Moxy presenter built from the navigation
 * slug. The presenter calls the ProductDetailsView overrides to push product data, price tiers,
 * recommendation lists, dialogs and navigation. The click listeners set in onViewCreated send user
 * actions back to the presenter. Results from child screens (age limit, rating, image zoom and
 * nested product details) come back through fragment-result listeners, and each one is subscribed
 * around the navigation that opens its screen. Changes meant for the screen that opened this one
 * are published through OnChanged before leaving.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.lifecycle.ValueWithLifecycleDelegate
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.FragmentProductDetailsBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Embed
import app.metro.digital.leto.metro_android.product_details.domain.model.Level
import app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIconCaptionSettings
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ImageZoomFragment
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.attributesadapter.ProductDetailsAttributesAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter.AttributesTagsAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter.CategoryTagsAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.iconadapter.ProductBadgeAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.iconadapter.ProductIconsAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.imageadapter.ProductImageAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.previouslyviewed.BigProductCardAdapter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.UrlFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.RatingProductDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.getConvertedPeriod
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleViewsVisibility
import app.metro.digital.leto.metro_android.kt.presentation.views.MultilevelActionView
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.OffsetsItemDecoration
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.PaddingItemDecoration
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

/**
 * Acts as the Moxy view for ProductDetailsPresenter, and the view binding comes from
 * BasicFlowChildFragment.
 */
class ProductDetailsFragment :
    BasicFlowChildFragment<FragmentProductDetailsBinding>(FragmentProductDetailsBinding::inflate),
    ProductDetailsView {

    /**
     * Supplies the slug the presenter is built from, so the screen always shows the product named
     * in its navigation arguments.
     */
    private val args: ProductDetailsFragmentArgs by navArgs()
    /**
     * Injected by Koin and read only inside the moxyPresenter initializer.
     */
    private val presenterBuilder: ProductDetailsPresenter.Builder by inject()
    /**
     * Stays null until the embedded player reports onReady, which is why showCharacteristics
     * pauses it with a safe call.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Receives the age-limit choice and routes it to verificationAgeResult; openAgeLimit
     * subscribes it just before navigating.
     */
    private val ageLimitFragmentResult =
        registerListenerForFragmentResult(AgeLimitFragment.ChoiceResult, { _, code ->
            verificationAgeResult(code)
        })

    /**
     * Listens for OnChanged, published by a nested copy of this screen opened from showProduct,
     * and makes the presenter refill its lists whatever product comes back.
     */
    private val productDetailsFragmentResult =
        registerListenerForFragmentResult(OnChanged, { _, _ ->
            presenter.updateAdapters()
        })

    /**
     * Forwards the rating chosen in the rating dialog to the presenter; showDialogRatingProduct
     * subscribes it.
     */
    private val productRatingResult =
        registerListenerForFragmentResult(RatingProductDialogFragment.RatingResult, { _, ratingModel ->
            presenter.sendRatingProduct(ratingModel)
        })

    /**
     * Gets the page the zoom screen was showing when it closed and moves the image pager there, so
     * both screens end on the same image.
     */
    private val updateZoomImagePosition =
        registerListenerForFragmentResult(ImageZoomFragment.OnNavigateBack, { _, position ->
            setCurrentProductImage(position)
        })

    /**
     * Lazy, so presenter::onAttributeClick is bound on first use, after the presenter delegate is
     * available. The adapter lives as long as the fragment, not the view.
     */
    private val attributesAdapter: ProductDetailsAttributesAdapter by lazy {
        ProductDetailsAttributesAdapter().apply {
            onAttributeClickListener = presenter::onAttributeClick
        }
    }

    /**
     * Holds the horizontal chips for filterable attributes and shares the attribute click handler
     * with the characteristics list.
     */
    private val attributesTagsAdapter: AttributesTagsAdapter by lazy {
        AttributesTagsAdapter().apply {
            onAttributeClickListener = presenter::onAttributeClick
        }
    }

    /**
     * Tapping a page asks the presenter to open the zoom screen, and the presenter answers through
     * navigateToImageZoom.
     */
    private val productImageAdapter: ProductImageAdapter by lazy {
        ProductImageAdapter().apply {
            openItem = presenter::openImageZoom
        }
    }

    /**
     * moxyPresenter keeps the presenter across configuration changes, so the slug is applied only
     * when the presenter is first built.
     */
    private val presenter by moxyPresenter {
        presenterBuilder
            .append(args.slug)
            .build()
    }

    /**
     * Holds the previously viewed products; showPreviouslyViewedProducts fills it, and the update
     * methods patch single items or counts.
     */
    private val productAdapter: BigProductCardAdapter by lazy {
        initProductAdapter()
    }

    /**
     * Holds the recommendation list that setDataRecommendations fills; initGalveNorProductsAdapter
     * labels its taps with the also_buy_text string.
     */
    private val galveNorProductAdapter: BigProductCardAdapter by lazy {
        initGalveNorProductsAdapter()
    }

    /**
     * Its click handler is set at the end of onViewCreated, not in this initializer.
     */
    private val categoryTagsAdapter: CategoryTagsAdapter by lazy {
        CategoryTagsAdapter()
    }

    /**
     * Wires every list, listener and the initial collapsed price state; product data arrives later
     * through showProductDetails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager adapter is attached before any data arrives, so showProductImages only has to
        // swap the list.
        binding.productDetails.viewPagerProductImage.adapter = productImageAdapter

        initAttributesAdapter()
        initAttributesTagsAdapter()
        setClickListeners()
        setPreviouslyViewProductsList()
        setGalveNorProductsList()
        initCategoryTagsRecyclerView()
        // Starts with the price-tier block collapsed, showing only the open arrow and the
        // closed-state info icon.
        toggleVisibilityContainerPrices(false)

        // A tapped category tag opens that category's product list.
        categoryTagsAdapter.onItemClickListener = ::navigateToProducts
    }

    /**
     * When saved state exists, the views were just recreated with empty lists, so the presenter is
     * asked to push its adapter data again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            presenter.updateAdapters()
        }
    }

    /**
     * The lazily held adapters outlive the view, so they are detached from the old recyclers
     * before the view is torn down.
     */
    override fun onDestroyView() {
        with(binding) {
            recyclerViewAttributesTags.adapter = null
            recyclerViewCategoryTags.adapter = null
            recyclerViewPreviouslyViewed.adapter = null
            recyclerViewGalveNorProducts.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * The listener is subscribed before navigating, so the choice made on the age-limit screen is
     * delivered to verificationAgeResult.
     */
    override fun openAgeLimit() {
        ageLimitFragmentResult.subscribe()
        val direction = ProductDetailsFragmentDirections.actionProductDetailsFragmentToAgeLimitFragment()
        navController.navigate(direction)
    }

    /**
     * Fills the whole screen from one ProductDetails. The order matters: initProductInfo may hide
     * the video player, and showYouTubePlayerViewIfEmbedsExist then shows it again when embeds
     * exist.
     */
    override fun showProductDetails(product: ProductDetails, count: Int) {
        with(binding) {
            initProductInfo(product)
            showProductImages(product.images)
            showAttributesTags(product.attributes)

            // Requires at least one stock, because first() throws on an empty list; basket
            // controls appear only when the first stock is available in the e-shop.
            containerBasketControls.isVisible = product.stocks.first().isEshopAvailability
            // Once the sale limit is reached the plus button is disabled;
            // updateProductCountOrLimit keeps the same rule on later count changes.
            buttonPlus.isEnabled = !product.isLimitSaleReached

            productDetails.textProductTitle.text = product.name
            productDetails.textArticle.text =
                getString(R.string.formatted_article, product.article)
            // The count label is formatted from the current basket count together with the
            // product's own data.
            textBasketCount.text = ProductPriceFormatter.getProductCountsText(requireContext(), count, product)
            with(productDetails) {
                textPickUpContainer.apply { isVisible = product.isPickUp }
                textProductTitle.text = product.name
                textArticle.text = getString(R.string.formatted_article, product.article)
            }

            showYouTubePlayerViewIfEmbedsExist(product.embeds)
            setIcons(product)
            setPrice(product)

            // A null rating leaves the rating view unchanged.
            product.rating?.let { ratingProduct.setRating(it.toDouble()) }
            // With no stocks the counter is hidden; otherwise it shows the first stock's text.
            if (product.stocks.isEmpty()) stockCounter.isVisible = false else
                stockCounter.text = product.stocks.first().text
            setPricePeriod(product)

            // asReversed gives a reversed view of the tag list, so the last tag is shown first.
            categoryTagsAdapter.setData(product.tags.asReversed())
        }
    }

    /**
     * Refreshes only the count label and the plus button after a basket change, without redrawing
     * the rest of the screen.
     */
    override fun updateProductCountOrLimit(count: Int, productDetails: ProductDetails) {
        with(binding) {
            textBasketCount.text = ProductPriceFormatter.getProductCountsText(requireContext(), count, productDetails)
            buttonPlus.isEnabled = !productDetails.isLimitSaleReached
        }
    }

    override fun showAddedSuccess() {
        showMessage(R.string.product_details_added_success)
    }

    override fun showAddAtLeastOne() {
        showMessage(R.string.product_details_add_at_least_one)
    }

    /**
     * Publishes the changed product to the opening screen through OnChanged, then leaves.
     */
    override fun onProductCountChanged(product: ProductModel) {
        setProductResult(product)
        back()
    }

    /**
     * A non-zero count means the product is already in the basket, so the button reads as an
     * update; this method never switches the label back.
     */
    override fun tryUpdateButton(count: Int) {
        if (count != ZERO) {
            binding.buttonAddToBasket.text = getString(R.string.update_basket)
        }
    }

    /**
     * The triple's three parts are passed in order into the rating dialog's parameters. The result
     * listener is subscribed right after navigating.
     */
    override fun showDialogRatingProduct(triple: Triple<Int, Int, UserEntity>) {
        val params =
            RatingProductDialogFragment.Params(triple.first, triple.second, triple.third)
        val direction =
            ProductDetailsFragmentDirections.actionProductDetailsFragmentToRatingProductDialogFragment(params)
        navController.navigate(direction)
        productRatingResult.subscribe()
    }

    override fun showPopupErrorRateProduct() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.service_is_temporarily_unavailable_try_to_evaluate_later,
            rightText = R.string.good_string
        )
    }

    override fun showPopupSuccessRateProduct() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.your_rating_is_accepted,
            rightText = R.string.good_string
        )
    }

    /**
     * The dialog's negative action is wired to openWelcome, which navigates to the login
     * destination.
     */
    override fun showNeedLogin() {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.need_sign_in_text,
            rightText = R.string.come_in,
            leftText = R.string.cancel,
            onNegativeAction = ::openWelcome
        )
    }

    /**
     * Swaps the favorites icon between the filled and the outline drawable.
     */
    override fun setAddToFavoritesBtnChecked(isAdded: Boolean) {
        when (isAdded) {
            true -> binding.imageAddToFavorites.setImageResource(R.drawable.ic_added_to_favorites_white_shadow)
            else -> binding.imageAddToFavorites.setImageResource(R.drawable.ic_add_to_favorites_white_shadow)
        }
    }

    /**
     * Shows or hides the whole recommendations block, independent of its adapter's contents.
     */
    override fun showGalveNorProduct(isVisible: Boolean) {
        binding.layoutGalveNorProducts.isVisible = isVisible
    }

    /**
     * Replaces the recommendations list; updateProductGalveNor and
     * updateProductCountFromBasketMinBox later patch it in place.
     */
    override fun setDataRecommendations(convertedList: List<ProductModel>) {
        galveNorProductAdapter.setData(convertedList)
    }

    override fun updateProductCountFromBasketMinBox(products: List<ProductModel>) {
        galveNorProductAdapter.updateProducts(products)
    }

    /**
     * Patches one product card in the previously viewed list, for example after a favorites
     * change.
     */
    override fun updateProductPreviouslyViewed(product: ProductModel) {
        productAdapter.updateProduct(product)
    }

    override fun updateProductCountFromBasketPreviouslyViewed(products: List<ProductModel>) {
        productAdapter.updateProducts(products)
    }

    /**
     * Filling the previously viewed list also reveals its block; hidePreviouslyViewedBlock is the
     * only path that hides it again.
     */
    override fun showPreviouslyViewedProducts(products: List<ProductModel>) {
        productAdapter.setData(products)
        binding.containerPreviouslyViewed.isVisible = true
    }

    override fun hidePreviouslyViewedBlock() {
        binding.containerPreviouslyViewed.isVisible = false
    }

    override fun updateProductGalveNor(product: ProductModel) {
        galveNorProductAdapter.updateProduct(product)
    }

    /**
     * Fills the event template with the article and the name. A null article becomes the text null
     * through toString, and the finished string goes back to the presenter.
     */
    override fun sentEventOpenProductDetail(article: Int?, name: String?) {
        val event = getString(
            R.string.event_parameters_open_product_detail,
            article.toString(),
            name
        )
        presenter.sentEventOpenProductDetail(event)
    }

    /**
     * The listener captures isAuthorized when it is set, so the presenter has to call this again
     * whenever the login state changes.
     */
    override fun checkUserAuthorization(isAuthorized: Boolean) {
        binding.imageAddToFavorites.setOnClickListener {
            when (isAuthorized) {
                true -> presenter.addToFavoritesBtnClick()
                else -> showNeedLogin()
            }
        }
    }

    /**
     * Adds the offline base price row first and then one row per tier, so rows appear in
     * containerPrices in that order.
     */
    override fun showPriceLevels(pair: Pair<List<Level>, ProductDetails>) {
        showOfflinePrice(pair.second)
        getPriceLevels(pair)
    }

    /**
     * A product id of 0 means there is nothing to share and shows a toast instead. Otherwise the
     * product URL built from the product and store ids is sent as a plain-text ACTION_SEND intent.
     */
    override fun shareProduct(pair: Pair<Int, Int>) {
        val productId: Int = pair.first
        val storeId: Int = pair.second
        if (productId != 0) {
            val message: String =
                UrlFormatter.createShareProductsUrl(productId, storeId)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        } else {
            toast(getString(R.string.can_not_share_item))
        }
    }

    /**
     * Opens the product list for the category, with the tapped attribute passed along so the list
     * starts filtered by it.
     */
    override fun openProducts(pair: Pair<Attribute, Category>) {
        val clickedAttribute = pair.first
        val category = pair.second
        val navDirections = ProductDetailsFragmentDirections
            .actionProductDetailsFragmentToProductsFragment(
                category = category,
                type = CategoryType.CATEGORY,
                owoxScreenName = OwoxScreenName.Catalog,
                attribute = clickedAttribute
            )
        navController.navigate(navDirections)
    }

    override fun showClickableAttributes(isShowAttributes: Boolean) {
        binding.recyclerViewAttributesTags.isVisible = isShowAttributes
    }

    /**
     * True starts the tier block collapsed behind the open arrow. False expands it and hides the
     * close arrow, so the user cannot collapse it.
     */
    override fun showContainerPrices(isShowContainerPrices: Boolean) {
        if (isShowContainerPrices) {
            toggleVisibilityContainerPrices(false)
        } else {
            toggleVisibilityContainerPrices(true)
            binding.arrowClosePrice.isVisible = false
        }
    }

    /**
     * The disclaimer is rendered as legacy-mode HTML, and a null disclaimer clears the text.
     */
    override fun setDisclaimer(disclaimer: Disclaimer) {
        binding.textProductDisclaimer.text =
            disclaimer.disclaimer?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /**
     * The position listener is subscribed before the zoom screen opens, so its reported page
     * reaches setCurrentProductImage.
     */
    override fun navigateToImageZoom(imageZoom: ImageZoom) {
        val direction = ProductDetailsFragmentDirections.actionProductDetailsFragmentToImageZoomFragment(imageZoom)
        updateZoomImagePosition.subscribe()
        navController.navigate(direction)
    }

    /**
     * A null product leaves without publishing a result; otherwise OnChanged carries it to the
     * opening screen first.
     */
    override fun close(product: ProductModel?) {
        if (product != null) {
            setProductResult(product)
        }
        back()
    }

    /**
     * Posting defers the page change until the view's queue runs. With no view, nothing happens.
     */
    private fun setCurrentProductImage(position: Int) {
        view?.post {
            binding.productDetails.viewPagerProductImage.currentItem = position
        }
    }

    /**
     * Only an OK result confirms the age through the presenter. Any other code leaves the screen
     * with back() and then navigateUp().
     */
    private fun verificationAgeResult(resultCode: ResultCode) {
        when (resultCode) {
            ResultCode.OK -> presenter.updateConfirmedAge()
            else -> {
                back()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Example: with description "" and one embed, the condition holds and showDescription("",
     * false) runs, which keeps the player visible. With a null description nothing is shown
     * whatever the embeds.
     */
    private fun initProductInfo(productDetails: ProductDetails) {
        val description = productDetails.description
        val attributes = productDetails.attributes
        val isEmptyEmbeds = productDetails.embeds.isEmpty()

        if (!description.isNullOrEmpty() || !isEmptyEmbeds) {
            description?.let { showDescription(it, isEmptyEmbeds) }
        }
        // showCharacteristics hides and pauses the video player, which showProductDetails later
        // restores when embeds exist.
        if (attributes.isNotEmpty()) {
            showCharacteristics(attributes)
        }
    }

    /**
     * Keeps the user's page across a data refresh. It remembers the current page, resets to 0
     * while the dot indicator is attached, then restores the page with animation after layout.
     */
    private fun showProductImages(productImages: List<String>) {

        productImageAdapter.setData(productImages)

        with(binding.productDetails) {
            val currentItem = viewPagerProductImage.currentItem
            viewPagerProductImage.currentItem = ZERO

            wormDotsIndicator.setViewPager2(viewPagerProductImage)

            // Dots appear only for more than one image: 3 images show them, 1 image hides them.
            wormDotsIndicator.isVisible = productImages.size > THRESHOLD_VISIBILITY_DOT_INDICATOR

            viewPagerProductImage.post {
                viewPagerProductImage.setCurrentItem(currentItem, true)
            }
        }
    }

    /**
     * Only the first embed is ever played; with none the player view is hidden.
     */
    private fun showYouTubePlayerViewIfEmbedsExist(embeds: List<Embed>) {
        if (embeds.isNotEmpty()) {
            showYouTubePlayerViewByID(embeds.first())
        } else {
            binding.containerInfoProduct.youtubePlayer.isVisible = false
        }
    }

    /**
     * Shows the player and registers the view as a lifecycle observer. When the player is ready it
     * is stored and the embed's video is cued at START_SECONDS, which loads it without playing.
     */
    private fun showYouTubePlayerViewByID(embed: Embed) =
        with(binding.containerInfoProduct.youtubePlayer){
            isVisible = true
            lifecycle.addObserver(this)
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    this@ProductDetailsFragment.youTubePlayer = youTubePlayer
                    embed.youtubeId?.let { youTubePlayer.cueVideo(it, START_SECONDS) }
                }
            })
        }

    /**
     * Shows at most COUNT_COMPACT rows. Example: 6 attributes show 4 with the expand link visible,
     * and a tap shows all 6 and hides the link. The function's value is the expand TextView from
     * apply.
     */
    private fun showCharacteristics(attributes: List<Attribute>): TextView =
        with(binding.containerInfoProduct) {
            youtubePlayer.isVisible = false
            youTubePlayer?.pause()

            attributesAdapter.setData(attributes.take(COUNT_COMPACT))

            tvExpandAttributes.apply {
                isVisible = attributes.size > COUNT_COMPACT
                setOnClickListener {
                    attributesAdapter.setData(attributes)
                    isVisible = false
                }
            }
        }

    /**
     * Keeps only attributes flagged isFilter and caps them at DEFAULT_SIZE_ATTRIBUTES. Example: 7
     * filter attributes give the first 5, indices 0 to 4, since the sublist starts at
     * DEFAULT_STORE_ID (0).
     */
    private fun showAttributesTags(attributes: List<Attribute>) {
        var attributesTags = attributes.filter { it.isFilter }
        attributesTags = if (attributesTags.size > DEFAULT_SIZE_ATTRIBUTES)
            attributesTags.subList(DEFAULT_STORE_ID, DEFAULT_SIZE_ATTRIBUTES) else attributesTags
        attributesTagsAdapter.setData(attributesTags)
    }

    /**
     * The full text is set first so the layout can count its lines; the expand link restores that
     * full text.
     */
    private fun showDescription(description: String, isEmptyEmbeds: Boolean) =
        with(binding.containerInfoProduct) {
            youtubePlayer.isVisible = !isEmptyEmbeds

            textDetailsDescription.text = description

            tvExpandDescription.setOnClickListener {
                textDetailsDescription.text = description
                tvExpandDescription.isVisible = false
            }

            // Once laid out, a long description is cut to a few lines and can be expanded
            textDetailsDescription.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on first call, so the measuring and cutting run once per
                        // showDescription call and never react to the cut text's own relayout.
                        textDetailsDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Returns without changes while the text view has no layout.
                        val layout = textDetailsDescription.layout ?: return
                        val isLong = textDetailsDescription.lineCount > LINE_COUNT_COMPACT
                        tvExpandDescription.isVisible = isLong
                        if (isLong) {
                            // getLineEnd of line index 2 is the offset just past the third line.
                            // Example: a 5-line text keeps the characters of lines one to three,
                            // drops trailing whitespace such as the wrap space, then adds DOTS.
                            val end = layout.getLineEnd(LINE_COUNT_COMPACT_END)
                            textDetailsDescription.text = description.take(end).trimEnd() + DOTS
                        }
                    }
                }
            )
        }

    /**
     * Attribute rows are stacked vertically.
     */
    private fun initAttributesAdapter() {
        binding.containerInfoProduct.recyclerViewAttributes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attributesAdapter
        }
    }

    /**
     * Attribute chips scroll horizontally in normal, not reversed, order.
     */
    private fun initAttributesTagsAdapter() {
        binding.recyclerViewAttributesTags.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = attributesTagsAdapter
        }
    }

    /**
     * One Glide request manager tied to this fragment is shared by all four icon setters. The
     * badge and icon adapters are rebuilt on each call.
     */
    private fun setIcons(productDetails: ProductDetails) {
        val glide = Glide.with(this)
        initBadgeAdapter(productDetails, glide)
        initIconAdapter(productDetails, glide)
        setCashbackIcon(productDetails, glide)
        setDiscountIcon(productDetails, glide)
    }

    /**
     * Every price here comes from the first stock's per-unit prices and is formatted with the
     * product's own unit description.
     */
    private fun setPrice(productDetails: ProductDetails) {
        val context = requireContext()
        with(binding.productDetails) {
            textPackageCount.text =
                ProductPriceFormatter.getPriceDescriptionText(productDetails, context)
            val oldPrice: Float? =
                productDetails.stocks.first().pricesPerUnit.oldPrice?.toFloat()
            val price: Float? =
                productDetails.stocks.first().pricesPerUnit.price?.toFloat()
            // The discount percentage badge shows only for discounted stock, with the stock's
            // discount put into the discount_value string.
            if (productDetails.stocks.first().isDiscount) {
                binding.productDetails.textDiscountPercent.isVisible = true
                binding.productDetails.textDiscountPercent.text =
                    getString(
                        R.string.discount_value,
                        productDetails.stocks.first().discount.toString()
                    )
            } else {
                binding.productDetails.textDiscountPercent.isVisible = false
            }

            // The old price is hidden when it equals DEFAULT_PRICE (0.0f).
            textOldPrice.isVisible = oldPrice != DEFAULT_PRICE
            textOldPrice.text = oldPrice?.let { value ->
                ProductPriceFormatter.getPriceDescriptionText(productDetails, value, context)
            }
            textPrice.text = price?.let { value ->
                ProductPriceFormatter.getPriceDescriptionText(productDetails, value, context)
            }
            // The current price is blue unless the product marks its old price as red, in which
            // case it turns cardinal.
            var colorPrice = context.getColor(R.color.colorBlue)
            if (productDetails.isRedOldPrice){
                colorPrice = context.getColor(R.color.colorCardinal)
            }
            binding.productDetails.textPrice.setTextColor(colorPrice)
        }
    }

    /**
     * Adds the in-store base price row when the first stock has an offline price; with no offline
     * price it returns at once. It also reveals the price title, info icon and container.
     */
    private fun showOfflinePrice(productDetails: ProductDetails) {
        val context: Context = requireContext()
        val pricesPerUnit: PricesPerUnit = productDetails.stocks.first().pricesPerUnit
        val offline = pricesPerUnit.offline ?: return
        if (offline.price != 0.0) {
            binding.apply {
                textMallPricesTitle.isVisible = true
                imagePricesInfoIcon.isVisible = true
                containerPrices.isVisible = true

                val oldPrice: Double? = offline.oldPrice
                val price: Double? = offline.price
                // Any old price above 0 counts as a discount. That shows the struck old price and
                // moves the price down by INCREASED_MARGIN (12), and otherwise by ZERO.
                val isDiscount: Boolean? = oldPrice?.let { it > 0 }
                val marginDefault = resources.getDimensionPixelSize(R.dimen.margin_default)
                val marginIncreased = resources.getDimensionPixelSize(R.dimen.margin_increased)

                MultilevelActionView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.setMargins(marginDefault, marginIncreased, marginDefault, marginDefault)
                    }
                    this.oldPrice = oldPrice?.toFloat()
                    isVisibilityOldPrice = isDiscount == true
                    priceMargin = if (isDiscount == true) INCREASED_MARGIN else ZERO
                    this.price = price?.toFloat()
                    val from = context.getString(R.string.from)
                    val countProduct = DEFAULT_COUNT
                    // The row reads as from 1 plus the offline unit suffix, since DEFAULT_COUNT is
                    // 1.
                    text = "$from $countProduct" +
                            " ${ProductPriceFormatter.getPriceOfflineSuffix(productDetails, context)}"
                    // The divider is hidden when no tier needs more than one item, since then no
                    // tier rows will follow. Example: level counts [1, 5] keep it because 5 > 1.
                    if (pricesPerUnit.levels.any {
                            it.count.orZero() > DEFAULT_COUNT
                        }.not()) {
                        hideDivider()
                    }
                    // The row is appended, so it sits before the tier rows that getPriceLevels
                    // adds afterwards.
                    binding.containerPrices.addView(this)
                }
            }
        }
    }

    /**
     * A null level list adds nothing. Otherwise each level becomes a row appended in order, and
     * the block is revealed on every pass. Example: 3 levels add rows 0, 1 and 2, and only row 2
     * equals lastIndex, so only it drops its divider.
     */
    private fun getPriceLevels(pair: Pair<List<Level>?, ProductDetails>) {
        val levels = pair.first
        val product = pair.second
        levels?.let { priceLevels ->
            priceLevels.forEachIndexed { index, levelModel ->
                with(binding) {
                    toggleViewsVisibility(
                        true,
                        textMallPricesTitle,
                        imagePricesInfoIcon,
                        containerPrices
                    )
                    containerPrices.addView(
                        getMultiLevelActionView(
                            levelModel,
                            index == priceLevels.lastIndex,
                            product
                        )
                    )
                }
            }
        }
    }

    /**
     * Every listener here forwards to the presenter or toggles local UI. Back and share are
     * debounced so quick repeated taps do not fire twice.
     */
    private fun setClickListeners() {
        with(binding) {
            imageBack.onClickWithDebounce { presenter.back() }
            productDetails.imageInfoPrice.setOnClickListener {
                // Each info card toggles between faded in and faded out, based on whether it is
                // visible at the moment of the tap.
                productDetails.cardPricesOnlineInfo.isVisibleContainer(
                    !(productDetails.cardPricesOnlineInfo.isVisible)
                )
            }
            productDetails.containerPricesInfoOnlineClose.setOnClickListener {
                productDetails.cardPricesOnlineInfo.isVisibleContainer(false)
            }
            imagePricesInfoIcon.setOnClickListener {
                cardPricesInfo.isVisibleContainer(!(cardPricesInfo.isVisible))
            }
            imagePricesInfoIconClosedContainer.setOnClickListener {
                cardPricesInfoClosedContainer
                    .isVisibleContainer(!(cardPricesInfoClosedContainer.isVisible))
            }
            containerPricesInfoClose.setOnClickListener {
                cardPricesInfo.isVisibleContainer(false)
            }
            containerPricesInfoCloseContainer.setOnClickListener {
                cardPricesInfoClosedContainer.isVisibleContainer(false)
            }
            // The plus and minus buttons pass true and false into their presenter calls.
            buttonPlus.setOnClickListener { presenter.onPlusButtonClicked(true) }
            buttonMinus.setOnClickListener { presenter.onMinusButtonClicked(false) }
            buttonAddToBasket.setOnClickListener { presenter.onAddIntoBasketClicked() }
            ratingProduct.setOnClickListener(presenter::ratingProductClicked)
            imageShare.onClickWithDebounce { presenter.shareProduct() }
            arrowClosePrice.setOnClickListener {
                toggleVisibilityContainerPrices(false)
            }
            arrowOpenPrice.setOnClickListener {
                toggleVisibilityContainerPrices(true)
            }
        }
    }

    /**
     * The open and close arrows are always opposite, as are the two info icons, so exactly one of
     * each pair is visible.
     */
    private fun toggleVisibilityContainerPrices(isShow: Boolean) {
        with(binding) {
            constraintContainerPrices.isVisible = isShow
            arrowOpenPrice.isVisible = isShow.not()
            arrowClosePrice.isVisible = isShow
            imagePricesInfoIcon.isVisible = isShow
            imagePricesInfoIconClosedContainer.isVisible = isShow.not()
        }
    }

    /**
     * Fades alpha to 1 or 0 over ANIMATION_DURATION (500 ms). A view being shown is made visible
     * at the start so the fade-in can be seen, and a view being hidden is made gone only at the
     * end so the fade-out plays.
     */
    private fun View.isVisibleContainer(isVisible: Boolean) {
        animate()
            .alpha(if (isVisible) ALPHA_IS_VISIBILITY else ALPHA_IS_NOT_VISIBILITY)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (isVisible) this@isVisibleContainer.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isVisible) this@isVisibleContainer.isVisible = false
                }
            })
    }

    /**
     * The period shows only when both dates of the first stock's prices are non-empty; otherwise
     * the label's visibility is left as it was.
     */
    private fun setPricePeriod(productDetails: ProductDetails) {
        val startPeriod = productDetails.stocks.first().prices.startDate
        val endPeriod = productDetails.stocks.first().prices.endDate
        if (!startPeriod.isNullOrEmpty() && !endPeriod.isNullOrEmpty()) {
            binding.textPricesDuration.isVisible = true
            binding.textPricesDuration.text =
                getConvertedPeriod(requireContext(), startPeriod, endPeriod)
        }
    }

    /**
     * The rating view itself decides how to present the button for the given login state.
     */
    override fun setShowRatingButton(isAuthorized: Boolean) {
        binding.ratingProduct.setShowRatingButton(isAuthorized)
    }

    /**
     * Builds the login action from the auth destinations and navigates to it.
     */
    private fun openWelcome() {
        navController.navigate(
            with(AuthDestinations) { Destinations.auth.login.action() }
        )
    }

    /**
     * A tap sends sendOpenedProductOwoxEvent with the product page screen name, the product's
     * count, its position and the also_buy_text label, then opens that product in a nested copy of
     * this screen.
     */
    private fun initGalveNorProductsAdapter(): BigProductCardAdapter =
        BigProductCardAdapter(
            didTap = { productModel, positionInRecycler, _ ->
                presenter.sendOpenedProductOwoxEvent(
                    OwoxScreenName.ProductPage.name,
                    productModel, productModel.count,
                    positionInRecycler,
                    category = getString(R.string.also_buy_text),
                    list = getString(R.string.also_buy_text)
                )
                showProduct(productModel)
            },
            onFavoriteIconClick = {
                presenter.onFavoriteIconClick(it)
            }
        ).apply {
            // Basket additions and removals from the cards go straight to the presenter.
            onAddToBasketListener = presenter::addToBasket
            onDeleteFromBasketListener = presenter::deleteFromBasket
        }

    /**
     * Matches the recommendations adapter, except that taps are labelled with the
     * previously_viewed string.
     */
    private fun initProductAdapter(): BigProductCardAdapter =
        BigProductCardAdapter(
            didTap = { productModel, positionInRecycler, _ ->
                presenter.sendOpenedProductOwoxEvent(
                    OwoxScreenName.ProductPage.name,
                    productModel, productModel.count,
                    positionInRecycler,
                    category = getString(R.string.previously_viewed),
                    list = getString(R.string.previously_viewed)
                )
                showProduct(productModel)
            },
            onFavoriteIconClick = {
                presenter.onFavoriteIconClick(it)
            }
        ).apply {
            onAddToBasketListener = presenter::addToBasket
            onDeleteFromBasketListener = presenter::deleteFromBasket
        }

    /**
     * Does nothing without a slug. Otherwise it subscribes to OnChanged before opening a new copy
     * of this screen keyed by product id, so edits made there refresh this screen's lists on
     * return.
     */
    private fun showProduct(product: ProductModel) {
        product.slug?.let { slug ->
            productDetailsFragmentResult.subscribe()
            ProductDetailsFragmentDirections.actionProductDetailsFragmentSelf(
                slug = slug,
                key = product.id
            ).also {
                navController.navigate(it)
            }
        }
    }

    /**
     * Category tags scroll horizontally.
     */
    private fun initCategoryTagsRecyclerView() {
        binding.recyclerViewCategoryTags.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter = categoryTagsAdapter
        }
    }

    /**
     * With no item animator, count and favorite updates redraw cards in place without change
     * animations. Both decorations space the horizontal cards by the same item margin.
     */
    private fun setPreviouslyViewProductsList() {
        val marginPrice = resources.getDimensionPixelSize(R.dimen.margin_item_product_details)
        val marginTop = resources.getDimensionPixelSize(R.dimen.margin_top_item_product_details)
        binding.recyclerViewPreviouslyViewed.apply {
            itemAnimator = null
            adapter = productAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            addItemDecoration(
                PaddingItemDecoration(
                    false,
                    end = marginPrice,
                    top = marginPrice, bottom = marginPrice
                )
            )
            addItemDecoration(
                OffsetsItemDecoration(horizontal = marginPrice, top = marginTop)
            )
        }
    }

    /**
     * Uses the same layout, spacing and animator rules as the previously viewed list, for the
     * recommendations.
     */
    private fun setGalveNorProductsList() {
        val marginPrice = resources.getDimensionPixelSize(R.dimen.margin_item_product_details)
        val marginTop = resources.getDimensionPixelSize(R.dimen.margin_top_item_product_details)

        binding.recyclerViewGalveNorProducts.apply {
            itemAnimator = null
            adapter = galveNorProductAdapter
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )

            addItemDecoration(
                PaddingItemDecoration(
                    false,
                    end = marginPrice,
                    top = marginPrice, bottom = marginPrice
                )
            )
            addItemDecoration(
                OffsetsItemDecoration(horizontal = marginPrice, top = marginTop)
            )
        }

    }

    /**
     * Badges run horizontally, each followed by margin_icon of end padding, and the adapter gets
     * the product's badge list.
     */
    private fun initBadgeAdapter(productDetails: ProductDetails, glide: RequestManager) {
        val badgeProduct = ProductBadgeAdapter(glide)
        binding.productDetails.recyclerViewBadges.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = badgeProduct
            addItemDecoration(
                PaddingItemDecoration(
                    false,
                    end = resources
                        .getDimensionPixelSize(R.dimen.margin_icon)
                )
            )
        }
        badgeProduct.setData(productDetails.listBadge)
    }

    /**
     * Unlike the badges, product icons stack vertically.
     */
    private fun initIconAdapter(productDetails: ProductDetails, glide: RequestManager) {
        val iconProduct = ProductIconsAdapter(glide)
        binding.productDetails.recyclerViewProductIcons.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
            adapter = iconProduct
        }
        iconProduct.setData(
            productDetails.icons
        )
    }

    /**
     * Only a non-null cashback icon touches the views, and this method never hides the container.
     * The image view shows only when a PNG URL is present.
     */
    private fun setCashbackIcon(productDetails: ProductDetails, glide: RequestManager) {
        productDetails.cashbackIcon?.let { cashbackIcon ->
            with(binding.productDetails) {
                containerCashback.isVisible = true
                imageCashback.isVisible = !cashbackIcon.imagePng
                    .isNullOrEmpty()
                glide
                    .load(cashbackIcon.imagePng)
                    .fitCenter()
                    .into(imageCashback)
                // Each caption overwrites the label, so only the last one remains. With one color
                // its text is colored as a span, and the trailing space is dropped because the
                // span is built from the caption text alone. Any other count paints a gradient.
                cashbackIcon.captionSettings?.forEach {
                    textCashback.text = "${it.text} "
                    when (true) {
                        (it.color?.size == 1) ->
                            textCashback.text = it.setTextColor()
                        else ->
                            textCashback.setGradientText(it)
                    }
                }
                val badgeBgColors = cashbackIcon.badgeBgColors
                // when(true) takes the first branch whose condition holds. Exactly one background
                // color tints the existing background with SRC_ATOP; a null list or several colors
                // replace it with a new gradient drawable.
                when (true) {
                    (badgeBgColors != null && badgeBgColors.size == DEFAULT_SIZE) -> {
                        val colorGradient =
                            Color.parseColor(badgeBgColors.first())
                        containerCashback.background
                            .setColorFilter(colorGradient, PorterDuff.Mode.SRC_ATOP)
                    }
                    else -> {
                        containerCashback.background =
                            setBackground(cashbackIcon)
                    }
                }
            }
        }
    }

    /**
     * Builds the discount badge much like the cashback one, but a present PNG wins outright. When
     * it loads, the background is left untouched; without it, one color tints and any other case
     * builds a gradient.
     */
    private fun setDiscountIcon(productDetails: ProductDetails, glide: RequestManager) {
        productDetails.discountIcon?.let { discountIcon ->
            with(binding.productDetails) {
                containerDiscount.isVisible = true
                discountIcon.captionSettings?.forEach {
                    textDiscount.text = "${it.text} "
                    when (true) {
                        (it.color?.size == 1) ->
                            textDiscount.text = it.setTextColor()
                        else ->
                            textDiscount.setGradientText(it)
                    }
                }
                val badgeBgColors = discountIcon.badgeBgColors
                when (true) {
                    (!discountIcon.imagePng.isNullOrEmpty()) -> {
                        glide
                            .load(discountIcon.imagePng)
                            .fitCenter()
                            .into(imageDiscount)
                    }

                    (badgeBgColors != null && badgeBgColors.size == DEFAULT_SIZE) -> {
                        val colorGradient =
                            Color.parseColor(badgeBgColors.first())
                        containerDiscount.background
                            .setColorFilter(colorGradient, PorterDuff.Mode.SRC_ATOP)
                    }
                    else -> {
                        containerDiscount.background =
                            setBackground(discountIcon)
                    }
                }

            }
        }
    }

    /**
     * Each color string goes through Color.parseColor, and a null color list yields a drawable
     * with no colors. The result is a left-to-right linear gradient in a rectangle with
     * CORNER_RADIUS (20 px) corners.
     */
    private fun setBackground(productIcon: ProductIcon) =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            productIcon.badgeBgColors
                ?.map {
                    Color.parseColor(it)
                }?.toIntArray()
        ).apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            cornerRadius = CORNER_RADIUS
        }

    /**
     * Called only when the caption has exactly one color. The span starts at DEFAULT_MARGIN (0)
     * and runs to the end, so the first color covers the whole caption.
     */
    private fun ProductIconCaptionSettings.setTextColor(): SpannableString {
        val nameColor = Color.parseColor(color?.first())
        val spannableString = SpannableString(text.toString())
        spannableString.setSpan(
            ForegroundColorSpan(nameColor),
            DEFAULT_MARGIN,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The gradient runs from (0, 0) to (text width, text size), so it crosses the measured caption
     * diagonally. CLAMP extends the end colors past that box, and null positions space the colors
     * evenly. A null color list clears the shader.
     */
    private fun AppCompatTextView.setGradientText(productIcon: ProductIconCaptionSettings) {
        val textWidth = paint.measureText(productIcon.text)
        val colors = productIcon.color?.map { Color.parseColor(it) }?.toIntArray()
        val gradient = colors?.let {
            LinearGradient(
                DEFAULT_COORDINATE,
                DEFAULT_COORDINATE,
                textWidth,
                textSize,
                it,
                null,
                Shader.TileMode.CLAMP,
            )
        }
        paint.shader = gradient
    }

    /**
     * Builds one tier row with the same margins as the offline row, but its price is never shifted
     * down.
     */
    private fun getMultiLevelActionView(
        levelModel: Level,
        isLastItem: Boolean,
        product: ProductDetails
    ): MultilevelActionView =
        MultilevelActionView(requireContext()).apply {
            val marginDefault = resources.getDimensionPixelSize(R.dimen.margin_default)
            val marginIncreased = resources.getDimensionPixelSize(R.dimen.margin_increased)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(marginDefault, marginIncreased, marginDefault, marginDefault)
            }
            priceMargin = ZERO
            price = levelModel.price?.toFloat()
            val from = context.getString(R.string.from)
            // Example: a count of 3.0 prints as 3, while 2.5 stays 2.5.
            val count = levelModel.count
            // Whole counts are shown without a fractional part
            val number: Number? =
                if (count == null || count % 1 != FRACTIONAL_REMAINDER) count else count.toInt()
            text = "$from $number" +
                    " ${ProductPriceFormatter.getPriceOfflineSuffix(product, context)}"
            // The last tier drops its divider so the block ends without a trailing line.
            if (isLastItem) hideDivider()
        }

    /**
     * Publishes under the OnChanged key, which an opening copy of this screen also listens for.
     */
    private fun setProductResult(product: ProductModel) {
        OnChanged.setResult(product)
    }

    /**
     * Used as the category tag click handler; it opens the category without an attribute, unlike
     * openProducts.
     */
    internal fun navigateToProducts(category: Category) {
        ProductDetailsFragmentDirections.actionProductDetailsFragmentToProductsFragment(
            category,
            CategoryType.CATEGORY,
            OwoxScreenName.Catalog
        ).also {
            navController.navigate(it)
        }
    }

    /**
     * Its key ties the result published by setProductResult to the productDetailsFragmentResult
     * listener, so a nested copy of this screen can notify its parent.
     */
    object OnChanged : FragmentResult.ValueTyped<ProductModel>("products_details_result_changed_result")

    // Hands the system back press over to the presenter
    private val onBackPressedCallback: ValueWithLifecycleDelegate<OnBackPressedCallback> =
        registerOnBackPressCallback { callback ->
            callback.isEnabled = false
            /**
             * The callback disables itself first, so later system back presses skip it and the
             * presenter decides how to leave.
             */
            presenter.back()
        }

    /**
     * Several constants here are shared by the price rows, description cutting and icon drawing.
     */
    private companion object {
        const val ALPHA_IS_NOT_VISIBILITY = 0.0F
        const val ALPHA_IS_VISIBILITY = 1.0F
        const val ANIMATION_DURATION = 500L
        const val CORNER_RADIUS = 20.0F
        /**
         * Attribute rows shown before the list is expanded.
         */
        const val COUNT_COMPACT = 4
        const val DEFAILT_FIRST_ATTRIBUTE = 0
        const val DEFAULT_COORDINATE = 0.0F
        const val DEFAULT_COUNT = 1
        const val DEFAULT_COUNT_PRODUCT = "1"
        const val DEFAULT_FILTER = 1
        const val DEFAULT_MARGIN = 0
        const val DEFAULT_PRICE = 0.0F
        const val DEFAULT_SIZE = 1
        /**
         * Cap on filterable attribute chips.
         */
        const val DEFAULT_SIZE_ATTRIBUTES = 5
        const val DEFAULT_STORE_ID = 0
        const val DOTS = "..."
        const val FRACTIONAL_REMAINDER = 0.0
        const val INCREASED_MARGIN = 12
        /**
         * A description longer than 3 lines is cut, and LINE_COUNT_COMPACT_END is the zero-based
         * index of its third line.
         */
        const val LINE_COUNT_COMPACT = 3
        const val LINE_COUNT_COMPACT_END = 2
        const val NOT_COUNT = 0
        const val SPACE = " "
        const val START_SECONDS = 0.0F
        /**
         * The dot indicator appears only above this image count.
         */
        const val THRESHOLD_VISIBILITY_DOT_INDICATOR = 1
        const val ZERO = 0
    }
}
