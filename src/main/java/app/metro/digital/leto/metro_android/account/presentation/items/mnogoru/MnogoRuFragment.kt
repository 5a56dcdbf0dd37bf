package app.metro.digital.leto.metro_android.account.presentation.items.mnogoru

import android.os.Bundle
import android.view.View

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.BottomSheetMnogoRuBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

class MnogoRuFragment :
    BasicFlowChildFragment<BottomSheetMnogoRuBinding>(BottomSheetMnogoRuBinding::inflate),
    MnogoruView {

    // The presenter instance is resolved from the Koin root scope
    private val presenter: MnogoRuPresenter by moxyPresenter { get<MnogoRuPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textClose.setOnClickListener { back() }
        binding.textMnogoru.setOnClickListener {
            // The label is read at click time, so the presenter receives whichever of the bind or
            // unbind texts was last set, plus the bind text itself.
            presenter.onMnogoruButtonClicked(
                binding.editCardNumber.text.toString(),
                binding.textMnogoru.text.toString(),
                getString(R.string.bind)
            )
        }
    }

    override fun showBindMnogoruCardButton() {
        binding.textError.visibility = View.GONE
        with(binding.textMnogoru) {
            text = getString(R.string.bind)
            background.setTint(getColor(R.color.colorChathamsBlue))
        }
    }

    override fun showDeleteMnogoruCardButton(cardId: String) {
        binding.textError.visibility = View.GONE
        // Prefills the input with the bound card id.
        binding.editCardNumber.setText(cardId)
        with(binding.textMnogoru) {
            text = getString(R.string.unbind)
            background.setTint(getColor(R.color.colorRedOrange))
        }
    }

    override fun setMnogoruError(error: String) {
        binding.textError.visibility = View.VISIBLE
        // The error stays shown until a button callback hides it again.
        binding.textError.text = error
    }

    override fun close() {
        back()
    }

}
