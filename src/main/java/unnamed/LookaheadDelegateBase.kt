/*
 * Placement flows through i0, which records a new position via updatePosition and then lays out
 * the children unless g_3 is set. updateMeasureResult must store a result before t0 is read. It
 * copies the result's alignment lines into cachedAlignmentLines only when they differ.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection

/**
 * Lookahead placeable that takes its layout node, density and neighbours from [nodeCoordinator].
 */
abstract class LookaheadDelegateBase(
    val nodeCoordinator: NodeCoordinator,
) : LookaheadCapablePlaceable(), zb6 {
    var cachedAlignmentLines: LinkedHashMap<oi, Int>? = null
    var currentMeasureResult: bc6? = null
    var position: Long = 0L
    val coordinates: d16 = d16(this)
    val trackedAlignmentLines: jr6<oi> = p17.a()

    companion object {
        @JvmStatic
        fun updateMeasureResult(delegate: LookaheadDelegateBase, result: bc6?) {
            if (result != null) {
                // Packs the width into the high 32 bits and the height into the low 32: width 100
                // and height 50 give 0x0000006400000032, and a null result packs to 0.
                delegate.j0((result.width.toLong() shl 32) or (result.height.toLong() and 0xffffffffL))
            } else {
                delegate.j0(0L)
            }
            // Alignment lines are copied only for a new non-null result whose lines differ from
            // the cache, where either side is non-empty. The cached map is reused, cleared and
            // refilled, and the !! chain throws if q is null.
            if (delegate.currentMeasureResult != result && result != null) {
                val cached = delegate.cachedAlignmentLines
                if ((!cached.isNullOrEmpty() || result.t().isNotEmpty()) &&
                    result.t() != delegate.cachedAlignmentLines
                ) {
                    delegate.nodeCoordinator.m.G.q!!.s.g()
                    val lines = delegate.cachedAlignmentLines ?: LinkedHashMap<oi, Int>().also {
                        delegate.cachedAlignmentLines = it
                    }
                    lines.clear()
                    lines.putAll(result.t())
                }
            }
            // Assigned last so the comparison above sees the previous result; passing null also
            // clears it.
            delegate.currentMeasureResult = result
        }
    }

    final override fun E0() {
        i0(position, 0.0f, null)
    }

    // Width in the upper 32 bits, height in the lower 32 bits
    fun packedSize(): Long {
        // The mask stops a negative b from sign-extending over the upper bits.
        return (a_4.toLong() shl 32) or (b.toLong() and 0xffffffffL)
    }

    final override fun J1(): LayoutNode = nodeCoordinator.m

    open fun placeChildren() {
        t0().j()
    }

    fun updatePosition(position: Long) {
        // The follow-up calls run only when the position actually changes according to t35.b,
        // while n0 below runs whenever h_3 is false.
        if (!t35.b(this.position, position)) {
            this.position = position
            nodeCoordinator.m.G.q?.o0()
            LookaheadCapablePlaceable.B0(nodeCoordinator)
        }
        if (!h_3) {
            n0(zq7(t0(), this))
        }
    }

    fun positionIn(ancestor: LookaheadDelegateBase, excludeFlagged: Boolean): Long {
        var delegate = this
        var offset = 0L
        while (delegate != ancestor) {
            // With excludeFlagged, delegates whose f_3 is set add nothing. The ancestor must be on
            // the parent chain, or the !! lookups throw once the walk passes the top.
            if (!delegate.f_3 || !excludeFlagged) {
                offset = t35.d(offset, delegate.position)
            }
            delegate = delegate.nodeCoordinator.q!!.X0()!!
        }
        return offset
    }

    final override val density: Float
        get() = nodeCoordinator.density

    final override val layoutDirection: LayoutDirection
        get() = nodeCoordinator.m.z

    final override fun i0(position: Long, zIndex: Float, layerBlock: ((qe4) -> Unit)?) {
        updatePosition(position)
        if (g_3) {
            return
        }
        placeChildren()
    }

    final override fun m(): Any? = nodeCoordinator.m()

    final override fun o0(): LookaheadCapablePlaceable? = nodeCoordinator.p?.X0()

    final override fun p0(): mm5 = coordinates

    final override fun q0(): Boolean = currentMeasureResult != null

    final override fun r1(): Float = nodeCoordinator.r1()

    final override fun t0(): bc6 {
        // Throws until a measure result is stored, which q0 reports.
        return currentMeasureResult
            ?: throw ck.i("LookaheadDelegate has not been measured yet when measureResult is requested.")
    }

    final override fun u0(): LookaheadCapablePlaceable? = nodeCoordinator.q?.X0()

    final override fun v0(): Long = position

    final override fun x0(): Boolean = true
}
