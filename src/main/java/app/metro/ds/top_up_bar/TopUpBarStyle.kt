package app.metro.ds.top_up_bar

/** Background of the order top-up bar. */
enum class TopUpBarStyle { WHITE, TRANSPARENT }
