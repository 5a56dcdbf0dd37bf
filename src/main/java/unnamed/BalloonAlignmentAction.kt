package unnamed

import com.skydoves.balloon.compose.BalloonWindow
import kotlin.jvm.internal.Ref

class BalloonAlignmentAction(
  @JvmField val baseOffset: Ref.FloatRef,
  @JvmField val marginOffset: Float,
  @JvmField val midpoint: Float,
  @JvmField val balloonWindow: BalloonWindow
) : (OffsetHolder) -> Unit {
  override fun invoke(it: OffsetHolder) {
    // The low 32 bits of the packed value hold the y coordinate as float bits.
    val y = Float.fromBits((it.packedValue and 0xffffffffL).toInt()) - baseOffset.element - marginOffset
    // Reaching the midpoint exactly counts as the lower half, and then the balloon is shown with
    // top alignment.
    if (y >= midpoint)
      balloonWindow.showAlignTop()
    else
      balloonWindow.showAlignBottom()
  }
}
