/*
 * A function object whose behaviour depends on kind. Kind 0 reads captured as a BindingProvider,
 * sizes its view to a square whose side is the spacer's dimension in pixels, and returns Unit. Any
 * other kind reads captured as Resources and resolves the argument Text.
 */
package unnamed

import android.content.res.Resources
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.core.Text

class ResourceOrTextMapper(val kind: Int, val captured: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val provider = captured as BindingProvider
      p1 as List<*>

        val spacerHeight = provider.context.resources.getDimensionPixelSize((provider.spacerItem as SpacerItem).dimenResId)
    val view = (provider.viewRootProvider as ViewRootProvider).view
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.height = spacerHeight
    params.width = spacerHeight
    // Assigning layoutParams back to the view makes it apply the new size.
    view.layoutParams = params
    Unit
    }
    else -> Text.resolve(captured as Resources, p1 as Text)
  }
}
