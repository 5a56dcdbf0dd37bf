/*
 * Packs many small, unrelated lambdas into one Function1. The integer kind picks which body runs,
 * and target carries the value that body captured. Each call to invoke casts target and arg to the
 * types its branch expects. The branch then builds a result object, forwards a message or view
 * call, reads one database row, or maps an error. Nothing is shared between branches, so state
 * lives only in the target and the objects it reaches. A caller must pair each kind with a target
 * of the matching type, or the first cast throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.o
import androidx.compose.ui.platform.ComposeView
import androidx.room.RoomDatabase

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntent
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ConflictException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.retrofit.exception.InternalServerException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NotAcceptableException
import app.metro.digital.leto.metro_android.core.retrofit.exception.PreconditionFailedException
import app.metro.digital.leto.metro_android.core.retrofit.exception.UnauthorizedException
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsCommand
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLinePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.HRUData
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.AttributeFilterSelectionPresenter
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsCommand
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import com.skydoves.balloon.compose.BalloonKt

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.flowable.FlowableRefCount

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Cookie

import org.joda.time.DateTime

import retrofit2.HttpException

/**
 * kind is fixed at construction and selects one branch of invoke. target is the captured value
 * that branch casts back, such as a fragment, presenter, cookie, command or list of keys.
 */
