/*
 * Resolves size from a given view, casting it unchecked to T, with padding subtraction always on;
 * two resolvers are equal when they wrap equal views.
 */
package unnamed

import android.view.View

class RealViewSizeResolver<T : View>(view: View) : ViewSizeResolver<T> {
    override val view: T = view as T
    override val subtractPadding: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is RealViewSizeResolver<*> && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }
}
