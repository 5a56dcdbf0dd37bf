package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import app.metro.digital.leto.metro_android.core.optional.Optional
import O6.Success
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import l7.FragmentReplacementOptionsBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import v4.ReplacementNavArgs
import v4.ReplacementOptionsAdapter
import v4.ReplacementView
import v6.WindowInsetConfig
import v6.windowInsetConfig
import w6.sendResult
import x6.FragmentResult.ResultKey

class ReplacementDialogFragment :
    BaseBindingFragment<FragmentReplacementOptionsBinding>(FragmentReplacementOptionsBinding::inflate),
    ReplacementView {

    override val windowInsetConfig: WindowInsetConfig =
        windowInsetConfig {
            boundToBottom = true
        }

    override fun getTheme(): Int = R.style.DialogStyleV2

    /**
     * The top system-bar inset pads the nav bar and the bottom inset pads the root. Returning
     * CONSUMED keeps child views from padding for the same bars again.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemWindows = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(binding.navBar) {
            updatePadding(top = systemWindows.top)
        }
        with(binding.root) {
            updatePadding(bottom = systemWindows.bottom)
        }
        return WindowInsetsCompat.CONSUMED
    }

    private val adapter = ReplacementOptionsAdapter()

    /**
     * The injected holder's lateinit options must already be assigned here. Reading it before that
     * throws when the presenter is first created.
     */
    private val optionsState: ReplacementPresenter.OptionsState by inject()

    private val presenter: ReplacementPresenter
            by moxyPresenter { ReplacementPresenter(optionsState.options) }

    private val navArgs by navArgs<ReplacementNavArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            navBar.setLeftIconClickListener {
                dismiss()
            }
            applyButton.setOnClickListener {
                presenter.applyTrigger.onNext(Unit)
            }
        }
        with(binding.optionsList) {
            adapter = this@ReplacementDialogFragment.adapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
        with(adapter) {
            // A click only records the selected id in the presenter. Nothing is applied until the
            // apply button is pressed.
            onItemClick = presenter::selectOption
        }
    }

    override fun updateOptions(options: List<Selectable<ReplacementOption>>) {
        adapter.update(options)
    }

    /**
     * A result is sent only when an option is selected. The dialog closes either way, so applying
     * with nothing selected just dismisses without a result.
     */
    override fun applyOption(option: Optional<ReplacementOption>) {
        if (option is Success) {
            sendResult(ApplyOptionResultKey.resultKey, option.value)
        }
        dismiss()
    }

    class ApplyOptionResultKey(key: String) : ResultKey<ReplacementOption>(key) {

        companion object {
            /**
             * Senders and listeners must use this same key string, or the result never reaches its
             * listener.
             */
            val resultKey = ApplyOptionResultKey(key = "basket_replacement_apply_option_result")
        }
    }
}
