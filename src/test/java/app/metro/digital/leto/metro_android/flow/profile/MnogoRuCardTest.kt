package app.metro.digital.leto.metro_android.flow.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.metro.digital.leto.metro_android.account.presentation.items.mnogoru.MnogoRuFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.await
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.currentScreen
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: the partner card link. Menu "Mnogo.ru" opens the partner card sheet: a number the partner
 * refuses shows its error and the sheet stays; a valid one is bound, the sheet closes, and opened
 * again it shows the bound card with the unbind button.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class MnogoRuCardTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun partnerCardIsBound() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        val menu = profile.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_menu)
        SignedInCustomer.tapRow(menu, activity.getString(R.string.mnogo_ru))
        var sheet = (currentScreen(activity) as MnogoRuFragment).requireView()
        val button = sheet.findViewById<TextView>(R.id.textMnogoru)
        await { button.text.toString() == activity.getString(R.string.bind) }

        sheet.findViewById<EditText>(R.id.edit_card_number).setText("12ab")
        button.performClick()
        await { sheet.findViewById<View>(R.id.text_error).isShown }
        assertTrue(sheet.findViewById<View>(R.id.text_error).isShown)

        sheet.findViewById<EditText>(R.id.edit_card_number).setText("6393000012345678")
        button.performClick()
        await { currentScreen(activity) is ProfileFragment }

        SignedInCustomer.tapRow((currentScreen(activity) as ProfileFragment).requireView().findViewById(R.id.rv_menu), activity.getString(R.string.mnogo_ru))
        sheet = (currentScreen(activity) as MnogoRuFragment).requireView()
        await { sheet.findViewById<TextView>(R.id.textMnogoru).text.toString() == activity.getString(R.string.unbind) }
        assertEquals("6393000012345678", sheet.findViewById<EditText>(R.id.edit_card_number).text.toString())
        idle()
    }
}
