package unnamed

/** The reviews list's row that offers to load it again after a failed load. */
object ReloadItem : Identifiable {
    override fun getId(): Any = ReloadItem::class.java
}
