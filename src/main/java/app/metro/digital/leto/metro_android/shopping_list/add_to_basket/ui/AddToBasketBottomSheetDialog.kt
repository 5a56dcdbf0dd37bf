/*
 * Bottom-sheet fragment where the user chooses how to add products to the basket, with the work
 * driven by a presenter resolved from Koin using the navigation params. onCreateView inflates the
 * layout, verifies the required children and builds the binding, and onViewCreated turns clicks
 * and radio changes into AddToBasketEvent dispatches. The presenter calls back through showItems
 * with a UI state, which drives the three preview images, the "more" counter, the shimmer and the
 * ready-button progress. It also calls showDialog with a close event, which publishes a fragment
 * result and pops the sheet. The binding is only usable between onCreateView and onDestroyView.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult
import app.metro.ds.button.MetroButton
import app.metro.ds.radiobutton.MetroRadioGroup
import app.metro.ds.radiobutton.MetroRadiobutton

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

import unnamed.AddToBasketBottomSheetDialogArgs
import unnamed.AddToBasketEvent
import unnamed.AddToBasketView
import unnamed.AddToBasketUiState
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetDialogAddToBasketBinding
import unnamed.DialogEvent
import unnamed.FragmentResults
import unnamed.sendResult
import unnamed.ViewFinder
import www.metro.com.R

class AddToBasketBottomSheetDialog : BaseBottomSheetFragment(), AddToBasketView {
    /**
     * Read lazily from the fragment arguments, so it is first touched when the presenter is
     * created, and the arguments must already be set by then.
     */
    internal val navArgs by navArgs<AddToBasketBottomSheetDialogArgs>()

    /**
     * Holds the views from onCreateView until onDestroyView. The binding getter throws
     * IllegalStateException through checkNotNull if it is used outside that window.
     */
    private var _binding: BottomSheetDialogAddToBasketBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Resolved from Koin on first access, with navArgs.params passed as the injection parameter.
     */
    val presenter by moxyPresenter {
        get<AddToBasketPresenterTea> { parametersOf(navArgs.params) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog, because the theme read at dialog creation
        // comes from this style.
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            R.style.ResizableBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens already expanded and stays draggable, so the sheet shows its full content at once
        // and can still be swiped away.
        return BottomSheetDialog(requireContext(), theme).also { bottomSheetDialog ->
            val behavior = bottomSheetDialog.behavior
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_add_to_basket, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.btnClose
        val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as AppCompatImageView?
        if (btnClose != null) {
            missingId = R.id.btnReady
            val btnReady = ViewFinder.findChildViewById(R.id.btnReady, view) as MetroButton?
            if (btnReady != null) {
                missingId = R.id.ivProductImage1
                val ivProductImage1 = ViewFinder.findChildViewById(R.id.ivProductImage1, view) as ImageView?
                if (ivProductImage1 != null) {
                    missingId = R.id.ivProductImage2
                    val ivProductImage2 = ViewFinder.findChildViewById(R.id.ivProductImage2, view) as ImageView?
                    if (ivProductImage2 != null) {
                        missingId = R.id.ivProductImage3
                        val ivProductImage3 = ViewFinder.findChildViewById(R.id.ivProductImage3, view) as ImageView?
                        if (ivProductImage3 != null) {
                            missingId = R.id.radioGroup
                            val radioGroup = ViewFinder.findChildViewById(R.id.radioGroup, view) as MetroRadioGroup?
                            if (radioGroup != null) {
                                missingId = R.id.rbClear
                                // rbClear, rbMerge, tvInfo and tvTitle are only checked for
                                // presence and are not stored in the binding. rbClear's id is
                                // still used later by the radio listener.
                                if (ViewFinder.findChildViewById(R.id.rbClear, view) as MetroRadiobutton? != null) {
                                    missingId = R.id.rbMerge
                                    if (ViewFinder.findChildViewById(R.id.rbMerge, view) as MetroRadiobutton? != null) {
                                        missingId = R.id.shimmerBasketProducts
                                        val shimmerBasketProducts = ViewFinder.findChildViewById(
                                            R.id.shimmerBasketProducts,
                                            view
                                        ) as ShimmerFrameLayout?
                                        if (shimmerBasketProducts != null) {
                                            missingId = R.id.tvBasketProductsMore
                                            val tvBasketProductsMore = ViewFinder.findChildViewById(
                                                R.id.tvBasketProductsMore,
                                                view
                                            ) as AppCompatTextView?
                                            if (tvBasketProductsMore != null) {
                                                missingId = R.id.tvInfo
                                                if (ViewFinder.findChildViewById(R.id.tvInfo, view) as AppCompatTextView? != null) {
                                                    missingId = R.id.tvTitle
                                                    if (ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
                                                        != null
                                                    ) {
                                                        // The layout root must be a NestedScrollView; any
                                                        // other root type fails this cast.
                                                        val root = view as NestedScrollView
                                                        _binding = BottomSheetDialogAddToBasketBinding(
                                                            root, btnClose, btnReady,
                                                            ivProductImage1, ivProductImage2, ivProductImage3,
                                                            radioGroup, shimmerBasketProducts, tvBasketProductsMore
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that child's id. For
        // example, if btnClose is found but btnReady is not, the message names R.id.btnReady.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views here means any later binding access, such as a late showItems call,
        // throws instead of touching a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let {
            // The view only forwards user actions as events; any decision about them is left to
            // the presenter.
            it.btnClose.setOnClickListener { presenter.dispatch(AddToBasketEvent.CloseClicked) }
            it.btnReady.setOnClickListener { presenter.dispatch(AddToBasketEvent.ReadyClicked) }
            // The event carries the checked id together with R.id.rbClear, so whoever handles it
            // can tell the clear option apart by comparing the two ids.
            it.radioGroup.setOnSelectedChangeListener { _, checkedId ->
                presenter.dispatch(
                    AddToBasketEvent.RadioButtonChanged(
                        checkedId = checkedId,
                        rbClearId = R.id.rbClear
                    )
                )
            }
        }
    }

    override fun showDialog(dialog: DialogEvent) {
        when (dialog) {
            is DialogEvent.CloseDialog -> {
                // The result is sent under the shared key before navigating up, so a listener
                // registered for that key receives resultType once the sheet is gone.
                sendResult(AddToBasketResultKey.resultKey, dialog.resultType)
                findNavController().navigateUp()
            }
        }
    }

    override fun showItems(request: AddToBasketUiState) {
        binding.let {
            // The outer receiver supplies isShimmerVisible, showShimmer and hideShimmer, and the
            // inner receiver supplies the bound views.
            with(it.shimmerBasketProducts) {
                with(it) {
                    val productImages = request.productImages
                    // While loading, all three slots show a flat colour and the counter is emptied
                    // but given a rounded background, so each acts as a placeholder block under
                    // the shimmer. The shimmer is only started when it is not already running.
                    if (request.isLoadingProductsPreview) {
                        ivProductImage1.setImageResource(R.color.antiFlashWhite)
                        ivProductImage2.setImageResource(R.color.antiFlashWhite)
                        ivProductImage3.setImageResource(R.color.antiFlashWhite)
                        tvBasketProductsMore.setBackgroundResource(R.drawable.bg_corners_8dp)
                        tvBasketProductsMore.text = null
                        if (!isShimmerVisible) {
                            showShimmer(true)
                        }
                    } else {
                        // getOrNull maps missing positions to null. With two image URLs, for
                        // example, slots one and two load and slot three is hidden.
                        loadProductImage(
                            view = ivProductImage1, imageUrl = productImages.getOrNull(0)
                        )
                        loadProductImage(
                            view = ivProductImage2, imageUrl = productImages.getOrNull(1)
                        )
                        loadProductImage(
                            view = ivProductImage3, imageUrl = productImages.getOrNull(2)
                        )
                        // Removes the loading-state background and shows the counter text,
                        // resolved against the current context.
                        tvBasketProductsMore.background = null
                        tvBasketProductsMore.text = request.basketProductsMoreText.getAsString(
                            requireContext()
                        )
                        if (isShimmerVisible) {
                            hideShimmer()
                        }
                    }
                }
            }
        }
        // Button progress follows isLoadingAddToBasket on every call, independently of the preview
        // loading state.
        binding.btnReady.setProgress(isProgress = request.isLoadingAddToBasket)
    }

    private companion object {
        /**
         * A null URL hides the slot. A blank URL keeps it visible with the product placeholder,
         * for example "" or "  ". A non-blank URL loads through Glide, showing a colour while
         * loading and the product placeholder if loading fails.
         */
        fun loadProductImage(view: ImageView, imageUrl: String?) {
            view.isVisible = imageUrl != null
            if (imageUrl != null && imageUrl.isNotBlank()) {
                Glide.with(view.context)
                    .load(imageUrl)
                    .placeholder(R.color.antiFlashWhite)
                    .error(R.drawable.placeholder_product_image_48)
                    .into(view)
            } else {
                view.setImageResource(R.drawable.placeholder_product_image_48)
            }
        }
    }

    /**
     * Typed key for the AddToBasketResult sent in showDialog; a receiver must listen on the same
     * key string to get it.
     */
    class AddToBasketResultKey(key: String) : FragmentResults.ResultKey<AddToBasketResult>(key) {
        companion object {
            /**
             * Single shared instance used when sending, so sender and receivers agree on
             * "AddToBasketDialogResult".
             */
            val resultKey = AddToBasketResultKey("AddToBasketDialogResult")
        }
    }
}
