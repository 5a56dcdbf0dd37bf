package unnamed

/** The delivery comment sheet's close tap: the sheet closes and the comment stays as it was. */
data object OnCloseClick : CheckoutEvent
