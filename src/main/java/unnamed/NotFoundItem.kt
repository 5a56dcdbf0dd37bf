package unnamed

/** The reviews list's row when the chosen filters leave no review. */
object NotFoundItem : Identifiable {
    override fun getId(): Any = NotFoundItem::class.java
}
