package unnamed

/**
 * A message of the products filter screen's state machine: a tap or entry on the screen, or the
 * answer of one of its commands (ShopIdLoaded, ProductFiltersLoaded, FilterInfoUpdateReceived...).
 */
interface FilterAction
