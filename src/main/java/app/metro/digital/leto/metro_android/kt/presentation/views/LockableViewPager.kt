/*
 * A ViewPager whose swipe paging can be turned off: while swipeEnabled is false, both touch
 * handlers return false without calling super, so the pager neither intercepts gestures nor
 * scrolls.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager constructor(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var swipeEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent) = swipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = swipeEnabled && super.onTouchEvent(event)
}
