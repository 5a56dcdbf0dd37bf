/*
 * Runs one np3 per vector index over V vectors. g and f fill the value and velocity vectors from
 * a.get(index).e and .b with the play time, e fills an end-velocity vector from .c, and c returns
 * the largest .d result. The secondary constructor hands the same np3 to every index. Result
 * vectors are made on first use from an argument's c() and then reused.
 */
package unnamed

class ujb<V : ip>(val a: jp_2) :
    tjb<V> {

    constructor(anim: np3) : this(object : jp_2 {
        override fun get(index: Int): np3 = anim
    })

    /**
     * Each vector is returned by its method and overwritten on the next call, so a result kept
     * from an earlier call changes.
     */
    lateinit var valueVector: V
    lateinit var velocityVector: V
    lateinit var endVelocityVector: V

    @Suppress("UNCHECKED_CAST")
    override fun g(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Created only on the first call, so the loop count always comes from that first
        // initialValue.
        if (!::valueVector.isInitialized) {
            valueVector = initialValue.c() as V
        }

        var index = 0
        val size = valueVector.b()
        while (index < size) {
            valueVector.e(
                a.get(index).e(
                    initialValue.a(index),
                    targetValue.a(index),
                    initialVelocity.a(index),
                    playTimeNanos
                ),
                index
            )
            index++
        }
        return valueVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = initialVelocity.c() as V
        }

        var index = 0
        val size = velocityVector.b()
        while (index < size) {
            velocityVector.e(
                a.get(index).b(
                    initialValue.a(index),
                    targetValue.a(index),
                    initialVelocity.a(index),
                    playTimeNanos
                ),
                index
            )
            index++
        }
        return velocityVector
    }

    override fun c(initialValue: V, targetValue: V, initialVelocity: V): Long {
        var index = 0
        // Starts at 0, so a zero-size vector gives 0, and per-index results of 300 and 500 give
        // 500.
        var maxDuration = 0L
        val size = initialValue.b()
        while (index < size) {
            maxDuration = maxOf(
                maxDuration,
                a.get(index).d(
                    initialValue.a(index),
                    targetValue.a(index),
                    initialVelocity.a(index)
                )
            )
            index++
        }
        return maxDuration
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(initialValue: V, targetValue: V, initialVelocity: V): V {
        // As with the other vectors, its size fixes the loop count for every later call.
        if (!::endVelocityVector.isInitialized) {
            endVelocityVector = initialVelocity.c() as V
        }

        var index = 0
        val size = endVelocityVector.b()
        while (index < size) {
            endVelocityVector.e(
                a.get(index).c(
                    initialValue.a(index),
                    targetValue.a(index),
                    initialVelocity.a(index)
                ),
                index
            )
            index++
        }
        return endVelocityVector
    }
}
