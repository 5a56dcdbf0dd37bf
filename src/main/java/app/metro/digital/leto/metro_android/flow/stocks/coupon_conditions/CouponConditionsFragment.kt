/*
 * Shows coupon terms that arrive as the disclaimer navigation argument, and closes by popping the
 * back stack. The Moxy presenter is injected but has no role here; the fragment fills the view
 * itself. Its window insets style is exposed through getStyleConfig.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.databinding.FragmentCouponConditionsBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import moxy.presenter.InjectPresenter

import unnamed.CloseableView
import unnamed.WindowInsetsConfig

class CouponConditionsFragment : BaseBindingFragment<FragmentCouponConditionsBinding>(FragmentCouponConditionsBinding::inflate), CloseableView {

    @InjectPresenter
    lateinit var presenter: CouponConditionsPresenter

    private val navArgs by navArgs<CouponConditionsFragmentArgs>()

    /**
     * Holds two ARGB colours: near-opaque white (alpha 230) and half-transparent dark grey (alpha
     * 128).
     */
    private val insetsConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    fun getStyleConfig(): WindowInsetsConfig {
        return insetsConfig
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponConditionsActionClose.setOnClickListener {
            // Closing returns to whichever screen opened the conditions.
            findNavController().popBackStack()
        }

        val disclaimer = navArgs.disclaimer

        binding.conditionProgressBar.visibility = View.VISIBLE
        // The text is read straight from the arguments with nothing to load, so the progress bar
        // ends hidden.
        binding.conditionProgressBar.visibility = View.GONE
        binding.couponConditionsText.text = disclaimer
    }

}
