package unnamed

/**
 * A message of the products listing (category, search and recommendation results, taps on its
 * products, banners and filters), which its reducer takes as an [Event].
 */
interface CategoryRecommendationsState : Event
