package unnamed

import android.content.Context

/**
 * The side of the create-review screen's square photo slots: the add button and three photos share
 * the screen's width less the 16 dp margins and the 8 dp gaps between them (a guess from the
 * layout: four equal squares in a row).
 */
object ImageAttachmentSize {
    fun calculate(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return ((metrics.widthPixels - (2 * 16 + 3 * 8) * metrics.density) / 4).toInt()
    }
}
