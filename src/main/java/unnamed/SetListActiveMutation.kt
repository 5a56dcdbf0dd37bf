package unnamed

import java.io.IOException

 class SetListActiveMutation(
  val setListActiveId: Int
) : es6<SetListActiveMutation.Data> {

  override fun a(): k17<Data> {
    return k17(SetListActiveMutation_ResponseAdapter.Data, false)
  }

  override fun b(): String {
    // The variable name here must match the key written in c(), or the server gets no value for
    // the required Int.
    return "mutation SetListActive(\$setListActiveId: Int!) { setListActive(id: \$setListActiveId) { success } }"
  }

  @Throws(IOException::class)
  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withDefaultValues: Boolean
  ) {
    // Key must equal the $setListActiveId variable declared in b().
    writer.p0("setListActiveId")
    e7.b.g(writer, customScalarAdapters, setListActiveId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetListActiveMutation) return false

    if (setListActiveId != other.setListActiveId) return false

    return true
  }

  override fun hashCode(): Int {
    return setListActiveId.hashCode()
  }

  /**
   * Fixed identifier returned alongside name(); it is not derived from the query text at runtime.
   */
  override fun id(): String = "5aec52fe4bf0a68859cf5b91e8c790eabc06e6077b43b6a854076bde49aa30d5"

  override fun name(): String = "SetListActive"

  override fun toString(): String {
    return "SetListActiveMutation(" +
        "setListActiveId=" + setListActiveId +
        ")"
  }

  class SetListActive(
    val success: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetListActive) return false

      if (success != other.success) return false

      return true
    }

    override fun hashCode(): Int {
      return success.hashCode()
    }

    override fun toString(): String {
      return "SetListActive(" +
          "success=" + success +
          ")"
    }

  }

  class Data(
    val setListActive: SetListActive?
  ) : n87.a {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (setListActive != other.setListActive) return false

      return true
    }

    override fun hashCode(): Int {
      return setListActive?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(" +
          "setListActive=" + setListActive +
          ")"
    }

  }
}
