/*
 * Models a value's state as one of four sealed subtypes, each stamped with a time in milliseconds.
 * Success, Failure and Idle take an explicit timestamp or default to the current time, while
 * Loading always uses the current time. dataOrNull yields data only for Success and null for the
 * other three. Each subtype compares a per-class constant plus its payload, so any two Loading or
 * any two Idle instances are equal.
 */
package unnamed

sealed class Resource<out T>(val timestamp: Long) {

  /**
   * The data of a Success, else null.
   */
  fun dataOrNull(): T? = (this as? Success<T>)?.data

  // Equality of all states ignores the timestamp.
  class Success<T>(
    timestamp: Long,
    val data: T,
  ) : Resource<T>(timestamp) {
    val flags: Int = 1 shl 2

    constructor(data: T) : this(System.currentTimeMillis(), data)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Success<*>
      // flags is the same constant in every Success, so only data decides equality. For example,
      // Success(1L, x) equals Success(2L, x).
      return data == other.data && flags == other.flags
    }

    override fun hashCode(): Int = (data?.hashCode() ?: 0) * 31 + flags
  }

  class Failure(
    timestamp: Long,
    val throwable: Throwable
  ) : Resource<Nothing>(timestamp) {
    val flags: Int = 1 shl 3

    constructor(throwable: Throwable) : this(System.currentTimeMillis(), throwable)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Failure
      // For Throwable classes that don't override equals, two Failures are equal only when they
      // hold the same throwable instance.
      return throwable == other.throwable && flags == other.flags
    }

    override fun hashCode(): Int = throwable.hashCode() * 31 + flags
  }

  class Loading : Resource<Nothing>(System.currentTimeMillis()) {
    val state: Int = 1 shl 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Loading
      return state == other.state
    }

    override fun hashCode(): Int = state
  }

  class Idle(
    timestamp: Long
  ) : Resource<Nothing>(timestamp) {
    val state: Int = 1 shl 1

    constructor() : this(System.currentTimeMillis())

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Idle
      return state == other.state
    }

    override fun hashCode(): Int = state
  }
}
