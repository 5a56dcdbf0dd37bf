/*
 * Runs the screen for writing a product review: a star rating, a short text and three image
 * attachment slots. Each user action becomes an event pushed into the presenter's actions stream.
 * The fragment draws whole UI states through showReviewDraft and handles one-off effects in
 * dispatchCreateReviewEvent: navigation, a toast, the image picker or a success snackbar. The
 * article id from the navigation arguments is sent in onCreate, before any view exists.
 * inflateBinding builds the view binding and stops with an error naming the first required view it
 * cannot find.
 */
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
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.customview.AddImageAttachmentView
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerActivityInterface
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerCallback
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffect

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.willy.ratingbar.BaseRatingBar

import java.io.File
import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.ConfirmClickedEvent
import unnamed.CreateReviewFragmentArgs
import unnamed.CreateReviewSuccessSnackbar
import unnamed.CreateReviewUiState
import unnamed.FragmentCreateProductReviewBinding
import unnamed.ImageAttachmentSize
import unnamed.NewlineFilter
import unnamed.OnAddImageClicked
import unnamed.OnImageAttachmentsAdded
import unnamed.OpenRulesEvent
import unnamed.ProductCreateReviewView
import unnamed.RatingSelectedEvent
import unnamed.RemoveAttachmentEvent
import unnamed.Resource2
import unnamed.ReviewInputChangedEvent
import unnamed.ScreenShowArticle
import unnamed.ViewFinder
import unnamed.WindowInsetsConfig

import www.metro.com.R

