package unnamed

/**
 * A message of the empty search result screen's store (EmptySearchResultReducer): the user's
 * taps on its sliders and recipes and the data that reaches it (sliders, recipes, basket counts,
 * address, order top-up status). Each message is its own class that implements this.
 */
interface BasketAction
