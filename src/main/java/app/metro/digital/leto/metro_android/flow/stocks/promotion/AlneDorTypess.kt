package app.metro.digital.leto.metro_android.flow.stocks.promotion

/**
 * Which promotion's terms the terms screen (AlneDorFragment) shows; it travels as that screen's
 * navigation argument.
 */
enum class AlneDorTypess {
    BRING_A_FRIEND
}
