/*
 * Wraps a user id, held as a resource of an optional string, as a single event value. Equality,
 * hashing and text are written out by hand and each uses only that field.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

public data class OnMetroUserIdReached(
  public val metroUserId: Resource2<Optional<String>>
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OnMetroUserIdReached) {
      return false
    }
    if (this.metroUserId != other.metroUserId) {
      return false
    }
    return true
  }

  /**
   * No null check is needed because the field is non-nullable, and equal instances share a hash
   * because equals compares the same field.
   */
  public override fun hashCode(): Int = this.metroUserId.hashCode()

  public override fun toString(): String = "OnMetroUserIdReached(metroUserId=${this.metroUserId})"
}
