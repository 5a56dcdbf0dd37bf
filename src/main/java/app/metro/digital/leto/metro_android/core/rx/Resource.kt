package app.metro.digital.leto.metro_android.core.rx

/**
 * This is the base sealed class used for communicating the status of
 * an obeservable source.
 *
 * Equality ignores [timestamp].
 */
public sealed class Resource<out T> constructor(public val timestamp: Long) {

    @State
    public abstract val state: Int

    /**
     * State associated with an active operation
     */
    public class Loading(
        timestamp: Long = System.currentTimeMillis(),
    ) : Resource<Nothing>(timestamp) {
        @State
        override val state: Int = STATE_LOADING

        /**
         * Every Loading equals every other Loading, whatever its timestamp, because state is
         * always the same constant.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Loading
            return state == other.state
        }

        /**
         * Constant hash of 1 for all instances, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = state
    }

    /**
     * State associated with successful data, without regard to final or
     * partial values for that data.
     */
    public class Data<out T> @JvmOverloads constructor(
        public val value: T,
        timestamp: Long = System.currentTimeMillis(),
    ) : Resource<T>(timestamp) {

        @State
        override val state: Int = STATE_SUCCESS

        /**
         * Lets callers write data() to read value.
         */
        public operator fun invoke(): T = value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data<*>
            if (value != other.value) return false
            return state == other.state
        }

        /**
         * A null value hashes as 0, so Data(null) hashes to 0 * 31 + 2 = 2.
         */
        override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + state
    }

    /**
     * State associated with an unhandled error with an observable
     */
    public class Error @JvmOverloads constructor(
        public val throwable: Throwable,
        timestamp: Long = System.currentTimeMillis(),
    ) : Resource<Nothing>(timestamp) {

        @State
        override val state: Int = STATE_ERROR

        /**
         * Equal only when the throwables are equal; Throwable itself compares by identity, so two
         * exceptions with the same message still differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Error
            if (throwable != other.throwable) return false
            return state == other.state
        }

        override fun hashCode(): Int = throwable.hashCode() * 31 + state
    }

    /**
     * The values 1, 2 and 4 each occupy a separate bit.
     */
    public companion object {
        /**
         * @see [Loading]
         */
        public const val STATE_LOADING: Int = 1

        /**
         * @see [Data]
         */
        public const val STATE_SUCCESS: Int = 2

        /**
         * @see [Error]
         */
        public const val STATE_ERROR: Int = 4

        /**
         * Annotation for possible values of the [state] property
         */
        @Retention(AnnotationRetention.RUNTIME)
        public annotation class State
    }
}
