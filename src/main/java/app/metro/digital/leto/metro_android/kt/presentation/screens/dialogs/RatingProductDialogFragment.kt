/*
 * Lets the user rate a product with stars inside a dialog. The star listener enables and disables
 * the confirm button. On confirm, a RatingModel is built from the nav-args Params (shop, article
 * and user card) and the current rating, published through RatingResult, and the dialog is
 * dismissed. The negative button dismisses without setting any result. onCreate rejects any use
 * other than as a dialog.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogRatingProductBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import app.metro.digital.leto.metro_android.retrofit.requests.SendRatingQuery
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import kotlinx.parcelize.Parcelize

class RatingProductDialogFragment :
    BaseDialogFragment<DialogRatingProductBinding>(DialogRatingProductBinding::inflate) {

    object RatingResult : FragmentResult.ValueTyped<RatingModel>("rating_product_dialog_rating_result")

    private val args by navArgs<RatingProductDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * showsDialog is false when the fragment is added as an ordinary fragment, and then this
         * fails fast instead of showing a broken screen.
         */
        if (!showsDialog) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window background is made transparent so that only the layout's own drawn background
        // is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.negativeButton.setOnClickListener { dismiss() }

        // The button state changes only on rating changes, so until the first change the layout's
        // initial state applies. Clearing the rating to 0 disables the button and turns it gray
        // again.
        binding.starsRatingView.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating > ZERO_RATING) {
                changeEnabledButton(true, R.drawable.bg_corners_blue)
            } else {
                changeEnabledButton(false, R.drawable.bg_corners_gray)
            }
        }

        binding.positiveButton.onClickWithDebounce {
            val params = args.params
            // A card shorter than END_STRING + 1 = 13 characters is sent whole. A null card
            // becomes an empty string. The rating truncates, so a rating
            // of 3.5 is sent as "3".
            val card = params.userInfo.card ?: ""
            val ratingModel = RatingModel(
                shopId = params.shopId,
                article = params.article,
                sendRatingQuery = SendRatingQuery(
                    // Characters START_STRING through END_STRING, or to the end of a shorter card
                    card_number = card.substring(START_STRING, minOf(card.length, END_STRING + 1)),
                    rating = binding.starsRatingView.rating.toInt().toString()
                ),
            )

            // The result is published before dismiss, so the receiver gets the RatingModel as the
            // dialog closes.
            RatingResult.setResult(ratingModel)
            dismiss()
        }
    }

    /**
     * The enabled flag and the background are changed together so that the button's look always
     * matches its state. The drawable is a resource id that is loaded without a theme.
     */
    private fun changeEnabledButton(isEnabled: Boolean, drawable: Int) {
        with(binding.positiveButton) {
            this.isEnabled = isEnabled
            background =
                ResourcesCompat.getDrawable(
                    resources,
                    drawable,
                    null
                )
        }
    }

    /**
     * Params is Parcelable so that RatingProductDialogFragmentArgs can store it in a Bundle or a
     * SavedStateHandle.
     */
    @Parcelize
    data class Params(val shopId: Int, val article: Int, val userInfo: UserEntity) : Parcelable

    companion object {
        const val TAG = "RatingProductDialogFragment"
        /**
         * The float rating is compared against this Int, so any nonzero star value counts as
         * rated.
         */
        private const val ZERO_RATING = 0
        private const val START_STRING = 0
        /**
         * This is an inclusive end index, which is why the substring call passes END_STRING + 1 as
         * its exclusive end.
         */
        private const val END_STRING = 12
    }
}
