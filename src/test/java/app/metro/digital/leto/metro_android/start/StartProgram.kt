package app.metro.digital.leto.metro_android.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment
import backend.BackendRule
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the program as a device would: the application, then the launcher activity that the
 * manifest names, then each activity it starts in turn, against the backend stand-in. It prints
 * the text of the topmost window's views and writes its screenshot to target/start-screen.png.
 * Not a test of its own (its name keeps it out of `mvn test`); run it with
 * `mvn -o test -Dtest=StartProgram`.
 *
 * `-Dsteps="…"` goes on from the first screen as a user would, one step after another (`;` between
 * them), on the topmost window (the activity, or a dialog or bottom sheet over it):
 * `tap:TEXT` (a view's text, else a Compose node's), `tap:#id`, `item:N` (the N-th item of the
 * screen's first list; `item:N.M`: the M-th item of the list in that list's N-th item), `type:#id=TEXT`,
 * `enter:#id` (the keyboard's action key in that field), `otp:#id=PHONE` (the code that the backend sent to PHONE),
 * `swipe:#id` (a finger's swipe over a list: it flings on to its next item), `drag:#id=DX,DY` (a finger
 * put on the view's middle, moved by DX, DY pixels and lifted, as a map is moved), `back`, `wait:N`
 * (seconds), `intent:URI` (the launcher started again with that deep link) and `pick:PATH` (the gallery
 * that a picker opened hands back that file), `scan:CODE` (the scanner's camera reads that barcode).
 * After each step it prints the step and the topmost window's texts.
 * `-Dremoteconfig.KEY=VALUE` sets a remote config value before the start (its stand-in has no server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesPresent::class])
class StartProgram {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        private const val MAX_ACTIVITIES = 5
    }

    private val application get() = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private var toasts = 0

    @Test
    fun start() {
        println("Application: ${application.javaClass.name}")
        // A device on which the user allowed the permissions that the program asks for, with Google
        // Play services (PlayServicesPresent) and location off: the program takes its default
        // location, as it does on a device whose location is off.
        val asked = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(application).grantPermissions(*asked.requestedPermissions.orEmpty())
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val remote = System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }
        if (remote.isNotEmpty()) FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote.associate { it.removePrefix("remoteconfig.") to System.getProperty(it) })
        start(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        printScreen()
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            println("Step: $step")
            try {
                runStep(step)
            } catch (notFound: ViewNotFound) {
                screenshot()
                throw AssertionError("Step \"$step\": ${notFound.message} on ${screenName()}")
            }
            settle(2)
            startNewActivities()
            printScreen()
        }
        screenshot()
    }

    /** Starts [first] and then each activity of this program that the started ones start in turn. */
    private fun start(first: Intent) {
        var intent: Intent? = first
        var started = 0
        while (intent != null && started < MAX_ACTIVITIES) {
            val activity = launch(intent)
            settle(5)
            intent = nextOwnActivity()
            if (intent != null) printScreen(activity.window.decorView, activity.javaClass.simpleName)
            started++
        }
        dropFinished()
    }

    private fun startNewActivities() {
        nextOwnActivity()?.let { start(it) }
        dropFinished()
    }

    /** The next started activity intent that names an activity of this program; others are printed and left. */
    private fun nextOwnActivity(): Intent? {
        while (true) {
            val intent = shadowOf(application).nextStartedActivity ?: return null
            val component = intent.component ?: intent.resolveActivity(application.packageManager)
            if (component != null && component.packageName == application.packageName) {
                return intent.setComponent(component)
            }
            println("Started outside the program: $intent")
        }
    }

    private fun launch(intent: Intent): Activity {
        val className = intent.component!!.className
        val info = application.packageManager.getActivityInfo(intent.component!!, 0)
        val running = activities.lastOrNull { it.get().javaClass.name == className && !it.get().isFinishing }
        if (running != null && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            println("Activity (new intent): $className")
            return running.newIntent(intent).get()
        }
        println("Activity: $className")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { activities += it }.get()
    }

    private fun dropFinished() {
        activities.filter { it.get().isFinishing }.forEach {
            it.pause().stop().destroy()
            activities -= it
        }
    }

    /** Lets the main looper run [seconds] of its time while the background threads work. */
    private fun settle(seconds: Int) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun runStep(step: String) {
        val kind = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (kind) {
            "tap" -> if (argument.startsWith("#")) tap(byId(argument.drop(1))) else tapText(argument)
            "item" -> tap(argument.split('.').map(String::toInt).let { if (it.size == 1) listItem(it[0]) else listItem(it[1], visibleViews(listItem(it[0])).filterIsInstance<RecyclerView>().first()) })
            "swipe" -> swipe(byId(argument.removePrefix("#")))
            "drag" -> drag(byId(argument.substringBefore('=').removePrefix("#")), argument.substringAfter('=').split(',').map(String::toFloat))
            "type" -> type(byId(argument.substringBefore('=').removePrefix("#")), argument.substringAfter('='))
            "enter" -> (byId(argument.removePrefix("#")) as? EditText ?: throw ViewNotFound("$argument is no text field"))
                .let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
            "otp" -> {
                val phone = argument.substringAfter('=')
                val code = backend.otpCode(phone) ?: throw ViewNotFound("the backend sent no code to $phone")
                type(byId(argument.substringBefore('=').removePrefix("#")), code)
            }
            "back" -> topDialog()?.onBackPressed() ?: currentActivity().onBackPressed()
            "web" -> WebPage.follow(visibleViews(topWindow()).filterIsInstance<android.webkit.WebView>().firstOrNull()
                ?: throw ViewNotFound("no web view shown"))
            "wait" -> repeat(argument.toInt() * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            // The gallery, an app outside the program: it hands back the file at PATH as the picked picture.
            "pick" -> {
                val request = shadowOf(currentActivity()).nextStartedActivityForResult ?: throw ViewNotFound("no picker was opened")
                shadowOf(currentActivity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(argument).absoluteFile)))
            }
            // The camera, a device: its detector reads the code CODE in the middle of the scanner's frame (on the
            // activity, under the dialog that says that this machine has no native detector).
            "scan" -> {
                val mask = currentActivity().findViewById<View>(application.resources.getIdentifier("mask", "id", application.packageName))
                    ?: throw ViewNotFound("no barcode scanner shown")
                val (x, y) = mask.width / 2 to mask.height / 2
                val barcode = Barcode().apply {
                    displayValue = argument
                    rawValue = argument
                    cornerPoints = arrayOf(Point(x - 50, y - 20), Point(x + 50, y - 20), Point(x + 50, y + 20), Point(x - 50, y + 20))
                }
                FragmentManager.findFragment<BarcodeSearchFragment>(mask).BarcodeResultListener()
                    .receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, barcode) }, Frame.Metadata(), true))
            }
            "intent" -> {
                val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
                start(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setComponent(launcher.component))
            }
            else -> throw IllegalArgumentException("Unknown step \"$step\": use tap:, item:, swipe:, drag:, type:, enter:, otp:, back, wait:, intent:, pick: or scan:")
        }
    }

    private fun currentActivity(): Activity = activities.last { !it.get().isFinishing }.get()

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun topWindow(): View = topPopup() ?: topDialog()?.window?.decorView ?: currentActivity().window.decorView

    /** A popup window (a spinner's or a menu's drop-down) shown over the activity or a dialog. */
    private fun topPopup(): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().lastOrNull {
            it.isAttachedToWindow && it.isShown && it.javaClass.name.startsWith("android.widget.PopupWindow")
        }
    }

    private fun screenName(): String = topDialog()?.let { "a dialog over ${currentActivity().javaClass.simpleName}" }
        ?: currentActivity().javaClass.simpleName

    private fun byId(name: String): View {
        val id = application.resources.getIdentifier(name, "id", application.packageName)
        return visibleViews(topWindow()).firstOrNull { id != 0 && it.id == id }
            ?: throw ViewNotFound("no visible view with id #$name")
    }

    /** The first visible view showing [text]; lists and pagers are scrolled through to find it. */
    private fun byText(text: String): View {
        val root = topWindow()
        findText(root, text)?.let { return it }
        for (list in visibleViews(root).filterIsInstance<RecyclerView>()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                findText(root, text)?.let { return it }
            }
        }
        for (pager in visibleViews(root)) {
            val pages = when (pager) {
                is ViewPager -> pager.adapter?.count ?: 0
                is ViewPager2 -> pager.adapter?.itemCount ?: 0
                else -> 0
            }
            for (page in 0 until pages) {
                if (pager is ViewPager) pager.setCurrentItem(page, false) else (pager as ViewPager2).setCurrentItem(page, false)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                findText(root, text)?.let { return it }
            }
        }
        throw ViewNotFound("no visible view with the text or description \"$text\"")
    }

    /** A text of a view, else of a Compose node with a click action (scrolling its list to it). */
    private fun tapText(text: String) {
        val view = runCatching { byText(text) }
        if (view.isSuccess) return tap(view.getOrThrow())
        val node = composeNodes(topWindow()) { nodes -> nodes.firstOrNull { it.shows(text) && it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
            ?: throw view.exceptionOrNull()!!
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** The [number]-th item (from 1) of [list] (the first list shown), scrolled into view. */
    private fun listItem(
        number: Int,
        list: RecyclerView = visibleViews(topWindow()).filterIsInstance<RecyclerView>().firstOrNull()
            ?: throw ViewNotFound("no list on the screen"),
    ): View {
        list.scrollToPosition(number - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(number - 1)?.itemView
            ?: throw ViewNotFound("the list has no item $number")
    }

    /** A node shows [text] as its whole text or as the first words of it (a button's label before its price). */
    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text || it.text.startsWith("$text ") } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)

    /**
     * The first answer of [pick] over the merged semantics nodes of the Compose roots in [root]
     * (measured and laid out first, as the Compose test rule does), the screen's list scrolled one
     * item further each time (the outermost scrollable node, not a pager in it).
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <T> composeNodes(root: View, pick: (List<SemanticsNode>) -> T?): T? {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes() = roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        for (index in 0 until 30) {
            val shown = nodes()
            pick(shown)?.let { return it }
            val list = shown.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return null
            runCatching { list.config[SemanticsActions.ScrollToIndex].action?.invoke(index + 1) }.getOrElse { return null }
            shadowOf(Looper.getMainLooper()).idle()
        }
        return null
    }

    private fun findText(root: View, text: String): View? = visibleViews(root).firstOrNull {
        (it is TextView && it.text?.toString()?.trim() == text) || it.contentDescription?.toString() == text
    }

    private fun visibleViews(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(visibleViews(view.getChildAt(i)))
    }

    /**
     * A tap lands on the view or on the nearest clickable view that holds it. As under a finger, a view with no
     * size on the screen (0 wide or 0 high) can't be touched, and a disabled view (or a disabled clickable view
     * that holds it) takes the tap and does nothing; the start says so.
     */
    private fun tap(view: View) {
        fun name(of: View) = of.javaClass.simpleName +
            if (of.id != View.NO_ID) runCatching { " #" + of.resources.getResourceEntryName(of.id) }.getOrDefault("") else ""
        if (view.width == 0 || view.height == 0) {
            println("  Tap: ${name(view)} has no size on the screen (${view.width} x ${view.height}); the tap lands on nothing")
            return
        }
        var touched: View? = view
        while (touched != null) {
            if (!touched.isEnabled) {
                println("  Tap: ${name(touched)} is disabled; the tap does nothing")
                return
            }
            touched = if (touched.isClickable) null else touched.parent as? View
        }
        // A row of a list view (a drop-down's) is chosen through its list, as a touch on it is.
        generateSequence(view) { it.parent as? View }.zipWithNext().firstOrNull { (_, parent) -> parent is android.widget.AdapterView<*> }
            ?.let { (row, list) -> list as android.widget.AdapterView<*>
                val position = list.getPositionForView(row)
                if (list.performItemClick(row, position, list.getItemIdAtPosition(position))) return }
        // A text's link (a ClickableSpan that LinkMovementMethod runs) takes the finger, as on a device.
        if (view is TextView && view.movementMethod is android.text.method.LinkMovementMethod) (view.text as? android.text.Spanned)
            ?.getSpans(0, view.text.length, android.text.style.ClickableSpan::class.java)?.firstOrNull()?.let { it.onClick(view); return }
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    /** A swipe against the list's direction flings it on (a list that snaps settles on its next item). */
    private fun swipe(view: View) {
        val list = view as? RecyclerView ?: throw ViewNotFound("#${view.resources.getResourceEntryName(view.id)} is no list")
        val velocity = android.view.ViewConfiguration.get(list.context).scaledMinimumFlingVelocity * 4
        if (list.layoutManager?.canScrollHorizontally() == true) list.fling(velocity, 0) else list.fling(0, velocity)
    }

    /** A finger put on [view]'s middle, moved by [by] (x, y pixels) in ten steps and lifted. */
    private fun drag(view: View, by: List<Float>) {
        val time = android.os.SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16L,
            android.view.MotionEvent.ACTION_MOVE, x + by[0] * step / 10, y + by[1] * step / 10, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, x + by[0], y + by[1], 0))
    }

    /** Types [text] one character at a time at the cursor, as a keyboard does. */
    private fun type(view: View, text: String) {
        // A field view that holds one text field (a titled field) takes the text in it.
        val field = view as? EditText ?: visibleViews(view).filterIsInstance<EditText>().singleOrNull()
            ?: throw ViewNotFound("#${view.resources.getResourceEntryName(view.id)} is no text field")
        field.requestFocus()
        for (character in text) {
            val editable = field.text
            val start = field.selectionStart.coerceAtLeast(0)
            val end = field.selectionEnd.coerceAtLeast(0)
            editable.replace(minOf(start, end), maxOf(start, end), character.toString())
        }
    }

    private fun printScreen(root: View = topWindow(), name: String = screenName()) {
        println("Screen of $name:")
        printTexts(root, "  ")
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) println("  Toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = shown
    }

    private fun screenshot() {
        val root = topWindow()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}"
        if (view is EditText && view.text.isBlank()) {
            println("$label: (empty${view.hint?.let { ", hint: $it" } ?: ""})")
        } else if (view is TextView && view.text.isNotBlank()) {
            println("$label: ${view.text}")
        } else if (view is ProgressBar && !view.isIndeterminate) {
            println("$label: ${view.progress} of ${view.max}")
        } else if (view is android.webkit.WebView && view.url != null) {
            // A web page: the address that it loads.
            println("$label: page ${view.url}")
        } else if (view.isClickable && !view.contentDescription.isNullOrBlank()) {
            println("$label: [${view.contentDescription}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
        // A Compose screen: the texts of its nodes as they show now.
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().forEach { println("$indent  Compose: ${it.text}") }
            }
        }
    }

    private class ViewNotFound(message: String) : Exception(message)
}
