/*
 * Holds one welcome-screen animation entry, with JSON keys fixed by Gson's SerializedName
 * annotations. Equality, hashing and text form cover all nine fields and handle the nullable ones
 * without throwing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * activeFrom and activeTo stay raw strings, and nothing here parses or checks them.
 */
class WelcomeScreenAnimation(
  @SerializedName("id") val id: Int,
  @SerializedName("animatedImageUrl") val animatedImageUrl: String,
  @SerializedName("animatedImageUrlLand") val animatedImageUrlLand: String?,
  @SerializedName("hash") val hash: String,
  @SerializedName("sort") val sort: Int,
  @SerializedName("activeFrom") val activeFrom: String,
  @SerializedName("activeTo") val activeTo: String,
  @SerializedName("name") val name: String?,
  @SerializedName("ordToken") val ordToken: String?
) {
  /**
   * Two entries are equal only when every field matches, so entries sharing an id but differing in
   * hash compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WelcomeScreenAnimation) return false

    if (id != other.id) return false
    if (animatedImageUrl != other.animatedImageUrl) return false
    if (animatedImageUrlLand != other.animatedImageUrlLand) return false
    if (hash != other.hash) return false
    if (sort != other.sort) return false
    if (activeFrom != other.activeFrom) return false
    if (activeTo != other.activeTo) return false
    if (name != other.name) return false
    if (ordToken != other.ordToken) return false

    return true
  }

  /**
   * Folds the same fields equals compares, in declaration order with multiplier 31 and 0 for null,
   * so equal entries hash alike; Int overflow just wraps.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + animatedImageUrl.hashCode()
    result = result * 31 + (animatedImageUrlLand?.hashCode() ?: 0)
    result = result * 31 + hash.hashCode()
    result = result * 31 + sort.hashCode()
    result = result * 31 + activeFrom.hashCode()
    result = result * 31 + activeTo.hashCode()
    result = result * 31 + (name?.hashCode() ?: 0)
    result = result * 31 + (ordToken?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "WelcomeScreenAnimation(" +
      "id=" + id + ", " +
      "animatedImageUrl=" + animatedImageUrl + ", " +
      "animatedImageUrlLand=" + animatedImageUrlLand + ", " +
      "hash=" + hash + ", " +
      "sort=" + sort + ", " +
      "activeFrom=" + activeFrom + ", " +
      "activeTo=" + activeTo + ", " +
      "name=" + name + ", " +
      "ordToken=" + ordToken +
      ")"
  }

}
