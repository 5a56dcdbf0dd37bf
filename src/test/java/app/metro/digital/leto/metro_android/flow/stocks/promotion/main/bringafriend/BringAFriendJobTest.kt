/*
 * Covers inviting a friend from the promotions tab. The test signs the seeded customer in through
 * SignedInCustomer, sets store 20, opens the stocks tab and finds the "inviteFriends" entry in the
 * carousel row. It then types a phone number on BringAFriendFragment and invites twice with the
 * same number. The dialog helpers find the result dialog among the host's child fragments, read
 * its title and dismiss it, so that each invite is judged by a fresh dialog.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendDialog
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R

/**
 * Bring a friend from the promotions tab: a signed-in customer who accepted its terms opens its
 * screen from the promotion "inviteFriends", types a friend's phone and invites the friend (the
 * server sends the SMS: the success message); the same phone again is refused as already invited.
 */
@RunWith(RobolectricTestRunner::class)
class BringAFriendJobTest {

    /**
     * Class-wide backend rule behind every wait in this test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aFriendsPhoneIsInvitedOnce() {
        // Signs the seeded customer in through the program's own sign-in calls and stores the
        // user.
        SignedInCustomer.signIn()
        // Store 20 of the stand-in runs the promotion.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        // Tapping the bottom menu's stocks item opens the promotions tab.
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        SignedInCustomer.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        // The promotions arrive from the server, so the test waits for the carousel row; position
        // and index locate the row and the entry, as in the other promotion tests.
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "inviteFriends" }
        // Both scroll steps are needed so that each view holder exists before its !! lookup.
        list.scrollToPosition(position)
        SignedInCustomer.idle()
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        SignedInCustomer.idle()

        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        // The invitation screen opens after the tap's navigation has run.
        backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is BringAFriendFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as BringAFriendFragment
        val phone = screen.requireView().findViewById<EditText>(R.id.phoneNumEditText)
        val invite = screen.requireView().findViewById<TextView>(R.id.bringAFriendButton)
        // With the phone field still empty, the invite button starts disabled.
        assertFalse(invite.isEnabled)
        phone.setText("9123456789")
        // Ten typed digits come back formatted by the field's mask, with a country prefix,
        // brackets and dashes.
        assertEquals("+7 (912) 345-67-89", phone.text.toString())
        // The invite acts once the screen knows the signed-in customer.
        backend.idleUntil { invite.isEnabled && invite.hasOnClickListeners() }

        invite.performClick()
        // The first invite for this phone yields the success title.
        assertEquals(activity.getString(R.string.bring_a_friend_success_title), awaitDialogTitle(host))

        // The first dialog has to be gone, because dialog() takes the first match and would
        // otherwise read the old title again.
        dismissDialog(host)
        invite.performClick()
        // The same phone a second time yields the already-invited title instead.
        assertEquals(activity.getString(R.string.bring_a_friend_modal_phone_already_invited_title), awaitDialogTitle(host))
    }

    /**
     * Returns null while no BringAFriendDialog is among the host's child fragments.
     */
    private fun dialog(host: NavHostFragment) =
        host.childFragmentManager.fragments.filterIsInstance<BringAFriendDialog>().firstOrNull()

    private fun awaitDialogTitle(host: NavHostFragment): String {
        // Waits for the dialog's view as well as the dialog, so that requireView() below cannot
        // throw.
        backend.idleUntil { dialog(host)?.view != null }
        return dialog(host)!!.requireView().findViewById<TextView>(R.id.titleDialogTextView).text.toString()
    }

    private fun dismissDialog(host: NavHostFragment) {
        // The confirm button closes the dialog; the wait ends only when no such fragment remains.
        dialog(host)!!.requireView().findViewById<View>(R.id.goodButton).performClick()
        backend.idleUntil { dialog(host) == null }
    }
}
