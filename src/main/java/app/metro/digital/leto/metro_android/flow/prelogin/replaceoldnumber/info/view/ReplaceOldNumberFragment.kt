/*
 * Asks the user to confirm a masked old phone number. onAttach builds the masked text from the
 * publicPhone argument and keeps the card number. onViewCreated shows the mask and wires the
 * buttons: yes passes both values to the number-input screen, back pops this screen, and no or
 * don't-know open the hot line in its not-verified state.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import moxy.MvpView
import moxy.presenter.InjectPresenter
import app.metro.digital.leto.metro_android.databinding.FragmentReplaceNumberBinding
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.presenter.ReplaceOldNumberPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState

class ReplaceOldNumberFragment :
    BaseBindingFragment<FragmentReplaceNumberBinding>(FragmentReplaceNumberBinding::inflate),
    MvpView {

    @InjectPresenter
    lateinit var presenter: ReplaceOldNumberPresenter
    private val args by navArgs<ReplaceOldNumberFragmentArgs>()

    private var maskedNumber = ""
    private var oldNumber = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Masking example: a publicPhone of 7912345**67 becomes 79(12345**67, then 79(123) 45**67,
        // then 79(123) 45-**67. Every ** gets a dash. The second insert needs publicPhone to have
        // at least five characters, or StringBuilder throws.
        val builder = StringBuilder()
        builder.append(args.publicPhone)
        builder.insert(2, "(")
        builder.insert(6, ") ")
        maskedNumber = builder.toString().replace("**", "-**")
        // The card number is stored as oldNumber and leaves this screen only through the yes
        // button, together with the masked text.
        oldNumber = args.cardNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.oldNumberLabel.text = maskedNumber
        binding.yesButton.setOnClickListener {
            findNavController().navigate(
                ReplaceOldNumberFragmentDirections.actionReplaceOldNumberFragmentToReplaceOldNumberInputFragment(
                    oldNumber, maskedNumber
                )
            )
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // No and don't-know both lead to the hot line: the old phone can't be confirmed.
        binding.noButton.setOnClickListener { openHotLine() }

        binding.noKnowButton.setOnClickListener { openHotLine() }
    }

    private fun openHotLine() {
        findNavController().navigate(
            ReplaceOldNumberFragmentDirections.actionReplaceOldNumberFragmentToHotLineFragment(
                HotLineFragmentState.PhoneNumberNotVerified.stateNum
            )
        )
    }
}
