package app.metro.digital.leto.metro_android.product_reviews.ui.create_review

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.customview.AddImageAttachmentView
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.willy.ratingbar.BaseRatingBar

import java.io.File
import java.util.ArrayList

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.ClearFocus
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.Close
import unnamed.ConfirmReviewClicked
import unnamed.CreateReviewFragmentArgs
import unnamed.CreateReviewSuccessSnackbar
import unnamed.CreateReviewUiState
import unnamed.FragmentCreateProductReviewBinding
import unnamed.ImageAttachmentSize
import unnamed.ImagePickerHolder
import unnamed.ImagePickerHolderOwner
import unnamed.InputAreaClicked
import unnamed.NavigationHelper
import unnamed.NewlineFilter
import unnamed.OpenPublicationRules
import unnamed.PhotoPickFailed
import unnamed.PhotosAttached
import unnamed.PicturePickerDialogFragment
import unnamed.ProductCreateReviewView
import unnamed.RatingChanged
import unnamed.Resource2
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.ReviewInputChanged
import unnamed.ScrapPhotoRequested
import unnamed.ScreenShowArticle
import unnamed.ViewBindingUtils
import unnamed.WindowInsetsConfig
import unnamed.pt2
import unnamed.registerImagePicker
import unnamed.showToast
import unnamed.z61
import unnamed.zf9

import www.metro.com.R

