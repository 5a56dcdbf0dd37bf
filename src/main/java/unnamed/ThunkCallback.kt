/*
 * Bundles several small deferred actions into one zero-argument function, where kind chooses the
 * branch and receiver and argument are cast to that branch's types. A receiver or argument of the
 * wrong type throws ClassCastException only when invoke runs, not when the object is built. The
 * branches forward to handlers, turn a fractional value into a float pair around a tracked index,
 * list the keys of half-visible lazy list items, or build replacement option state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ThunkCallback(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * In the fallback kind, a null from ListFactory.fromArray becomes an empty list, and each
     * option whose id matches the argument's id is marked selected.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as TextActionHandler).onTextAction(argument as String)
            Unit
        }
        // The field is cleared before the callback runs, so the callback sees the emptied text.
        1 -> {
            (receiver as TextFieldState).clearText()
            (argument as () -> Unit).invoke()
            Unit
        }
        // Whole values give an equal pair and leave the index unchanged.
        2 -> {
            val ref = argument as Ref.IntRef
            val floatValue = ((receiver as BooleanState).value as Number).toFloat()
            val fraction = floatValue - floatValue.toInt()
            if (fraction == 0f) {
                Pair(floatValue, floatValue)
            } else {
                // Start and end positions around the tracked index, moving towards the current value
                val current = ref.element.toFloat()
                // Example: value 2.3 with index 2 gives (2.0, 2.6); value 3.7 with index 2 moves
                // the index to 4 and gives (4.4, 5.0).
                if (floatValue > current) {
                    if (floatValue >= ref.element + 1) {
                        ref.element = floatValue.roundToInt()
                    }
                    val doubled = fraction * 2f
                    Pair(
                        (doubled - 1f).coerceIn(0f, 1f) + ref.element,
                        doubled.coerceIn(0f, 1f) + ref.element,
                    )
                } else if (floatValue < current) {
                    // Example: value 1.8 with index 2 keeps the index and gives (2.0, 1.6).
                    if (floatValue < ref.element - 1) {
                        ref.element = floatValue.roundToInt()
                    }
                    val doubled = fraction * 2f
                    Pair(
                        ref.element - (1f - doubled).coerceIn(0f, 1f),
                        ref.element - (2f - doubled).coerceIn(0f, 1f),
                    )
                } else {
                    Pair(current, ref.element.toFloat())
                }
            }
        }
        3 -> (receiver as ProductDetailsActions.AttributeListActions)
            .onAttributeListExpanded(argument as String)
        4 -> {
            val state = receiver as LazyListState
            // A false flag yields no keys, and keys that are not strings or lack an integer suffix
            // are skipped.
            if (!((argument as BooleanState).value as Boolean)) emptyList<Int>()
            else {
                val viewportStart = state.layoutInfo.viewportStartOffset
                val viewportEnd = state.layoutInfo.viewportEndOffset
                // Items that are at least half visible, keyed by the number after the last '_'
                state.layoutInfo.visibleItemsInfo
                    .filter { itemInfo ->
                        val itemSize = (minOf(
                            itemInfo.offset + itemInfo.size,
                            viewportEnd
                        ) - maxOf(itemInfo.offset, viewportStart)).coerceAtLeast(0)
                        // The size check avoids division by zero; an item 100 pixels tall is kept
                        // with 50 pixels visible and dropped with 49.
                        itemInfo.size > 0 && ((itemSize * 2) / itemInfo.size) >= 1
                    }
                    .mapNotNull { itemInfo ->
                        (itemInfo.key as? String)?.substringAfterLast('_')?.toIntOrNull()
                    }
            }
        }
        else -> ReplacementOptionsState(
            ListFactory.fromArray(receiver as Array<CheckoutReplacementOption>)
                ?.map { Selectable(it, it.id == (argument as CheckoutReplacementOption).id) }
                ?: emptyList(),
            false,
        )
    }
}