class DispatchFunction16(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * Builds a kind 12 instance with the HRUData as target, so invoke later matches filter data
     * against that deep link's facet slugs.
     */
    constructor(useCase: CategoryFilterUseCase, data: HRUData) : this(12, data)

    /**
     * Dispatches on kind. Every branch returns a value, with Unit for branches that only cause
     * side effects. A target or arg of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AttributeFilterSelectionFragment
                val item = arg as AttributeFilterSelectionItemUiState
                val presenter: AttributeFilterSelectionPresenter = fragment.presenter
                val attribute: Selectable<ItemAttribute> = item.attribute
                // Flips the tapped attribute by copying it with isSelected negated, so the item in
                // the UI state keeps its old value. For example, a selected attribute yields an
                // unselected copy.
                val selectable = attribute.copy(isSelected = !attribute.isSelected)
                val store = presenter.store
                val message = AttributeSelectionChanged(selectable)
                // The change reaches the presenter only as a message pushed into its store
                // runtime's message stream; this branch does not touch the list itself.
                store.runtime.messages.onNext(message)
                return Unit
            }
            1 -> return BalloonKt.d(target as ComposeView, arg as PackedSize2)
            2 -> {
                val intent = target as BasketIntent.GetOrderLimits
                val holder = arg as BannerHolder
                // Pairs the loaded holder with the payload of the intent that requested order
                // limits, so the result still carries that request's payload.
                return BasketAction.Result.OrderLimitsLoaded(holder, intent.payload)
            }
            3 -> {
                val presenter = target as CashbackDetailPresenter
                val pair = arg as Pair<*, *>
                // Walks from presenter to interactor to repository to data source. It loads
                // cashback details for the DateInfo in the pair's second slot; the first slot is
                // not read.
                val interactor = presenter.cashbackInteractor
                val info = pair.second as DateInfo
                val repository = interactor.repository
                return repository.dataSource.loadCashbackDetails(info).n()
            }
            4 -> {
                val value = target as Double
                val modifier = arg as androidx.compose.ui.c
                return o.c(modifier, value.toFloat())
            }
            5 -> {
                val cookie = target as Cookie
                val other = arg as Cookie
                // Two cookies count as the same when name, domain and path all match, and other
                // fields are not compared. For example, a cookie with the same name and domain but
                // another path is a different cookie here.
                return other.name == cookie.name
                        && other.domain == cookie.domain
                        && other.path == cookie.path
            }
            6 -> {
                val holder = target as SingleMapperHolder
                val optional = arg as Optional
                // The Optional's content must be a String, since it is cast before being passed to
                // fetch as the key.
                return RxConversions.convert(holder.dataSource.fetch(optional.get() as String))
            }
            7 -> {
                val dao = target as CreditCardDaoImpl
                val connection = arg as DatabaseConnection
                // Reads the focused card: the query selects rows whose isFocused equals '1', and
                // the code below looks at no more than the first row.
                val statement = connection.prepare("select * from CreditCard where isFocused = '1'")
                val entity: CreditCardEntity? = try {
                    // Column indexes are looked up by name before stepping. A missing column
                    // throws here, and the finally block still closes the statement.
                    val idIndex = StatementColumns.getColumnIndexOrThrow(statement, "credit_card_id")
                    val isActiveIndex = StatementColumns.getColumnIndexOrThrow(statement, "isActive")
                    val cardholderIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "cardholder_id")
                    val authLastNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "authPersonLastName")
                    val authFirstNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "authPersonFirstName")
                    val phoneIndex = StatementColumns.getColumnIndexOrThrow(statement, "mobilePhoneNo")
                    val emailIndex = StatementColumns.getColumnIndexOrThrow(statement, "emailAddress")
                    val barcodeIndex = StatementColumns.getColumnIndexOrThrow(statement, "barcode")
                    val custFirstNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "custFirstName")
                    val custLastNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "custLastName")
                    val totalCashbackIndex = StatementColumns.getColumnIndexOrThrow(statement, "totalCashback")
                    val totalCouponsIndex = StatementColumns.getColumnIndexOrThrow(statement, "total\u0421oupons")
                    val isCompanyIndex = StatementColumns.getColumnIndexOrThrow(statement, "isCompany")
                    val promoParticipationIndex = StatementColumns.getColumnIndexOrThrow(statement, "promoParticipation")
                    val isDeletableIndex = StatementColumns.getColumnIndexOrThrow(statement, "isDeletable")
                    val isFocusedIndex = StatementColumns.getColumnIndexOrThrow(statement, "isFocused")
                    val cardTypeCdIndex = StatementColumns.getColumnIndexOrThrow(statement, "cardTypeCd")
                    val cardTypeDescIndex = StatementColumns.getColumnIndexOrThrow(statement, "cardTypeDesc")
                    // step returns false when no row matches, which yields null. If several cards
                    // are focused, only the first returned row becomes the entity.
                    if (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        // Booleans are stored as integers, so any non-zero value reads as true.
                        // For example, both 1 and 2 give true and only 0 gives false.
                        val isActive = statement.getLong(isActiveIndex).toInt() != 0
                        val cardholderId = statement.getText(cardholderIdIndex)
                        val authLastName = statement.getText(authLastNameIndex)
                        val authFirstName = statement.getText(authFirstNameIndex)
                        val phone = statement.getText(phoneIndex)
                        val email = statement.getText(emailIndex)
                        val barcode = statement.getText(barcodeIndex)
                        val custFirstName = statement.getText(custFirstNameIndex)
                        val custLastName = statement.getText(custLastNameIndex)
                        val totalCashback = statement.getDouble(totalCashbackIndex)
                        val totalCoupons = statement.getLong(totalCouponsIndex).toInt()
                        val isCompany = statement.getLong(isCompanyIndex).toInt() != 0
                        val promoParticipationText = statement.getText(promoParticipationIndex)
                        // The promo participation column holds text that the DAO's type converter
                        // turns into a list.
                        val promoParticipation = dao.promoParticipationTypeConverter
                            .toPromoParticipationList(promoParticipationText)
                        val isDeletable = statement.getLong(isDeletableIndex).toInt() != 0
                        val isFocused = statement.getLong(isFocusedIndex).toInt() != 0
                        // The card type code and description may be NULL and then stay null. The
                        // code is mapped through the DAO only when present.
                        val cardType: MetroCardType? =
                            if (statement.isNull(cardTypeCdIndex)) null
                            else dao.toMetroCardType(statement.getText(cardTypeCdIndex))
                        val cardTypeDesc =
                            if (statement.isNull(cardTypeDescIndex)) null
                            else statement.getText(cardTypeDescIndex)
                        CreditCardEntity(
                            id, isActive, cardholderId, authLastName, authFirstName, phone, email, barcode,
                            custFirstName, custLastName, totalCashback, totalCoupons, isCompany, promoParticipation,
                            isDeletable, isFocused, cardType, cardTypeDesc
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement both when mapping succeeds and
                    // when an index lookup or read throws.
                    statement.close()
                }
                return entity
            }
            8 -> {
                val holder = target as CardsRepositoryHolder
                val legalEntityId = arg as String
                // The legal entity id arrives as a String and is parsed with toLong, so a
                // non-numeric id throws NumberFormatException before the request is built.
                val request = UpdateLegalEntityRequest(legalEntityId = legalEntityId.toLong())
                val repository: UserRepository = holder.userRepository
                val call = repository.api.updateDefaultLegalEntity(request)
                // Returns the API call wrapped in SingleWrapper for the caller.
                return SingleWrapper(call)
            }
            9 -> {
                val source = target as FlowableRefCount<*>
                val pair = arg as Pair<*, *>
                val address = pair.first as DeliveryAddress
                // The pair's second element may be any Number and is narrowed to Int. For example,
                // 3L becomes 3, the position stored with the address.
                val index = (pair.second as Number).toInt()
                val selection = AddressSelection(address, index)
                // The selection is captured by a SelectorFunction of kind 10, which is passed with
                // the ref-counted source to build the returned flowable.
                val mapper = SelectorFunction(10, selection)
                return io.reactivex.internal.operators.flowable.b(source, mapper)
            }
            10 -> {
                val presenter = target as FasolPresenter
                val items = arg as ArrayList<*>
                // viewState is cast as nullable. When it is null the items are not shown, and the
                // branch still returns Unit.
                val viewState = presenter.viewState as FasolView?
                viewState?.showItems(items)
                return Unit
            }
            11 -> {
                val repository = target as FeedbackScreenRepositoryImpl
                // The incoming Throwable is only type-checked; whatever the error, the branch
                // answers it by starting a fresh user load.
                arg as Throwable
                val source = repository.userDataSource.loadUser()
                val mapper = KindFunction(9)
                val adapter = FunctionAdapter(9, mapper)
                // The loaded user passes through a kind 9 FunctionAdapter wrapping a kind 9
                // KindFunction. A UserDetails built from four empty strings is then handed to the
                // following call.
                return io.reactivex.internal.operators.single.a(source, adapter)
                    .h(FeedbackScreenRepositoryImpl.UserDetails("", "", "", ""))
            }
            12 -> {
                val data = target as HRUData
                val filtersData = arg as ProductFiltersData
                // First attribute that matches both the deep link's filter slug and its value slug
                val match = (filtersData.attributes as Iterable<*>).firstOrNull { element ->
                    val attribute = element as ProductsFilter.Attribute
                    // An attribute whose values are null is treated as having no values, so it can
                    // never match.
                    val values = attribute.values ?: emptyList()
                    val hasValue = values.any {
                        (it.data as ItemAttribute).slug == data.facetFilter.valueSlug
                    }
                    // Both slugs must match on the same attribute. For example, filterSlug "color"
                    // with valueSlug "red" skips an attribute whose hruFilterSlug is "color" if
                    // none of its values has slug "red".
                    attribute.hruFilterSlug == data.facetFilter.filterSlug && hasValue
                } as ProductsFilter.Attribute?
                val id = match?.id
                // With no match, the result still wraps a null filter rather than failing. A match
                // selects only the deep link's single value slug under that attribute's id.
                val filter = if (id != null) {
                    SelectedAttributeFilter(id, listOf(data.facetFilter.valueSlug))
                } else {
                    null
                }
                return AttributeFilterResult(filter)
            }
            13 -> {
                val presenter = target as HotLinePresenter
                val phone = arg as String?
                (presenter.viewState as HotLineView)
                    .openFeedback(FeedbackUnAuthRequestModel(phone = phone))
                return Unit
            }
            14 -> {
                val fragment = target as HubFragment
                val model = arg as ProductModel
                // Reports the click as a special product, passing a fixed string literal, the flag
                // true and the Default slider type.
                fragment.presenter
                    .onProductClick(
                        model, HubProductType.SPECIAL_PRODUCT, true,
                        "\u0421\u043f\u0435\u0446\u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                        SliderType.Default
                    )
                return Unit
            }
            15 -> {
                val host = target as StoryHost
                val error = arg as Throwable
                // The error is not handled here; it is passed straight to the host's emitter.
                host.emitter.onError(error)
                return Unit
            }
            16 -> {
                val cardholder = target as Cardholder
                val details = arg as CardholderDetails
                // Joins the captured cardholder with the arriving details, cardholder first, so
                // both travel downstream together.
                return Pair(cardholder, details)
            }
            17 -> {
                val presenter = target as IndividualEmailPresenter
                arg as Disposable
                (presenter.viewState as IndividualEmailView).showLoading(true)
                return Unit
            }
            18 -> {
                // keys must hold at least four entries, since indexes 0 to 3 are read. A key with
                // no file in the map leaves that slot null.
                val keys = target as List<*>
                val pair = arg as Pair<*, *>
                val files = pair.first as Map<*, *>
                val caption = pair.second as Optional
                val firstFile = files[keys[0]] as MediaFile?
                val first = if (firstFile != null) CaptionedImage(firstFile.uri, caption.get() as String?) else null
                val secondUri = (files[keys[1]] as MediaFile?)?.uri
                val second = if (secondUri != null) CaptionedImage(secondUri, null) else null
                val thirdUri = (files[keys[2]] as MediaFile?)?.uri
                val third = if (thirdUri != null) ImageItem(thirdUri) else null
                val fourthUri = (files[keys[3]] as MediaFile?)?.uri
                val fourth = if (fourthUri != null) ImageItem(fourthUri) else null
                // For example, files present only for keys[0] and keys[2] give ImageSet(first,
                // null, third, null).
                return ImageSet(first, second, third, fourth)
            }
            19 -> {
                val dataSource = target as OrdersRemoteDataSource
                val result = arg as ConfigResult
                // Builds details for the first order in the response. A null at data, orders or
                // items level, or an empty items list, returns EmptyOptional.
                val mapper = dataSource.orderMapper
                val data = result.data as OrdersQuery.Data?
                if (data != null) {
                    val orders = data.orders
                    if (orders != null) {
                        val items = orders.items
                        if (items != null) {
                            val order = items.firstOrNull()
                            if (order != null) {
                                val status = order.status
                                val number = order.number
                                // A missing store name or total, or an order type the mapper
                                // cannot map, also ends with EmptyOptional. Order and delivery
                                // statuses are mapped without such a check.
                                val storeName = order.storeName ?: return EmptyOptional
                                val total = order.total ?: return EmptyOptional
                                val orderType: OrderType = mapper.mapOrderType(order.type) ?: return EmptyOptional
                                val orderStatus: OrderStatus = mapper.mapOrderStatus(status.orderStatus)
                                val deliveryStatus: DeliveryStatus = mapper.mapDeliveryStatus(status.deliveryStatus)
                                // Delivery and pickup intervals are optional. When present, their
                                // from and to values become Joda DateTime objects in a DateRange.
                                val deliveryInterval = order.delivery?.interval
                                val deliveryRange = if (deliveryInterval != null) {
                                    DateRange(DateTime(deliveryInterval.from), DateTime(deliveryInterval.to))
                                } else {
                                    null
                                }
                                val pickup = order.pickup
                                val pickupRange = if (pickup != null) {
                                    val interval = pickup.interval
                                    DateRange(DateTime(interval.from), DateTime(interval.to))
                                } else {
                                    null
                                }
                                val amount = total.amount
                                val content = order.content
                                // shipmentItems stays null when there is no content and is
                                // replaced by an empty list below. An order without content
                                // therefore yields no items.
                                var shipmentItems: List<OrdersQuery.Item?>? = null
                                if (content != null) {
                                    val collected = ArrayList<OrdersQuery.Item?>()
                                    for (shipment in content.shipments) {
                                        // Items from all shipments are flattened in shipment
                                        // order; a null shipment or a null item list adds nothing.
                                        collected.addAll(shipment?.items ?: emptyList())
                                    }
                                    shipmentItems = collected
                                }
                                // Null items are dropped. Each remaining item keeps its article,
                                // with null labels replaced by an empty list.
                                val orderItems = (shipmentItems ?: emptyList()).filterNotNull().map {
                                    OrderItem(it.article, it.labels ?: emptyList())
                                }
                                // Statuses come from every non-null order in the list, not just
                                // the first. For example, three orders give three status entries
                                // while the other fields describe only the first.
                                val statuses = items.filterNotNull().map {
                                    OrderStatusInfo(
                                        mapper.mapOrderStatus(it.status.orderStatus),
                                        mapper.mapDeliveryStatus(it.status.deliveryStatus)
                                    )
                                }
                                // The order id is taken from the same first order as the other
                                // fields.
                                return Optionals.of(
                                    OrderDetails(
                                        number, storeName, orderStatus, deliveryStatus, orderType, deliveryRange,
                                        pickupRange, amount, orderItems, statuses, order.id
                                    )
                                )
                            }
                        }
                    }
                }
                return EmptyOptional
            }
            22 -> {
                val command = target as ProductDetailsCommand.GetProductsByArticles
                val resource = arg as Resource2
                // Carries the loaded resource with the articles the command asked for, so the
                // result can be matched to its request.
                return ProductDetailsMessage.Result.ProductsByArticlesLoaded(resource, command.articles)
            }
            23 -> {
                val text = target as String
                val option = arg as SearchOption
                var matches = false
                // Only Text options can match, and only when their value equals the captured text
                // exactly. For example, "milk" does not match "Milk", and other option types or a
                // null value give false.
                if (option is SearchOption.Text) {
                    val value = option.value
                    if (value != null && value == text) {
                        matches = true
                    }
                }
                return matches
            }
            24 -> {
                val action = target as ProductClickAction
                val binder = arg as BindingProvider
                // The click is not handled here. Instead it is wrapped with the binder in a kind 2
                // BoundAction, which the binder executes.
                binder.execute(BoundAction(2, binder, action))
                return Unit
            }
            25 -> {
                val command = target as SearchSuggestionsCommand.GetMoreCategories
                val resource = arg as Resource2
                // Pairs the loaded resource with the query of the command that requested more
                // categories.
                return SearchSuggestionsMessage.Result2.MoreCategoriesLoaded(resource, command.query)
            }
            26 -> {
                val command = target as ProfileInfoDetailsCommand.UpdateBirthDate
                val resource = arg as Resource2
                // Pairs the update result with the birth date the command was sent with.
                return BirthDateUpdated(resource, command.birthDate)
            }
            27 -> {
                val controller = target as TimerController
                val value = arg as Long
                val tickCount = controller.tickCount
                // Any non-zero value gives one less than the controller's tick count, and zero
                // gives the count unchanged. For example, with tickCount 10, value 5 gives 9 and
                // value 0 gives 10.
                return if (value != 0L) tickCount - 1 else tickCount
            }
            28 -> {
                val requestInfo = target as RequestInfo
                val error = arg as Throwable
                val result: Maybe<Any?>
                // Timeouts, unknown hosts and socket errors are all reported as
                // NoConnectionException, which does not carry the original error.
                if (error !is SocketTimeoutException && error !is UnknownHostException
                    && error !is SocketException
                ) {
                    // HTTP errors are mapped by status code, and each mapped code returns at once
                    // with its typed exception inside Maybe.error.
                    if (error is HttpException) {
                        val code = error.code()
                        // 400 is the only case whose exception also receives requestInfo.
                        if (code == 400) {
                            val message = HttpErrorParser.extractMessage(error)
                            return Maybe.error<Any?>(BadRequestException(message, error.response(), requestInfo))
                        }
                        if (code == 401) {
                            val message = HttpErrorParser.extractMessage(error)
                            return Maybe.error<Any?>(UnauthorizedException(error.response(), message))
                        }
                        if (code == 403) {
                            val message = HttpErrorParser.extractMessage(error)
                            return Maybe.error<Any?>(ForbiddenException(error.response(), message))
                        }
                        if (code == 406) {
                            // For 406, the extracted message also passes through localizeMessage
                            // together with the request info.
                            val message = HttpErrorParser.localizeMessage(requestInfo, HttpErrorParser.extractMessage(error))
                            return Maybe.error<Any?>(NotAcceptableException(error.response(), message))
                        }
                        if (code == 409) {
                            // 409 and 500 carry the raw body instead of the extracted message.
                            val message = HttpErrorParser.extractRawBody(error)
                            return Maybe.error<Any?>(ConflictException(error.response(), message))
                        }
                        if (code == 412) {
                            val message = HttpErrorParser.extractMessage(error)
                            return Maybe.error<Any?>(PreconditionFailedException(error.response(), message))
                        }
                        if (code == 500) {
                            val message = HttpErrorParser.extractRawBody(error)
                            return Maybe.error<Any?>(InternalServerException(error.response(), message))
                        }
                    }
                    // Any other error is re-emitted unchanged. This includes an HttpException with
                    // an unmapped code such as 404 or 502.
                    result = Maybe.error(error)
                } else {
                    result = Maybe.error(NoConnectionException())
                }
                return result
            }
            else -> return RoomDatabase.c(target as RoomDatabase, arg as androidx.room.b)
        }
    }
}
