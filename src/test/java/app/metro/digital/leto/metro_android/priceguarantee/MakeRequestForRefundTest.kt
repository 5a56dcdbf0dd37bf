package app.metro.digital.leto.metro_android.priceguarantee

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.priceguarantee.presentation.pager.PriceGuaranteeTabsBlankFragment
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiType
import app.metro.digital.leto.metro_android.stocks.presentation.StocksAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.StocksViewData
import backend.BackendRule
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RequestOtpQuery
import unnamed.VerifyOtpQuery
import www.metro.com.R

/**
 * A refund request for a lower price seen in another store: the signed-in customer opens the price
 * guarantee from its promotion in the promotions tab (store 20), accepts its rules on the identity
 * step, finds no place-of-work block on the form (no employee), picks the city and the other
 * store, adds the two photos from the gallery and sends the request, which the server answers with
 * a ticket number.
 */
@RunWith(RobolectricTestRunner::class)
class MakeRequestForRefundTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val application get() = RuntimeEnvironment.getApplication()

    /** Lets the main looper run while the background threads answer. */
    private fun settle(seconds: Int = 2) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Signs in through the program's own sign-in client, as its code screen does. */
    private fun signIn(phone: String) {
        val koin = GlobalContext.get()
        val api = koin.get<CorezoidApi>(named(CorezoidApiType.UNAUTHORIZED))
        val session = api.sendOtp(RequestOtpQuery(retry = false, phone = phone, cascadeSupported = false), "", "").blockingGet().authSessionId
        api.verifyOtp(VerifyOtpQuery(phone, backend.otpCode(phone), authSessionId = session), "").blockingGet()
        koin.get<AuthorizationInteractor>().setIsAuthorized(true).blockingAwait()
    }

    private fun NavHostFragment.current(): Fragment = childFragmentManager.primaryNavigationFragment!!

    /** Picks [photo] from the gallery through the activity's picker dialog. */
    private fun pickFromGallery(activity: Activity, photo: File) {
        // The picker's choice: camera (0) or gallery (1).
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        settle(1)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
    }

    @Test
    fun requestWithTheChosenStoreAndPhotosGetsATicket() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn(SignedInCustomer.PHONE)
        // Store 20 of the stand-in runs the promotion, which the promotions tab opens by its name.
        SharedPreferencesManager.getInstance().setFamilyShopId(20)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.findViewById<View>(R.id.stocks_graph).performClick()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val list = host.current().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as StocksAdapter
        backend.idleUntil { adapter.items.any { it is StocksViewData.Promo } }
        val position = adapter.items.indexOfFirst { it is StocksViewData.Promo }
        val index = (adapter.items[position] as StocksViewData.Promo).promo.indexOfFirst { it.name == "Guarantee 23.06-31.12\\/2023" }
        list.scrollToPosition(position)
        settle(1)
        val promoRow = list.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        promoRow.scrollToPosition(index)
        settle(1)
        promoRow.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        backend.idleUntil { host.current().childFragmentManager.fragments.any { it is PriceGuaranteeTabsBlankFragment } }

        val page = host.current().childFragmentManager.fragments.filterIsInstance<PriceGuaranteeTabsBlankFragment>().first()
        page.requireView().findViewById<View>(R.id.imageButtonCashback).performClick()
        settle()
        assertEquals(R.id.priceGuaranteeYourIdentityFragment, host.navController.currentDestination?.id)
        val identity = host.current().requireView()
        val next = identity.findViewById<View>(R.id.buttonNext)
        assertFalse(next.isEnabled)
        identity.findViewById<CheckBox>(R.id.checkBoxAgreement).performClick()
        identity.findViewById<CheckBox>(R.id.checkBoxAdvertiseAgreement).performClick()
        settle(1)
        assertTrue(next.isEnabled)
        next.performClick()
        settle()

        assertEquals(R.id.makeRequestForRefundFragment, host.navController.currentDestination?.id)
        val form = host.current().requireView()
        // A customer, not an employee: the employee's place-of-work block (groupMetroEmployer) stays hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.spinnerPlaceWork).visibility)
        form.findViewById<Spinner>(R.id.spinnerCity).setSelection(1)
        form.findViewById<Spinner>(R.id.spinnerShop).setSelection(1)
        settle(1)
        val send = form.findViewById<View>(R.id.buttonSendRequest)
        assertFalse(send.isEnabled)
        val photos = File(application.cacheDir, "photos").apply { mkdirs() }
        form.findViewById<View>(R.id.iconTakePhotoPriceTag).performClick()
        // Any small picture will do: the program's own placeholder art.
        val picture = File("src/main/res/drawable/ic_add_photo.png").readBytes()
        pickFromGallery(activity, File(photos, "price.jpg").apply { writeBytes(picture) })
        form.findViewById<View>(R.id.iconTakePhotoBarcode).performClick()
        pickFromGallery(activity, File(photos, "barcode.jpg").apply { writeBytes(picture) })
        assertTrue(send.isEnabled)
        send.performClick()
        settle()

        assertEquals(R.id.applicationSentFragment, host.navController.currentDestination?.id)
        val sent = host.current().requireView().findViewById<TextView>(R.id.textMessageSent).text.toString()
        assertTrue(sent, Regex("PG-\\d{6}").containsMatchIn(sent))
    }
}
