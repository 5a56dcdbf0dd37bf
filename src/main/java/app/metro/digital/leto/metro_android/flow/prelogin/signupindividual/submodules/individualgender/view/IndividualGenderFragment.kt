package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.AuthorizationHotLineType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import moxy.ktx.moxyPresenter
import unnamed.ActionIndividualGenderFragmentToSignUpErrorFragment
import unnamed.BindingFragment
import unnamed.FragmentIndividualGenderBinding
import unnamed.IndividualGenderFragmentArgs
import unnamed.IndividualGenderView
import unnamed.IndividualNameClientDirections
import unnamed.KeyboardUtils
import unnamed.TextFieldHelper
import unnamed.createResultLauncher
import www.metro.com.R

class IndividualGenderFragment : BindingFragment<FragmentIndividualGenderBinding>(
    FragmentIndividualGenderBinding::inflate
),
    IndividualGenderView {

    /**
     * Sent from navigateBack so the previous screen can react when the user leaves this step.
     */
    object UpdateEvent : FragmentResult.ValueUnit("individual_gender_client_fragment_update_result")

    private val args by navArgs<IndividualGenderFragmentArgs>()

    private val presenter by moxyPresenter {
        provideDepsForLazyPresenter().individualGenderPresenter()
    }

    /**
     * Fires when the email screen reports its update result, so the products count is fetched
     * again on return.
     */
    private val updateResultLauncher =
        createResultLauncher<Unit>(resultKey = IndividualEmailFragment.UpdateEvent) {
            presenter.getProductsCount()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The nav args are copied on every onCreate, so a recreated fragment sets them on the
        // presenter again.
        presenter.isLoginFlow = args.isLoginFlow
        presenter.cardholder = args.cardholder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // During a configuration change the keyboard is left alone, so it is not closed just
        // because the view is being rebuilt.
        activity?.takeIf { it.isChangingConfigurations }?.let {
            return
        }
        KeyboardUtils.hideKeyboard(context, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog appears only on first creation. The tag lookup stops a second copy when the
        // fragment manager has already restored one.
        if (args.isPreRegistration && savedInstanceState == null && childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
            val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
            params.message = getString(R.string.missing_birth_date)
            params.buttonTextRes = R.string.ok_message
            val infoDialog: InfoDialogFragment.Params = params.build()
            val dialog: InfoDialogFragment = InfoDialogFragment()
            dialog.setArguments(bundleOf(Pair("params", infoDialog)));
            dialog.show(childFragmentManager, "InfoDialogFragment")
        }

        binding.backButton.setOnClickListener {
            navigateUp()
        }

        with(binding.birthdayDateView) {
            // Inflates the clickable date field into the birthday view
            val birthdayTextView = View.inflate(context, R.layout.fragment_individual_gender_birthday_item, this)
                .findViewById<TextView>(R.id.birthdayTextView)
            dateTextView = birthdayTextView
            birthdayTextView?.setOnClickListener(this)

            listener = BirthdayView.BirthdayViewListener {
                updateNextButtonState()
            }

            // Posted so the stored date is applied only after the inflated date field is assigned
            // and the view is attached.
            post {
                presenter.getCurrentDateForInputDialog()?.let {
                    onBirthdaySelected(it)
                }
            }
        }

        binding.nextButton.setOnClickListener {
            presenter.checkBirthday(binding.birthdayDateView.dateValue)
        }

        TextFieldHelper(resources).run {
            addHandler {
                openHotLine()
            }
            attach(binding.infoLabel)
        }
    }

    override fun showError(type: SignUpErrorFragmentType, errorMessage: String) {
        val action = ActionIndividualGenderFragmentToSignUpErrorFragment(type, errorMessage)
        findNavController().navigate(action)
    }


    override fun setRefreshing(refreshing: Boolean) {
        loadingView.setRefreshing(refreshing)
    }

    override fun navigateToNextStep(email: String) {
        // Launched before navigating, so the result the email screen sends back is received.
        updateResultLauncher.launch()
        // This route passes only the email with pre-registration set. navigateToConfirmation
        // passes the name and birthday instead, with a different registrationType.
        val action = IndividualNameClientDirections.actionToEmail(
            args.cardholder,
            email = email,
            registrationType = 2,
            isPreRegistration = true,
            isLoginFlow = args.isLoginFlow
        )
        findNavController().navigate(action)
    }

    override fun navigateToConfirmation(
        firstName: String,
        lastName: String,
        birthday: String
    ) {
        val action = IndividualNameClientDirections.actionToEmail(
            args.cardholder,
            firstName,
            lastName,
            birthday,
            registrationType = 0,
            isPreRegistration = false,
            isLoginFlow = args.isLoginFlow
        )
        findNavController().navigate(action)
    }

    override fun navigateBack() {
        // The result is sent before leaving, so the previous screen receives it.
        FragmentResultController.setResult(UpdateEvent, getActivityFragmentResultOwner(), result = Unit)
        navigateUp()
    }

    override fun openHotLine() {
        val hotLineState = AuthorizationHotLineType.HotLineSix.value
        val bundle = Bundle()
        bundle.putInt("hotLineState", hotLineState)
        findNavController().navigate(R.id.action_individualGenderFragment_to_hotLineFragment, bundle, null)
    }

    private fun updateNextButtonState() {
        // Next stays disabled until a date has been picked.
        binding.nextButton.isEnabled = binding.birthdayDateView.dateValue != null
    }

}
