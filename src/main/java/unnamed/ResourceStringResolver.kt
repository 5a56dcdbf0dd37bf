package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.core.Text

/**
 * Resolves the checkout's messages against the app's resources: a string by id, a string with
 * its format arguments, or a Text (such as ErrorMessageParser.toUserText gives).
 */
class ResourceStringResolver(private val resources: Resources) {

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    fun getString(text: Text): String = text.getAsString(resources)

    fun resolve(text: Text): String = getString(text)

    fun formatString(@StringRes resId: Int, vararg args: Any?): String = resources.getString(resId, *args)
}
