/*
 * Inflates the single-view search suggestion layout and wraps its root, which must be an
 * AppCompatTextView, in TextViewRootHolder; p3 decides whether the view is also added to p2.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TextViewRootHolder
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import www.metro.com.R

internal object SearchSuggestionItemInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, TextViewRootHolder?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): TextViewRootHolder? {
        val root = p1.inflate(R.layout.item_search_suggestion, p2, false)
        if (p3) {
            p2.addView(root)
        }
        if (root != null) {
            // The cast throws ClassCastException if the layout's root is some other view type.
            return TextViewRootHolder(root as AppCompatTextView)
        }
        fail("rootView")
        return null
    }
}
