/*
 * Provides a shimmering placeholder: construction inflates view_skeleton into this
 * ShimmerFrameLayout and keeps its ViewStub, whose layout resource callers can swap through
 * externalLayoutForTheStub.
 */
package app.metro.digital.leto.metro_android.core.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    private val stub: ViewStub

    var externalLayoutForTheStub: Int?
        get() = stub.layoutResource
        set(value) {
            // A null assignment is ignored, so the stub keeps the layout it already had; the
            // getter reports the stub's current resource.
            value?.let {
                stub.layoutResource = it
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_skeleton, this)
        stub = ViewFinder.findChildViewById(R.id.skeleton_stub, this) as ViewStub? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.skeleton_stub))
            throw NullPointerException()
        }
    }
}
