package app.metro.ds.input

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: the test is about the design system's text field state, not the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeInputTest {

    @Test
    fun anEditReachesTheCallbackOfTheLatestComposition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val received = mutableListOf<String>()
        val onValueChange = mutableStateOf<(String) -> Unit>({})
        lateinit var state: TextFieldState
        activity.setContent {
            state = rememberTextFieldState("1", onValueChange.value)
        }
        idle()

        // The caller recomposes with a new callback, then the user types.
        onValueChange.value = { received += it }
        idle()
        state.edit { replace(0, length, "2") }
        idle()

        assertEquals(listOf("2"), received)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
