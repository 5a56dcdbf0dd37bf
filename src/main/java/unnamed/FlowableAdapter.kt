/*
 * Turns keyframes gathered by a Builder into VectorizedKeyframes. Each entry's value is run
 * through the converter's forward function and stored by its time, while a separate sorted time
 * list gets extra anchors at 0 and at the builder's key when those times have no entry.
 */
package unnamed

class FlowableAdapter<T> internal constructor(
    private val builder: Builder<T>,
) : Transformable<T> {
    /**
     * Converts the keyframe values to [AnimationVector]s with the given [TwoWayConverter] and
     * collects the keyframe times in ascending order.
     */
    override fun <V : AnimationVector> transform(converter: TwoWayConverter<T, V>):
        VectorizedKeyframes<V> {
            val keyframes = builder.map
            // The capacity leaves room for the two anchors that may be added below.
            val vkfList = GrowableIntList(keyframes.size + 2)
            val kfMap = MutableIntMap<VectorizedKeyframeInfo<V>>(keyframes.size)

            keyframes.forEach { time, point ->
                vkfList.add(time)
                @Suppress("UNCHECKED_CAST")
                kfMap[time] = VectorizedKeyframeInfo(converter.forwardConverter()(point.value as T), point.key)
            }
            // Ensure there's an anchor at 0 ms
            if (!keyframes.containsKey(0)) {
                // Inserted at the front; this time has no entry in kfMap, only a place in the
                // list.
                vkfList.add(0, 0)
            }
            // Ensure there's an entry at the end of the duration.
            if (!keyframes.containsKey(builder.key)) {
                vkfList.add(builder.key)
            }
            // E.g. times 300 and 100 with key 500 build [0, 300, 100, 500], which sorts to [0,
            // 100, 300, 500].
            vkfList.sort()
            return VectorizedKeyframes(vkfList, kfMap,
                builder.key, FastOneWayConverter.EMPTY)
        }

    class Entry<T>(value: Float?, key: EasingCurve) : KeyframeBase(value, key) {
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            return other is Entry<*> && other.value == value && other.key == key
        }

        override fun hashCode(): Int {
            // Combines the value and key hashes, matching equals, which compares only value and
            // key.
            val result = (0.hashCode() + (value?.hashCode() ?: 0) * 31) * 31
            return key.hashCode() + result
        }
    }

    class Builder<T> : KeyframesConfig() {
        fun putEntry(time: Int, value: Float): Entry<T> {
            val entry = Entry<T>(value, FastOneWayConverter.EMPTY)
            map[time] = entry
            return entry
        }
    }
}
