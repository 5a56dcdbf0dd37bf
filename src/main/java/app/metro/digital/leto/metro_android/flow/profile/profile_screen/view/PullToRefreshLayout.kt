/*
 * Lets the user pull scrollable content down to start a refresh, sliding a progress view down from
 * above the content as it goes. Pulls arrive two ways: as direct touches through
 * onInterceptTouchEvent and onTouchEvent when no view in the content can scroll up, or as leftover
 * downward scroll reported by a nested scrolling child. Both paths go through setPullDistance,
 * which damps the pull and moves the content and the progress view together. On release,
 * finishPull either animates to refreshDistance and calls the refresh listener, or animates back
 * to zero and resets. The first onMeasure sets minOffset and may raise refreshDistance, so later
 * offset and duration math depends on it.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.AbsListView
import kotlin.math.abs
import kotlin.math.pow
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import www.metro.com.R

/**
 * Container that detects a pull gesture and shows a refresh progress view above its content. The
 * first child other than the progress view is the scrollable content the user pulls down on.
 *
 * To listen for refresh events, assign a listener with [setOnRefreshListener]. To show or hide
 * the refresh progress manually, use [setRefreshing].
 */
class PullToRefreshLayout constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs), NestedScrollingParent {

    /**
     * Called when a refresh animation started by a user pull ends; set through
     * setOnRefreshListener.
     */
    private var onRefreshListener: (() -> Unit)? = null

    /**
     * Makes the first-measure setup of currentOffset, minOffset and refreshDistance run once only.
     */
    private var initialMeasureDone: Boolean = false
    /**
     * Id of the pointer that drives the pull; -1 means no gesture is being tracked.
     */
    private var activePointerId: Int = -1
    private val childScrollHelper: NestedScrollingChildHelper
    /**
     * The content view's current top, re-read after every move; this is the pull offset used in
     * layout and animations.
     */
    private var currentOffset: Float = 0.toFloat()
    /**
     * True once a gesture during a refresh has been pushed back to the top and is being forwarded
     * to the content view.
     */
    private var dispatchedToChild: Boolean = false
    private var dragging: Boolean = false
    /**
     * Touch Y that counts as zero pull; the offset is touchY - dragOriginY + startTargetOffset.
     */
    private var dragOriginY: Float = 0.toFloat()
    private var initialTouchY: Float = 0.toFloat()
    /**
     * Set on the first measure to minus the progress view's height, so the progress view sits just
     * above the content at zero offset.
     */
    private var minOffset: Float = 0.toFloat()
    /**
     * The last value passed to setPullDistance; pointer changes use it to rebase dragOriginY so
     * the offset does not jump.
     */
    private var lastPullDistance: Float = 0.toFloat()
    private val parentScrollHelper: NestedScrollingParentHelper
    private val progressView: ProfileRefreshFrame
    /**
     * Offset at or past which a release starts a refresh, in pixels; 32dp at first, raised on the
     * first measure if the progress view is taller.
     */
    private var refreshDistance: Float
    private var refreshing: Boolean = false
    private var animating: Boolean = false
    private var refreshViewIndex = -1
    /**
     * True only for refreshes started by a pull, so a refresh set through setRefreshing does not
     * call the listener.
     */
    private var refreshPending: Boolean = false
    private val returnDurationMs = 300
    /**
     * Downward pull built up from nested scrolling that the child could not consume; scrolling
     * back up consumes it first.
     */
    private var overscrollDistance: Float = 0.toFloat()
    /**
     * Reused buffer for this layout's offset in the window after passing a nested scroll to its
     * own parent.
     */
    private val nestedScrollOffsets = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var startTargetOffset: Float = 0.toFloat()
    /**
     * The offset an animation starts from; animateOffset interpolates from this value.
     */
    private var targetOffset: Int = 0
    private var targetView: View? = null
    private val touchSlop: Int
    /**
     * Whether the damped offset has passed refreshDistance, so showRefresh is called once on each
     * crossing and not on every move.
     */
    private var thresholdReached: Boolean = false
    private val swipeDurationMs = 300

    private val pullCurve = PullCurve()

