/*
 * Looks up the informer card under a root view and wraps the root and the card together, so
 * callers reach both through one binding object.
 */
package unnamed

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.R

/** The order top-up informer (view_top_up_informer): a card that leads to the order. */
class TopUpInformerBinding(
    private val rootView: View,
    @JvmField val crdInformer: CardView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): TopUpInformerBinding {
            // A missing card yields null and ends in the failure, whose message names the resource
            // ID.
            val card = ViewFinder.findChildViewById(R.id.crdInformer, view) as CardView?
                ?: ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.crdInformer))
            // The view passed to bind becomes the root itself.
            return TopUpInformerBinding(view, card)
        }
    }
}
