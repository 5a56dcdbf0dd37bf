/*
 * Keeps a Compose shape as an Android Outline and clips a canvas to that shape. updateShape stores
 * the shape, alpha, size and whether an outline is needed, and sets dirty when the shape or that
 * need changes. rebuildOutline runs the conversion only when dirty is set. It turns the shape into
 * a rectangle, a simple rounded rectangle or a path, and records topLeft, size, cornerRadius or
 * outlinePath. draw and androidOutlineIfClippable both call rebuildOutline first, then act on
 * those cached fields.
 */
package unnamed

import android.graphics.Outline
import android.os.Build
import androidx.compose.ui.graphics.Path

/**
 * Holds the outline of a shape and the state needed to clip to it.
 */
class ShapeOutline {
    /**
     * Created once and refilled in place by each rebuild. Alpha starts at 1 until updateShape sets
     * it.
     */
    val androidOutline = Outline().apply { setAlpha(1f) }

    /**
     * Path that draw builds for a simple rounded rectangle. It is reused across draws and refilled
     * only when the bounds or radius no longer match roundRect.
     */
    var roundRectPath: Path? = null
    /**
     * Set by setOutlinePath and cleared at the start of each rebuild. When it is non-null, draw
     * clips to it directly.
     */
    var outlinePath: Path? = null

    var shape: androidx.compose.ui.graphics.d? = null
    /**
     * True only when a shape exists and either clipToOutline is on or elevation is above 0.
     */
    var hasShape = false
    /**
     * Set when a path outline is rejected or when Outline.canClip reports false.
     */
    var cannotClip = false
    // Offset and size are stored as two floats packed into a long: x in the high bits, y in the low bits
    var topLeft = 0L
    /**
     * Width in the high bits, height in the low bits. For example, 100 by 50 becomes (bits(100f)
     * shl 32) or bits(50f). updateShape stores the caller's size. The rectangle branches of
     * rebuildOutline overwrite it with the shape's own width and height.
     */
    var size = 0L
    /**
     * Non-zero only after a simple rounded rectangle is built. draw uses it to choose a rounded
     * clip over a plain rectangle.
     */
    var cornerRadius = 0f

    /**
     * Last rounded rectangle that draw built. It is compared with the current bounds to decide
     * whether roundRectPath can be reused.
     */
    var roundRect: RoundedRect? = null

    /**
     * Path kept for rounded rectangles that aren't simple. It is reset and refilled on each such
     * rebuild, then becomes outlinePath through setOutlinePath.
     */
    var cachedPath: androidx.compose.ui.graphics.a? = null
    /**
     * Cleared by setOutlinePath when a path is rejected. rebuildOutline sets it back to true
     * before it converts a visible shape.
     */
    var canUseOutline = true
    /**
     * Set only when the shape (by equality) or hasShape changes. A call that changes only size or
     * alpha does not set it.
     */
    var dirty = false
    /**
     * Rebuilds first, then returns null when no outline is needed or the path was rejected.
     */
    val androidOutlineIfClippable: Outline?
        get() {
            rebuildOutline()
            return if (hasShape && canUseOutline) androidOutline else null
        }

    /**
     * Tests whether a point is contained within the current outline. Without a shape every
     * point counts as inside.
     */
    fun isInOutline(point: Long): Boolean {
        if (hasShape) {
            val shape = this.shape
            if (shape != null) {
                // The point uses the same packing as topLeft: x as float bits in the high 32 bits,
                // y in the low 32.
                return OutlineHitTest.contains(
                    shape,
                    Float.fromBits((point shr 32).toInt()),
                    Float.fromBits((point and 0xffffffffL).toInt())
                )
            }
        }
        return true
    }

    // Updates the current outline variables and marks the outline dirty when they change.
    // The outline itself is rebuilt lazily by rebuildOutline.
    fun updateShape(
        shape: androidx.compose.ui.graphics.d?,
        alpha: Float,
        clipToOutline: Boolean,
        elevation: Float,
        size: Long
    ): Boolean {
        // Alpha is applied at once instead of waiting for a rebuild, since no cached field depends
        // on it.
        androidOutline.setAlpha(alpha)

        // Compared with equals, so a new but equal shape object doesn't force a rebuild.
        val shapeChanged = this.shape != shape
        if (shapeChanged) {
            this.shape = shape
            dirty = true
        }

        this.size = size
        // Example: a non-null shape with clipToOutline false and elevation 0 gives false, so the
        // next rebuild empties the outline.
        val hasShape = shape != null && (clipToOutline || elevation > 0f)
        if (this.hasShape != hasShape) {
            this.hasShape = hasShape
            dirty = true
        }

        // Reports only a change of shape, not a change of hasShape.
        return shapeChanged
    }

