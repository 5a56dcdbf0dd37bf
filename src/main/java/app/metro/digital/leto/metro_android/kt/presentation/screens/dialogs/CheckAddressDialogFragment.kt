/*
 * Shows the user's stored address and asks them to accept it or change it. Each button records its
 * choice as a ResultCode under the ActionResult key, saves the checkbox state to shared
 * preferences, and then navigates up. The layout inflated in onCreateView must contain all four
 * ids looked up in onViewCreated.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.kt.presentation.core.BaseKtFragment
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

class CheckAddressDialogFragment : BaseKtFragment() {

    /**
     * The caller reads OK when the user accepts the address and CANCELLED when the user chooses to
     * change it.
     */
    object ActionResult : FragmentResult.ValueTyped<ResultCode>("check_address_result")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.check_address_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val mainTextView: TextView = view.findViewById(R.id.main_text_view)
        val positiveButton: TextView = view.findViewById(R.id.positive_button)
        val negativeButton: TextView = view.findViewById(R.id.negative_button)
        val notNeedSetAddressCheckBox: CheckBox = view.findViewById(R.id.notNeedSetAddressCheckBox)

        // The result is set before navigateUp so that it is already in place when the previous
        // destination resumes.
        positiveButton.onClickWithDebounce {
            setResult(ActionResult, ResultCode.OK)
            // The checkbox is saved whichever button is pressed, not only on accept.
            setCheckBox(notNeedSetAddressCheckBox.isChecked)
            navController.navigateUp()
        }

        negativeButton.onClickWithDebounce {
            setResult(ActionResult, ResultCode.CANCELLED)
            setCheckBox(notNeedSetAddressCheckBox.isChecked)
            navController.navigateUp()
        }

        // If no address is stored, the question is replaced by an error string, and both buttons
        // still work.
        val addressUser = SharedPreferencesManager.getInstance().getUserAddress()
        mainTextView.text = buildString {
            if (addressUser != null) {
                // For example, city "A", street "B" and building "5" give the text " A, B 5?".
                append(" ${addressUser.city}, ${addressUser.street} ${addressUser.building}?")
            } else {
                append(getString(R.string.error_address_getting))
            }
        }

        // These labels are set in code, so they replace any text the layout gives the buttons.
        positiveButton.setText(R.string.accept)
        negativeButton.setText(R.string.change)
    }

    /**
     * This writes the checked state straight to shared preferences. It runs on every button press,
     * before navigateUp.
     */
    private fun setCheckBox(checked: Boolean) {
        SharedPreferencesManager.getInstance().setNotShowMessageSetAddress(checked)
    }
}
