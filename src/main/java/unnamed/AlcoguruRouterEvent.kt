package unnamed

/** The alcoguru router's messages: the screen opened, then the answers of its commands. */
sealed interface AlcoguruRouterEvent {
    object ScreenOpened : AlcoguruRouterEvent {
        override fun toString(): String = "ScreenOpened"
    }
}
