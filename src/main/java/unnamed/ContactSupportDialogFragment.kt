package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import java.io.Serializable
import www.metro.com.R

/**
 * Bottom sheet offering two support options; the choice is only passed back through
 * RESULT_CONTRACT, and ContactSupportActionHandler acts on it.
 */
class ContactSupportDialogFragment : BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_contact_support, container, false)
        // Id of the view looked up last; reported when that view is missing
        var missingId = R.id.label_tv
        // Each lookup moves missingId forward before the next check, so the reported ID is the
        // first required view not found.
        if (ViewFinder.findChildViewById(R.id.label_tv, view) as AppCompatTextView? != null) {
            missingId = R.id.ph_number_container
            val phNumberContainer = ViewFinder.findChildViewById(R.id.ph_number_container, view) as LinearLayout?
            if (phNumberContainer != null) {
                missingId = R.id.send_message_container
                val sendMessageContainer =
                    ViewFinder.findChildViewById(R.id.send_message_container, view) as LinearLayout?
                if (sendMessageContainer != null) {
                    binding = DialogFragmentContactSupportBinding(
                        view as ConstraintLayout,
                        phNumberContainer,
                        sendMessageContainer
                    ).also { binding ->
                        phNumberContainer.setOnClickListener {
                            ContactSupportResultContract.RESULT_CONTRACT.setResult(
                                this,
                                ContactSupportType.TYPE_CALL_SUPPORT
                            )
                        }

                        binding.sendMessageContainer.setOnClickListener {
                            ContactSupportResultContract.RESULT_CONTRACT.setResult(
                                this,
                                ContactSupportType.TYPE_MESSAGE_TO_SUPPORT
                            )
                        }
                    }
                    // binding was assigned just above, so the non-null assertion cannot fail here.
                    return binding!!.rootView
                }
            }
        }
        // Reached only when a required view is absent; returning null leaves the sheet with no
        // content.
        KotlinHelpers.reportMissingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; binding stays null until the next
        // onCreateView.
        binding = null
    }

    var binding: DialogFragmentContactSupportBinding? = null

    class ContactSupportResultContract(key: String) :
        ResultContracts.ResultKey<ContactSupportType>(key) {
        companion object {
            @JvmField
            val RESULT_CONTRACT =
                ContactSupportResultContract("select_contact_support_dialog_fragment_selector_type_result")
        }
    }

    /**
     * activityProvider is invoked at the time of the action, so the Activity current at that
     * moment is used.
     */
    class ContactSupportActionHandler(
        val activityProvider: () -> Activity,
    ) : ContactSupportSelector.Listener {
        override fun select(request: ContactSupportSelector.Request, result: Any?) {
            // A result that is null or not a ContactSupportType makes this cast throw.
            when (result as ContactSupportType) {
                ContactSupportType.TYPE_CALL_SUPPORT -> {
                    val uri =
                        Uri.parse(activityProvider.invoke().getString(R.string.help_phone_number))
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; the resource string is parsed as-is.
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    activityProvider().startActivity(intent)
                }
                ContactSupportType.TYPE_MESSAGE_TO_SUPPORT -> {
                    val controller: NavController = androidx.navigation.a.a(activityProvider())
                    val message = FeedbackNavigation.Message(
                        null,
                        null,
                        false
                    )
                    val bundle = Bundle()
                    // Whichever bundle form FeedbackNavigation implements is used; if it
                    // implements neither, "navigation" is never put in the bundle.
                    if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                        bundle.putParcelable("navigation", message as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                        bundle.putSerializable("navigation", message as Serializable)
                    }
                    controller.navigate(R.id.feedback_graph, bundle, null)
                }
            }
        }
    }
}
