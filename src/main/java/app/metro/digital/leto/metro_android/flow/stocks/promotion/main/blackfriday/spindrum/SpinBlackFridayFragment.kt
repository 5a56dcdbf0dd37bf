/*
 * Runs a three-stage spin-drum animation for a Black Friday prize draw and shows whatever result
 * the presenter reports. Stage one plays once, and its end starts stage two, which loops while the
 * presenter is asked for spin info. The presenter's callback, either a prize or a no-win,
 * schedules stage three after 3 seconds, and the end of stage three reveals the prize container.
 * The animator listener reads animState, which the animate methods set, to decide what follows
 * each animation end. savePrizeUUID keeps the prize id from showPrize until the save click.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum

import android.animation.Animator
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import app.metro.digital.leto.metro_android.BlackFridayGraphDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.FragmentSpinBlackFridayBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel

import com.bumptech.glide.Glide

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

class SpinBlackFridayFragment : BasicFlowChildFragment<FragmentSpinBlackFridayBinding>(FragmentSpinBlackFridayBinding::inflate),
    SpinBlackFridayView {

    companion object {
        /**
         * Screen height threshold in pixels; the chef image is made visible only on taller
         * displays.
         */
        private const val MIN_HEIGHT_SCREEN = 1480
    }

    /**
     * Current carousel stage; each animate method sets it before playing so the listener can
     * choose the next step.
     */
    private enum class AnimationState {
        ONE, TWO, THREE
    }

    /**
     * Set by showPrize and cleared by showNotWinnerMessage; the save click does nothing while it
     * is null.
     */
    private var savePrizeUUID: String? = null

    private val presenter: SpinBlackFridayPresenter by moxyPresenter { get<SpinBlackFridayPresenter>() }

    private var animState: AnimationState = AnimationState.ONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        val windowManager = activity?.windowManager
        val display = windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // Example: a display 1920 pixels tall shows the chef image, while one of 1480 or less, or
        // a missing display, leaves the image's layout visibility unchanged.
        if (display != null && size.y > MIN_HEIGHT_SCREEN) {
            binding.chefImageView.visibility = View.VISIBLE
        }

        // Repeat restarts from stage one, whose start hides the previously shown prize container.
        binding.repeatSpinTextView.setOnClickListener {
            animatePartOne()
        }
        binding.savePrizeAppCompatTextView.setOnClickListener {
            savePrizeUUID?.let { savePrizeUUID ->
                presenter.savePrize(savePrizeUUID)
            }
        }

        // The listener must be registered before the first play so that the end of stage one leads
        // into stage two.
        initAnimation()
        animatePartOne()
    }

    private fun initAnimation() {
        binding.carouselAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Only the ONE and THREE stages are handled; an end reported while in TWO throws.
            override fun onAnimationEnd(animation: Animator) {
                when (animState) {
                    AnimationState.ONE -> animatePartTwo()
                    AnimationState.THREE -> {
                        binding.carouselAnimation.cancelAnimation()
                        binding.prizeContainer.visibility = View.VISIBLE
                    }
                    else -> throw IllegalStateException("Unsupported animState type: $animState")
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Only the start of stage one hides the prize, so an old result disappears as soon
                // as a new spin begins.
                if (animState == AnimationState.ONE) binding.prizeContainer.visibility = View.GONE
            }
        })
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            centerIcon.visibility = View.GONE

            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = resources.getString(R.string.black_friday_season)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END

            with(leftButton) {
                visibility = View.VISIBLE

                toolbarBackButton.visibility = View.VISIBLE
                toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            }

            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE

            leftButton.setOnClickListener { back() }
        }
    }

    /**
     * Plays frames 0 to 8 once at normal speed.
     */
    private fun animatePartOne() {
        animState = AnimationState.ONE
        binding.carouselAnimation.apply {
            setMinAndMaxFrame(0, 8)
            speed = 1f
            playAnimation()
        }
    }

    /**
     * Loops frames 9 to 22 endlessly at half speed and requests the spin result; the loop lasts
     * until a presenter callback calls animatePartThree.
     */
    private fun animatePartTwo() {
        animState = AnimationState.TWO
        binding.carouselAnimation.apply {
            setMinAndMaxFrame(9, 22)
            speed = 0.5f
            repeatCount = -1
        }
        presenter.getSpinInfo()
        binding.carouselAnimation.playAnimation()
    }

    /**
     * After a 3000 ms delay, plays frames 22 to 28 once at quarter speed; repeatCount 0 stops the
     * endless loop so the end callback can reveal the prize.
     */
    private fun animatePartThree() {
        Handler().postDelayed({
            animState = AnimationState.THREE
            binding.carouselAnimation.apply {
                setMinAndMaxFrame(22, 28)
                speed = 0.25f
                repeatCount = 0
                playAnimation()
            }
        }, 3000)
    }

    /**
     * Show info dialog that promotion may by available only
     * for authenticated user
     */
    override fun showAlneDorDialogFragment() =
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.need_auth_for_promo,
            rightText = R.string.auth_action,
            leftText = R.string.cancel_text,
            onPositiveAction = ::openWelcome
        )

    /**
     * Show auth screen
     */
    private fun openWelcome() = navController.navigate(Destinations.auth.login.action())

    /**
     * Empties the prize text and image and drops the saved id, so the revealed container is blank
     * and the save click is ignored.
     */
    override fun showNotWinnerMessage() {
        savePrizeUUID = null
        binding.prizeTextView.text = null
        binding.prizeAppCompatImageView.setImageDrawable(null)
        animatePartThree()
    }

    /**
     * Starts the delayed final stage first, then fills the prize views during the delay; a null
     * prize shows an error text and hides the congratulations line.
     */
    override fun showPrize(prize: PrizeInfoBlackFridayModel?) {
        animatePartThree()
        if (prize == null) {
            binding.congratulationsAppCompatTextView.visibility = View.GONE
            binding.prizeTextView.text = getString(R.string.error_prize_data)
        } else {
            savePrizeUUID = prize.uuid
            // The translated name arrives in the callback and is rendered as HTML.
            TranslateUtils.saveTranslate(
                prize.name
            ) { name ->
                binding.prizeTextView.text = name.convertHtml()
            }
            // Glide loads the prize image, showing the gift icon while loading and on failure.
            Glide.with(this)
                .load(prize.image)
                .centerCrop()
                .placeholder(R.drawable.ic_gift)
                .error(R.drawable.ic_gift)
                .into(binding.prizeAppCompatImageView)
        }
    }

    override fun showError() {
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Navigates to the Black Friday main screen through the graph's global action.
     */
    override fun reopenBlackFriday() {
        navController.navigate(BlackFridayGraphDirections.actionGlobalBlackFridayMainFragment())
    }

    private fun String.convertHtml(): Spanned {
        // Uses the flags overload on API 24 and above, where the single-argument overload is
        // deprecated.
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
        return result
    }
}
