/*
 * Pairs an animation vector value with an easing mapper. equals compares both fields. hashCode and
 * toString also include an arc mode fixed at 0.
 */
package unnamed

class VectorizedKeyframeInfo<V : AnimationVector> {
    val vectorValue: V
    val easing: FloatMapper

    /**
     * The no-argument form always throws NullPointerException, so only the two-argument
     * constructor produces an instance.
     */
    constructor() {
        throw NullPointerException()
    }

    constructor(vectorValue: V, easing: FloatMapper) {
        this.vectorValue = vectorValue
        this.easing = easing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VectorizedKeyframeInfo<*>) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // The arc mode is always 0
        return 31 * result + 0.hashCode()
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
