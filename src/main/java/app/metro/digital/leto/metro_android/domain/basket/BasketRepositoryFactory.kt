/*
 * Gives out one shared OldBasketRepository, built lazily on first request.
 */
package app.metro.digital.leto.metro_android.domain.basket

object BasketRepositoryFactory {

    private val REPOSITORY_OLD by lazy { OldBasketRepository() }
    fun getInstance() = REPOSITORY_OLD
}
