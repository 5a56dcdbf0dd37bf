package app.metro.digital.leto.metro_android.product_details

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * Reads a Compose screen as a user would: through its semantics (the texts it shows), scrolling its
 * list as the Compose test rule does.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeScreen {

    /** The texts that the Compose roots under [root] show. */
    fun texts(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Whether the screen shows [text], once its list is scrolled down to it. */
    fun shows(root: View, text: String): Boolean = find(root, text) { true } != null

    /** Taps the control that shows [text] (scrolling the screen's list to it), as a finger would. */
    fun tap(root: View, text: String) {
        val node = checkNotNull(find(root, text) { it.config.getOrNull(SemanticsActions.OnClick) != null }) { "no control shows $text" }
        checkNotNull(node.config[SemanticsActions.OnClick].action).invoke()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun find(root: View, text: String, accept: (SemanticsNode) -> Boolean): SemanticsNode? {
        for (index in 0 until 20) {
            nodes(root).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && accept(node)
            }?.let { return it }
            // The next item of the screen's list (the outermost one, not a pager in it) comes to the top.
            val list = nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return null
            // Past the list's last item there is nothing more to show.
            runCatching { list.config[SemanticsActions.ScrollToIndex].action?.invoke(index + 1) }.getOrElse { return null }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return null
    }

    /**
     * Compose's main dispatcher posts its work to the main looper once and waits for it to run;
     * Robolectric empties the main looper after each test, so a post that a test left pending is
     * lost and the dispatcher (one for the JVM) never runs again: later screens don't recompose.
     * Its flags are cleared and its work posted anew.
     */
    private fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** As the Compose test rule does, the roots are measured and laid out before they are read. */
    fun nodes(root: View): List<SemanticsNode> = composeRoots(root).also { resumeComposeDispatcher() }.flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
