/*
 * Keeps favorite products in step across a server shopping list, a local favorites table and ids
 * stored in shared preferences. Server calls go through the legacy repository and return
 * ServerCommunicator responses, which are mapped to Rx results or to success and error callbacks.
 * Local writes run as fire-and-forget subscriptions held in the shared CompositeDisposable. The
 * last fetched server list is cached in shoppingList, and the delete path needs that cache to find
 * a product's list entry id. Adding needs a stored hash and list id, so when no hash is stored a
 * list is created first.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.helpers.encoding.HexEncoding
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesRepository
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.retrofit.favorites.FavoritesRepository as LegacyFavoritesRepository
import app.metro.digital.leto.metro_android.retrofit.favorites.ServerCommunicator
import app.metro.digital.leto.metro_android.retrofit.response.AddFavoriteServerResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesData
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesResponse
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FavoritesInteractor(private val schedulers: Schedulers,
                          private val favoritesRepository: FavoritesRepository,
                          private val userRepository: UserRepository,
                          private val appsFlyerService: AppsFlyerService,
                          private val logger: Logger,
                          private val compositeDisposable: CompositeDisposable) {

    companion object {
        /**
         * Quantity sent to the server for each product added to favorites.
         */
        private const val FAVORITE_PRODUCT_COUNT = 1
        /**
         * Count written into every product returned by the callback version of
         * getProductsByArticles.
         */
        private const val MIN_PRODUCT_COUNT = 0
    }

    private var favoritesProducts: ArrayList<ProductModel>? = null
    /**
     * Data of the last server list fetched by either getFavoritesList or getFavoritesListById. It
     * stays null until one of them succeeds, and getShoppingListProductId and isShoppingListsExist
     * read it.
     */
    private var shoppingList: FavoritesData? = null
    private val sharedPreferencesManager = SharedPreferencesManager.getInstance()

    /**
     * Inserts one row on the io scheduler without returning the work. Errors are only logged, and
     * the subscription lives in the shared CompositeDisposable.
     */
    fun addToFavoritesDB(id: Int, article: Int) {
        favoritesRepository.insert(FavoriteProductEntity(id, article))
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({}, RxThrowable.printStackTrace(logger))
                .addTo(compositeDisposable)
    }

    /**
     * No scheduler is applied, so the caller decides where the clear runs.
     */
    fun clearFavoritesDB(): Completable {
        return favoritesRepository
                .clear()
    }

    /**
     * Removes the local row for an article in the same fire-and-forget way as addToFavoritesDB.
     */
    private fun delete(article: Int) {
        favoritesRepository.delete(article)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({}, RxThrowable.printStackTrace(logger))
                .addTo(compositeDisposable)
    }

    /**
     * subscribeOn fixes where the read runs; the observing thread is left to the caller.
     */
    fun getAllFavoritesProducts(): Single<List<FavoriteProductEntity>> {
        return favoritesRepository.getAll().subscribeOn(schedulers.computation)
    }

    fun find(article: Int): Single<Optional<FavoriteProductEntity>> {
        return favoritesRepository.find(article)
    }

    /**
     * Adds one unit of the product to the stored server list. On success it records the product
     * locally, refreshes the cached list and sends the wishlist event. A null article gives an
     * error Completable, but a missing stored hash id makes the !! throw while the chain is still
     * being built. If the server add succeeds but the product id is empty, the result is an error
     * and nothing is stored locally.
     */
    private fun addToFavorites(storeId: Int, product: ProductModel): Completable {
        val shoppingLestListId = sharedPreferencesManager.getFavoritesListId()
        if (product.article == null) {
            return Completable.error(IllegalStateException("Product article most not be null"))
        }
        val hashId = sharedPreferencesManager.getHashId()

        return LegacyFavoritesRepository
                .addToFavoritesList(storeId, shoppingLestListId, product.article!!, FAVORITE_PRODUCT_COUNT, hashId!!)
                .flatMapCompletable {
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            if (!product.id.isNullOrEmpty()) {
                                // toInt runs inside flatMapCompletable, so a non-numeric id turns
                                // into an error of the returned Completable.
                                addToFavoritesDB(product.id!!.toInt(), product.article!!)
                                updateShoppingListWithoutCallbacks()
                                appsFlyerService.sendEventAddToWishlist(product)
                                Completable.complete()
                            } else {
                                Completable.error(IllegalStateException("Product id must not be null"))
                            }

                        }
                        is ServerCommunicator.Response.DetailHttpError -> Completable.error(IllegalStateException("Add to favorites failed: " + it))
                        is ServerCommunicator.Response.Error -> Completable.error(it.throwable)
                        is ServerCommunicator.Response.ConnectError -> Completable.error(IllegalStateException("Add to favorites failed: " + it))
                    }
                }
    }

    @Deprecated("Use method without callbacks")
    private fun addToFavorites(storeId: Int, product: ProductModel, success: () -> Unit, error: (Int) -> Unit) {
        val shoppingLestListId = sharedPreferencesManager.getFavoritesListId()
        if (product.article == null) {
            return
        }
        val hashId = sharedPreferencesManager.getHashId()

        compositeDisposable.add(LegacyFavoritesRepository
                .addToFavoritesList(storeId, shoppingLestListId, product.article!!, FAVORITE_PRODUCT_COUNT, hashId!!)
                .subscribe({
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            success()
                            if (!product.id.isNullOrEmpty()) {
                                addToFavoritesDB(product.id!!.toInt(), product.article!!)
                                updateShoppingList()
                            }
                        }
                        is ServerCommunicator.Response.Error -> error(R.string.add_to_favorites_error)
                        else -> error(R.string.add_to_favorites_error)
                    }
                }, {
                    it.printStackTrace()
                    error(R.string.add_to_favorites_error)
                }))
    }

    private fun deleteProductFromFavorites(shopId: Int,
                                           shoppingListProductId: Int,
                                           shoppingListId: Int): Single<ServerCommunicator.Response<AddFavoriteServerResponse>> {
        // This call passes the list id before the list entry id, which is the reverse of this
        // method's own parameter order.
        return LegacyFavoritesRepository.deleteProductFromFavorites(shopId, shoppingListId, shoppingListProductId)
    }

    @Deprecated("Use method without callbacks")
    fun deleteProductFromFavorites(shopId: Int,
                                   shoppingListProductId: Int,
                                   shoppingListId: Int,
                                   article: Int?,
                                   success: () -> Unit,
                                   error: () -> Unit) {
        compositeDisposable.add(LegacyFavoritesRepository
                .deleteProductFromFavorites(shopId, shoppingListId, shoppingListProductId)
                .subscribe({
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            success()
                            article?.let { delete(it) }
                        }
                        is ServerCommunicator.Response.Error -> error()
                        else -> {
                            // Connection and detailed HTTP errors are reported through error().
                            error()}
                    }
                },
                        {
                            it.printStackTrace()
                            error()
                        }))
    }

    /**
     * Creates a server list for the shop, then chains the add of the product. The hash and the new
     * list id are stored in preferences before addToFavorites runs, because it reads both back
     * from there.
     */
    private fun createFavoritesList(storeId: Int, hash: String, product: ProductModel): Completable {
        return LegacyFavoritesRepository
                .createFavoritesList(storeId, hash)
                .flatMapCompletable { response ->
                    when (response) {
                        is ServerCommunicator.Response.Result -> {
                            sharedPreferencesManager.setHashId(hash)
                            // If the result is not a CreateFavoritesListResponse, the cast throws
                            // inside flatMapCompletable and the Completable ends in an error.
                            sharedPreferencesManager.setFavoritesListId((response.result as CreateFavoritesListResponse).data.id)
                            addToFavorites(storeId, product)
                        }
                        is ServerCommunicator.Response.Error -> Completable.error(response.throwable)
                        else -> Completable.error(IllegalStateException("Create favorites list failed: " + response))
                    }
                }
    }

    /**
     * Fetches the list, caches its data in shoppingList and emits the articles of its products.
     * Connection errors and detailed HTTP errors emit an empty list instead of failing, so callers
     * go on even though the cache was not refreshed. Only Response.Error fails the Single.
     */
    private fun getFavoritesList(shopId: Int, shoppingListId: Int, hash: String): Single<List<Int>> {
        return LegacyFavoritesRepository
                .getFavoritesListById(shopId, shoppingListId, hash)
                .flatMap {
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            shoppingList = (it.result as FavoritesResponse).data
                            val favorites = ArrayList<Int>()
                            shoppingList?.products?.forEach { product -> favorites.add(product.article) }
                            Single.just(favorites)
                        }
                        is ServerCommunicator.Response.Error -> Single.error((it.throwable))
                        is ServerCommunicator.Response.ConnectError -> Single.just(emptyList())
                        is ServerCommunicator.Response.DetailHttpError -> Single.just(emptyList())
                    }
                }
    }

    @Deprecated("User method without callback")
    fun getFavoritesList(shopId: Int, shoppingListId: Int, hash: String,
                         success: (ArrayList<Int>) -> Unit, error: () -> Unit) {
        compositeDisposable.add(LegacyFavoritesRepository
                .getFavoritesListById(shopId, shoppingListId, hash)
                .subscribe({
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            shoppingList = (it.result as FavoritesResponse).data
                            val favorites = ArrayList<Int>()
                            shoppingList?.products?.forEach { product -> favorites.add(product.article) }
                            if (favorites.isNotEmpty()) {
                                success(favorites)
                            } else {
                                error()
                            }
                        }
                        is ServerCommunicator.Response.Error -> error()
                        else -> {
                            error()
                        }
                    }
                }, { e ->
                    e.printStackTrace()
                    error()
                }))
    }

    /**
     * Passes the raw response through unchanged and, on a Result, caches its data as a side
     * effect.
     */
    fun getFavoritesListById(shopId: Int, shoppingListId: Int, hash: String): Single<ServerCommunicator.Response<FavoritesResponse>> {
        return LegacyFavoritesRepository.getFavoritesListById(shopId, shoppingListId, hash)
                .doOnSuccess {
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            shoppingList = (it.result as FavoritesResponse).data
                        }
                        else -> {}
                    }

                }
    }

    /**
     * Refreshes the local table from the server list. When the list has products, the table is
     * cleared and then every product is inserted. An empty, failed or non-Result response leaves
     * the local table unchanged.
     */
    fun syncFavoritesList(shopId: Int, shoppingListId: Int, hash: String) {
        getFavoritesListById(shopId, shoppingListId, hash)
                .subscribe({
                    when (it) {
                        is ServerCommunicator.Response.Result -> {
                            val products = (it.result as FavoritesResponse).data.products
                            if (!products.isNullOrEmpty()) {
                                clearFavoritesDB()
                                        .subscribeOn(schedulers.io)
                                        .observeOn(schedulers.mainThread)
                                        .subscribe {
                                            // The inserts start only after the clear completes, so
                                            // rows that are no longer on the server list are not
                                            // left behind.
                                            products.forEach { product ->
                                                addToFavoritesDB(product.id, product.article)
                                            }
                                        }
                                        .addTo(compositeDisposable)

                            }
                        }
                        else -> {}
                    }
                },
                        { it.printStackTrace() })
                .addTo(compositeDisposable)
    }

    /**
     * Asks which lists exist for the shop and hash, without touching any cached state.
     */
    fun checkFavoritesList(shopId: Int, hash: String): Single<ServerCommunicator.Response<GetFavoritesListResponse>> {
        return LegacyFavoritesRepository.getFavoritesList(shopId, hash)
    }

    @Deprecated("Use method without callback")
    fun getProductsByArticles(articles: List<Int>, success: (ArrayList<ProductModel>) -> Unit, error: () -> Unit) {
        val shopId = sharedPreferencesManager.getFamilyShopId()
        compositeDisposable.add(
                getProductsByArticles(shopId, articles)
                        .subscribe({ response ->
                            when (response) {
                                is ServerCommunicator.Response.Result -> {
                                    favoritesProducts = (response.result as GetProductsByArticlesResponse).data
                                    // When the server returns no products, error is called.
                                    if (!favoritesProducts.isNullOrEmpty()) {
                                        favoritesProducts?.forEach { it.count = MIN_PRODUCT_COUNT }
                                        if (!favoritesProducts.isNullOrEmpty()) {
                                            success(favoritesProducts!!)
                                        } else error()
                                    } else error()
                                }
                                is ServerCommunicator.Response.Error -> error()
                                else -> error()
                            }
                        }, { e ->
                            e.printStackTrace()
                            error()
                        }))
    }

    fun getProductsByArticles(shopId: Int, articles: List<Int>):
            Single<ServerCommunicator.Response<GetProductsByArticlesResponse>> {
        return LegacyFavoritesRepository.getProductsByArticles(shopId, articles)
    }

    /**
     * Returns the list entry id of the cached product with this id, or 0 when nothing is cached or
     * no entry matches.
     */
    fun getShoppingListProductId(productId: Int): Int {
        shoppingList?.products?.forEach { product ->
            if (product.id == productId && product.id == productId) {
                return product.shoppinglistProductId
            }
        }
        return 0
    }

    private fun isShoppingListsExist(): Boolean {
        return shoppingList != null
    }

    /**
     * A checked product is deleted from the server list and an unchecked one is added. Deleting
     * needs the cached list to find the entry id, so when nothing is cached the list is fetched
     * first. Both paths emit the same product object with isFavoriteProductCheck flipped.
     */
    fun onFavoriteIconClick(product: ProductModel): Single<ProductModel> {
        return when (product.isFavoriteProductCheck) {
            true -> {
                if (isShoppingListsExist()) {
                    prepareForDeleteFromFavorites(product)
                } else {
                    // A missing hash id is sent as an empty string.
                    val hashId = sharedPreferencesManager.getHashId() ?: ""
                    getFavoritesList(sharedPreferencesManager.getFamilyShopId(),
                            sharedPreferencesManager.getFavoritesListId(),
                            hashId)
                            .flatMap { prepareForDeleteFromFavorites(product) }
                }
            }
            false -> {
                prepareForAddToFavorites(product)
            }
        }
    }

    /**
     * A null id or article becomes 0 through orZero, and an unmatched product sends entry id 0.
     * The local row is deleted only after the server returns a Result. The product is marked
     * unchecked only when the whole chain completes.
     */
    private fun prepareForDeleteFromFavorites(product: ProductModel): Single<ProductModel> {
        val productId = product.id?.toInt().orZero()
        var article = product.article.orZero()
        
        return deleteProductFromFavorites(
                sharedPreferencesManager.getFamilyShopId(),
                getShoppingListProductId(productId),
                sharedPreferencesManager.getFavoritesListId()
        ).flatMapCompletable {
            when (it) {
                is ServerCommunicator.Response.Result -> favoritesRepository.delete(article)
                is ServerCommunicator.Response.Error -> Completable.error(it.throwable)
                else -> Completable.error(IllegalStateException("Delete from favorites failed: " + it))
            }
        }.andThen(Single.fromCallable { product.apply { product.isFavoriteProductCheck = false } })
    }

    /**
     * When no hash is stored, a list is created from a hash of the user's card value, which fails
     * when the user or that value is missing. When a hash is stored, the product is added to the
     * existing list. On success the product is marked checked in place.
     */
    private fun prepareForAddToFavorites(product: ProductModel): Single<ProductModel> {
        val hashId = sharedPreferencesManager.getHashId()
        val familyShopId = sharedPreferencesManager.getFamilyShopId()
        return when (hashId.isNullOrEmpty()) {
            true -> {
                userRepository.userModel.flatMap { optionalUser ->
                    val cardHolderId = optionalUser.toNullable()?.card

                    if (cardHolderId.isNullOrEmpty()) {
                        singleError()
                    } else {
                        productModelSingle(cardHolderId, familyShopId, product)
                    }
                }
            }
            false -> {
                addToFavorites(familyShopId, product)
                        .andThen(Single.fromCallable { product.apply {
                            product.isFavoriteProductCheck = true
                        } })

            }
        }
    }

    private fun productModelSingle(cardHolderId: String, shopId:Int, product: ProductModel): Single<ProductModel> {
        // The list hash is the md5 extension of HexEncoding applied to the card holder id.
        // checkFavoritesList derives a hash the same way when none is stored.
        return createFavoritesList(shopId, with(HexEncoding) { cardHolderId.md5() }, product)
                .andThen(Single.fromCallable { product.apply { product.isFavoriteProductCheck = true } })
    }

    private fun singleError(): Single<ProductModel> {
        return Single.error(IllegalStateException("Card holder id must not be null"))
    }

    @Deprecated("Use method without callbacks")
    private fun updateShoppingList() {
        val hashId = sharedPreferencesManager.getHashId()
        val familyShopId= sharedPreferencesManager.getFamilyShopId()
        val shoppingLisId = sharedPreferencesManager.getFavoritesListId()

        if (hashId != null ) {
            getFavoritesList(familyShopId,
                    shoppingLisId,
                    hashId,
                    {},
                    {})
        }
    }

    /**
     * Same refresh through the Rx fetch on the io scheduler, with errors logged.
     */
    private fun updateShoppingListWithoutCallbacks() {
        val hashId = sharedPreferencesManager.getHashId()
        val familyShopId= sharedPreferencesManager.getFamilyShopId()
        val shoppingLisId = sharedPreferencesManager.getFavoritesListId()

        if (hashId != null ) {
           getFavoritesList(familyShopId, shoppingLisId, hashId)
                   .subscribeOn(schedulers.io)
                   .observeOn(schedulers.mainThread)
                   .subscribe( {  }, RxThrowable.printStackTrace(logger))
                   .addTo(compositeDisposable)
        }
    }

    /**
     * Does nothing unless the user exists and has a non-empty card holder id. The stored hash is
     * reused, or derived from the card holder id when none is stored. A stored non-zero list id
     * leads to a sync of the local table. Otherwise the server is asked which lists exist, and
     * checkFavoriteListSuccess handles the answer.
     */
    fun checkFavoritesList(isUserExistsAndUserEntity: Pair<Boolean, Optional<UserEntity>>) {

        val isUserExist = isUserExistsAndUserEntity.first
        val cardHolderId = isUserExistsAndUserEntity.second.toNullable()?.cardHolderId

        if (isUserExist && !cardHolderId.isNullOrEmpty()) {
            var hash = sharedPreferencesManager.getHashId()
            if (hash == null) {
                hash = with(HexEncoding) { cardHolderId.md5() }
            }
            val familyShopId = sharedPreferencesManager.getFamilyShopId()

            val favoritesListId = sharedPreferencesManager.getFavoritesListId()
            if (isFavoritesListExist()) {
                syncFavoritesList(familyShopId, favoritesListId, hash)
            } else {
                checkFavoritesList(familyShopId, hash)
                        .subscribeOn(schedulers.computation)
                        .observeOn(schedulers.mainThread)
                        .subscribe({
                            checkFavoriteListSuccess(it, hash)
                        }, RxThrowable.printStackTrace(logger))
                        .addTo(compositeDisposable)
            }
        }
    }

    /**
     * A stored list id of 0 is treated as no list.
     */
    private fun isFavoritesListExist(): Boolean {
        return sharedPreferencesManager.getFavoritesListId() != 0
    }

    /**
     * On a Result, the hash is stored even when no list comes back. For example, two returned
     * lists holding 2 and 3 products give five local inserts. Any other response is ignored.
     */
    private fun checkFavoriteListSuccess(result: ServerCommunicator.Response<GetFavoritesListResponse>,
                                         hash: String) {
        when (result) {
            is ServerCommunicator.Response.Result -> {
                sharedPreferencesManager.setHashId(hash)
                // No list id is stored when the server returns no lists, and only the first list's id is
                // stored, although the products of every returned list are inserted locally below.
                (result.result as GetFavoritesListResponse).data.firstOrNull()?.let { sharedPreferencesManager.setFavoritesListId(it.id) }
                val products = mutableListOf<GetFavoritesListResponse.Data.Product>()
                (result.result as GetFavoritesListResponse).data.forEach {
                    products += it.products
                }
                products.forEach { product -> addToFavoritesDB(product.id, product.article) }
            }
            else -> {}
        }
    }
}
