/*
 * Binds the nav bar layout's five views by id once, in bind, so callers reach them as fields.
 */
package app.metro.ds.navbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of view_ds_metro_nav_bar: the title and the four icons around it. */
class NavBarBinding private constructor(
    private val root: View,
    val title: TextView,
    val firstIcon: ImageView,
    val leftIcon: ImageView,
    val rightIcon: ImageView,
    val secondIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * requireViewById throws when an id is missing, so a wrong root fails here rather than
         * later.
         */
        fun bind(root: View) = NavBarBinding(
            root,
            root.requireViewById(R.id.navBarTitle),
            root.requireViewById(R.id.navBarFirstIcon),
            root.requireViewById(R.id.navBarLeftIcon),
            root.requireViewById(R.id.navBarRightIcon),
            root.requireViewById(R.id.navBarSecondIcon),
        )
    }
}
