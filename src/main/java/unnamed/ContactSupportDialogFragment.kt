/*
 * When the user taps one of the sheet's rows, the sheet posts a ContactSupportType under the
 * single contract key through FragmentResultController. The handler, registered as a
 * FragmentResultRegistry listener, turns that value into an action. A call request opens the
 * dialer with the help phone number resource. A message request navigates to the feedback graph.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import app.metro.digital.leto.metro_android.databinding.DialogFragmentContactSupportBinding
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import java.io.Serializable
import www.metro.com.R

/**
 * Bottom sheet offering two support options; the choice is only passed back through
 * RESULT_CONTRACT to the fragment that shows it (its parent fragment manager), and
 * ContactSupportActionHandler acts on it.
 */
class ContactSupportDialogFragment : BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_fragment_contact_support, container, false)
        // bind throws when a required view is missing from the layout.
        binding = DialogFragmentContactSupportBinding.bind(view).also { binding ->
            binding.phNumberContainer.setOnClickListener {
                // The result goes to parentFragmentManager, so only a listener registered on that
                // manager under this contract receives it.
                FragmentResultController.setResult(
                    ContactSupportResultContract.RESULT_CONTRACT,
                    parentFragmentManager,
                    result = ContactSupportType.TYPE_CALL_SUPPORT
                )
            }

            binding.sendMessageContainer.setOnClickListener {
                FragmentResultController.setResult(
                    ContactSupportResultContract.RESULT_CONTRACT,
                    parentFragmentManager,
                    result = ContactSupportType.TYPE_MESSAGE_TO_SUPPORT
                )
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding stops it from holding destroyed
        // views.
        binding = null
    }

    /**
     * Null outside the onCreateView–onDestroyView window.
     */
    var binding: DialogFragmentContactSupportBinding? = null

    class ContactSupportResultContract(key: String) :
        FragmentResult.ValueTyped<ContactSupportType>(key) {
        companion object {
            @JvmField
            val RESULT_CONTRACT =
                ContactSupportResultContract("select_contact_support_dialog_fragment_selector_type_result")
        }
    }

    /**
     * The activity is fetched through the provider each time a result arrives, not captured when
     * the handler is built.
     */
    class ContactSupportActionHandler(
        val activityProvider: () -> Activity,
    ) : FragmentResultRegistry.Listener<ContactSupportType> {
        override fun onResult(options: FragmentResultRegistry.ListeningOptions, value: ContactSupportType) {
            when (value) {
                ContactSupportType.TYPE_CALL_SUPPORT -> {
                    val uri =
                        Uri.parse(activityProvider.invoke().getString(R.string.help_phone_number))
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    activityProvider().startActivity(intent)
                }
                ContactSupportType.TYPE_MESSAGE_TO_SUPPORT -> {
                    // Throws if no NavController is attached to the view with this id in the
                    // current activity.
                    val controller: NavController =
                        Navigation.findNavController(activityProvider(), R.id.container_nav_host_fragment)
                    val message = FeedbackNavigation.Message(
                        null,
                        null,
                        false
                    )
                    val bundle = Bundle()
                    // The bundle key "navigation" is written as a Parcelable or a Serializable,
                    // depending on the runtime type check. If FeedbackNavigation is neither, the
                    // bundle is passed on empty.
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