class CreateReviewFragment :
    BaseBindingFragment<FragmentCreateProductReviewBinding>(::inflateBinding),
    ProductCreateReviewView {

    private val args: CreateReviewFragmentArgs by navArgs()

    val presenter by moxyPresenter { get<CreateReviewPresenter>() }

    /**
     * Picker results become presenter messages: the picked files as PhotosAttached, or
     * PhotoPickFailed.
     */
    private val imagePicker: FragmentResultRegistry<ArrayList<File>> = registerImagePicker(
        ImagePickerHolder.pickerConfig,
        null,
        { files: ArrayList<File> -> presenter.messages.onNext(PhotosAttached(files)) },
        { presenter.messages.onNext(PhotoPickFailed) }
    )

    /**
     * Alpha 230 of 255 is about 90% opaque white; alpha 128 is about 50% opaque dark grey.
     */
    override val buttonStyle: WindowInsetsConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so returning to this screen with only a
        // recreated view does not request the article again.
        presenter.messages.onNext(ScreenShowArticle(args.articleId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            presenter.messages.onNext(Close)
        }

        binding.ratingInput.setOnRatingChangeListener { _, rating, _ ->
            binding.etReviewInput.clearFocus()
            presenter.messages.onNext(RatingChanged(rating))
        }

        binding.buttonConfirmReview.setOnClickListener {
            // Focus is cleared before confirming, for the same reason as a rating change.
            binding.etReviewInput.clearFocus()
            presenter.messages.onNext(ConfirmReviewClicked)
        }

        binding.tvReviewPublicationRules.setOnClickListener {
            presenter.messages.onNext(OpenPublicationRules)
        }

        with(binding.etReviewInput) {
            // Input is capped at 200 characters and newlines are filtered out, which keeps the
            // review on one line.
            filters = arrayOf(NewlineFilter(), InputFilter.LengthFilter(200))
            doAfterTextChanged { presenter.messages.onNext(ReviewInputChanged(text.toString())) }
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Returning false lets the editor still run its default Done handling after ClearFocus
            // is sent.
            setOnEditorActionListener { _, _, _ ->
                presenter.messages.onNext(ClearFocus)
                false
            }
        }

        // One computed size is applied to the add button and all three attachment slots, so they
        // form equal squares.
        val attachmentSize = ImageAttachmentSize.calculate(requireContext())
        binding.run {
            listOf(ivAddImage, ivAttachment1, ivAttachment2, ivAttachment3).forEach {
                it.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = attachmentSize
                    height = attachmentSize
                }
            }
        }
    }

    override fun dispatchCreateReviewEvent(effect: CreateReviewEffect) {
        when (effect) {
            is CreateReviewEffect.OpenLink -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.retailer.example/DisclaimerReviews.pdf")))
            }

            is CreateReviewEffect.Close -> {
                // After navigating, the home deep link is dispatched only when the host activity
                // is MainActivity.
                NavigationHelper.findNavController(this).s()

                (activity as? MainActivity)?.dispatchStoreAction(DeepLinks.HOME.link())
            }

            is CreateReviewEffect.Retry -> {
                // The fragment's own picker is launched. If the activity provides a holder, its
                // launcher also runs and the dialog is shown on that activity's fragment manager.
                imagePicker.launch()

                (requireActivity() as? ImagePickerHolderOwner)?.getImagePickerHolder()?.let { holder ->
                    holder.pickedCount.launch()
                    PicturePickerDialogFragment().show(
                        holder.activity.supportFragmentManager,
                        "PicturePickerDialogFragment"
                    )
                }
            }

            is CreateReviewEffect.Dismiss -> {
                NavigationHelper.findNavController(this).s()
            }

            is CreateReviewEffect.ShowMessage -> {
                showToast(resources.getString(effect.messageRes))
            }

            is CreateReviewEffect.Confirm -> {
                showSnackbar()
            }
        }
    }

    private fun showSnackbar() {
        // Anchored on the activity's root view, so the snackbar does not depend on this fragment's
        // view.
        val parent = requireActivity().window.decorView.rootView as ViewGroup
        val content = LayoutInflater.from(parent.context)
            .inflate(R.layout.snackbar_create_review_success, parent, false) as CreateReviewSuccessView
        val snackbar = CreateReviewSuccessSnackbar(parent, content, content)

        with(snackbar) {
            // The cast expects the snackbar view's layout params to be FrameLayout params. Top
            // gravity moves the bar from the bottom to the top of the screen.
            val params = (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
            }
            view.layoutParams = params
            // A transparent background and zero padding let the custom content alone define the
            // bar's look.
            view.setBackgroundResource(android.R.color.transparent)
            view.setPadding(0, 0, 0, 0)
            setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
            setDuration(BaseTransientBottomBar.LENGTH_LONG)
            show()
        }
    }

    override fun showReviewDraft(state: CreateReviewUiState) {
        val productInfoResource = state.productInfoResource
        val isConfirmEnabled = state.isConfirmEnabled
        val attachments = state.attachments
        val isLoadingConfirmation = state.isLoadingConfirmation

        // Each state changes only its own views: the shimmer is hidden only when data arrives.
        when (productInfoResource) {
            is Resource2.Loading -> {
                binding.flLoadingShimmer.isVisible = true
            }

            is Resource2.Data -> {
                val info = productInfoResource.data

                binding.flLoadingShimmer.isVisible = false
                binding.tvProductName.isVisible = true
                binding.ivProductImage.isVisible = true

                binding.tvProductName.text = info.name

                Glide.with(binding.root.context)
                    .load(info.imageUrl)
                    .i(R.drawable.ic_placeholder_box)
                    .diskCacheStrategy(pt2.d)
                    .w(R.drawable.ic_placeholder_box)
                    .into(binding.ivProductImage)
            }

            is Resource2.Error -> {
                binding.tvProductName.isGone = true
                binding.ivProductImage.isGone = true
            }
        }

        binding.run {
            // getOrNull hides slots past the list end. For example, with two attachments slots 1
            // and 2 show and slot 3 is hidden.
            ivAttachment1.loadAttachmentImage(attachments.getOrNull(0))
            ivAttachment2.loadAttachmentImage(attachments.getOrNull(1))
            ivAttachment3.loadAttachmentImage(attachments.getOrNull(2))

            ivAddImage.isVisible = state.isAddAttachmentVisible

            // Remove listeners are detached while confirmation loads, so attachments cannot change
            // mid-submit. The index sent in ScrapPhotoRequested is the slot position, 0 to 2.
            listOf(ivAttachment1, ivAttachment2, ivAttachment3).forEachIndexed { index, ivAttachment ->
                if (isLoadingConfirmation) {
                    ivAttachment.binding.removeButton.setOnClickListener(null)
                } else {
                    ivAttachment.binding.removeButton.setOnClickListener {
                        presenter.messages.onNext(ScrapPhotoRequested(index))
                    }
                }
            }

            // While confirmation loads, tapping add image does nothing.
            if (isLoadingConfirmation) {
                ivAddImage.setOnClickListener(null)
            } else {
                ivAddImage.setOnClickListener {
                    presenter.messages.onNext(InputAreaClicked)
                }
            }

            tvSymbolsCounter.text = state.reviewTextCounter
            etReviewInput.isEnabled = !isLoadingConfirmation
            // The rating becomes display-only while confirmation loads, so it cannot change
            // mid-submit.
            ratingInput.setIsIndicator(isLoadingConfirmation)

            buttonConfirmReview.run {
                isEnabled = isConfirmEnabled
                // Enabled state follows draft validity, but clicks are also blocked while
                // confirmation loads. The button is made invisible rather than gone, so it keeps
                // its space for the loading animation.
                isClickable = isConfirmEnabled && !isLoadingConfirmation
                isInvisible = isLoadingConfirmation
            }

            with(lavButtonLoading) {
                // The loading animation takes the hidden confirm button's place while confirmation
                // is in flight.
                if (isLoadingConfirmation) {
                    isVisible = true
                    f()
                } else {
                    c()
                    isGone = true
                }
            }
        }
    }

    companion object {
        private fun AddImageAttachmentView.loadAttachmentImage(uri: Uri?) {
            // Visibility tracks whether this slot has an attachment; the load still runs with a
            // null uri.
            isVisible = uri != null

            Glide.with(binding.root.context)
                .load(uri)
                .transform(
                    z61(1),
                    zf9(resources.getDimensionPixelSize(R.dimen.size_12))
                )
                .diskCacheStrategy(pt2.d)
                .into(binding.image)
        }
    }
}

