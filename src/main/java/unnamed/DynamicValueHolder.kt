/*
 * Supplies whatever the mutable state holds at each call and ignores locals.
 */
package unnamed

data class DynamicValueHolder<T>(val state: MutableBooleanState<T>) : LocalValueHolder<T> {
    override fun getValue(locals: LocalMeasurement): T {
        return state.value
    }
}
