/*
 * Shows the last, first and middle name form and forwards the typed names to the presenter, which
 * answers through the view methods here with spinner, error or navigation commands. onCreate hands
 * the navigation args to the presenter, so they are in place before Next can be pressed.
 * typeFragment selects the mode: 2 prefills from the args, 1 prefills from the stored user through
 * setUser, and both keep Next locked until editable is set; other values show the progress bar and
 * the link label. editable and attemptCount are written to the saved-state bundle so both survive
 * recreation.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualNameClientBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import unnamed.NameTextWatcher
import unnamed.TextFieldHelper
import www.metro.com.R
import java.util.Locale

class IndividualNameClientFragment : BasePreLoginFragment<FragmentIndividualNameClientBinding>(
    FragmentIndividualNameClientBinding::inflate
), IndividualNameClientView {
    private val navArgs by navArgs<IndividualNameClientFragmentArgs>()
    /**
     * Counts send failures reported through showSendDataError; it is never reset, not even after a
     * success.
     */
    private var attemptCount = 0
    /** Set by NameTextWatcher on every edit; a prefilled form stays locked until then. */
    var editable = false
    /**
     * The presenter is fetched from Koin inside the moxyPresenter factory.
     */
    private val presenter by moxyPresenter {
        getKoin().get<IndividualNameClientPresenter>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The attempt count and lock state are restored so the hotline threshold in showSendDataError
        // survives recreation.
        presenter.args = navArgs
        // cardholder is a presenter property outside this file, taken straight from the navigation
        // args.
        presenter.cardholder = navArgs.cardholder
        savedInstanceState?.let { bundle ->
            editable = bundle.getBoolean("is_editable", false)
            // Missing keys fall back to a locked form and zero attempts.
            attemptCount = bundle.getInt("number_of_attempts", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match the ones read in onCreate and onViewStateRestored.
        outState.putBoolean("is_editable", editable)
        outState.putInt("number_of_attempts", attemptCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same "InfoDialogFragment" tag as showDialogWindow, so the tag check below also
        // sees those dialogs.
        fun showError() {
            InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                .description(getString(R.string.missing_name))
                .rightText(R.string.ok_message)
                .create().let {
                    InfoDialogFragment.newInstance(it).show(childFragmentManager, "InfoDialogFragment")
                }
        }

        // For a pre-registration the missing name notice appears only on a fresh start, and only
        // if no dialog with that tag is already attached.
        if (navArgs.isPreRegistration) {
            if (savedInstanceState == null) {
                if (childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
                    showError()
                }
            }
        }

        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }

        // Runs before the watchers are attached, so empty fields start with Next disabled.
        updateSubmitState()

        binding.lastNameEditText.addTextChangedListener(
            NameTextWatcher(this, binding.lastNameEditText)
        )
        binding.firstNameEditText.addTextChangedListener(
            NameTextWatcher(this, binding.firstNameEditText)
        )
        binding.middleNameEditText.addTextChangedListener(
            NameTextWatcher(this, binding.middleNameEditText)
        )

        // The keyboard's Next moves focus from last to first to middle name; on the middle name it
        // re-checks the form and clears focus instead.
        binding.lastNameEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.firstNameEditText.requestFocus()
                true
            } else false
        }
        binding.firstNameEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.middleNameEditText.requestFocus()
                true
            } else false
        }
        binding.middleNameEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                updateSubmitState()
                binding.middleNameEditText.clearFocus()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // Blank parts are dropped before joining with one space: "Anna" and "" give "Anna", while
        // "Anna" and "Maria" give "Anna Maria"; the middle name is never sent on its own.
        binding.nextButton.setOnClickListener {
            this.presenter.setNewName(
                newLastName = binding.lastNameEditText.text.toString(),
                newFirstName = listOf(
                    binding.firstNameEditText.text.toString(),
                    binding.middleNameEditText.text.toString()
                ).filter { it.isNotBlank() }.joinToString(" ")
            )
        }

        // The progress bar is shown for every mode except 1 and 2.
        binding.progressIndividualName.isVisible =
            navArgs.typeFragment !in arrayOf(1, 2)

        // The prefill runs only without saved state, so a recreated screen keeps what the user had
        // typed.
        if (navArgs.typeFragment == 2) {
            if (savedInstanceState == null) {
                // The last name is lowercased with the default locale only for the placeholder
                // check; the field gets the name in its original case.
                val lastName = navArgs.lastName.orEmpty()
                if (!lastName.lowercase(Locale.getDefault()).isBlankOrNullOrNil()) {
                    binding.lastNameEditText.setText(lastName)
                }

                // Splits at the first space: "Anna Maria Luisa" gives first name "Anna" and middle
                // name "Maria Luisa".
                navArgs.firstName.orEmpty().let {
                    if (it.contains(" ", ignoreCase = true)) {
                        binding.firstNameEditText.setText(it.substringBefore(" "))
                        binding.middleNameEditText.setText(it.substringAfter(" ", missingDelimiterValue = ""))
                    } else {
                        binding.firstNameEditText.setText(it)
                    }
                }

                // Locks the prefilled form; NameTextWatcher unlocks it on the first edit.
                editable = false
                binding.nextButton.isEnabled = false
            }
            // isInvisible hides the label but keeps its layout space.
            binding.infoLabel.isInvisible = true
        } else {
            // The label's link ends the whole activity during pre-registration and opens the
            // hotline screen otherwise.
            val linkSpanBuilder = TextFieldHelper(resources)
            linkSpanBuilder.setLinkListener {
                if (navArgs.isPreRegistration) {
                    activity?.finish()
                } else {
                    navController.navigate(R.id.action_individualNameClientFragment_to_hotLineFragment)
                }
            }
            linkSpanBuilder.applyTo(binding.infoLabel)
        }
    }

    /**
     * Reads editable from the bundle again after the views restore their state, then recomputes
     * Next to match the restored field text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            editable = it.getBoolean("is_editable", false)
            updateSubmitState()
        }
    }

    override fun toEnableSpinner(isEbanble: Boolean) {
        enableSpinner(isEbanble)
    }

    override fun openBirthDateEnterScreen(
        updateCallback: Function0<Unit>?,
        birthDate: String?,
        email: String?
    ) {
        // The callback runs when the gender screen sets its UpdateEvent result.
        IndividualGenderFragment.UpdateEvent.setResultListener { updateCallback?.invoke() }

        // The gender screen receives typeFragment 2 and goes back here when it is done.
        val args = IndividualGenderFragmentArgs(
            loginCompleteNavigation = navArgs.loginCompleteNavigation,
            cardholder = navArgs.cardholder,
            birthDate = birthDate,
            email = email,
            typeFragment = 2,
            isBack = true,
            isPreRegistration = navArgs.isPreRegistration
        )
        // The gender screen gets typeFragment 2 and isBack set, along with the birth date and
        // e-mail passed in by the presenter.
        navController.navigate(R.id.action_individualNameClientFragment_to_individualGenderFragment, args.toBundle())
    }

    /**
     * Uses the generated directions to reach the gender screen with the submitted names and
     * typeFragment 0.
     */
    override fun showUserInfo(firstName: String, lastName: String) {
        // The birth date step of a new sign-up (typeFragment 0) hands the names on to the e-mail step.
        navController.navigate(IndividualNameClientFragmentDirections.actionIndividualNameClientFragmentToIndividualGenderFragment(
            loginCompleteNavigation = navArgs.loginCompleteNavigation, cardholder = navArgs.cardholder,
            firstName = firstName, lastName = lastName, typeFragment = 0,
        ))
    }

    override fun toBack() {
        // The result is set on the activity-level owner before navigating up, so a listener
        // registered for UpdateEvent on another screen is notified.
        FragmentResultController.setResult(UpdateEvent, getActivityFragmentResultOwner(), result = Unit)
        navController.navigateUp()
    }

    override fun showValidationError() {
        // The validation text goes through the same dialog helper as other messages.
        getString(R.string.validate_message).let(::showDialogWindow)
    }

    // After more than three failed attempts the user is sent to the hotline.
    override fun showSendDataError() {
        // The first three failures each show a dialog; the fourth and every later one open the
        // hotline screen.
        attemptCount++
        if (attemptCount > 3) {
            openHotLineUnknownErrorWithCardGuestScreen()
        } else {
            showDialogWindow(getString(R.string.error_update_name_data))
        }
    }

    override fun openEmailEnterScreen(updateCallback: Function0<Unit>?, email: String?) {
        // Same pattern as the birth date screen: the e-mail screen's update result triggers the
        // callback, and the screen opens with typeFragment 2.
        IndividualEmailFragment.UpdateEvent.setResultListener { updateCallback?.invoke() }
        val args = IndividualEmailFragmentArgs(
            loginCompleteNavigation = navArgs.loginCompleteNavigation,
            cardHolder = navArgs.cardholder,
            email = email,
            typeFragment = 2,
            isBack = true,
            isPreRegistration = navArgs.isPreRegistration
        )
        navController.navigate(R.id.action_individualNameClientFragment_to_individualEmailFragment, args.toBundle())
    }

    // Last and first name need more than one character; last and middle name allow at most one space.
    fun updateSubmitState() {
        // Both names need at least two characters and not only spaces, and the last name and the
        // middle name may each contain at most one space; e.g. "Li" passes, "L" fails, and "van
        // der Berg" fails with two spaces. The middle name may be empty.
        val buttonLabel: View = binding.nextButton
        val lastName = binding.lastNameEditText.text ?: ""
        val moneName = binding.middleNameEditText.text ?: ""
        val name = binding.firstNameEditText.text ?: ""

        val isValidData = !lastName.isBlank() && lastName.length > 1 && lastName.count { it == ' '} <=1 && moneName.count{it == ' '} <= 1 && !name.isBlank() && name.length > 1

        // In modes 1 and 2 valid data alone is not enough: Next stays off until an edit sets
        // editable.
        if (navArgs.typeFragment in arrayOf(1, 2)) {
            buttonLabel.isEnabled = isValidData && editable
        } else {
            buttonLabel.isEnabled = isValidData
        }

    }

    override fun setUser(userEntity: UserEntity?) {
        // A null user is ignored, and only mode 1 is prefilled from the stored user.
        val user = userEntity ?: return
        if (navArgs.typeFragment != 1) return
        val lastName = user.lastName ?: ""
        // Lowercasing with the default locale serves only the placeholder check; the field gets
        // the name in its original case.
        if (!lastName.lowercase(Locale.getDefault()).isBlankOrNullOrNil()) {
            binding.lastNameEditText.setText(lastName)
        }
        (user.firstName ?: "").let {
            if (it.contains(" ", ignoreCase = true)) {
                // Only the first two words are used here: "Anna Maria Luisa" gives "Anna" and
                // "Maria", unlike the substringAfter split used for the args.
                binding.firstNameEditText.setText(it.split(" ")[0])
                binding.middleNameEditText.setText(it.split(" ")[1])
            } else {
                binding.firstNameEditText.setText(it)
            }
        }

        // Matches the mode 2 setup: label hidden, form locked and Next disabled until the user
        // edits.
        binding.infoLabel.isInvisible = true
        editable = false
        binding.nextButton.isEnabled = false
    }

    override fun showDialogWindow(message: String?) {
        // The message is shown as the dialog title, whereas the missing name notice uses the
        // description.
        InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
            .title(message.orEmpty())
            .rightText(R.string.ok_translit)
            .create().let {
                InfoDialogFragment.newInstance(it).show(childFragmentManager, "InfoDialogFragment")
            }
    }

    override fun openHotLineUnknownErrorWithCardGuestScreen() {
        HotLineOption.HotLineSix.CODE.let {
            val bundle = Bundle()
            // The hotline screen reads the option code from the "hotLineState" key; no navigation
            // options are passed.
            bundle.putInt("hotLineState", it)
            navController.navigate(
                R.id.action_individualNameClientFragment_to_hotLineFragment,
                bundle,
                null
            )
        }
    }

    /**
     * toBack sets this result, and other screens listen for it with this key.
     */
    object UpdateEvent : FragmentResult.ValueUnit("individual_name_client_fragment_update_result")
}