// Binds the layout's views, failing on the first required one that is missing
private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): FragmentCreateProductReviewBinding {
    val root = inflater.inflate(R.layout.fragment_create_product_review, parent, false)
    if (attachToParent) {
        // The root is always inflated detached and is added only on request, so attachToParent
        // true with a null parent throws here.
        parent!!.addView(root)
    }
    // missingId is set before each lookup, so when a lookup returns null and leaves the run block,
    // the exception below names the exact view that was absent.
    var missingId = R.id.buttonConfirmReview
    run {
        val buttonConfirmReview = ViewBindingUtils.findChildViewById<Button>(R.id.buttonConfirmReview, root)
            ?: return@run
        val rootLayout = root as ConstraintLayout
        missingId = R.id.etReviewInput
        val etReviewInput = ViewBindingUtils.findChildViewById<EditText>(R.id.etReviewInput, root)
            ?: return@run
        missingId = R.id.flLoadingShimmer
        val flLoadingShimmer = ViewBindingUtils.findChildViewById<FrameLayout>(R.id.flLoadingShimmer, root)
            ?: return@run
        missingId = R.id.ivAddImage
        val ivAddImage = ViewBindingUtils.findChildViewById<ImageView>(R.id.ivAddImage, root)
            ?: return@run
        missingId = R.id.ivAttachment1
        val ivAttachment1 = ViewBindingUtils.findChildViewById<AddImageAttachmentView>(R.id.ivAttachment1, root)
            ?: return@run
        missingId = R.id.ivAttachment2
        val ivAttachment2 = ViewBindingUtils.findChildViewById<AddImageAttachmentView>(R.id.ivAttachment2, root)
            ?: return@run
        missingId = R.id.ivAttachment3
        val ivAttachment3 = ViewBindingUtils.findChildViewById<AddImageAttachmentView>(R.id.ivAttachment3, root)
            ?: return@run
        missingId = R.id.ivButtonShadow
        // Views that are checked but not kept must still exist in the layout, even though the
        // binding constructor does not take them.
        ViewBindingUtils.findChildViewById<AppCompatImageView>(R.id.ivButtonShadow, root) ?: return@run
        missingId = R.id.ivClose
        val ivClose = ViewBindingUtils.findChildViewById<ImageView>(R.id.ivClose, root)
            ?: return@run
        missingId = R.id.ivProductImage
        val ivProductImage = ViewBindingUtils.findChildViewById<ImageView>(R.id.ivProductImage, root)
            ?: return@run
        missingId = R.id.lavButtonLoading
        val lavButtonLoading = ViewBindingUtils.findChildViewById<LottieAnimationView>(R.id.lavButtonLoading, root)
            ?: return@run
        missingId = R.id.llImagesContainer
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.llImagesContainer, root) ?: return@run
        missingId = R.id.llRatingContainer
        ViewBindingUtils.findChildViewById<LinearLayout>(R.id.llRatingContainer, root) ?: return@run
        missingId = R.id.ratingInput
        val ratingInput = ViewBindingUtils.findChildViewById<BaseRatingBar>(R.id.ratingInput, root)
            ?: return@run
        missingId = R.id.svScrollContainer
        ViewBindingUtils.findChildViewById<ScrollView>(R.id.svScrollContainer, root) ?: return@run
        missingId = R.id.tvAddImageTitle
        ViewBindingUtils.findChildViewById<TextView>(R.id.tvAddImageTitle, root) ?: return@run
        missingId = R.id.tvProductName
        val tvProductName = ViewBindingUtils.findChildViewById<TextView>(R.id.tvProductName, root)
            ?: return@run
        missingId = R.id.tvReviewPublicationRules
        val tvReviewPublicationRules = ViewBindingUtils.findChildViewById<TextView>(R.id.tvReviewPublicationRules, root)
            ?: return@run
        missingId = R.id.tvSymbolsCounter
        val tvSymbolsCounter = ViewBindingUtils.findChildViewById<TextView>(R.id.tvSymbolsCounter, root)
            ?: return@run
        missingId = R.id.tvTitle
        ViewBindingUtils.findChildViewById<TextView>(R.id.tvTitle, root) ?: return@run
        missingId = R.id.vButtonBg
        val vButtonBg = ViewBindingUtils.findChildViewById<View>(R.id.vButtonBg, root)
            ?: return@run
        return FragmentCreateProductReviewBinding(
            rootLayout, buttonConfirmReview, etReviewInput, flLoadingShimmer,
            ivAddImage, ivAttachment1, ivAttachment2, ivAttachment3, ivClose,
            ivProductImage, lavButtonLoading, ratingInput, tvProductName, tvReviewPublicationRules, tvSymbolsCounter,
            vButtonBg
        )
    }
    // Reached only when a required view lookup returned null; a complete layout returns from
    // inside run.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
}
