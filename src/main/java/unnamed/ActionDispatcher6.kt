/*
 * Runs one deferred action chosen by an integer code and casts its two untyped slots to what that
 * code expects, so a wrong pairing fails with a ClassCastException only when invoked.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ActionDispatcher(
    private val action: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            0 -> {
                val alignment = first as BalloonAlignmentAction
                val packedPosition = (second as Ref.LongRef).element
                // The low 32 bits of the packed position hold the vertical coordinate.
                val y = Float.fromBits((packedPosition and 0xffffffffL).toInt())
                // The balloon goes on top when the offset-adjusted y reaches the midpoint. For
                // example, y 500 minus base 100 and margin 20 gives 380, which shows on top
                // against a midpoint of 300.
                if (y - alignment.baseOffset.element - alignment.marginOffset >= alignment.midpoint) {
                    alignment.balloonWindow.showAlignTop()
                } else {
                    alignment.balloonWindow.showAlignBottom()
                }
            }
            1 -> {
                val state = first as GravityContentState
                val onContent = second as (ai.valdalix.gravity_sdk.models.OnClickModel) -> Any?
                val content = state.content
                if (content != null) {
                    onContent(content)
                }
            }
            2 -> {
                val state = first as InAppStoryState
                val tags = second as List<String>
                // The tags are copied into a fresh ArrayList, and nothing is set when the manager
                // is null.
                state.manager?.setTags(ArrayList(tags))
            }
            else -> (first as (Any?) -> Any?).invoke(second)
        }
    }
}
