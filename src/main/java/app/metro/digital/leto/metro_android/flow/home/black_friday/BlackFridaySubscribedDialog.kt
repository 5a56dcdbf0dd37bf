/*
 * Shows a fixed-size dialog confirming the Black Friday subscription. It sizes its window from the
 * screen metrics and colours part of a notification hint in yellow. It also wires a close button.
 */
package app.metro.digital.leto.metro_android.flow.home.black_friday

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.metro.digital.leto.metro_android.databinding.BlackFridaySubscribedDialogBinding
import kotlin.math.roundToInt
import unnamed.BaseBindingDialogFragment
import www.metro.com.R

class BlackFridaySubscribedDialog : BaseBindingDialogFragment<BlackFridaySubscribedDialogBinding>(
    BlackFridaySubscribedDialogBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // The window background is cleared so only the inflated layout is drawn, not the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = requireContext().resources.displayMetrics
        // The width is the screen width minus spacer_x4 on each side. For example, 1080 px minus 2
        // × 48 px gives 984 px.
        val widthPixels =
            displayMetrics.widthPixels - requireContext().resources.getDimensionPixelSize(R.dimen.spacer_x4) * 2
        // The height is 67% of the screen height, rounded. For example, 2400 px gives 1608 px.
        val desiredHeightInPixels = (displayMetrics.heightPixels * 0.67F).roundToInt()
        dialog?.window?.setLayout(
            widthPixels,
            desiredHeightInPixels
        )
        val pushNotificationsStr = getString(R.string.check_push_notifications_is_turned_on)
        // The middle part of the text is highlighted, the rest stays white
        binding.notificationTurnOnInfoTv.apply {
            text = SpannableStringBuilder().apply {
                requireContext().getColor(R.color.white).also { color ->
                    val spannable = ForegroundColorSpan(color)
                    // start is the builder length before the append, so the span covers only the
                    // piece just added.
                    val start = length
                    // The split points 11 and 35 are fixed character offsets. A string shorter
                    // than 35 characters throws StringIndexOutOfBoundsException here or on the
                    // next substring.
                    append(pushNotificationsStr.substring(0, 11))
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span's start would
                    // take its colour, but text at its end would not.
                    setSpan(spannable, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                requireContext().getColor(R.color.yellow_100).also { color ->
                    val spannable = ForegroundColorSpan(color)
                    val start = length
                    append(pushNotificationsStr.substring(11, 35))
                    setSpan(spannable, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                requireContext().getColor(R.color.white).also { color ->
                    val spannable = ForegroundColorSpan(color)
                    val start = length
                    append(pushNotificationsStr.substring(35, pushNotificationsStr.length))
                    setSpan(spannable, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Closing only dismisses the dialog; no result is passed back.
        binding.btnClose.setOnClickListener { dialog?.dismiss() }
    }
}
