/*
 * Runs a screen where up to four extra employers can be entered by last, first and middle name
 * before moving on to store selection. initEmployerView registers four blocks from the layout, in
 * order, into listViewEmployer. A block's position in that list is the index its delete button
 * sends to the presenter. The presenter gets this list to show, clear or validate blocks, and it
 * calls back into the view methods here. Skip navigates with an empty employer list, and a
 * successful confirm navigates with the presenter's list. Both paths carry the company data from
 * the navigation arguments.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentEntityCompanyEmployersBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.presenter.EntityCompanyEmployersPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityCompanyEmployersFragment :
    BasicFlowChildFragment<FragmentEntityCompanyEmployersBinding>(
        FragmentEntityCompanyEmployersBinding::inflate
    ),
    EntityCompanyEmployersView {
    @InjectPresenter
    lateinit var presenter: EntityCompanyEmployersPresenter

    @ProvidePresenter
    fun provideEntityCompanyEmployersPresenter(): EntityCompanyEmployersPresenter = EntityCompanyEmployersPresenter()

    private val args: EntityCompanyEmployersFragmentArgs by navArgs()

    /**
     * Holds the blocks in registration order: second, third, fourth, fifth. Delete handlers pass
     * positions in this list, so reordering or re-adding entries would break them.
     */
    private val listViewEmployer = ArrayList<ViewEmployerContainer>()

    /**
     * Read again from the navigation arguments on each access and forwarded unchanged to the next
     * screen.
     */
    private val companySendData: CompanySendData
        get() {
            return args.companyData
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener {
                back()
            }
            skipButton.setOnClickListener {
                openSelectStoreScreen(arrayListOf())
            }
            confirmButton.setOnClickListener {
                // The presenter reports back through showToastValidError on failure or
                // startOpenNextScreen on success.
                presenter.startValidateFields(listViewEmployer)
            }
            // Tapping anywhere in the container toggles the checkbox, which fires the change
            // listener below.
            agreeRulesContainer.setOnClickListener {
                agreeRulesCheckbox.isChecked = !agreeRulesCheckbox.isChecked
            }
            addNewEmployerButton.setOnClickListener {
                presenter.showEmployerContainer(listViewEmployer)
            }
            // Confirm's enabled state and text colour follow the checkbox. This listener fires
            // only on changes, so the state before any toggle comes from the layout.
            agreeRulesCheckbox.setOnCheckedChangeListener { _, isChecked ->
                confirmButton.isEnabled = isChecked
                val textColor = if (isChecked) {
                    requireContext().getColor(R.color.colorWhite)
                } else {
                    requireContext().getColor(R.color.colorWhite50)
                }
                confirmButton.setTextColor(textColor)
            }
        }
        // Fills listViewEmployer. The click lambdas above read it only when tapped, so by then it
        // holds all four blocks.
        initEmployerView()
    }

    /**
     * Hides the block and empties its three name fields so hidden blocks carry no stale text into
     * validation.
     */
    override fun startCleanView(viewEmployerContainer: ViewEmployerContainer) {
        with(viewEmployerContainer) {
            employerContainer.visibility = View.GONE
            lastNameEditText.setText("")
            firstNameEditText.setText("")
            middleNameEditText.setText("")
        }
    }

    override fun showContainer(employerContainer: ConstraintLayout) {
        employerContainer.visibility = View.VISIBLE
    }

    override fun setVisibleAddNewEmployerButton(visible: Boolean) {
        binding.addNewEmployerButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showToastValidError() {
        val message = getString(R.string.сheck_correct_data_string)
        toast(message)
    }

    /**
     * The presenter calls this only after validation succeeds, passing the employer data it built
     * from the filled blocks.
     */
    override fun startOpenNextScreen(employersDataList: ArrayList<CompanyEmployerData>) {
        openSelectStoreScreen(employersDataList)
    }

    /**
     * Shared by skip, which passes an empty list, and by successful confirm. The list is converted
     * to an array for the navigation action.
     */
    private fun openSelectStoreScreen(employersDataList: ArrayList<CompanyEmployerData>) {
        hideKeyboard()
        val action = EntityCompanyEmployersFragmentDirections
            .actionEntityCompanyEmployersFragmentToEntitySelectStoreFragment(
                companySendData,
                employersDataList.toTypedArray()
            )
        navController.navigate(action)
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(
            context,
            view
        )
    }

    /**
     * The order of these calls fixes the delete indices: second is 0, third is 1, fourth is 2 and
     * fifth is 3.
     */
    private fun initEmployerView() {
        settingEmployerView(
            employerContainer = binding.secondEmployerContainer,
            deleteButton = binding.secondDeleteButton,
            lastNameEditText = binding.secondLastNameEditText,
            fistNameEditText = binding.secondFirstNameEditText,
            middleNameEditText = binding.secondMiddleNameEditText
        )
        settingEmployerView(
            employerContainer = binding.thirdEmployerContainer,
            deleteButton = binding.thirdDeleteButton,
            lastNameEditText = binding.thirdLastNameEditText,
            fistNameEditText = binding.thirdFirstNameEditText,
            middleNameEditText = binding.thirdMiddleNameEditText
        )
        settingEmployerView(
            employerContainer = binding.fourthEmployerContainer,
            deleteButton = binding.fourthDeleteButton,
            lastNameEditText = binding.fourthLastNameEditText,
            fistNameEditText = binding.fourthFirstNameEditText,
            middleNameEditText = binding.fourthMiddleNameEditText
        )
        settingEmployerView(
            employerContainer = binding.fifthEmployerContainer,
            deleteButton = binding.fifthDeleteButton,
            lastNameEditText = binding.fifthLastNameEditText,
            fistNameEditText = binding.fifthFirstNameEditText,
            middleNameEditText = binding.fifthMiddleNameEditText
        )
    }

    private fun settingEmployerView(
        employerContainer: ConstraintLayout,
        deleteButton: AppCompatButton,
        lastNameEditText: AppCompatEditText,
        fistNameEditText: AppCompatEditText,
        middleNameEditText: AppCompatEditText
    ) {
        // Read before add, so it equals the position the new block receives. For example, the
        // third block is registered when the list has one entry, so it gets index 1.
        val employerIndex = listViewEmployer.size
        listViewEmployer.add(
            ViewEmployerContainer(
                employerContainer = employerContainer,
                deleteButton = deleteButton,
                lastNameEditText = lastNameEditText,
                firstNameEditText = fistNameEditText,
                middleNameEditText = middleNameEditText
            )
        )
        // The captured index and the shared list go to the presenter, which decides how later
        // blocks' data is moved before one is cleared.
        deleteButton.setOnClickListener {
            presenter.startMovedDataAndDelete(employerIndex, listViewEmployer)
            // Removing a block frees a slot, so the add button is shown again whatever the
            // presenter did.
            binding.addNewEmployerButton.visibility = View.VISIBLE
        }
    }
}
