package app.metro.digital.leto.metro_android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendRule
import java.io.File
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as a device would: the application, then the launcher activity that the
 * manifest names, then each activity it starts in turn, against the backend stand-in. It prints
 * the text of the last activity's views and writes its screenshot to target/start-screen.png.
 * Not a test of its own (its name keeps it out of `mvn test`); run it with
 * `mvn -o test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        private const val MAX_ACTIVITIES = 5
    }

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        println("Application: ${application.javaClass.name}")
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        var activity: Activity? = null
        var started = 0
        while (intent != null && started < MAX_ACTIVITIES) {
            val className = intent.component!!.className
            println("Activity: $className")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(className) as Class<out Activity>
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(activity).nextStartedActivity
            started++
        }
        val root = activity!!.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        printTexts(root, "  ")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
