package unnamed

/** The hub row asking the user to turn push notifications on; it carries no data. */
object EnableNotificationsBannerViewItem : ViewItem2()
