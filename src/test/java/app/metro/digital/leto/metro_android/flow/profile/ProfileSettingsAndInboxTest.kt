/*
 * Drives the signed-in profile tab under Robolectric against one backend that the class rule
 * starts for all tests. Each test opens the profile through SignedInCustomer, reaches a screen by
 * a menu row or the bar's notifications entry, then polls with await until the asynchronously
 * loaded views or the stored backend state match, and only then asserts. Changes a test makes on
 * the backend remain for the next test, so the test that deletes notifications restarts the
 * backend when it ends.
 */
package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.metro.digital.leto.metro_android.profile.presentation.UserInfoBarFragment
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsInteractor
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderFragment
import app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation.ProfileSettingsFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.Backend
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Job: settings and the notification inbox. The menu's Settings shows the customer's SMS and e-mail
 * preferences as the backend keeps them, and a switch saves its new value; the notifications
 * widget opens the inbox, where reading all, once confirmed, marks every notification read.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsAndInboxTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun settingsSwitchSavesTheNotificationPreference() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.settings))
        val settings = currentScreen(activity) as ProfileSettingsFragment
        val phone = settings.requireView().findViewById<SwitchCompat>(R.id.switcherPhone)
        val email = settings.requireView().findViewById<SwitchCompat>(R.id.switcherEmail)
        // The backend keeps SMS on and e-mail off for this customer, so the phone switch turning
        // on shows that the stored statuses have reached the screen. Reading the switches straight
        // away would race the load.
        SignedInCustomer.await { phone.isChecked }
        assertTrue(phone.isChecked)
        assertFalse(email.isChecked)
        val back = settings.requireView().findViewById<View>(R.id.toolbar_back_button)
        // A size above zero means the arrow was laid out and given room, which being in the view
        // hierarchy alone does not prove.
        assertTrue("the toolbar's back arrow shows", back.width > 0 && back.height > 0)

        // The status expected after the click: SMS stays on and e-mail is now on.
        val expected = ResultPhoneAndEmailSubStatus.Success(notifyByMobile = true, notifyByEmail = true)
        val users = GlobalContext.get().get<UserInteractor>()
        // The preference is saved with a server call, which answers in real time; the screen then shows
        // the statuses read back.
        email.performClick()
        // Both halves are needed, because the switch can flip on its own before the save reaches
        // the backend. The status is therefore also read back from the interactor.
        SignedInCustomer.await { email.isChecked && users.getPhoneAndEmailSubStatus().blockingGet() == expected }
        assertTrue(email.isChecked)
        assertEquals(expected, users.getPhoneAndEmailSubStatus().blockingGet())
    }

    @Test
    fun inboxReadsAllAfterConfirmation() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        val bar = profile.childFragmentManager.findFragmentByTag(UserInfoBarFragment.TAG)!!.requireView()
            .findViewById<ViewGroup>(R.id.linear_layout)
        // The bar shows its notifications entry only once it is bound, so the click waits for the
        // tagged view.
        SignedInCustomer.await { bar.findViewWithTag<View>("NOTIFICATIONS") != null }
        // The tag sits on a view inside one of the bar's children, and that child takes the click.
        bar.children.first { it.findViewWithTag<View>("NOTIFICATIONS") != null }.performClick()
        SignedInCustomer.await { currentScreen(activity) is NotificationSliderFragment }
        val inbox = currentScreen(activity) as NotificationSliderFragment
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView)
        // Three is the inbox's starting count; the list fills after the screen opens.
        SignedInCustomer.await { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)

        val readAll = inbox.requireView().findViewById<View>(R.id.readAllNotification)
        assertTrue("the read-all icon shows", readAll.width > 0 && readAll.height > 0)
        readAll.performClick()
        idle()
        SignedInCustomer.confirmDialog(inbox)
        val interactor = GlobalContext.get().get<NotificationsInteractor>()
        // The check reads the stored notifications through the interactor, not the list's rows, so
        // it proves the backend marked them.
        SignedInCustomer.await { interactor.getAll().blockingGet().all { it.isRead } }
        assertTrue(interactor.getAll().blockingGet().all { it.isRead })
    }

    @Test
    fun inboxStillDeletesAfterADeleteFails() {
        // The whole body sits in try, so the restart in finally runs even when an assertion fails.
        try {
            val (activity, profile) = SignedInCustomer.openProfileTab()
            val bar = profile.childFragmentManager.findFragmentByTag(UserInfoBarFragment.TAG)!!.requireView()
                .findViewById<ViewGroup>(R.id.linear_layout)
            SignedInCustomer.await { bar.findViewWithTag<View>("NOTIFICATIONS") != null }
            bar.children.first { it.findViewWithTag<View>("NOTIFICATIONS") != null }.performClick()
            SignedInCustomer.await { currentScreen(activity) is NotificationSliderFragment }
            val inbox = currentScreen(activity) as NotificationSliderFragment
            val list = inbox.requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView)
            SignedInCustomer.await { list.adapter!!.itemCount == 3 }
            val interactor = GlobalContext.get().get<NotificationsInteractor>()
            // The newest notification was deleted on another device meanwhile, so its delete here fails.
            interactor.delete("n-3").blockingAwait()
            // Position 0 is still n-3, the newest, because the list was loaded before the direct
            // delete.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonDelete).performClick()
            idle()
            SignedInCustomer.confirmDialog(inbox)
            // The failing delete leaves nothing stored to poll for. The sleep gives its real-time
            // server call time to answer before idle runs the result.
            Thread.sleep(1000)
            idle()

            // If row 0 stayed after the failed delete, position 1 is n-2. Deleting it leaves only
            // n-1, which shows that the failure did not block later deletes.
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.buttonDelete).performClick()
            idle()
            SignedInCustomer.confirmDialog(inbox)
            SignedInCustomer.await { interactor.getAll().blockingGet().map { it.pushNotificationId } == listOf("n-1") }
            assertEquals(listOf("n-1"), interactor.getAll().blockingGet().map { it.pushNotificationId })
        } finally {
            // The class's other tests start from the seeded inbox.
            Backend.restart()
        }
    }
}
