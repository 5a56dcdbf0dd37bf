/*
 * Gathers employee names from a set of on-screen containers, checks them and tells the view either
 * to open the next screen with the data or to show an error. startValidateFields clears
 * employersDataList, refills it from the visible containers, then validates each entry; that list
 * is the presenter's only state. Deleting a container moves the text of the containers after it up
 * by one and passes the freed slot to startCleanView. showEmployerContainer reveals the first
 * hidden container and hides the add button once the final one is shown.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.presenter

import android.view.View
import app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view.EntityCompanyEmployersView
import app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view.ViewEmployerContainer
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData

import moxy.MvpPresenter

class EntityCompanyEmployersPresenter : MvpPresenter<EntityCompanyEmployersView>() {

    private val employersDataList: ArrayList<CompanyEmployerData> = ArrayList()

    private fun validateFields() {
        var validName: Boolean

        for (employer in employersDataList) {
            val firstName: String? = employer.getPersonFirstName()
            val middleName: String? = employer.getPersonMiddleName()

            // validName is reassigned for each employer, so one employer's result never carries
            // into the next.
            validName = validNameEditText(firstName)
            validName = validName && validNameEditText(employer.authPersonLastName)

            // A missing or empty middle name is accepted; it is checked only when present.
            if (!middleName.isNullOrEmpty()) validName =
                validName && validNameEditText(middleName)

            // The first invalid employer shows the error and ends validation, so
            // startOpenNextScreen runs only when every entry passes; with no visible containers
            // the list is empty and it runs at once.
            if (!validName) {
                viewState.showToastValidError()
                return
            }
        }
        viewState.startOpenNextScreen(employersDataList)
    }

    private fun importDataInEmployersList(listViewEmployer: ArrayList<ViewEmployerContainer>) {
        for (v in listViewEmployer) {
            if (v.employerContainer.visibility == View.VISIBLE) {
                val companyEmployerData = CompanyEmployerData()
                companyEmployerData.authPersonLastName = v.lastNameEditText.text.toString()
                // First and middle text are joined with a single space into authPersonFirstName,
                // e.g. "Anna" and "Maria" give "Anna Maria".
                companyEmployerData.authPersonFirstName =
                    v.firstNameEditText.text.toString() + " " + v.middleNameEditText.text
                employersDataList.add(companyEmployerData)
            }
        }
    }

    private fun validNameEditText(editText: String?): Boolean {
        // Matches one or more words of Latin or Cyrillic letters separated by single whitespace
        // characters, with no leading, trailing or doubled spaces and no digits or hyphens: "Anna
        // Maria" passes, "Anna  Maria" fails.
        val reName = "^([a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+\\s)*[a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+$"
        if (editText.isNullOrEmpty()) {
            return false
        } else if (!editText.matches(reName.toRegex())) {
            return false
        }
        return true
    }

    /**
     * Clearing first keeps results from an earlier attempt out of this validation.
     */
    fun startValidateFields(listViewEmployer: ArrayList<ViewEmployerContainer>) {
        employersDataList.clear()
        importDataInEmployersList(listViewEmployer)
        validateFields()
    }

    fun startMovedDataAndDelete(
        indexContainer: Int,
        listViewEmployer: ArrayList<ViewEmployerContainer>
    ) {
        // Example with three visible containers and index 0: row 1 is copied into row 0, then row
        // 2 into row 1. The loop ends with i at 2, and the last container is cleaned by the check
        // below. If row 2 was hidden, the copy into row 1 is followed by cleaning row 1 and
        // breaking.
        var i = indexContainer
        // The loop stops one short of the end because it reads i + 1; the list must be non-empty,
        // as last() below throws on an empty list.
        val lengthArray = listViewEmployer.size - 1

        // Shift the names of the following employers up by one until the first hidden container
        while (i < lengthArray) {
            listViewEmployer[i].lastNameEditText.setText(listViewEmployer[i + 1].lastNameEditText.text)
            listViewEmployer[i].firstNameEditText.setText(listViewEmployer[i + 1].firstNameEditText.text)
            listViewEmployer[i].middleNameEditText.setText(listViewEmployer[i + 1].middleNameEditText.text)
            if (listViewEmployer[i + 1].employerContainer.visibility == View.VISIBLE) {
                i++
            } else {
                viewState.startCleanView(listViewEmployer[i])
                break
            }
        }
        // This covers the case where every container up to the end was visible, so the loop never
        // reached a hidden one to clean.
        if (listViewEmployer.last().employerContainer.visibility == View.VISIBLE) viewState.startCleanView(
            listViewEmployer.last()
        )
        // A delete always re-enables the add button.
        viewState.setVisibleAddNewEmployerButton(true)
    }

    fun showEmployerContainer(listViewEmployer: ArrayList<ViewEmployerContainer>) {
        for (i in 0 until listViewEmployer.size) {
            if (listViewEmployer[i].employerContainer.visibility != View.VISIBLE) {
                viewState.showContainer(listViewEmployer[i].employerContainer)
                // The add button is hidden only when the container just revealed is the last one;
                // if every container is already visible, nothing happens.
                if (i == listViewEmployer.size - 1) viewState.setVisibleAddNewEmployerButton(false)
                return
            }
        }
    }
}
