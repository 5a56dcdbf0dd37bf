package app.metro.ds.chips

// Key of a chip row item: maps an index to the key of the item at that index
public fun <T> chipRowItemKey(
    items: List<T>,
    key: (T) -> Any,
): (Int) -> Any = { index ->
  val item = items[index]
  key.invoke(item)
}
