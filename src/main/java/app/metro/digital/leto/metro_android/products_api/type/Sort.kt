package app.metro.digital.leto.metro_android.products_api.type

import unnamed.NamedStringList

/**
 * Sposób sortowania.
 */
enum class Sort(val rawValue: kotlin.String) {
  /**
   * Dopasowanie wynikowe
   */
  relevance("relevance"),
  /**
   * Alfabetycznie po nazwie
   */
  name_("name"),
  /**
   * Rosnąco po cenie
   */
  priceAsc("priceAsc"),
  /**
   * Malejąco po cenie
   */
  priceDesc("priceDesc"),
  /**
   * Po popularności
   */
  popularity("popularity"),
  /**
   * Rosnąco po cenie promocyjnej
   */
  discountAsc("discountAsc"),
  /**
   * Malejąco po cenie promocyjnej
   */
  discountDesc("discountDesc"),
  /**
   * Tylko artykuły z historii zamówień
   */
  previouslyPurchased("previouslyPurchased"),
  /**
   * Po datach w zamówieniach rosnąco
   */
  purchaseDateAsc("purchaseDateAsc"),
  /**
   * Po datach w zamówieniach malejąco
   */
  purchaseDateDesc("purchaseDateDesc"),
  /**
   * Po priorytetach kategorii
   */
  categoryPriority("categoryPriority"),
  /**
   * Po kolejności artykułów
   */
  articlesOrder("articlesOrder"),
  /**
   * Po datach dodania do listy zakupowej rosnąco
   */
  dateAddedToListAsc("dateAddedToListAsc"),
  /**
   * Po datach dodania do listy zakupowej malejąco
   */
  dateAddedToListDesc("dateAddedToListDesc"),
  /**
   * Fallback enum value
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds raw values, not entry names, so name_ appears as "name", and UNKNOWN__ is not listed.
     * Keep it in step with the entries above.
     */
    val type: NamedStringList = NamedStringList("Sort",
        listOf(*arrayOf(
          "relevance",
          "name",
          "priceAsc",
          "priceDesc",
          "popularity",
          "discountAsc",
          "discountDesc",
          "previouslyPurchased",
          "purchaseDateAsc",
          "purchaseDateDesc",
          "categoryPriority",
          "articlesOrder",
          "dateAddedToListAsc",
          "dateAddedToListDesc"
        )))

    /**
     * Matches on rawValue, so "name" yields name_. Any unmatched value falls back to UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun fromRawValue(rawValue: String): Sort = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
