/*
 * Shows a dialog with an optional image, title and body text, all read from the argument bundle
 * that one of the two newInstance factories builds. onViewCreated hides whatever is empty, and
 * where the body contains the MORE marker it turns that word into a link to a profile FAQ entry.
 * After the first layout pass it checks whether the text overflows its view. If it does, an arrow
 * appears, and scrollDown and scrollOnTopPosition swap the arrow's rotation and tap action as the
 * text scrolls.
 */
package app.metro.digital.leto.metro_android.general.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentPopupBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.helpers.Argument
import com.bumptech.glide.Glide

class PopupDialogFragment :
    BaseDialogFragment<FragmentPopupBinding>(FragmentPopupBinding::inflate) {

    /**
     * Each property is read from the fragment arguments under the EXTRA key that newInstance
     * writes.
     */
    private val imageUrl: String by Argument(EXTRA_IMAGE_URL)

    private val title: String by Argument(EXTRA_TITLE)

    private val textBanner: String by Argument(EXTRA_TEXT)

    private val openTypeFragment: String by Argument(EXTRA_OPEN_TYPE_FRAGMENT)

    private val isShortInfo: Boolean by Argument(EXTRA_IS_SHORT_INFO)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set background
        binding.popupDialogContainer.setBackgroundResource(
            if (isShortInfo) R.drawable.bg_white_card_banner else R.drawable.bg_white_card_banner_with_padding
        )

        // transparent dialog window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // show space only for short info
        binding.space.visibility = if (isShortInfo) View.VISIBLE else View.GONE

        // The short-info factory passes an empty URL, so in that case the whole image layout is
        // hidden rather than left blank.
        if (imageUrl.isNotEmpty()) {
            Glide.with(binding.root)
                .load(imageUrl)
                .centerCrop()
                .into(binding.ivBannerImage)
        } else {
            binding.rlImgLayout.visibility = View.GONE
        }

        if (textBanner.isNotEmpty() || title.isNotEmpty())
            binding.llTextContainer.visibility = View.VISIBLE
        if (title.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }

        if (textBanner.isNotEmpty()) {
            binding.tvText.run {
                text = textBanner
                visibility = View.VISIBLE
            }

            // Text opened as metropoliya stays plain. Any other text is searched for the MORE
            // marker and may get a clickable span.
            if (openTypeFragment == "metropoliya") {
                binding.tvText.text = textBanner
            } else {
                setSpannableTextLink()
            }

            // Runs once, just before the first draw, when lineCount and height are known. For
            // example, a lineHeight of 20 and 10 lines give 200 px of content, which overflows a
            // 150 px view, so the arrow appears.
            binding.tvText.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.tvText.viewTreeObserver.removeOnPreDrawListener(this)
                    val mHeight: Int = binding.tvText.lineHeight * binding.tvText.lineCount
                    val mNeededHeight: Int = binding.tvText.height

                    if (mHeight > mNeededHeight) {
                        binding.arrowImage.visibility = View.VISIBLE

                        scrollOnTopPosition()
                    }

                    // Returning true lets the pending draw go ahead.
                    return true
                }
            })

            binding.tvText.viewTreeObserver.addOnScrollChangedListener {
                // Switches the arrow once the text is scrolled to within one line of the bottom.
                // With 200 px of content, a height of 150 and a lineHeight of 20, the threshold is
                // 30, so a scrollY of 40 calls scrollDown.
                if (binding.tvText.scrollY > binding.tvText.lineCount * binding.tvText.lineHeight - binding.tvText.height - binding.tvText.lineHeight) {
                    scrollDown()
                } else {
                    scrollOnTopPosition()
                }
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setSpannableTextLink() {
        // The search runs on the TextView's text, which was just set to textBanner, so its indices
        // match the SpannableString built from textBanner. Without the marker the text stays plain
        // and no movement method is installed.
        if (binding.tvText.text.contains(MORE)) {
            // indexOf finds only the first occurrence, so only that one becomes a link.
            val begin: Int = binding.tvText.text.indexOf(MORE)
            val end: Int = begin + MORE.length

            val spannableString = SpannableString(textBanner)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The dialog is dismissed before navigating. The profile menu is opened
                        // only when the host activity is MainActivity.
                        dismiss()
                        (activity as? MainActivity)?.openProfileMenu()
                        navController.navigate(
                            with(ProfileDestinations) {
                                Destinations.profile.faq.action(
                                    faqElementId = HOW_MUCH_IS_SHIPPING_FAQ_ID,
                                    isBasket = true
                                )
                            }
                        )
                    }
                },
                begin,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(UnderlineSpan(), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBlue)),
                begin,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The custom movement method makes the span respond to taps while ignoring taps past
            // the end of the text.
            binding.tvText.movementMethod = MovementMethod()
            binding.tvText.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    private fun scrollDown() {
        // Near the bottom the arrow is unrotated, and a tap scrolls the text back to the origin.
        binding.arrowImage.rotation = START_TURN
        binding.arrowImage.setOnClickListener {
            binding.tvText.scrollTo(X_COORDINATE, Y_COORDINATE)
        }
    }

    internal fun scrollOnTopPosition() {
        // Elsewhere the arrow is flipped, and a tap scrolls to the end of the content: 200 px of
        // content minus a height of 150 gives a scrollY of 50.
        binding.arrowImage.rotation = MIRROR_TURN
        binding.arrowImage.setOnClickListener {
            binding.tvText.scrollTo(
                X_COORDINATE,
                binding.tvText.lineCount * binding.tvText.lineHeight - binding.tvText.height
            )
        }
    }

    companion object {
        private const val MIRROR_TURN = 180f
        private const val START_TURN = 0f
        private const val HOW_MUCH_IS_SHIPPING_FAQ_ID = 29
        private const val MORE = "Подробнее"
        private const val EMPTY = ""
        private const val X_COORDINATE = 0
        private const val Y_COORDINATE = 0

        const val TAG = "PopupBannerFragment"

        private const val EXTRA_IMAGE_URL = "IMAGE_URL"
        private const val EXTRA_TITLE = "TITLE"
        private const val EXTRA_IS_SHORT_INFO = "IS_SHORT_INFO"
        private const val EXTRA_TEXT = "TEXT"
        private const val EXTRA_OPEN_TYPE_FRAGMENT = "OPEN_TYPE_FRAGMENT"
        /**
         * Builds a full banner with is-short-info set to false. The open type may be null.
         */
        fun newInstance(
            imageUrl: String,
            title: String,
            text: String,
            openTypeFragment: String? = null,
        ) = PopupDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_IMAGE_URL to imageUrl,
                EXTRA_TITLE to title,
                EXTRA_TEXT to text,
                EXTRA_OPEN_TYPE_FRAGMENT to openTypeFragment,
                EXTRA_IS_SHORT_INFO to false
            )
        }

        /**
         * Builds a text-only popup. The image and title are empty, so both are hidden, and the
         * short-info background and spacer are used.
         */
        fun newInstance(shortInfo: String) = PopupDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_IMAGE_URL to EMPTY,
                EXTRA_TITLE to EMPTY,
                EXTRA_IS_SHORT_INFO to true,
                EXTRA_TEXT to shortInfo
            )
        }
    }
}
