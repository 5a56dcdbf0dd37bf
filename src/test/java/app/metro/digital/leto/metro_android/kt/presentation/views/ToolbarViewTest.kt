package app.metro.digital.leto.metro_android.kt.presentation.views

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import www.metro.com.R

// A plain Application: the toolbar is built from its layout attributes, as a layout inflates it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolbarViewTest {

    @Test
    fun closeColorTintsTheBackIcon() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.toolbarCloseColor, "#FFFF0000").build()
        val back = ToolbarView(context, attrs).findViewById<ImageView>(R.id.toolbar_back)

        // The back arrow's middle, drawn as the toolbar draws it, has the close colour.
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        back.drawable.apply { setBounds(0, 0, 24, 24) }.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(12, 12))
    }
}
