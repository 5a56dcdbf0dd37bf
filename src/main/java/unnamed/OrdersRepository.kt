/*
 * Turns the basket API's order-history responses from ordersSource into the app's order models,
 * each call mapping the source's one response inside its Single. The three paged lists (mixed
 * history, online only, offline only) share the offset arithmetic and the batch helper. Their
 * more-pages flag comes from the number of rows fetched, not the number kept after mapping. The
 * two detail calls read only the first history item, and an absent item becomes an error of the
 * Single. Statuses, order types and product classes are converted by EnumMapper, and the two
 * cancellation calls pass straight through to the source.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.HistoryOrderType
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource
import app.metro.digital.leto.metro_android.orders_flow.error_handler.OrdersGraphQLException
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * The orders of the signed-in customer, from the basket API through [ordersSource]: pages of 20
 * (a full page means more may follow), one order's details, its cancellation. An empty page or a
 * missing order is [OrdersGraphQLException.EmptyResponse], which the screens show as "no orders".
 */
class OrdersRepository(
    private val ordersSource: OrdersRemoteDataSource,
    @Suppress("unused") private val enumMapper: EnumMapper,
) : OrderApi {

    /**
     * Page n asks for 20 rows starting at offset n*20, so page 0 covers rows 0–19 and page 2
     * covers rows 40–59. mapNotNull drops a row of any type other than online or offline, and a
     * row missing its id.
     */
    override fun fetchOrderItems(page: Int): Single<OrdersPaginationBatch<OrderListItem>> =
        ordersSource.getAllOrders(page * PAGE_SIZE, PAGE_SIZE).map { data ->
            val raw = data.allOrdersHistory?.items.orEmpty()
            // Online orders built here carry a null provider id and a null order type, unlike
            // those from fetchOrdersPage. The result mixes OnlineOrder and OfflineOrder under
            // OrderListItem.
            val items = raw.mapNotNull { item ->
                when (item.historyOrderType) {
                    // Online orders with no order id are dropped rather than given a placeholder id.
                    HistoryOrderType.ONLINE -> item.metroOrderId?.let { id ->
                        OnlineOrder(
                            id, DateTime(item.createdAt), null,
                            EnumMapper.toOrderStatus(item.state?.status),
                            EnumMapper.toDeliveryStatus(item.state?.deliveryStatus),
                            // longValue drops the fraction of the total.
                            item.totals.totalAmount.toLong(), item.totals.productsCount ?: 0, null,
                        )
                    }
                    // Offline orders use the local-time timestamp; one that fails to parse leaves the
                    // date null instead of dropping the order.
                    HistoryOrderType.OFFLINE -> item.invoiceId?.let { id ->
                        OfflineOrder(
                            id.toString(), runCatching { DateTime.parse(item.createdAtLocalTz) }.getOrNull(),
                            item.totals.totalAmount.toLong(), item.totals.productsCount ?: 0,
                        )
                    }
                    else -> null
                }
            }
            // raw.size, not items.size, decides the flag. For example, 20 rows with 3 dropped give
            // 17 items but still report a full page, so dropped rows don't end paging early.
            batch(items, raw.size)
        }

    /**
     * Uses the same offset arithmetic as fetchOrderItems, but no row is dropped here, so batch
     * uses the mapped list's own size.
     */
    override fun fetchOrdersPage(page: Int): Single<OrdersPaginationBatch<OnlineOrder>> =
        ordersSource.getOnlineOrders(page * PAGE_SIZE, PAGE_SIZE).map { data ->
            batch(data.orderHistory?.items.orEmpty().map { item ->
                // The fulfilled order's totals, once the store has packed it, stand for the order's.
                val totals = item.fulfillmentOrder?.totals
                // Amount and count fall back separately. Each takes the fulfillment totals' value
                // when there is one, else the order totals' value, else 0. So the amount can come
                // from the fulfillment and the count from the order.
                OnlineOrder(
                    item.orderId, DateTime(item.createdAt), item.providerId,
                    EnumMapper.toOrderStatus(item.state.status), EnumMapper.toDeliveryStatus(item.state.deliveryStatus),
                    (totals?.totalAmount ?: item.totals?.totalAmount ?: 0).toLong(),
                    totals?.productsCount ?: item.totals?.productsCount ?: 0,
                    EnumMapper.toOrderType(item.orderType),
                )
            })
        }

    /**
     * Lists offline purchases only, with the same paging. Rows are built like the offline rows of
     * fetchOrderItems, except that a row is dropped for lacking totals rather than for lacking an
     * invoice id.
     */
    override fun fetchOrdersByStatus(page: Int): Single<OrdersPaginationBatch<OfflineOrder>> =
        ordersSource.getOfflineOrders(page * PAGE_SIZE, PAGE_SIZE).map { data ->
            // Purchases without totals are dropped; an unparsable time gives a null date.
            val raw = data.offlineOrderHistory?.items.orEmpty()
            // raw.size is passed as in fetchOrderItems, so rows dropped for missing totals still
            // count toward a full page.
            batch(raw.mapNotNull { item ->
                item.totals?.let { totals ->
                    OfflineOrder(
                        item.invoiceId.toString(), runCatching { DateTime.parse(item.createdAtLocalTz) }.getOrNull(),
                        totals.totalAmount.toLong(), totals.productsCount ?: 0,
                    )
                }
            }, raw.size)
        }

    /**
     * Only the first history item is read and any further ones are ignored. When there is none,
     * EmptyResponse is thrown inside map, so the Single fails with it.
     */
    override fun getOrderDetails(orderId: String): Single<OnlineOrderDetails> =
        ordersSource.getOnlineOrderDetails(orderId).map { data ->
            val item = data.orderHistory?.items?.firstOrNull() ?: throw OrdersGraphQLException.EmptyResponse()
            // Ordered products go through toDetailsProduct, which converts their product class.
            val products = item.products.orEmpty().map { it.toDetailsProduct() }
            // Merge products get the same fields in the same order as toDetailsProduct gives,
            // except that the product class is null.
            val mergeProducts = item.mergeProducts.orEmpty().map {
                OnlineOrderDetails.OrderDetailsProduct(
                    it.article, it.images.orEmpty(), it.name.orEmpty(), it.oldPrice, it.price, it.unitPrice, it.unitOldPrice,
                    it.unitType, it.unitSize, it.quantity, it.salesQuantity, it.slug, it.lineAmount, null, it.category, it.brand,
                )
            }
            // allProducts concatenates ordered products first and merge products after, keeping
            // repeated articles. orderType falls back to Pickup when EnumMapper gives null.
            OnlineOrderDetails(
                orderId = item.orderId,
                storeId = item.storeId.orEmpty(),
                status = EnumMapper.toOrderStatus(item.state.status),
                deliveryStatus = EnumMapper.toDeliveryStatus(item.state.deliveryStatus),
                orderType = EnumMapper.toOrderType(item.orderType) ?: app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType.Pickup,
                createdAt = DateTime(item.createdAt),
                providerOrderReferences = item.providerOrderReferences.orEmpty(),
                delivery = item.delivery?.let { delivery ->
                    val interval = delivery.interval ?: return@let null
                    // A delivery without an interval becomes a null delivery through return@let. A
                    // missing address only turns the address strings into empty ones.
                    val address = delivery.address
                    OnlineOrderDetails.Delivery(
                        interval.from, interval.to, address?.string.orEmpty(), address?.flatNumber.orEmpty(),
                        address?.street.orEmpty(), address?.city.orEmpty(), address?.building.orEmpty(),
                    )
                },
                pickup = item.pickup?.let { OnlineOrderDetails.Pickup(it.interval.from, it.interval.to, it.pickupLocation.address) },
                paymentOption = item.paymentOption?.let { OnlineOrderDetails.PaymentOption(it.id, it.name) },
                totals = item.totals?.let { totals ->
                    OnlineOrderDetails.Totals(
                        totals.weight,
                        totals.providerServicePrices?.let { prices ->
                            OnlineOrderDetails.ProviderServicePrices(
                                prices.assemblyPrice?.let { OnlineOrderDetails.AssemblyPrice(it.total) },
                                prices.deliveryPrice?.let { price ->
                                    OnlineOrderDetails.DeliveryPrice(
                                        price.baseFeeWithoutSurge, price.baseFee, price.surgeAmount,
                                        price.additionalFees.orEmpty().map { OnlineOrderDetails.AdditionalFee(it.parameter.orEmpty(), it.fee) },
                                    )
                                },
                            )
                        },
                        totals.productsDiscount, totals.promocodeDiscount, totals.promotionDiscount, totals.totalAmount,
                        totals.totalCod, totals.deliveryPrice, totals.deliveryDiscount, totals.surgeAmount, totals.productsPrice,
                        totals.productsCount, totals.productsOldPrice,
                    )
                },
                promocode = item.promocode,
                products = products,
                mergeProducts = mergeProducts,
                allProducts = products + mergeProducts,
                fulfillmentOrder = item.fulfillmentOrder?.let { fulfillment ->
                    val totals = fulfillment.totals
                    // The fulfillment totals repeat the order totals' mapping, except that the
                    // delivery price here always gets an empty list of additional fees. The
                    // fulfillment's totals are read without a null check, unlike item.totals.
                    OnlineOrderDetails.FulfillmentOrder(
                        OnlineOrderDetails.Totals(
                            totals.weight,
                            totals.providerServicePrices?.let { prices ->
                                OnlineOrderDetails.ProviderServicePrices(
                                    prices.assemblyPrice?.let { OnlineOrderDetails.AssemblyPrice(it.total) },
                                    prices.deliveryPrice?.let { OnlineOrderDetails.DeliveryPrice(it.baseFeeWithoutSurge, it.baseFee, it.surgeAmount, emptyList()) },
                                )
                            },
                            totals.productsDiscount, totals.promocodeDiscount, totals.promotionDiscount, totals.totalAmount,
                            totals.totalCod, totals.deliveryPrice, totals.deliveryDiscount, totals.surgeAmount, totals.productsPrice,
                            totals.productsCount, totals.productsOldPrice,
                        ),
                        fulfillment.packages.map { pack ->
                            OnlineOrderDetails.Package(pack.products.map {
                                // Packed products add fields that the order's own products lack:
                                // the product class, a per-product delivery status, the replaced
                                // and added flags, the article they replace, and the packed
                                // quantities.
                                OnlineOrderDetails.OrderDetailsProduct(
                                    it.article, it.images.orEmpty(), it.name.orEmpty(), it.oldPrice, it.price, it.unitPrice,
                                    it.unitOldPrice, it.unitType, it.unitSize, it.quantity, it.salesQuantity, it.slug, it.lineAmount,
                                    EnumMapper.toProductClass(it.productClass), it.category, it.brand,
                                    EnumMapper.toDeliveryStatus(it.deliveryStatus), it.replaced, it.added, it.replacesArticle,
                                    it.packedQuantity, it.packedSalesQuantity,
                                )
                            })
                        },
                    )
                },
                contact = item.contact?.let { OnlineOrderDetails.Contact(it.email, it.phone, it.name, it.lastName) },
                providerId = item.providerId,
            )
        }

    /**
     * Works like getOrderDetails for an offline purchase found by invoice id: only the first
     * history item is read, and EmptyResponse is thrown when there is none.
     */
    override fun getOrderTracking(invoiceId: String): Single<OfflineOrderDetails> =
        ordersSource.getOfflineOrderDetails(invoiceId).map { data ->
            val item = data.offlineOrderHistory?.items?.firstOrNull() ?: throw OrdersGraphQLException.EmptyResponse()
            // Pickup location, totals and payment option become null when absent, and a missing
            // products count becomes 0. The mapped products are copied into an ArrayList.
            OfflineOrderDetails(
                item.invoiceId.toString(),
                // A createdAtLocalTz that can't be parsed yields a null time instead of failing.
                runCatching { DateTime.parse(item.createdAtLocalTz) }.getOrNull(),
                item.storeId,
                item.pickup?.pickupLocation?.let { OfflineOrderDetails.PickupLocation(it.id, it.name, it.address) },
                // Products with no article are left out; missing images and names become empty.
                ArrayList(item.products.orEmpty().mapNotNull { product ->
                    product.article?.let {
                        OfflineOrderDetails.Product(
                            it, product.images.orEmpty(), product.lineAmount, product.name.orEmpty(), product.price,
                            product.quantity, product.unitSize, product.unitType,
                        )
                    }
                }),
                item.totals?.let { OfflineOrderDetails.Totals(it.totalAmount, it.finalDiscountAmount, it.productsCount ?: 0, it.totalProducts) },
                item.paymentOption?.let { OfflineOrderDetails.PaymentOption(it.id, it.name) },
            )
        }

    /**
     * Passes straight to the source with no mapping, so the source's result and errors reach the
     * caller unchanged. fetchOrderCancellationReasons below works the same way.
     */
    override fun cancelOrder(orderId: String, query: CancelReasonQuery): Completable =
        ordersSource.cancelOrder(orderId, query)

    override fun fetchOrderCancellationReasons(): Single<List<CancelReason>> =
        ordersSource.fetchOrderCancellationReasons()

    /**
     * Only getOrderDetails uses this, for the ordered products. It fills the same fields as the
     * merge-product mapping but converts productClass through EnumMapper.
     */
    private fun GetOnlineOrderDetailsQuery.Product.toDetailsProduct() = OnlineOrderDetails.OrderDetailsProduct(
        article, images.orEmpty(), name.orEmpty(), oldPrice, price, unitPrice, unitOldPrice, unitType, unitSize, quantity,
        salesQuantity, slug, lineAmount, EnumMapper.toProductClass(productClass), category, brand,
    )

    /**
     * An empty page 0 is "no orders"; a full page (20) of [fetched] orders means another may follow,
     * even when some of them were dropped from [items].
     */
    private fun <T> batch(items: List<T>, fetched: Int = items.size): OrdersPaginationBatch<T> =
        OrdersPaginationBatch(items, fetched == PAGE_SIZE)

    /**
     * batch compares the fetched count with PAGE_SIZE for equality, so exactly 20 rows set the
     * flag. 0, 19 or more than 20 rows leave it false.
     */
    private companion object {
        // This one value is both the request limit and the full-page test, and every offset is
        // page times this value. Changing it therefore moves all three together.
        const val PAGE_SIZE = 20
    }
}