    fun draw(canvas: CanvasHolder) {
        // Rebuilds first so outlinePath, cornerRadius, topLeft and size reflect the latest shape.
        rebuildOutline()
        val outlinePath = this.outlinePath
        // A path outline takes priority over the rounded-rectangle and plain-rectangle clips.
        if (outlinePath != null) {
            canvas.clipPath(outlinePath)
            return
        }
        val radius = cornerRadius
        if (radius > 0f) {
            var rrPath = this.roundRectPath
            val roundRect = this.roundRect

            if (rrPath != null) {
                val topLeft = this.topLeft
                val size = this.size
                // The cached path is reused only if roundRect is simple and its edges equal
                // topLeft plus size, and its top-left x radius equals cornerRadius.
                if (roundRect != null && RoundedRects.isSimple(roundRect)) {
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    if (roundRect.left == left &&
                        roundRect.top == top &&
                        roundRect.right == Float.fromBits((size shr 32).toInt()) + left &&
                        roundRect.bottom == Float.fromBits((size and 0xffffffffL).toInt()) + top &&
                        Float.fromBits((roundRect.topLeftRadius shr 32).toInt()) == radius
                    ) {
                        // The cached path still matches the current bounds and radius
                        canvas.clipPath(rrPath)
                        return
                    }
                }
            }
            // Example: topLeft (10, 20) with size (100, 50) gives the rectangle 10, 20, 110, 70.
            val left = Float.fromBits((topLeft shr 32).toInt())
            val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val right = Float.fromBits((size shr 32).toInt()) + left
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
            val currentRadius = cornerRadius
            // The radius goes into both halves of the packed value, so the x and y corner radii
            // are equal.
            val tmpRoundRect = RoundedRects.create(
                left,
                top,
                right,
                bottom,
                (currentRadius.toRawBits().toLong() shl 32) or (currentRadius.toRawBits().toLong() and 0xffffffffL)
            )
            // The path is allocated once, then reset and refilled on later mismatches.
            if (rrPath == null) {
                rrPath = androidx.compose.ui.graphics.b.a()
            } else {
                rrPath.reset()
            }
            Path.s(rrPath, tmpRoundRect)
            this.roundRect = tmpRoundRect
            this.roundRectPath = rrPath
            canvas.clipPath(rrPath)
        } else {
            // Plain rectangle clip. After a rebuild that finds no usable shape, topLeft is 0, so
            // the clip spans from the origin to size.
            val left = Float.fromBits((topLeft shr 32).toInt())
            val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
            canvas.clipRect(
                left,
                top,
                Float.fromBits((size shr 32).toInt()) + left,
                Float.fromBits((size and 0xffffffffL).toInt()) + top,
                1
            )
        }
    }

    fun rebuildOutline() {
        // Does nothing unless dirty. The fields are reset first, so every branch starts from a
        // rectangle at the origin with no radius and no path.
        if (dirty) {
            topLeft = 0L
            cornerRadius = 0f
            outlinePath = null
            dirty = false
            cannotClip = false

            val shape = this.shape
            // The outline is emptied when there is no shape, when none is needed, or when the
            // stored width or height is 0 or negative.
            if (shape == null || !hasShape || Float.fromBits((size shr 32).toInt()) <= 0f ||
                Float.fromBits((size and 0xffffffffL).toInt()) <= 0f
            ) {
                androidOutline.setEmpty()
                return
            }
            canUseOutline = true
            // Rectangle branch: the bounds come from the shape's a. Outline.setRect rounds them to
            // integers, so 10.6 becomes 11 and 0.4 becomes 0.
            if (shape is androidx.compose.ui.graphics.d.b) {
                val rect = shape.a
                val left = rect.left
                val top = rect.top
                topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val right = rect.right
                val bottom = rect.bottom
                size = ((right - left).toRawBits().toLong() shl 32) or
                    ((bottom - top).toRawBits().toLong() and 0xffffffffL)
                androidOutline.setRect(
                    Math.round(left),
                    Math.round(top),
                    Math.round(right),
                    Math.round(bottom)
                )
                return
            }
            if (shape is androidx.compose.ui.graphics.d.c) {
                val rrect = shape.a
                // Only the x radius of the top-left corner is read. The simple case below uses it
                // for all corners.
                val radius = Float.fromBits((rrect.topLeftRadius shr 32).toInt())
                val left = rrect.left
                val top = rrect.top
                topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = rrect.width()
                val height = rrect.height()
                size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

                // A simple rounded rectangle maps straight onto setRoundRect and records
                // cornerRadius, so draw clips with a rounded rectangle instead of a path.
                if (RoundedRects.isSimple(rrect)) {
                    androidOutline.setRoundRect(
                        Math.round(left),
                        Math.round(top),
                        Math.round(rrect.right),
                        Math.round(rrect.bottom),
                        radius
                    )
                    cornerRadius = radius
                    return
                }
                // Otherwise the rounded rectangle is turned into a path in cachedPath and handled
                // as a path outline.
                val roundRectPath = cachedPath ?: androidx.compose.ui.graphics.b.a().also {
                    cachedPath = it
                }

                roundRectPath.reset()
                Path.s(roundRectPath, rrect)
                setOutlinePath(roundRectPath)
                return
            }
            // A shape of type d.a passes its a to setOutlinePath. Any other shape type leaves the
            // outline untouched.
            if (shape is androidx.compose.ui.graphics.d.a) {
                setOutlinePath(shape.a)
            }
        }
    }

    /**
     * Sets the path used for this outline and records whether the outline can be used to clip.
     */
    fun setOutlinePath(path: Path) {
        // On API 28 and lower, a path that fails l() is rejected: the outline is emptied and
        // canUseOutline is cleared.
        if (Build.VERSION.SDK_INT <= 28 && !path.l()) {
            canUseOutline = false
            androidOutline.setEmpty()
            cannotClip = true
        } else {
            // API 30 and above use OutlinePathSetter. API 29 sets a convex path from the platform
            // path in a_4, which requires a path of type a.
            if (Build.VERSION.SDK_INT >= 30) {
                OutlinePathSetter.setOutlinePath(androidOutline, path)
            } else {
                if (path !is androidx.compose.ui.graphics.a) {
                    // This returns before outlinePath is assigned, so the field stays null after
                    // the rebuild.
                    Failures.fail("Unable to obtain android.graphics.Path")
                    return
                }
                androidOutline.setConvexPath(path.a_4)
            }
            // cannotClip mirrors the platform's canClip for the path that was just set.
            cannotClip = !androidOutline.canClip()
        }
        // Assigned even when the path was rejected, so draw still clips through the canvas path.
        outlinePath = path
    }
}
