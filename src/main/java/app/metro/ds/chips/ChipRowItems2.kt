package app.metro.ds.chips

// Content type of a chip row item: maps an index to the content type of the item at that index
public fun <T> chipRowItemContentType(
    items: List<T>,
    contentType: (T) -> Any?,
): (Int) -> Any? = { index ->
  val item = items[index]
  contentType.invoke(item)
}
