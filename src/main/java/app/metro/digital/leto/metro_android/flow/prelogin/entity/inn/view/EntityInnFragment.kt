/*
 * Screen where the user types an INN. Every text change asks the presenter whether to enable the
 * next button, and the next button sends the field's text off for lookup. The presenter then calls
 * back exactly one of the open methods or showMessage. Each open method hides the keyboard and
 * navigates with the generated EntityInnFragmentDirections. The phone number from the navigation
 * arguments is passed on only to the entity info screen. While the view exists, the window resizes
 * around the keyboard, and onDestroyView switches it to pan.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.databinding.FragmentEntityInnBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment
import app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.presenter.EntityInnPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData

import com.yandex.mapkit.search.SearchFactory

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityInnFragment :
    BasicFlowChildFragment<FragmentEntityInnBinding>(FragmentEntityInnBinding::inflate),
    EntityInnView {

    @InjectPresenter
    lateinit var presenter: EntityInnPresenter

    /**
     * Read from the navigation arguments on each access. If the arguments have no phone, reading
     * it throws IllegalArgumentException from EntityInnFragmentArgs.fromBundle.
     */
    private val clientPhoneNumber: String
        get() = args.phone

    @ProvidePresenter
    fun provideEntityInnPresenter() = EntityInnPresenter()

    private val args : EntityInnFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        SearchFactory.initialize(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window shrinks when the keyboard opens instead of panning. onDestroyView sets pan
        // again when the view goes away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A tap anywhere on the root layout dismisses the keyboard.
        binding.main.setOnClickListener { hideKeyboard() }
        binding.innFieldEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Runs after every edit, including deletions, so the button's enabled state always
                // follows the current text length.
                presenter.validateFields(binding.innFieldEditText.text)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        binding.innFieldEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of it
            // still runs.
            return@setOnEditorActionListener false
        }
        // The raw text is sent as is, with no trimming. The presenter skips the request only when
        // no token is stored.
        binding.nextButton.setOnClickListener { presenter.checkInn(binding.innFieldEditText.text.toString()) }
        binding.backButton.setOnClickListener { back() }
    }

    override fun openEntityDestroyedScreen() {
        hideKeyboard()
        val direction = EntityInnFragmentDirections.actionEntityInnFragmentToEntityDestroyedFragment()
        navController.navigate(direction)
    }

    override fun openEntityNotFoundScreen() {
        hideKeyboard()
        val direction = EntityInnFragmentDirections.actionEntityInnFragmentToEntityNotFoundFragment()
        navController.navigate(direction)
    }

    override fun openEntityInfoScreen(companyInnInfoData: CompanyInnInfoData?,fragmentType: EntityInfoFragment.Type) {
        hideKeyboard()
        // Only this destination receives the phone number and the company data, and the company
        // data may be null.
        val direction = EntityInnFragmentDirections.actionEntityInnFragmentToEntityInfoFragment(fragmentType,clientPhoneNumber,companyInnInfoData)
        navController.navigate(direction)
    }

    override fun setNextScreenButtonEnabled(valid: Boolean) {
        // The layout's own default decides the button state until the first text change arrives.
        binding.nextButton.isEnabled = valid
    }

    override fun openCompanyAlreadyRegisteredScreen() {
        hideKeyboard()
        val direction = EntityInnFragmentDirections.actionEntityInnFragmentToEntityAlreadyRegisteredFragment()
        navController.navigate(direction)
    }

    override fun onDestroyView() {
        // Sets pan rather than whatever mode was in place before this screen set resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }
}