    private val resetInterpolator = DecelerateInterpolator(2f)
    private val refreshInterpolator = DecelerateInterpolator(2f)

    /**
     * Moves the content from targetOffset to refreshDistance as the animation runs.
     */
    private val toRefreshAnimation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            targetView?.apply {
                animateOffset(this@PullToRefreshLayout, refreshDistance, top.toFloat(), interpolatedTime)
            }
        }
    }

    /**
     * Moves the content from targetOffset back to ZERO_OFFSET.
     */
    private val resetAnimation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            targetView?.apply {
                animateOffset(this@PullToRefreshLayout, ZERO_OFFSET.toFloat(), top.toFloat(), interpolatedTime)
            }
        }
    }

    /**
     * Attached to refresh animations; on end it calls the refresh listener only when the refresh
     * came from a pull.
     */
    private val refreshEndListener: Animation.AnimationListener =
        object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                if (refreshPending) {
                    onRefreshListener?.invoke()
                }
                animating = false
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
            }
        }

    /**
     * Attached to reset animations; tells the progress view to hide on start and clears all pull
     * state on end.
     */
    private val resetEndListener: Animation.AnimationListener =
        object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                resetState()
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
                progressView.hideRefresh()
            }
        }

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        // For example, at density 3 this is 96 pixels.
        refreshDistance = SPINNER_OFFSET_DP * resources.displayMetrics.density
        parentScrollHelper = NestedScrollingParentHelper(this)
        childScrollHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
        // Lets getChildDrawingOrder draw the progress view first, so the content is drawn over it.
        isChildrenDrawingOrderEnabled = true
        val layoutParams = MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.WRAP_CONTENT
        )
        // Hidden until the first nonzero pull; added in the constructor, so it starts as child 0,
        // ahead of any inflated content.
        progressView =
            ProfileRefreshFrame(context, null).apply {
                inflate(context, R.layout.view_profile_pull_to_refresh_progress_bar, this)
                visibility = GONE
                setLayoutParams(layoutParams)
            }

        addView(progressView, layoutParams)
    }

    override fun generateLayoutParams(lp: LayoutParams): LayoutParams {
        return MarginLayoutParams(lp)
    }

    /**
     * Reads the content view's top, which finishPull compares with refreshDistance.
     */
    private fun getTargetOrRefreshViewOffset(): Int {
        return targetView!!.top
    }

    private fun getTargetOrRefreshViewTop(): Int {
        return targetView!!.top
    }

   /**
    * Moves the content and the progress view by the same delta, not to an absolute position, so
    * callers pass target minus currentOffset. For example, at an offset of 40, a target of 100 is
    * a move of 60.
    */
   private fun setTargetOrRefreshViewOffsetY(offsetY: Int) {
        if (targetView == null) {
            return
        }

        targetView?.offsetTopAndBottom(offsetY)
        progressView.offsetTopAndBottom(offsetY)

        currentOffset = targetView!!.top.toFloat()

        // The progress view is shown on the first nonzero pull, or on a move while refreshing, and
        // stays visible until resetState hides it.
        if ((lastPullDistance != 0f || refreshing) && progressView.visibility != View.VISIBLE) {
            progressView.visibility = View.VISIBLE
        }

        invalidate()
    }


    /**
     * Starts the reset animation from offset n; a zero duration cancels it instead, so the
     * listener is not called.
     */
    private fun animateToReset(n: Int, listener: Animation.AnimationListener?) {
        clearAnimation()

        val duration = resetDuration(n.toFloat())
        if (duration <= 0) {
            resetAnimation.cancel()
            return
        }

        targetOffset = n

        resetAnimation.reset()
        resetAnimation.duration = resetDuration(n.toFloat()).toLong()
        resetAnimation.interpolator = resetInterpolator

        if (listener != null) {
            resetAnimation.setAnimationListener(listener)
        }

        startAnimation(resetAnimation)
    }

    /**
     * Starts the animation from offset n to refreshDistance; as in animateToReset, a zero duration
     * cancels it and the listener is not called.
     */
    private fun animateToRefresh(n: Int, listener: Animation.AnimationListener?) {
        clearAnimation()

        val duration = refreshDuration(n.toFloat())
        if (duration <= 0) {
            toRefreshAnimation.cancel()
            return
        }

        targetOffset = n

        toRefreshAnimation.reset()
        toRefreshAnimation.duration = refreshDuration(n.toFloat()).toLong()
        toRefreshAnimation.interpolator = refreshInterpolator

        if (listener != null) {
            toRefreshAnimation.setAnimationListener(listener)
        }

        startAnimation(toRefreshAnimation)
    }

    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is MarginLayoutParams
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        x: Int,
        y: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childScrollHelper.dispatchNestedPreScroll(x, y, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childScrollHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            0
        )
    }

    /**
     * Ends a nested scroll when the gesture is released or cancelled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onStopNestedScroll(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     *
     * @return the duration that the "return" animation should take when going from current pull
     * distance back to @[PullToRefreshLayout.refreshDistance].
     */
    private fun refreshDuration(pullDistance: Float): Int {
        // An offset above the progress view's height (pulled upward) gets no animation.
        if (pullDistance < minOffset) {
            return 0
        }

        // The time scales with the distance still to go, capped at one full returnDurationMs. For
        // example, an offset of 144 with refreshDistance 96 gives 48/96 = 0.5, so 150 ms.
        val f = (Math.abs(pullDistance - refreshDistance) / refreshDistance).coerceIn(0f, 1f)
        return (f * returnDurationMs).toInt()
    }

    /**
     *
     * @return the duration that the "return" animation should take when going from current pull
     * distance to 0.
     */
    private fun resetDuration(pullDistance: Float): Int {
        if (pullDistance < minOffset) {
            return 0
        }
        // For example, an offset of 48 with refreshDistance 96 gives 150 ms, and an offset of 0
        // gives 0, so animateToReset cancels.
        val f = (abs(pullDistance) / refreshDistance).coerceIn(0f, 1f)
        return (f * swipeDurationMs).toInt()
    }

    /**
     * Keeps the current content view while it is still a child. Otherwise it picks the first child
     * that is not the progress view.
     */
    private fun findTargetView() {
        val childCount = childCount
        for (i in 0 until childCount) {
            if (targetView === getChildAt(i)) {
                return
            }
        }

        val childCount2 = childCount
        for (i in 0 until childCount2) {
            val child = getChildAt(i)
            if (child != progressView) {
                targetView = child
                return
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Draws the progress view first, then the other children in their order. For example, with the
     * progress view at index 2 of 3, drawing slots 0, 1 and 2 map to children 2, 0 and 1.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingIndex: Int): Int {
        return if (refreshViewIndex < 0) {
            drawingIndex
        } else if (drawingIndex == 0) {
            refreshViewIndex
        } else if (drawingIndex <= refreshViewIndex) {
            drawingIndex - 1
        } else {
            drawingIndex
        }
    }

    override fun getNestedScrollAxes(): Int {
        return parentScrollHelper.getNestedScrollAxes()
    }

    /**
     * Called on release; does nothing while a refresh or animation is running. Past
     * refreshDistance it starts a pull refresh, otherwise it returns to zero.
     */
    private fun finishPull() {
        if (refreshing || animating) {
            return
        }

        if (getTargetOrRefreshViewOffset() > refreshDistance) {
            if (!refreshing) {
                refreshPending = true
                refreshing = true
                animateToRefresh(currentOffset.toInt(), refreshEndListener)
            }
        } else {
            refreshing = false
            animateToReset(currentOffset.toInt(), resetEndListener)
        }
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childScrollHelper.hasNestedScrollingParent(0)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childScrollHelper.isNestedScrollingEnabled
    }

    /**
     * Starts dragging once the finger moves down by more than touchSlop, or at once during a
     * refresh when already pulled down. The drag origin is moved by touchSlop so the pull starts
     * at zero. For example, initialTouchY 100, touchSlop 24 and a touch at 130 give dragOriginY
     * 124 and a pull of 6.
     */
    private fun onPullMoved(touchY: Float) {
        val baseline = initialTouchY
        val verticalDrag = touchY - baseline

        if ((refreshing && (verticalDrag > touchSlop || currentOffset > 0.0f)) ||
            (!dragging && verticalDrag > touchSlop)
        ) {
            dragOriginY = baseline + touchSlop
            dragging = true
        }
    }

    /**
     * Turns a raw pull into the content offset. When not refreshing, the offset follows the pull
     * up to refreshDistance, then adds a damped curve that flattens out at twice refreshDistance.
     * During a refresh it is kept between 0 and refreshDistance.
     */
    private fun setPullDistance(distance: Float) {
        lastPullDistance = distance

        val targetOffset: Float = if (!refreshing) {
            // Follow the pull up to the refresh distance, then slow down over up to twice that distance
            val minDistance = refreshDistance
            val f1 = (abs(distance) / minDistance).coerceIn(0f, 1f) // Diff 0-1

            // The overshoot past refreshDistance, as a fraction of it, in the range 0 to 2. The
            // curve 4R(d2 - d2^2) then rises to R at d2 = 0.5. For example, with R 96 a pull of
            // 192 gives d2 0.25 and d3 72, so an offset of 168.
            val d1 = (abs(distance) - minDistance).coerceIn(0f, minDistance * 2) / minDistance
            val d2 = (d1 / 4).coerceIn(0f, 1f).toDouble()
            val d3 = (d2 - d2.pow(2.0)).toFloat() * 2.0f * minDistance * 2.0f

            val dragRange = minDistance * f1
            val i = (dragRange + d3).toInt()

            i.toFloat()
        } else {
            // Cap distance to refreshDistance when refreshing
            distance.coerceAtMost(refreshDistance).coerceAtLeast(0f)
        }

        if (!refreshing) {
            if ((targetOffset > refreshDistance) && !thresholdReached) {
                thresholdReached = true

                progressView.showRefresh()
            } else if (targetOffset <= refreshDistance && thresholdReached) {
                thresholdReached = false
            }
        }

        setTargetOrRefreshViewOffsetY((targetOffset - currentOffset).toInt())
    }

    /**
     * When the lifted pointer was the active one, switches to the other of the first two pointers.
     * The origin is then rebased so the offset stays at lastPullDistance.
     */
    private fun onPointerUp(event: MotionEvent) {
        val actionIndex = event.actionIndex
        if (event.getPointerId(actionIndex) == activePointerId) {
            val newPointerIndex = if (actionIndex == 0) 1 else 0
            activePointerId = event.getPointerId(newPointerIndex)
        }
        dragOriginY = getPointerY(event, activePointerId) - lastPullDistance
    }

    /**
     * Moves the views back to ZERO_OFFSET, hides the progress view and clears the refreshing and
     * animating flags. Runs when a reset animation ends and on detach.
     */
    private fun resetState() {
        setTargetOrRefreshViewOffsetY((ZERO_OFFSET - currentOffset).toInt())
        lastPullDistance = 0.0f
        progressView.visibility = View.GONE
        refreshing = false
        animating = false
    }

    override fun onDetachedFromWindow() {
        resetState()
        clearAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Intercepts the gesture once it is dragged down past the touch slop while the content can't
     * scroll up (checked recursively) or the gesture was handed to the content.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        findTargetView()

        // While the content can still scroll up, the gesture stays with it unless it was already
        // handed over during a refresh.
        if (targetView == null || !isEnabled || canScrollVerticallyDeep(targetView) && !dispatchedToChild) {
            return false
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dragging = false
                activePointerId = -1
            }
            MotionEvent.ACTION_POINTER_UP -> onPointerUp(ev)
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == -1) {
                    return false
                } else {
                    val touchY = getPointerY(ev, activePointerId)
                    if (touchY == -1.0f) {
                        return false
                    } else {
                        onPullMoved(touchY)
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                dragging = false

                val touchY = getPointerY(ev, activePointerId)
                if (touchY == -1.0f) {
                    return false
                }

                // A new touch clears animating only when neither animation is still running.
                if (toRefreshAnimation.hasEnded() && resetAnimation.hasEnded()) {
                    animating = false
                }

                initialTouchY = touchY
                // Later moves are measured from the offset at touch-down, so a drag can resume a
                // pull already in progress.
                startTargetOffset = currentOffset
                dispatchedToChild = false
            }
        }

        return dragging
    }

    /**
     * Lays the content out at the inner size moved down by currentOffset. The progress view is
     * centered horizontally with its bottom at the content's top, since minOffset is minus its
     * height.
     */
    override fun onLayout(changed: Boolean, start: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) {
            return
        }

        findTargetView()

        val view = targetView ?: return

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        val top = paddingTop + currentOffset.toInt()
        val start = paddingLeft
        val right = measuredWidth - paddingRight
        val bottom = top + measuredHeight - paddingTop - paddingBottom

        try {
            view.layout(start, top, right, bottom)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val progressBar = progressView
        val childLeft = (measuredWidth - progressBar.measuredWidth) / 2
        val childTop = minOffset.toInt() + currentOffset.toInt()

        val childRight = (measuredWidth + progressBar.measuredWidth) / 2
        val childBottom = childTop + progressBar.measuredHeight

        progressBar.layout(childLeft, childTop, childRight, childBottom)
    }

    /**
     * Fits the content to the inner size exactly. The progress view is measured from its own
     * layout params, and a match-parent size becomes the inner size minus margins, never below 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        findTargetView()

        val view = targetView ?: return

        view.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY
            )
        )

        val progressBar = progressView

        val progressBarLayoutParams = (progressBar.layoutParams as MarginLayoutParams)

        val horizontalSpec = if (progressBarLayoutParams.width == LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(
                (
                        measuredWidth - paddingLeft - paddingRight -
                                progressBarLayoutParams.leftMargin -
                                progressBarLayoutParams.rightMargin
                        ).coerceAtLeast(0),
                MeasureSpec.EXACTLY
            )
        } else {

            ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingRight +
                        paddingLeft +
                        progressBarLayoutParams.leftMargin +
                        progressBarLayoutParams.rightMargin,
                progressBarLayoutParams.width
            )
        }

        val verticalSpec = if (progressBarLayoutParams.height == LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(
                (
                        measuredHeight - paddingTop -
                                paddingBottom -
                                progressBarLayoutParams.topMargin -
                                progressBarLayoutParams.bottomMargin
                        ).coerceAtLeast(0),
                MeasureSpec.EXACTLY
            )
        } else {

            ViewGroup.getChildMeasureSpec(
                heightMeasureSpec,
                paddingBottom +
                        paddingTop +
                        progressBarLayoutParams.topMargin +
                        progressBarLayoutParams.bottomMargin,
                progressBarLayoutParams.height
            )
        }

        progressBar.measure(horizontalSpec, verticalSpec)

        if (!initialMeasureDone) {
            currentOffset = ZERO_OFFSET.toFloat()
            minOffset = -progressBar.measuredHeight.toFloat()
        }

        // For example, a 120-pixel progress view with refreshDistance 96 raises refreshDistance to
        // 120, so the refresh offset is never less than the view's height.
        if (!initialMeasureDone && refreshDistance < progressBar.measuredHeight) {
            refreshDistance = progressBar.measuredHeight.toFloat()
        }

        initialMeasureDone = true

        // Found again on every measure because children can be added or reordered;
        // getChildDrawingOrder reads it.
        refreshViewIndex = -1
        for (i in 0 until childCount) {
            if (getChildAt(i) === progressBar) {
                refreshViewIndex = i
                break
            }
        }
    }

    /**
     * Passes the fling on to the nested scrolling parent.
     */
    override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        return childScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * Passes the pre-fling on to the nested scrolling parent.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return childScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * A positive dy scrolls the content back up. If overscroll has built a pull, that scroll
     * shrinks the pull first. For example, an overscroll of 50 with dy 80 consumes 50 and clears
     * it, and dy 30 consumes 30 and leaves 20. The rest goes to this layout's own nested scrolling
     * parent.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Scrolling back up first takes back the pull built up by overscrolling
        if (dy > 0 && overscrollDistance > 0.0f) {
            val distanceToExitOverscroll = overscrollDistance

            if (dy > distanceToExitOverscroll) {
                consumed[1] = distanceToExitOverscroll.toInt()
                overscrollDistance = 0.0f
            } else {
                overscrollDistance -= dy.toFloat()
                consumed[1] = dy
            }

            setPullDistance(overscrollDistance)
        }

        val dxUnconsumed = dx - consumed[0]
        val dyUnconsumed = dy - consumed[1]

        if (dispatchNestedPreScroll(dxUnconsumed, dyUnconsumed, scrollConsumed, null)) {
            consumed[0] += scrollConsumed[0]
            consumed[1] += scrollConsumed[1]
        }
    }

    /**
     * Offers the scroll to this layout's own parent first. A downward remainder, after adding this
     * layout's shift in the window, is added to the overscroll pull. For example, dyUnconsumed -20
     * with no shift adds 20.
     */
    override fun onNestedScroll(
        nestedScrollView: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, nestedScrollOffsets
        )

        val remainingDy = nestedScrollOffsets[1] + dyUnconsumed
        if (remainingDy < 0) {
            overscrollDistance += abs(remainingDy).toFloat()
            setPullDistance(overscrollDistance)
        }
    }

    /**
     * Each nested scroll starts with no overscroll pull and passes only the vertical axis up to
     * this layout's parent.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentScrollHelper.onNestedScrollAccepted(child, target, axes)

        startNestedScroll(axes and View.SCROLL_AXIS_VERTICAL)

        overscrollDistance = 0.0f
    }

    /**
     * Accepts vertical nested scrolls only while some view in the content can scroll up;
     * canScrollVerticallyDeep(null) is false.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return (isEnabled && canScrollVerticallyDeep(targetView)
                && nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0)
    }

    /**
     * If the nested scroll built a pull, the release decides between refresh and reset in the same
     * way as a touch release.
     */
    override fun onStopNestedScroll(child: View) {
        parentScrollHelper.onStopNestedScroll(child)

        if (overscrollDistance > 0.0f) {
            finishPull()

            overscrollDistance = 0.0f
        }

        stopNestedScroll()
    }

    /**
     * Handles a pull by direct touch. During a refresh the gesture can go back and forth between
     * the pull and the content. In the refreshing and dragging branches, moves that change the
     * pull are consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        findTargetView()

        if (targetView == null || !isEnabled || canScrollVerticallyDeep(targetView) && !dispatchedToChild) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == -1) {
                    return false
                } else {
                    val touchY = getPointerY(event, activePointerId)
                    if (touchY == -1.0f) {
                        return false
                    } else {
                        val oldOffset: Float

                        // During an animation, the drag continues from the content's current top
                        // instead of jumping back to where the finger started.
                        if (animating) {
                            oldOffset = getTargetOrRefreshViewTop().toFloat()
                            dragOriginY = touchY
                            startTargetOffset = oldOffset
                        } else {
                            oldOffset = (touchY - dragOriginY) + startTargetOffset
                        }

                        if (refreshing) {
                            if (oldOffset <= 0) {
                                // Pushed back to the top while refreshing: hand the gesture to the
                                // content, starting it with a down event
                                if (dispatchedToChild) {
                                    targetView!!.dispatchTouchEvent(event)
                                } else {

                                    val downEvent = MotionEvent.obtain(event)
                                    downEvent.action = MotionEvent.ACTION_DOWN
                                    dispatchedToChild = true

                                    targetView!!.dispatchTouchEvent(downEvent)
                                    downEvent.recycle()
                                }
                            } else if (oldOffset > 0.0f && oldOffset < refreshDistance && dispatchedToChild) {
                                // Pulled down again: cancel the gesture handed to the content
                                val cancel = MotionEvent.obtain(event)
                                cancel.action = MotionEvent.ACTION_CANCEL
                                dispatchedToChild = false
                                targetView!!.dispatchTouchEvent(cancel)
                                cancel.recycle()
                            }

                            setPullDistance(oldOffset)
                            return true

                        } else if (dragging) {
                            if (oldOffset > 0.0f) {
                                setPullDistance(oldOffset)
                                return true
                            }
                            return false
                        }
                        onPullMoved(touchY)
                        return true
                    }
                }
            }
            // The new pointer takes over, and its origin is set so the offset stays at
            // lastPullDistance.
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = event.getPointerId(event.actionIndex)
                dragOriginY = getPointerY(event, activePointerId) - lastPullDistance
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(event)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release without a tracked pointer only clears the gesture state and does not
                // finish the pull.
                if (activePointerId == -1 || getPointerY(event, activePointerId) == -1.0f) {
                    startTargetOffset = 0f
                    dragging = false
                    dispatchedToChild = false
                    activePointerId = -1

                    return false
                }

                if (refreshing || animating) {
                    // Finish the gesture that was handed to the content
                    if (dispatchedToChild) {
                        targetView!!.dispatchTouchEvent(event)
                    }

                    startTargetOffset = 0f
                    dragging = false
                    dispatchedToChild = false
                    activePointerId = -1

                    return false
                }

                startTargetOffset = 0f
                dragging = false
                dispatchedToChild = false
                activePointerId = -1

                // Only a release outside a refresh or animation decides whether to refresh.
                finishPull()

                return false
            }
        }
        return true
    }

    /**
     * A disallow request from the content is passed on only if the content has nested scrolling
     * enabled and is not an AbsListView.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        val target = targetView
        // Requests are ignored while the content is an AbsListView
        if (target !is AbsListView) {
            if (target != null && !ViewCompat.isNestedScrollingEnabled(target)) {
                return
            }
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childScrollHelper.setNestedScrollingEnabled(enabled)
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    /**
     * Notify the widget that refreshing state has changed.
     *
     * @param isRefreshing A boolean indicating whether the progress bar should be shown
     */
    fun setRefreshing(isRefreshing: Boolean) {
        val listener = refreshEndListener
        when {
            // Animate the refresh only if we need to
            isRefreshing && refreshing != isRefreshing -> {
                refreshing = isRefreshing
                refreshPending = false
                val c = currentOffset
                animateToRefresh(c.toInt(), listener)
            }
            refreshing != isRefreshing -> {
                refreshPending = false
                refreshing = isRefreshing
                val c = currentOffset

                if (isRefreshing) {
                    animateToRefresh(c.toInt(), listener)
                } else {
                    animateToReset(c.toInt(), resetEndListener)
                }
            }
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childScrollHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        childScrollHelper.stopNestedScroll(0)
    }

    class PullCurve

    companion object {

        const val ZERO_OFFSET = 0

        private const val SPINNER_OFFSET_DP = 32f

        /**
         * Sets the position to targetOffset plus fraction times the remaining distance to end, and
         * passes the change from current. For example, from 168 to 96 at fraction 0.5 is 132, so
         * the move from 168 is -36.
         */
        private fun animateOffset(layout: PullToRefreshLayout, end: Float, current: Float, fraction: Float) {
            val from = layout.targetOffset.toFloat()

            layout.setTargetOrRefreshViewOffsetY(
                (((end - from) * fraction + from).toInt() - current).toInt()
            )
        }

        /**
         * Returns true if the view or any of its descendants can scroll toward its top. A parent
         * that cannot scroll itself still returns true when one of its children can.
         */
        private fun canScrollVerticallyDeep(view: View?): Boolean {
            if (view == null) {
                return false
            }
            if (view is ViewGroup) {
                val count = view.childCount
                for (index in 0 until count) {
                    if (canScrollVerticallyDeep(view.getChildAt(index))) {
                        return true
                    }
                }
            }
            return view.canScrollVertically(-1)
        }

        /**
         * Returns -1f when the pointer is not in the event, and callers take -1 as a missing
         * pointer.
         */
        private fun getPointerY(event: MotionEvent, pointerId: Int): Float {
            val pointerIndex = event.findPointerIndex(pointerId)

            return if (pointerIndex < 0) -1f else event.getY(pointerIndex)
        }
    }

    /**
     * Declares the same two calls that this layout makes on its progress view when the pull passes
     * refreshDistance and when a reset starts.
     */
    interface SpinnerListener {
        fun showRefresh()

        fun hideRefresh()
    }
}
