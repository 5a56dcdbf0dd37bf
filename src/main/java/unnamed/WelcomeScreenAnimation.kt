package unnamed

class WelcomeScreenAnimation(
  @rr9("id") val id: Int,
  @rr9("animatedImageUrl") val animatedImageUrl: String,
  @rr9("animatedImageUrlLand") val animatedImageUrlLand: String?,
  @rr9("hash") val hash: String,
  @rr9("sort") val sort: Int,
  @rr9("activeFrom") val activeFrom: String,
  @rr9("activeTo") val activeTo: String,
  @rr9("name") val name: String?,
  @rr9("ordToken") val ordToken: String?
) {
  /**
   * Equality covers all nine fields, so two entries differing only in hash, sort or ordToken are
   * distinct.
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
   * Hashes the same fields equals compares, in the same order, so equal instances always hash
   * alike; null nullable fields contribute 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + animatedImageUrl.hashCode()
    result = result * 31 + (animatedImageUrlLand?.hashCode() ?: 0)
    result = result * 31 + hash.hashCode()
    result = result * 31 + sort.hashCode()
    // activeFrom and activeTo are plain strings here, compared and hashed by their text only.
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
