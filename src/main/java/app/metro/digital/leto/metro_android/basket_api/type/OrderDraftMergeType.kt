package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

/**
 * Example with 2 of an item already in the basket and 3 more added: MERGE gives 5, KEEP_OLD gives
 * 2, KEEP_NEW gives 3.
 */
enum class OrderDraftMergeType(val rawValue: String) {
  /**
   * При попытке добавить товар в корзину, который уже находится в ней, учтется количество обоих позиций
   */
  MERGE("MERGE"),
  /**
   * При попытке добавить товар в корзину, который уже находится в ней, учтется количество изначальной позиции
   */
  KEEP_OLD("KEEP_OLD"),
  /**
   * При попытке добавить товар в корзину, который уже находится в ней, учтется количество новой позиции
   */
  KEEP_NEW("KEEP_NEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not in this list, so it is not offered as one of the named strategies.
     */
    val type: NamedStringList = NamedStringList("OrderDraftMergeType", listOf(MERGE.rawValue, KEEP_OLD.rawValue,
        KEEP_NEW.rawValue))
  }
}
