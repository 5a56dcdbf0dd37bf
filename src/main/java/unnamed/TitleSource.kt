package unnamed

/** Something that gives the title a screen's analytics report under. */
interface TitleSource {
    val title: String
}
