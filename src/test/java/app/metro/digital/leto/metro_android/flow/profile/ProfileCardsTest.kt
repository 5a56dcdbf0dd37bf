package app.metro.digital.leto.metro_android.flow.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.account.creditcards.presentation.CreditCardsFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer.idle
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import www.metro.com.R

/**
 * Job: the loyalty cards of the profile tab. The signed-in customer's cards come from the backend
 * into the carousel; bringing the other card to the centre binds it, which makes it the active
 * card.
 */
// A tall screen, so that every row of the profile's menu is laid out.
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class ProfileCardsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun cardsAreListedAndTheCentredOneIsBound() {
        val (_, profile) = SignedInCustomer.openProfileTab()
        val cards = profile.childFragmentManager.fragments.filterIsInstance<CreditCardsFragment>().single()
        val carousel = cards.requireView().findViewById<RecyclerView>(R.id.credit_cards_rv)
        assertEquals(2, carousel.adapter!!.itemCount)

        carousel.scrollToPosition(1)
        idle()
        val numbers = (0 until carousel.childCount).map { carousel.getChildAt(it).findViewById<TextView>(R.id.card_number_tv).text.toString() }
        assertTrue(numbers.toString(), "2000000000024" in numbers)
        val interactor = GlobalContext.get().get<CreditCardInteractor>()
        SignedInCustomer.await { interactor.getActiveCreditCard().blockingGet()?.cardholderId == "ch-2" }
        assertEquals("ch-2", interactor.getActiveCreditCard().blockingGet()!!.cardholderId)
    }
}
