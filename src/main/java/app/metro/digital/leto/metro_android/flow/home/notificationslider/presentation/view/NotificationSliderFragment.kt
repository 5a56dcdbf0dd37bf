package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.databinding.FragmentNotificationsSliderBinding
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationPresenterTea
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import moxy.ktx.moxyPresenter
import unnamed.FragmentEvent
import unnamed.NotificationAdapter
import unnamed.NotificationModel
import unnamed.NotificationSliderView
import unnamed.NotificationUiModel
import unnamed.Result
import unnamed.ResultListener
import unnamed.ViewCreatedEvent
import unnamed.WindowInsetsConfig
import unnamed.bundleOf
import unnamed.create
import unnamed.findNavController
import unnamed.notifyEvent
import www.metro.com.R

class NotificationSliderFragment :
    BaseBindingFragment<FragmentNotificationsSliderBinding>(FragmentNotificationsSliderBinding::inflate),
    NotificationSliderView {

    class DestroyEvent(tag: String) : FragmentEvent.Tagged(tag) {
        companion object {
            private const val TAG = "home_notification_slider_destroy_event"
            val INSTANCE = DestroyEvent(TAG)
        }
    }

    private val presenterDelegate = moxyPresenter { NotificationPresenterTea() }

    private val presenter: NotificationPresenterTea by presenterDelegate

    private var pendingDeleteId: String? = null
    /**
     * Only a Result.Ok carrying true counts as confirmation; a decline, dismissal or any other
     * result is ignored.
     */
    private val deleteAllResultListener: ResultListener<Int> = create(
        resultKey = InfoDialogFragment.OnAction,
        tag = "delete_all_notifications_dialog_result",
        block = { result, _ ->
            if ((result as? Result.Ok)?.data == true) {
                presenter.consume(NotificationModel.Event.DeleteAllConfirmed)
            }
        },
    )
    private val readAllResultListener: ResultListener<Int> = create(
        resultKey = InfoDialogFragment.OnAction,
        tag = "read_all_notifications_dialog_result",
        block = { result, _ ->
            if ((result as? Result.Ok)?.data == true) {
                presenter.consume(NotificationModel.Event.ReadAllConfirmed)
            }
        },
    )
    /**
     * The id is cleared on every result, including a decline, so a later confirmation can never
     * delete an earlier, declined notification.
     */
    private val deleteResultListener: ResultListener<Int> = create(
        resultKey = InfoDialogFragment.OnAction,
        tag = "delete_notification_dialog_result",
        block = { result, _ ->
            val confirmed = (result as? Result.Ok)?.data == true
            val notificationId = pendingDeleteId
            pendingDeleteId = null
            if (confirmed && notificationId != null) {
                presenter.consume(NotificationModel.Event.DeleteConfirmed(notificationId))
            }
        },
    )

    /**
     * Alpha 230 of 255 is about 90% opaque white; 128 of 255 is about 50% opaque dark grey.
     */
    private val backgroundConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27),
    )

    override val background: WindowInsetsConfig
        get() = backgroundConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the id awaiting confirmation, so a delete dialog answered after the fragment is
        // recreated still knows which notification it refers to.
        pendingDeleteId = savedInstanceState?.getString("pending_delete_notification_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent after the view is torn down, under a fixed tag, so listeners can tell this slider
        // closed.
        notifyEvent(DestroyEvent.INSTANCE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null id is stored as null and restores as null, so no delete is pending.
        outState.putString("pending_delete_notification_id", pendingDeleteId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        presenter.uiEvents.onNext(ViewCreatedEvent)

        notificationRecyclerView.setItemAnimator(null)
        notificationRecyclerView.setLayoutManager(LinearLayoutManager(notificationRecyclerView.context))
        notificationRecyclerView.setAdapter(NotificationAdapter(
            onImageNotificationClicked = ::openImage,
            onItemClicked = presenter::sendDeeplinkEvent,
            onItemLongClicked = ::deleteNotification,
            onSwiped = presenter::onNotificationRead,
            onReport = presenter::reportEvent,
        ))

        deleteAllNotification.setOnClickListener { onDeleteAllNotificationClick() }
        readAllNotification.setOnClickListener { onReadAllNotificationClick() }
        toolbarBackButton.setOnClickListener { onBackButtonClick() }
    }

    /**
     * Nothing is shown if the adapter is not a NotificationAdapter.
     */
    override fun showNotifications(items: List<NotificationUiModel>) {
        (binding.notificationRecyclerView.adapter as? NotificationAdapter)?.submitList(items)
    }

    /**
     * True shows the list and both bulk actions; false shows the empty placeholder and removes the
     * bulk actions from layout.
     */
    override fun setLoadingState(loading: Boolean) {
        binding.notificationRecyclerView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        binding.emptyNotificationConstraintLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.readAllNotification.visibility = if (loading) View.VISIBLE else View.GONE
        binding.deleteAllNotification.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean) {
        binding.notificationSliderProgressBar
            .apply { visibility = if (show) View.VISIBLE else View.GONE }
    }

    private fun openImage(value: String) {
        val bundle = Bundle().apply { putString("imageUri", value) }
        findNavController().navigate(
            R.id.action_notificationSliderFragment_to_notificationImageDialogFragment,
            bundle,
            null,
        )
    }

    private fun deleteNotification(id: String) {
        // The id must be set before the dialog shows, because the result listener reads it, not
        // the dialog.
        pendingDeleteId = id
        // The listener is registered before the dialog is shown, so its result is not missed.
        deleteResultListener.register()
        InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.delete_push)
            positiveResId = R.string.yes
            negativeResId = R.string.no
            // Must equal the tag given to deleteResultListener, or the answer reaches no listener.
            resultTag = "delete_notification_dialog_result"
        }.build()
            .let { params -> InfoDialogFragment().apply { arguments = bundleOf("params" to params) } }
            .show(childFragmentManager, "InfoDialogFragment")
    }

    private fun onDeleteAllNotificationClick() {
        deleteAllResultListener.register()
        InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.delete_all_warning)
            positiveResId = R.string.yes
            negativeResId = R.string.no
            // Must equal the tag given to deleteAllResultListener.
            resultTag = "delete_all_notifications_dialog_result"
        }.build()
            .let { params -> InfoDialogFragment().apply { arguments = bundleOf("params" to params) } }
            .show(childFragmentManager, "InfoDialogFragment")
    }

    private fun onReadAllNotificationClick() {
        readAllResultListener.register()
        InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.read_all_warning)
            positiveResId = R.string.yes
            negativeResId = R.string.no
            // Must equal the tag given to readAllResultListener.
            resultTag = "read_all_notifications_dialog_result"
        }.build()
            .let { params -> InfoDialogFragment().apply { arguments = bundleOf("params" to params) } }
            .show(childFragmentManager, "InfoDialogFragment")
    }

    private fun onBackButtonClick() {
        findNavController().popBackStack()
    }
}
