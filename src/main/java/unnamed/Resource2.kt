/*
 * Models a resource as loading, data or error, each stamped with a creation time. The secondary
 * constructors take that time from the system clock. Equality and hashCode use only kind and
 * payload, never timestamp. So two Loading values made at different times compare equal.
 */
package unnamed

sealed class Resource2<out T> constructor(time: Long) {
    val timestamp: Long

    /**
     * kind is 1 for Loading, 2 for Data and 4 for Error, and it is folded into each hashCode.
     */
    abstract val kind: Int

    class Loading(time: Long) : Resource2<Nothing>(time) {
        override val kind: Int = 1

        constructor() : this(time = System.currentTimeMillis())

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Loading
            return kind == other.kind
        }

        /**
         * Every Loading hashes to 1, consistent with all Loading instances being equal.
         */
        override fun hashCode(): Int {
            return kind
        }

        override fun toString(): String {
            return "Resource.Loading"
        }
    }

    class Data<T>(time: Long, val data: T) : Resource2<T>(time) {
        override val kind: Int = 2

        constructor(data: T) : this(time = System.currentTimeMillis(), data = data)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data<*>
            return data == other.data && kind == other.kind
        }

        /**
         * For example, data hashing to 10 gives 10*31+2 = 312, while null data gives 2.
         */
        override fun hashCode(): Int {
            return (data?.hashCode() ?: 0) * 31 + kind
        }

        override fun toString(): String {
            return "Resource.Data: $data"
        }
    }

    class Error(time: Long, val error: Throwable) : Resource2<Nothing>(time) {
        override val kind: Int = 4

        constructor(error: Throwable) : this(time = System.currentTimeMillis(), error = error)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Error
            // Throwable does not override equals, so errors usually match only when they are the
            // same instance.
            return error == other.error && kind == other.kind
        }

        override fun hashCode(): Int {
            return error.hashCode() * 31 + kind
        }

        override fun toString(): String {
            return "Resource.Error: $error"
        }
    }

    /** The data of a Data, else null. */
    fun dataOrNull(): T? = (this as? Data<T>)?.data

    /**
     * Runs for every subclass through the primary constructor, copying time into timestamp.
     */
    init {
        timestamp = time
    }
}
