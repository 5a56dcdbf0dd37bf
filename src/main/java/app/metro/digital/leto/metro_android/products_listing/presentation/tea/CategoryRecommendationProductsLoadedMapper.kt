/*
 * Wraps the Resource2 holding a list of recommended products in
 * CategoryRecommendationProductsLoaded, passing it to the constructor unchanged.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import app.metro.digital.leto.metro_android.products.domain.model.Product

import unnamed.CategoryRecommendationProductsLoaded

object CategoryRecommendationProductsLoadedMapper : (Resource2<List<Product>>) -> CategoryRecommendationProductsLoaded by ::CategoryRecommendationProductsLoaded
