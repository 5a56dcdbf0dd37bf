/*
 * Shows the notification list that the presenter pushes through the view callbacks, and passes
 * each row action from the adapter to the presenter. Delete, delete-all and read-all first ask for
 * confirmation with an InfoDialogFragment, whose button press comes back under a request key
 * through FragmentResultController. The dialog can outlive a recreation of this fragment, but the
 * result listeners do not, so onViewCreated registers them again. For a single delete,
 * pendingDeleteId is saved in the state bundle so the restored listener still knows which
 * notification to remove.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentNotificationsSliderBinding
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.NotificationSliderPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * The notification inbox: the customer's notifications, newest first, each opened, marked read or
 * deleted; the header deletes or reads them all after a confirmation.
 */
class NotificationSliderFragment :
    BaseBindingFragment<FragmentNotificationsSliderBinding>(FragmentNotificationsSliderBinding::inflate),
    NotificationSliderView {

    /**
     * The presenter comes from Koin through moxyPresenter, so every view callback below is driven
     * by its state.
     */
    private val presenter by moxyPresenter { get<NotificationSliderPresenter>() }

    /**
     * The id of the notification named in the last single-delete dialog. It is written before that
     * dialog shows and saved in onSaveInstanceState.
     */
    private var pendingDeleteId: String? = null

    /**
     * Built on first access. Only deletes go through a confirmation step; the other row callbacks
     * call the presenter directly.
     */
    private val notificationAdapter by lazy {
        NotificationAdapter(
            onOpenImageClick = ::openImage,
            onOpenUrlClick = presenter::sendDeeplinkEvent,
            onDeleteClick = ::confirmDelete,
            onMarkRead = presenter::onNotificationRead,
            onReportEvent = presenter::reportEvent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a recreation does not send the open event again.
        if (savedInstanceState == null) presenter.sendEventOpenNotifications()
        // A confirmation dialog restored by the child fragment manager would answer into nothing
        // without this. The delete-all and read-all listeners are always registered again, and the
        // single-delete listener only when an id was saved.
        if (savedInstanceState != null) {
            listenConfirm(DELETE_ALL_DIALOG_RESULT) { presenter.removeAllNotification() }
            listenConfirm(READ_ALL_DIALOG_RESULT) { presenter.makeReadAllNotifications() }
            savedInstanceState.getString(PENDING_DELETE_ID)?.let { id ->
                pendingDeleteId = id
                listenConfirm(DELETE_DIALOG_RESULT) { deleteNotification(id) }
            }
        }

        notificationRecyclerView.itemAnimator = null
        notificationRecyclerView.layoutManager = LinearLayoutManager(notificationRecyclerView.context)
        notificationRecyclerView.adapter = notificationAdapter

        deleteAllNotification.setOnClickListener {
            confirm(R.string.delete_all_warning, DELETE_ALL_DIALOG_RESULT) { presenter.removeAllNotification() }
        }
        readAllNotification.setOnClickListener {
            confirm(R.string.read_all_warning, READ_ALL_DIALOG_RESULT) { presenter.makeReadAllNotifications() }
        }
        toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null id is stored as null, and the restore in onViewCreated then skips the
        // single-delete listener.
        outState.putString(PENDING_DELETE_ID, pendingDeleteId)
    }

    override fun onDestroyView() {
        // The adapter is a lazy field and outlives the view.
        binding.notificationRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showNotifications(notifications: List<Notification>) {
        notificationAdapter.setItems(notifications)
    }

    override fun deleteNotification(id: String) {
        presenter.removeNotification(id)
    }

    /**
     * The list and the empty state swap visibility. The header actions are hidden along with the
     * list, so they only appear when the list is shown.
     */
    override fun setVisibilityNotificationList(visible: Boolean) = binding.run {
        notificationRecyclerView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        emptyNotificationConstraintLayout.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        readAllNotification.isVisible = visible
        deleteAllNotification.isVisible = visible
    }

    override fun openUri(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun toggleLoading(isLoading: Boolean) {
        binding.notificationSliderProgressBar.isVisible = isLoading
    }

    override fun openImage(imageUri: String) {
        findNavController().navigate(
            NotificationSliderFragmentDirections.actionNotificationSliderFragmentToNotificationImageDialogFragment(imageUri)
        )
    }

    /**
     * The id is recorded before the dialog opens so that a recreation while it is open can still
     * delete this notification, for example id "42" saved and read back under PENDING_DELETE_ID.
     */
    private fun confirmDelete(id: String) {
        pendingDeleteId = id
        confirm(R.string.delete_push, DELETE_DIALOG_RESULT) { deleteNotification(id) }
    }

    /**
     * Asks with a yes/no dialog; only its positive button runs [onConfirmed]. The listener is set
     * before the dialog shows, under the key the dialog answers to.
     */
    private fun confirm(message: Int, key: String, onConfirmed: () -> Unit) {
        listenConfirm(key, onConfirmed)
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            this.message = getString(message)
            positiveButtonText = R.string.yes
            negativeButtonText = R.string.no
            requestKey = key
        }.build()
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    private fun listenConfirm(key: String, onConfirmed: () -> Unit) {
        // The result is the pressed button's id. Anything other than BUTTON_POSITIVE, such as the
        // No button, is ignored.
        FragmentResultController.setResultListener(InfoDialogFragment.OnAction, activityFragmentResultOwner, this, key) { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) onConfirmed()
        }
    }

    /**
     * The first three keys name both the dialog's requestKey and the matching listener, so each
     * pair must match. PENDING_DELETE_ID is only a bundle key.
     */
    private companion object {
        const val DELETE_DIALOG_RESULT = "delete_notification_dialog_result"
        const val DELETE_ALL_DIALOG_RESULT = "delete_all_notifications_dialog_result"
        const val READ_ALL_DIALOG_RESULT = "read_all_notifications_dialog_result"
        const val PENDING_DELETE_ID = "pending_delete_notification_id"
    }
}