class CreateReviewFragment :
    BaseBindingFragment<FragmentCreateProductReviewBinding>(::inflateBinding),
    ProductCreateReviewView {

    /**
     * Navigation arguments; only articleId is read, in onCreate.
     */
    private val args: CreateReviewFragmentArgs by navArgs()

    /**
     * Moxy's delegate holds the presenter, which is resolved from Koin, and ties its lifetime to
     * this fragment.
     */
    val presenter by moxyPresenter { get<CreateReviewPresenter>() }

    val buttonStyle: WindowInsetsConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so it goes out once per fragment instance
        // and not again each time the view is rebuilt.
        presenter.actions.onNext(ScreenShowArticle(args.articleId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reducer has no close message: the cross leaves the screen as a dismissal does.
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The rating arrives as a Float and is truncated, so 3.5 would be sent as 3. Clearing
        // focus first ends any text editing before the new state is drawn.
        binding.ratingInput.setOnRatingChangeListener { _, rating, _ ->
            binding.etReviewInput.clearFocus()
            presenter.actions.onNext(RatingSelectedEvent(rating.toInt()))
        }

        binding.buttonConfirmReview.setOnClickListener {
            // Focus is cleared so the text field stops editing before the confirm event is sent.
            binding.etReviewInput.clearFocus()
            presenter.actions.onNext(ConfirmClickedEvent)
        }

        binding.tvReviewPublicationRules.setOnClickListener {
            presenter.actions.onNext(OpenRulesEvent)
        }

        with(binding.etReviewInput) {
            // LengthFilter caps the text at 200 characters; pasting 250 characters keeps only the
            // first 200.
            filters = arrayOf(NewlineFilter(), InputFilter.LengthFilter(200))
            // The full current text is sent on each change. The counter shown in tvSymbolsCounter
            // comes back from the presenter in state.reviewTextCounter.
            doAfterTextChanged { presenter.actions.onNext(ReviewInputChangedEvent(text.toString())) }
            // Without the multi-line flag, the keyboard can show the Done action set below.
            // setRawInputType only changes what is reported to the keyboard and leaves the view's
            // other state as it is.
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Returning false lets the editor still run its default Done handling after the focus
            // is cleared.
            setOnEditorActionListener { _, _, _ ->
                clearFocus()
                false
            }
        }

        // The add button and the three attachment slots all get the same square side, computed
        // once from the context.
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

    /**
     * Effects are one-off commands, unlike the full state passed to showReviewDraft.
     */
    override fun dispatchCreateReviewEvent(effect: CreateReviewEffect) {
        when (effect) {
            is CreateReviewEffect.OpenLink -> {
                // Opens the rules document at a fixed web address in whatever app handles
                // ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.retailer.example/DisclaimerReviews.pdf")))
            }

            is CreateReviewEffect.Close -> {
                // Close and Dismiss both just leave the screen by popping the back stack.
                findNavController().popBackStack()
            }

            is CreateReviewEffect.Retry -> {
                // The activity's picker (camera or gallery); the picked files join the review.
                (activity as? ImagePickerActivityInterface)?.imagePickerHelper?.pickImageFromCameraOrGallery(object : ImagePickerCallback {
                    // If the host activity does not implement ImagePickerActivityInterface, or has
                    // no helper, the null-checked calls skip the picker entirely. A failure sends
                    // no event, so the attachments stay as they were.
                    override fun onFailure(error: Throwable) = Unit

                    override fun onSuccess(result: List<File>) {
                        // All picked files go to the presenter in one event.
                        presenter.actions.onNext(OnImageAttachmentsAdded(result))
                    }
                })
            }

            is CreateReviewEffect.Dismiss -> {
                findNavController().popBackStack()
            }

            is CreateReviewEffect.ShowMessage -> {
                // messageRes is a string resource id, resolved by Toast.
                Toast.makeText(requireContext(), effect.messageRes, Toast.LENGTH_SHORT).show()
            }

            is CreateReviewEffect.Confirm -> {
                showSnackbar()
            }
        }
    }

    private fun showSnackbar() {
        // The snackbar is attached to the window's root view rather than the fragment's view, so
        // it is laid out over the whole window.
        val parent = requireActivity().window.decorView.rootView as ViewGroup
        // Inflated without attaching, because the snackbar adds the view itself. The cast requires
        // the layout's root to be a CreateReviewSuccessView.
        val content = LayoutInflater.from(parent.context)
            .inflate(R.layout.snackbar_create_review_success, parent, false) as CreateReviewSuccessView
        // The same view is passed twice because it is both the content and its
        // ContentViewCallback.
        val snackbar = CreateReviewSuccessSnackbar(parent, content, content)

        with(snackbar) {
            val params = (view.layoutParams as FrameLayout.LayoutParams).apply {
                // TOP moves the snackbar from its default bottom position to the top of the
                // window.
                gravity = Gravity.TOP
            }
            view.layoutParams = params
            // The transparent background and zero padding remove the snackbar's own frame, so only
            // the inflated success view is seen.
            view.setBackgroundResource(android.R.color.transparent)
            view.setPadding(0, 0, 0, 0)
            // Fade is used because the default slide mode moves in from below, which does not suit
            // a bar shown at the top.
            setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
            setDuration(BaseTransientBottomBar.LENGTH_LONG)
            show()
        }
    }

    /**
     * Redraws the whole form from one state. It may run many times, so every listener below is set
     * or cleared again on each call.
     */
    override fun showReviewDraft(state: CreateReviewUiState) {
        val productInfoResource = state.productInfoResource
        val isConfirmEnabled = state.isConfirmEnabled
        val attachments = state.attachments
        val isLoadingConfirmation = state.isLoadingConfirmation

        // Each state changes only its own views: the shimmer is hidden when data or an error arrives.
        when (productInfoResource) {
            is Resource2.Loading -> {
                // While loading, only the shimmer is shown; the name and image keep whatever
                // visibility they had before.
                binding.flLoadingShimmer.isVisible = true
            }

            is Resource2.Data -> {
                val info = productInfoResource.data

                binding.flLoadingShimmer.isVisible = false
                binding.tvProductName.isVisible = true
                binding.ivProductImage.isVisible = true

                binding.tvProductName.text = info.name

                // The placeholder is shown while the image loads and also replaces it if loading
                // fails.
                Glide.with(binding.root.context)
                    .load(info.imageUrl)
                    .placeholder(R.drawable.ic_placeholder_box)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.ic_placeholder_box)
                    .into(binding.ivProductImage)
            }

            is Resource2.Error -> {
                binding.flLoadingShimmer.isVisible = false
                // On error the header is left empty: the shimmer, the name and the image are all
                // hidden.
                binding.tvProductName.isGone = true
                binding.ivProductImage.isGone = true
            }
        }

        binding.run {
            // getOrNull fills the slots in order. With two attachments, slot three gets null and
            // is hidden.
            ivAttachment1.loadAttachmentImage(attachments.getOrNull(0))
            ivAttachment2.loadAttachmentImage(attachments.getOrNull(1))
            ivAttachment3.loadAttachmentImage(attachments.getOrNull(2))

            ivAddImage.isVisible = state.isAddAttachmentVisible

            // Slot index matches the position in attachments, so removing from the second slot
            // sends RemoveAttachmentEvent(1). Listeners are removed while the review is being
            // sent, so the attachments cannot change mid-submission.
            listOf(ivAttachment1, ivAttachment2, ivAttachment3).forEachIndexed { index, ivAttachment ->
                if (isLoadingConfirmation) {
                    ivAttachment.binding.removeView.setOnClickListener(null)
                } else {
                    ivAttachment.binding.removeView.setOnClickListener {
                        presenter.actions.onNext(RemoveAttachmentEvent(index))
                    }
                }
            }

            if (isLoadingConfirmation) {
                // The add button is disabled the same way during submission.
                ivAddImage.setOnClickListener(null)
            } else {
                ivAddImage.setOnClickListener {
                    presenter.actions.onNext(OnAddImageClicked.INSTANCE)
                }
            }

            tvSymbolsCounter.text = state.reviewTextCounter
            // During submission the text cannot be edited, and the rating bar becomes
            // indicator-only, so it shows the value but takes no touches.
            etReviewInput.isEnabled = !isLoadingConfirmation
            ratingInput.setIsIndicator(isLoadingConfirmation)

            buttonConfirmReview.run {
                // Enabled reflects whether the draft is valid. Clickable also requires that no
                // submission is running. Invisible keeps the button's space, so the loading
                // animation appears in its place without shifting the layout.
                isEnabled = isConfirmEnabled
                isClickable = isConfirmEnabled && !isLoadingConfirmation
                isInvisible = isLoadingConfirmation
            }

            with(lavButtonLoading) {
                // The animation plays only while submitting and is cancelled before being hidden,
                // so it does not keep running while gone.
                if (isLoadingConfirmation) {
                    isVisible = true
                    playAnimation()
                } else {
                    cancelAnimation()
                    isGone = true
                }
            }
        }
    }

    companion object {
        /**
         * A null uri hides the slot. CenterCrop runs before RoundedCorners, so the corners (radius
         * from R.dimen.size_12) are rounded on the final cropped square.
         */
        private fun AddImageAttachmentView.loadAttachmentImage(uri: Uri?) {
            isVisible = uri != null

            Glide.with(binding.root.context)
                .load(uri)
                .transform(
                    CenterCrop(),
                    RoundedCorners(resources.getDimensionPixelSize(R.dimen.size_12))
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imageView)
        }
    }
}

// Binds the layout's views, failing on the first required one that is missing
private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): FragmentCreateProductReviewBinding {
    // Inflated without attaching and added by hand only when asked. With attachToParent true and a
    // null parent, the !! throws.
    val root = inflater.inflate(R.layout.fragment_create_product_review, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    // missingId is set before each lookup, so a return@run leaves the block holding the id of the
    // first view not found. If ivClose were absent, the error would name ivClose.
    var missingId = R.id.buttonConfirmReview
    run {
        val buttonConfirmReview = (ViewFinder.findChildViewById(R.id.buttonConfirmReview, root) as Button?)
            ?: return@run
        // A root of any type other than ConstraintLayout fails here with a ClassCastException
        // instead of the missing-view error.
        val rootLayout = root as ConstraintLayout
        missingId = R.id.etReviewInput
        val etReviewInput = (ViewFinder.findChildViewById(R.id.etReviewInput, root) as EditText?)
            ?: return@run
        missingId = R.id.flLoadingShimmer
        val flLoadingShimmer = (ViewFinder.findChildViewById(R.id.flLoadingShimmer, root) as FrameLayout?)
            ?: return@run
        missingId = R.id.ivAddImage
        val ivAddImage = (ViewFinder.findChildViewById(R.id.ivAddImage, root) as ImageView?)
            ?: return@run
        missingId = R.id.ivAttachment1
        val ivAttachment1 = (ViewFinder.findChildViewById(R.id.ivAttachment1, root) as AddImageAttachmentView?)
            ?: return@run
        missingId = R.id.ivAttachment2
        val ivAttachment2 = (ViewFinder.findChildViewById(R.id.ivAttachment2, root) as AddImageAttachmentView?)
            ?: return@run
        missingId = R.id.ivAttachment3
        val ivAttachment3 = (ViewFinder.findChildViewById(R.id.ivAttachment3, root) as AddImageAttachmentView?)
            ?: return@run
        // Views such as ivButtonShadow are only checked for presence and are not kept in the
        // binding.
        missingId = R.id.ivButtonShadow
        (ViewFinder.findChildViewById(R.id.ivButtonShadow, root) as AppCompatImageView?) ?: return@run
        missingId = R.id.ivClose
        val ivClose = (ViewFinder.findChildViewById(R.id.ivClose, root) as ImageView?)
            ?: return@run
        missingId = R.id.ivProductImage
        val ivProductImage = (ViewFinder.findChildViewById(R.id.ivProductImage, root) as ImageView?)
            ?: return@run
        missingId = R.id.lavButtonLoading
        val lavButtonLoading = (ViewFinder.findChildViewById(R.id.lavButtonLoading, root) as LottieAnimationView?)
            ?: return@run
        missingId = R.id.llImagesContainer
        (ViewFinder.findChildViewById(R.id.llImagesContainer, root) as LinearLayout?) ?: return@run
        missingId = R.id.llRatingContainer
        (ViewFinder.findChildViewById(R.id.llRatingContainer, root) as LinearLayout?) ?: return@run
        missingId = R.id.ratingInput
        val ratingInput = (ViewFinder.findChildViewById(R.id.ratingInput, root) as BaseRatingBar?)
            ?: return@run
        missingId = R.id.svScrollContainer
        (ViewFinder.findChildViewById(R.id.svScrollContainer, root) as ScrollView?) ?: return@run
        missingId = R.id.tvAddImageTitle
        (ViewFinder.findChildViewById(R.id.tvAddImageTitle, root) as TextView?) ?: return@run
        missingId = R.id.tvProductName
        val tvProductName = (ViewFinder.findChildViewById(R.id.tvProductName, root) as TextView?)
            ?: return@run
        missingId = R.id.tvReviewPublicationRules
        val tvReviewPublicationRules = (ViewFinder.findChildViewById(R.id.tvReviewPublicationRules, root) as TextView?)
            ?: return@run
        missingId = R.id.tvSymbolsCounter
        val tvSymbolsCounter = (ViewFinder.findChildViewById(R.id.tvSymbolsCounter, root) as TextView?)
            ?: return@run
        missingId = R.id.tvTitle
        (ViewFinder.findChildViewById(R.id.tvTitle, root) as TextView?) ?: return@run
        missingId = R.id.vButtonBg
        val vButtonBg = (ViewFinder.findChildViewById(R.id.vButtonBg, root) as View?)
            ?: return@run
        // This return leaves inflateBinding itself, so the throw below runs only when some lookup
        // failed.
        return FragmentCreateProductReviewBinding(
            rootLayout, buttonConfirmReview, etReviewInput, flLoadingShimmer,
            ivAddImage, ivAttachment1, ivAttachment2, ivAttachment3, ivClose,
            ivProductImage, lavButtonLoading, ratingInput, tvProductName, tvReviewPublicationRules, tvSymbolsCounter,
            vButtonBg
        )
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/tvTitle.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
}
