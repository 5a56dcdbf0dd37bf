package unnamed

/** A [Resource2] kept as screen state; an Idle state holds no resource yet. */
class ResourceState<out T>(val resource: Resource2<T>?) {
    companion object {
        fun <T> Idle(): ResourceState<T> = ResourceState(null)
    }
}
