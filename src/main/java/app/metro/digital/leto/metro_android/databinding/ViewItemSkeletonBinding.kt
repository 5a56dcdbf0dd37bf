package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The binding of view_item_skeleton.xml: only its root, which [SkeletonInflater] inflates. */
class ViewItemSkeletonBinding(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
