package app.metro.digital.leto.metro_android.products_api.type

import unnamed.NamedStringList

/**
 * Sposób sortowania w drzewie kategorii
 */
enum class CategoriesTreeSort(val rawValue: kotlin.String) {
  /**
   * Dopasowanie wynikowe
   */
  relevance("relevance"),
  /**
   * Kolejność takiej jak w drzewie
   */
  tree("tree"),
  /**
   * Fallback enum value
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lists the raw values of the known entries. The UNKNOWN__ fallback is not among them.
   */
  companion object {
    val type: NamedStringList = NamedStringList("CategoriesTreeSort",
        listOf(
          "relevance",
          "tree"
        ))
  }
}
