/*
 * Hosts Compose UI inside a classic Android view so it can sit in XML layouts or be built in code.
 * Content is final and always wraps the subclass's renderContent in ThemeSurface, so every
 * subclass gets that themed surface and cannot skip it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and XML
 * inflation rely on.
 */
abstract class ComposeHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    @Composable
    final override fun Content() {
        ThemeSurface {
            renderContent()
        }
    }

    @Composable
    abstract fun renderContent()
}
