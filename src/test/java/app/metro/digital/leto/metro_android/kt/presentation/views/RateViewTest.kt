package app.metro.digital.leto.metro_android.kt.presentation.views

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import www.metro.com.R

// A plain Application: the row of stars is built and tapped as a screen would.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateViewTest {

    @Test
    fun starsAmountSetLaterReplacesTheStars() {
        val rate = RateView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var rating = 0
        rate.subscribeOnRatingChanged { rating = it }
        rate.starsAmount = 3

        // Three stars, and a tap on the second lights the first two and rates 2.
        assertEquals(3, rate.childCount)
        rate.getChildAt(1).performClick()
        assertEquals(2, rating)
        assertEquals(listOf(true, true, false), (0 until rate.childCount).map { rate.getChildAt(it).isActivated })
    }
}
