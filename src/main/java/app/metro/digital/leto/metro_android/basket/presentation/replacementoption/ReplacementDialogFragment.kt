package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.databinding.FragmentReplacementOptionsBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import moxy.ktx.moxyPresenter

/**
 * The basket's replacement options (what the store does with a product it is out of): the draft's options with the
 * chosen one marked; a row marks another, and apply hands the marked option back under [ApplyOption].
 */
class ReplacementDialogFragment :
    BaseDialogFragment<FragmentReplacementOptionsBinding>(FragmentReplacementOptionsBinding::inflate),
    ReplacementView {

    override fun getTheme(): Int = R.style.DialogStyleV2

    private val navArgs by navArgs<ReplacementDialogFragmentArgs>()

    private val presenter: ReplacementPresenter by moxyPresenter { ReplacementPresenter(navArgs.options.getValues()) }

    // A click only records the selected id in the presenter. Nothing is applied until the apply
    // button is pressed. The listener is set before the adapter makes its holders.
    private val adapter = ReplacementAdapter().apply { onClickListener = { presenter.selectOption(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarBasket.leftButton.setOnClickListener { dismiss() }
            toolbarBasket.toolbarBackButton.setImageResource(R.drawable.ic_close)
            buttonApply.setOnClickListener { presenter.applyTrigger.onNext(Unit) }
            listReplacement.adapter = this@ReplacementDialogFragment.adapter
            listReplacement.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun updateOptions(options: List<Selectable<ReplacementOption>>) {
        adapter.setItems(options)
    }

    /**
     * A result is sent only when an option is selected. The dialog closes either way, so applying
     * with nothing selected just dismisses without a result.
     */
    override fun applyOption(option: Optional<ReplacementOption>) {
        if (option is Some) {
            ApplyOption.setResult(option.value)
        }
        dismiss()
    }

    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    object ApplyOption : FragmentResult.ValueTyped<ReplacementOption>("basket_replacement_apply_option_result")
}
