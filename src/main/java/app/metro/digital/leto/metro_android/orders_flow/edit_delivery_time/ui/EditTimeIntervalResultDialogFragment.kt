/*
 * Shows the outcome of a delivery-time interval edit as a fully expanded bottom sheet. The result
 * variant comes from the fragment arguments, and the views are bound by hand in onCreateView.
 * handleState then fills the title, message and icon and sets up the two buttons for that variant.
 * Buttons either post a result to the navigation controller under EDIT_TIME_INTERVAL_RESULT_KEY,
 * reopen the edit screen with the carried params, or pop the back stack. The binding exists only
 * between onCreateView and onDestroyView, so every view access must fall inside that window.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs

import app.metro.ds.button.MetroButton

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.BaseBottomSheetFragment
import unnamed.EditTimeIntervalResultArgs
import unnamed.EditTimeIntervalResultBinding
import unnamed.ViewFinder

import www.metro.com.R

internal class EditTimeIntervalResultDialogFragment : BaseBottomSheetFragment() {

    /**
     * Null before the view is created and after it is destroyed; set only once every required
     * child view has been found.
     */
    private var binding: EditTimeIntervalResultBinding? = null

    /**
     * Fails with IllegalStateException when used outside the view lifecycle, for example from a
     * click delivered after onDestroyView.
     */
    private val requireBinding: EditTimeIntervalResultBinding
        get() = checkNotNull(binding)

    /**
     * Reads the arguments lazily through requireArguments(), so the first access to value throws
     * if the fragment was started without arguments.
     */
    private val navArgsLazy: NavArgsLazy<EditTimeIntervalResultArgs> = NavArgsLazy(EditTimeIntervalResultArgs::class) { requireArguments() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here rather than later, because onCreateDialog reads the chosen style back
        // through theme.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                // With collapsing skipped and the state set to expanded, the sheet opens at full
                // height and a downward drag dismisses it without stopping half-way.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_edit_time_interval_result, container, false)
        // Views are looked up one by one; the id of the first missing one is reported
        var missingId = R.id.btnFirst
        val btnFirst = ViewFinder.findChildViewById(R.id.btnFirst, view) as MetroButton?
        if (btnFirst != null) {
            missingId = R.id.btnSecond
            val btnSecond = ViewFinder.findChildViewById(R.id.btnSecond, view) as MetroButton?
            if (btnSecond != null) {
                missingId = R.id.ivClose
                val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as ImageView?
                if (ivClose != null) {
                    missingId = R.id.ivIcon
                    val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, view) as ImageView?
                    if (ivIcon != null) {
                        missingId = R.id.tvMessage
                        val tvMessage = ViewFinder.findChildViewById(R.id.tvMessage, view) as TextView?
                        if (tvMessage != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
                            if (tvTitle != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // type throws ClassCastException here.
                                val root = view as ConstraintLayout
                                binding = EditTimeIntervalResultBinding(
                                    root, btnFirst, btnSecond, ivClose, ivIcon, tvMessage, tvTitle
                                )
                                // Returns only when all six lookups succeeded; every other path
                                // falls through to the throw below.
                                return root
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that returned null. For example, if btnFirst and
        // btnSecond are found but ivClose is not, missingId is still R.id.ivClose, and that
        // resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing posts false under the shared result key, so the receiver can tell a plain close
        // apart from confirming a success.
        requireBinding.ivClose.setOnClickListener {
            findNavControllerOrThrow().setResult(
                EDIT_TIME_INTERVAL_RESULT_KEY,
                bundleOf(EDIT_INTERVALS_RESULT_FROM_SUCCESS_BUNDLE_KEY to false)
            )
        }

        // Runs after the close listener is set, and uses the arguments already parsed by
        // navArgsLazy.
        handleState(navArgsLazy.value.params)
    }

    /**
     * Each branch sets the title, message and icon, makes btnFirst visible, and either configures
     * btnSecond or hides it. A new variant must set both buttons explicitly in the same way.
     */
    private fun handleState(state: EditTimeIntervalResultParams) {
        when (state) {
            is EditTimeIntervalResultParams.Success -> {
                requireBinding.apply {
                    tvTitle.text = state.title
                    tvMessage.text = state.message
                    // Only the success case uses this icon; all three error variants share
                    // ic_status_72.
                    ivIcon.setImageResource(R.drawable.ic_ds_status_success_72)

                    btnFirst.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.good_string)
                        setStyle(MetroButton.Style.PRIMARY)
                        setOnClickListener {
                            // Posts true under the same key and flag the close icon uses, marking
                            // the success as confirmed.
                            findNavControllerOrThrow().setResult(
                                EDIT_TIME_INTERVAL_RESULT_KEY,
                                bundleOf(EDIT_INTERVALS_RESULT_FROM_SUCCESS_BUNDLE_KEY to true)
                            )
                        }
                    }
                    btnSecond.visibility = View.GONE
                }
            }

            is EditTimeIntervalResultParams.LogicalError -> {
                requireBinding.apply {
                    tvTitle.text = state.title
                    tvMessage.text = state.message
                    ivIcon.setImageResource(R.drawable.ic_status_72)

                    btnFirst.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.edit_delivery_time_interval_choose_different_interval)
                        setStyle(MetroButton.Style.OUTLINE)
                        setOnClickListener {
                            // Reopens the edit screen with the params carried by the error, so the
                            // user can choose another interval.
                            findNavControllerOrThrow().navigate(
                                EditTimeIntervalResultDialogFragmentDirections.actionEditTimeIntervalResultDialogFragmentToEditDeliveryTimeFragment(
                                    state.editIntervalParams
                                )
                            )
                        }
                    }

                    btnSecond.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.understand)
                        setStyle(MetroButton.Style.PRIMARY)
                        setOnClickListener {
                            // Goes back one destination without posting any result.
                            findNavControllerOrThrow().popBackStack()
                        }
                    }
                }
            }

            is EditTimeIntervalResultParams.LogicalBlockingError -> {
                requireBinding.apply {
                    tvTitle.text = state.title
                    tvMessage.text = state.message
                    ivIcon.setImageResource(R.drawable.ic_status_72)

                    btnFirst.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.understand)
                        setStyle(MetroButton.Style.PRIMARY)
                        setOnClickListener {
                            findNavControllerOrThrow().popBackStack()
                        }
                    }
                    // A blocking error offers only one action, so the second button is removed
                    // from the layout.
                    btnSecond.visibility = View.GONE
                }
            }

            is EditTimeIntervalResultParams.UnknownError -> {
                requireBinding.apply {
                    tvTitle.text = state.title
                    tvMessage.text = state.message
                    ivIcon.setImageResource(R.drawable.ic_status_72)

                    btnFirst.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.edit_delivery_time_interval_retry)
                        setStyle(MetroButton.Style.PRIMARY)
                        setOnClickListener {
                            // Retrying reuses the same edit params as the previous attempt, so the
                            // edit screen opens in the same context.
                            findNavControllerOrThrow().navigate(
                                EditTimeIntervalResultDialogFragmentDirections.actionEditTimeIntervalResultDialogFragmentToEditDeliveryTimeFragment(
                                    state.editIntervalParams
                                )
                            )
                        }
                    }

                    btnSecond.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.cancel)
                        setStyle(MetroButton.Style.OUTLINE)
                        setOnClickListener {
                            // Pops everything above ordersListFragment but not that destination
                            // itself (inclusive is false), so the orders list ends up on top.
                            findNavControllerOrThrow().popBackStack(R.id.ordersListFragment, false)
                        }
                    }
                }
            }
        }
    }
}
