/*
 * Runs the promotion screen: on view creation it asks the presenter for the subscription state and
 * the promotion content, then draws whatever the presenter sends back through the
 * BlackFridayMainView callbacks. showBlackFridayInfo turns the server's start and end dates into
 * milliseconds from now and picks a phase: before start, running, or ended. The start timer hands
 * over to the end timer, and the end timer hands over to showEndPromo. The endPromo flag is shared
 * by these paths and later decides whether prize data and prize errors go to the in-promotion
 * layouts or to the final ones. Most UI callbacks also hide the loading spinner that onViewCreated
 * shows.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.BlackFridayGraphDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.databinding.FragmentPromoBlackFridayBinding
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model.BlackFridayInfoModel
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.models.airagency.response.PrizeInfoBlackFridayModel
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import java.util.Locale

class BlackFridayMainFragment : BasicFlowChildFragment<FragmentPromoBlackFridayBinding>({ layoutInflater, container, attachToRoot ->
    FragmentPromoBlackFridayBinding.inflate(layoutInflater, container, attachToRoot)
}), BlackFridayMainView {

    // Set only by showEndPromo and never cleared. Once true, showPrizeInfo, showSpinInfo and
    // showErrorGetInfoPrize switch to the final-result cards.
    private var endPromo: Boolean = false

    // True only while setCheckboxState writes the checkbox, so the change listener can tell
    // presenter writes from user taps.
    private var restoringCheckbox: Boolean = false

    // The presenter is taken from Koin inside the moxy delegate, so moxy decides its lifetime
    // across configuration changes.
    private val presenter: BlackFridayMainPresenter by moxyPresenter {
        getKoin().get<BlackFridayMainPresenter>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays up until one of the view callbacks calls disableSpinner.
        enableSpinner()
        presenter.getBlackFridaySub()
        presenter.getInfoBlackFriday()
        setupToolbar()
        // Setting isChecked in setCheckboxState also fires this listener when the state changes,
        // so a state set by the presenter is skipped and only user changes reach subBlackFriday.
        binding.rulesCheckbox.setOnCheckedChangeListener { _, checked ->
            if (!restoringCheckbox) {
                presenter.subBlackFriday(checked)
            }
        }
        // The drum button is enabled only by startEndTimer, so it can be tapped only in the
        // running phase.
        binding.turnDrumButton.setOnClickListener {
            openSpinBlackFridayDrum()
        }
    }

    override fun showBlackFridayInfo(blackFridayInfo: BlackFridayInfoModel) {
        // Null content, or any missing tip or prize block, closes the screen instead of drawing
        // partial data.
        blackFridayInfo.content?.let { content ->
            if (content.firstTip == null
                || content.secondTip == null
                || content.thirdTip == null
                || content.prizeInfo == null
            ) {
                closeBanner()
            } else {
                // getTime never returns null, so these values are null only when the date field
                // itself is missing. A date that fails to parse yields 0 - now, a large negative
                // number.
                val timeToEnd = content.prizeInfo?.endDate?.let { time ->
                    getTime(time)
                }
                val timeToStart = content.prizeInfo?.startDate?.let { time ->
                    getTime(time)
                }
                // Both dates are needed to choose a phase; if either is missing the promotion is
                // drawn as ended.
                if (timeToStart != null && timeToEnd != null) {
                    // Start less than ZERO_TIME ms away (or already past) counts as started. For
                    // example, -5000 or 800 goes straight to the end timer, while 600000 (ten
                    // minutes) runs the start countdown first.
                    if (timeToStart < ZERO_TIME) {
                        startEndTimer(timeToEnd)
                    } else {
                        startStartTimer(timeToStart, timeToEnd)
                    }
                } else {
                    showEndPromo()
                }

                // If airFix is null the tap does nothing. Otherwise the link opens in an app from
                // the browser category, chosen through a main selector intent.
                binding.disclaimerLink.setOnClickListener {
                    content.airFix?.let {
                        val selectorIntent = Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_BROWSER
                        )
                        selectorIntent.data = Uri.parse(it)
                        startActivity(selectorIntent)
                    }
                }

                // Each text goes through TranslateUtils, and the view is updated inside its
                // callback rather than right away.
                content.firstTip?.let {
                    TranslateUtils.saveTranslate(it.title.toString()) {
                        binding.spinDrumTextView.text = it
                    }
                    TranslateUtils.saveTranslate(it.description.toString()) {
                        binding.spinDrumDescriptionTextView.text = it
                    }
                }

                content.secondTip?.let {
                    TranslateUtils.saveTranslate(it.title.toString()) {
                        binding.prizeTextView.text = it
                    }
                    TranslateUtils.saveTranslate(it.description.toString()) {
                        binding.prizeDescriptionTextView.text = it
                    }
                }

                content.thirdTip?.let {
                    TranslateUtils.saveTranslate(it.title.toString()) {
                        binding.coinTextView.text = it
                    }
                    TranslateUtils.saveTranslate(it.description.toString()) {
                        binding.coinDescriptionTextView.text = it
                    }
                }

                // getPrizeInfo is requested only after the tooltip text has been set, so the prize
                // or error callbacks can overwrite that tooltip.
                content.prizeInfo?.let {
                    TranslateUtils.saveTranslate(it.text.toString()) {
                        binding.disclaimerPrizeTextView.text = it
                    }
                    TranslateUtils.saveTranslate(it.tooltip.toString()) {
                        binding.tooltipAppCompatTextView.text = it

                        presenter.getPrizeInfo()
                    }
                }
            }
        } ?: closeBanner()
    }

    // Before-start phase: timers and rules are visible, but the drum button is disabled and tinted
    // sepia.
    private fun startStartTimer(timeToStart: Long, timeToEnd: Long) {
        binding.startTimerLayout.visibility = View.VISIBLE
        binding.timeConstraintLayout.visibility = View.VISIBLE
        showSpinInfo()
        binding.turnDrumButton.isEnabled = false
        context?.let {
            binding.turnDrumButton.setTextColor(ContextCompat.getColor(it, R.color.colorSepia))
        }

        // The block passed here moves the screen into the running phase using the timeToEnd
        // measured when the info arrived.
        binding.startUniversalTimer.setRemainingTime(timeToStart) {
            startEndTimer(timeToEnd)
        }
    }

    // End less than ZERO_TIME ms away counts as ended, and the prize is still requested so the
    // final prize card can be filled.
    private fun startEndTimer(timeToEnd: Long) {
        if (timeToEnd < ZERO_TIME) {
            showEndPromo()
            presenter.getPrizeInfo()
        } else {
            binding.startTimerLayout.visibility = View.GONE
            binding.endTimerLayout.visibility = View.VISIBLE
            binding.timeConstraintLayout.visibility = View.VISIBLE
            // Running phase: the drum button is enabled and tinted with the promotion color, and
            // the start timer is swapped for the end timer.
            binding.turnDrumButton.isEnabled = true
            context?.let {
                binding.turnDrumButton.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.black_friday_color
                    )
                )
            }
            presenter.getPrizeInfo()
            // When this countdown's block runs, the screen switches to the ended layout and asks
            // for the prize again, so it lands in the final card.
            binding.endUniversalTimer.setRemainingTime(timeToEnd) {
                showEndPromo()
                presenter.getPrizeInfo()
            }
        }
    }

    // Leaves the screen through back(); used for incomplete content as well as by the presenter.
    override fun closeBanner() {
        back()
    }

    override fun openBlackFridayFragment() {
        navController.navigate(
            BlackFridayGraphDirections.actionGlobalBlackFridayMainFragment()
        )
    }

    override fun showErrorGetInfoPrize() {
        disableSpinner()
        // During the promotion an error still shows the thanks card, but the prize text is
        // replaced with an error string and the prize name is hidden. After the end, only the
        // rules and final cards are shown.
        if (!endPromo) {
            binding.needSpinLayout.visibility = View.GONE
            binding.prizeLayout.visibility = View.VISIBLE
            binding.rulesTitleAppCompatTextView.text =
                getString(R.string.thanks_black_friday)
            binding.youSelectedAppCompatTextView.visibility = View.GONE
            binding.prizeDescriptionAppCompatTextView.visibility = View.GONE
            binding.tooltipAppCompatTextView.text =
                getString(R.string.error_prize_data)
        } else {
            showSpinInfo()
        }
    }

    // Makes the rules, checkbox and timer area visible again, including views that showEndPromo
    // hid. After the end it also shows the final end-promotion card.
    override fun showSpinInfo() {
        disableSpinner()
        binding.timeConstraintLayout.visibility = View.VISIBLE
        binding.rulesCheckbox.visibility = View.VISIBLE
        binding.rulesCheckboxText.visibility = View.VISIBLE
        binding.rulesTitleAppCompatTextView.visibility = View.VISIBLE
        binding.cardView3.visibility = View.VISIBLE
        if (endPromo) {
            binding.cardView4.visibility = View.VISIBLE
            binding.finalEndPromoLayout.visibility = View.VISIBLE
        }
    }

    override fun showPrizeInfo(prizeInfo: PrizeInfoBlackFridayModel) {
        disableSpinner()
        // During the promotion the prize fills the thanks card; after the end it fills the final
        // prize card instead. Both load the image with ic_gift as placeholder and fallback.
        if (!endPromo) {
            showSpinInfo()
            binding.needSpinLayout.visibility = View.GONE
            binding.prizeLayout.visibility = View.VISIBLE
            binding.rulesTitleAppCompatTextView.text =
                getString(R.string.thanks_black_friday)
            binding.prizeDescriptionAppCompatTextView.text = convertHtml(prizeInfo.name)

            Glide.with(this).load(prizeInfo.image)
                .centerCrop()
                .placeholder(R.drawable.ic_gift)
                .error(R.drawable.ic_gift)
                .into(binding.prizeAppCompatImageView)
        } else {
            binding.cardView4.visibility = View.VISIBLE
            binding.finalPrizeLayout.visibility = View.VISIBLE
            binding.finalPrizeDescriptionAppCompatTextView.text = convertHtml(prizeInfo.name)

            Glide.with(this).load(prizeInfo.image)
                .centerCrop()
                .placeholder(R.drawable.ic_gift)
                .error(R.drawable.ic_gift)
                .into(binding.finalPrizeEndAppCompatImageView)
        }
    }

    // Milliseconds from now until the given server date. The result is negative for a past date,
    // and about minus the current time when parsing fails.
    private fun getTime(time: String): Long {
        return getEndTimeDate(time) - getCurrentTime()
    }

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    // Reformats the server date and parses it again; 0 if either step fails
    private fun getEndTimeDate(time: String): Long = run {
        // The server text is converted to an intermediate format and parsed again; a null from
        // either step makes the result 0 through return@run.
        val dateString = time.let { endDate ->
            DateHelper.convertStringToOtherFormat(
                endDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd-MM-yyyy'T'HH:mm:ss",
                Locale("Russia")
            )
        } ?: return@run 0L

        val date = DateHelper.convertStringToDateUseFormat(
            dateString,
            "dd-MM-yyyy'T'HH:mm:ss",
            Locale("Russia")
        ) ?: return@run 0L

        // Epoch milliseconds, compared directly with System.currentTimeMillis in getTime.
        date.time
    }

    // Only the title and back arrow are shown. The right-side controls stay INVISIBLE, so they
    // keep their space in the layout.
    private fun setupToolbar() {
        val toolbar = binding.toolbar

        toolbar.centerIcon.visibility = View.GONE
        toolbar.toolbarTitle.visibility = View.VISIBLE
        toolbar.toolbarTitle.text = resources.getString(R.string.black_friday_season)
        toolbar.toolbarTitle.maxLines = 1
        toolbar.toolbarTitle.ellipsize = TextUtils.TruncateAt.END
        toolbar.leftButton.visibility = View.VISIBLE
        toolbar.toolbarBackButton.visibility = View.VISIBLE
        toolbar.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
        toolbar.rightButton.visibility = View.INVISIBLE
        toolbar.rightIcon.visibility = View.INVISIBLE
        toolbar.leftButton.setOnClickListener {
            back()
        }
    }

    // The guard is set before writing isChecked and cleared after, so the listener fired by this
    // write does not send the value back to subBlackFriday.
    override fun setCheckboxState(checkBoxFlag: Boolean) {
        restoringCheckbox = true
        binding.rulesCheckbox.isChecked = checkBoxFlag
        restoringCheckbox = false
    }

    // Marks the promotion as ended for all later callbacks and hides the timers, rules, checkbox
    // and spin prompt. Cards for the final result are shown by showSpinInfo or showPrizeInfo.
    private fun showEndPromo() {
        disableSpinner()
        endPromo = true

        binding.nestedScrollView3.visibility = View.GONE
        binding.cardView3.visibility = View.GONE
        binding.timeConstraintLayout.visibility = View.GONE
        binding.rulesCheckbox.visibility = View.GONE
        binding.rulesCheckboxText.visibility = View.GONE
        binding.rulesTitleAppCompatTextView.visibility = View.GONE
        binding.needSpinLayout.visibility = View.GONE
    }

    private fun convertHtml(descriptionText: String): Spanned {
        // API 24 and above use the mode-taking overload with legacy mode; older versions fall back
        // to the one-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(descriptionText)
        }
    }

    // Navigates to the drum screen through the generated Safe Args direction of this fragment.
    private fun openSpinBlackFridayDrum() {
        navController.navigate(BlackFridayMainFragmentDirections.actionBlackFridayMainFragmentToSpinBlackFridayFragment())
    }

    private fun enableSpinner() {
        contentLoader.show()
    }

    private fun disableSpinner() {
        contentLoader.hide()
    }

    companion object {
        /**
         * Threshold in milliseconds for both timers: remaining time below it counts as already
         * reached.
         */
        const val ZERO_TIME = 1000L

        const val TAG = "BlackFridayFragment"
    }
}
