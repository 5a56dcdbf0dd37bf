/*
 * Closed set of counter screen states: a full counter snapshot, or the Replace object.
 */
package unnamed

sealed class CounterState(){
    data class Counter(val counter: Int, val displayValue: String, val isIncrementEnabled: Boolean, val isDecrementEnabled: Boolean) : CounterState()
    data object Replace : CounterState()
}
