/*
 * Inflates the settings layout through its generated binding under the app theme, in Robolectric.
 * It checks that each bound field is the very view in the tree and that the included toolbar keeps
 * its id. It also fills the version label as the fragment does and checks that both format
 * arguments appear.
 */
package app.metro.digital.leto.metro_android.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the test is about the resource table and the binding, not the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentSettingsBindingTest {

    @Test
    fun settingsLayoutInflatesThroughItsBindingWithItsViews() {
        // Wraps the application in AppTheme, so the layout's theme-dependent attributes have
        // values when it inflates.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FragmentSettingsBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root is ConstraintLayout)
        // assertSame proves the binding field and the view found by id are one instance.
        assertSame(binding.versionAppLabel, binding.root.findViewById(R.id.versionAppLabel))
        assertSame(binding.swipeRefreshLayout, binding.root.findViewById(R.id.swipeRefreshLayout))
        // toolbarSettings is the included layout's own binding; its root carries the include's id.
        assertEquals(R.id.toolbarSettings, binding.toolbarSettings.root.id)
        assertSame(binding.toolbarSettings.toolbarTitle, binding.root.findViewById(R.id.toolbarTitle))

        // As SettingsFragment shows the version: both format arguments reach the text.
        binding.versionAppLabel.text =
            context.getString(R.string.version_app, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
        // VERSION_CODE is a number, so it is turned to a string before it is searched for in the
        // text.
        val text = binding.versionAppLabel.text.toString()
        assertTrue(text, text.contains(BuildConfig.VERSION_NAME) && text.contains(BuildConfig.VERSION_CODE.toString()))
    }
}
