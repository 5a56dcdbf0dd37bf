/*
 * Implements one Function1 whose behavior is picked by the integer kind, so a single class serves
 * as many unrelated callbacks. Each branch casts target to the receiver type that kind expects and
 * casts p1 to that callback's argument. The branches cover Rx error mapping, a database read,
 * presenter and fragment reactions, Koin and WorkManager startup, and UI state. Neither cast is
 * checked against kind, so a mismatched target or argument throws ClassCastException when invoked.
 * Any kind without its own branch falls to the last branch, which expects a UserRepository target
 * and a Boolean argument.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.Modifier
import androidx.work.Configuration
import androidx.work.WorkManager

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter
import app.metro.digital.leto.metro_android.application.MetroApplication
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ConflictException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.retrofit.exception.InternalServerException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NotAcceptableException
import app.metro.digital.leto.metro_android.core.retrofit.exception.PreconditionFailedException
import app.metro.digital.leto.metro_android.core.retrofit.exception.UnauthorizedException
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.B2bRegistrationWebViewFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.ktor.client.HttpClient
import io.reactivex.Flowable
import io.reactivex.Single

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.time.DurationUnit
import kotlin.time.TimeSource

import org.koin.core.logger.Level

import retrofit2.HttpException

/**
 * Callback that runs one of several actions, chosen by [kind], on [target] and the invocation argument.
 */
class DispatchFunction2(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 10 callback, with the HTTP client kept as target.
     */
    constructor(client: HttpClient, engineHandle: ClientEngineHandle) : this(10, client)

    /**
     * Branches that exist only for side effects return Unit, and the others return the value the
     * callback produces.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val self = target as BaseFragment
            (p1 as ActionRunner?)?.lifecycle?.let { LifecycleUtils.attach(it, LifecycleCallback(0, self)) }
            Unit
        }

        1 -> {
            val self = target as B2bRegistrationWebViewFragment
            val event = p1 as RegistrationWebEvent
            // Whatever the event carries, the fragment shows its stop-registration dialog.
            self.showStopRegistrationDialog()
            Unit
        }

        2 -> {
            val self = target as TokenRecoveryController
            val throwable = p1 as Throwable?
            self.progressStatus.onNext(TokenRecoveryProgressStatus.STOPPED_WITH_ERROR)
            Unit
        }

        3 -> {
            val self = target as app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketDataSource
            val response = p1 as ApiResponse<*>
            // A null data or content produces an empty Optional instead of an error.
            val data = response.data as BasketPayload.Data?
            Optionals.fromNullable(data?.content?.let { BasketMapper.toDomain(it.basket) })
        }

        4 -> {
            val self = target as app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutCommand.FetchB2bToken
            val token = p1 as B2bToken
            // Wraps the loaded token in an internal event and carries the command's
            // shouldMutateB2b flag over unchanged.
            app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutEvent.Internal.B2bTokenLoaded(
                token,
                self.shouldMutateB2b
            )
        }

        5 -> {
            val self = target as app.metro.digital.leto.metro_android.checkout_flow.data.remote.CheckoutRemoteDataSource
            val response = p1 as CheckoutContactsResponse
            val email = response.data.customer.contacts.email
            val phone = response.data.customer.contacts.phone
            // Phone is passed before email, which is the reverse of the order the two fields are
            // read above.
            CheckoutContacts(phone, email)
        }

        6 -> {
            val self = target as app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommandHandler
            val command = p1 as app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand
            // Only SetAgeLimitConfirmed is handled, and it turns the repository's age confirmation
            // into an Observable.
            if (command is app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand.SetAgeLimitConfirmed) {
                RxConversions.toObservable(self.userRepository.confirmAge())
            } else {
                // Any other command reaches the unreachable-branch helper, and null is returned
                // only if that helper returns normally.
                CompilerHelpers.unreachableBranch()
                null
            }
        }

        7 -> {
            val self = target as CreditCardDaoImpl
            val source = p1 as DbConnection
            // Reads only the first row whose isFocused column equals '1', and any further matching
            // rows are never stepped to.
            val cursor = source.prepare("select * from CreditCard where isFocused = '1'")
            try {
                // Every column index is resolved before stepping, so a missing column throws here
                // even when no row matches, and the finally block still closes the cursor.
                val idIndex = StatementColumns.getColumnIndexOrThrow(cursor, "credit_card_id")
                val isActiveIndex = StatementColumns.getColumnIndexOrThrow(cursor, "isActive")
                val accountIdIndex = StatementColumns.getColumnIndexOrThrow(cursor, "cardholder_id")
                val lastNameIndex = StatementColumns.getColumnIndexOrThrow(cursor, "authPersonLastName")
                val firstNameIndex = StatementColumns.getColumnIndexOrThrow(cursor, "authPersonFirstName")
                val phoneIndex = StatementColumns.getColumnIndexOrThrow(cursor, "mobilePhoneNo")
                val emailIndex = StatementColumns.getColumnIndexOrThrow(cursor, "emailAddress")
                val barcodeIndex = StatementColumns.getColumnIndexOrThrow(cursor, "barcode")
                val nameIndex = StatementColumns.getColumnIndexOrThrow(cursor, "custFirstName")
                val surnameIndex = StatementColumns.getColumnIndexOrThrow(cursor, "custLastName")
                val totalCashbackIndex = StatementColumns.getColumnIndexOrThrow(cursor, "totalCashback")
                // This column name contains a Unicode escape and must match the stored name
                // exactly, or the lookup throws.
                val totalCouponsIndex = StatementColumns.getColumnIndexOrThrow(cursor, "total\u0421oupons")
                val isCompanyIndex = StatementColumns.getColumnIndexOrThrow(cursor, "isCompany")
                val promoParticipationIndex = StatementColumns.getColumnIndexOrThrow(cursor, "promoParticipation")
                val isDeletableIndex = StatementColumns.getColumnIndexOrThrow(cursor, "isDeletable")
                val isFocusedIndex = StatementColumns.getColumnIndexOrThrow(cursor, "isFocused")
                val cardTypeCodeIndex = StatementColumns.getColumnIndexOrThrow(cursor, "cardTypeCd")
                val cardTypeDescriptionIndex = StatementColumns.getColumnIndexOrThrow(cursor, "cardTypeDesc")
                // When no row matches, the result is null instead of an exception.
                if (cursor.step()) {
                    val id = cursor.getLong(idIndex).toInt()
                    // Flags are stored as integers, and any nonzero value reads as true, so a
                    // stored 2 also gives true.
                    val isActive = cursor.getLong(isActiveIndex).toInt() != 0
                    val accountId = cursor.getText(accountIdIndex)
                    val lastName = cursor.getText(lastNameIndex)
                    val firstName = cursor.getText(firstNameIndex)
                    val phone = cursor.getText(phoneIndex)
                    val email = cursor.getText(emailIndex)
                    val barcode = cursor.getText(barcodeIndex)
                    val name = cursor.getText(nameIndex)
                    val surname = cursor.getText(surnameIndex)
                    val totalCashback = cursor.getDouble(totalCashbackIndex)
                    val totalCoupons = cursor.getLong(totalCouponsIndex).toInt()
                    val isCompany = cursor.getLong(isCompanyIndex).toInt() != 0
                    // Promo participation is stored as JSON text and decoded by the type
                    // converter.
                    val promoParticipation = PromoParticipationTypeConverter
                        .fromJson(cursor.getText(promoParticipationIndex))
                    val isDeletable = cursor.getLong(isDeletableIndex).toInt() != 0
                    val isFocused = cursor.getLong(isFocusedIndex).toInt() != 0
                    // Only the card type code and description are checked for SQL NULL, while the
                    // other text columns are read directly.
                    val cardTypeCode = if (cursor.isNull(cardTypeCodeIndex)) {
                        null
                    } else {
                        CreditCardDaoImpl.stringToMetroCardType(cursor.getText(cardTypeCodeIndex))
                    }
                    val cardTypeDescription = if (cursor.isNull(cardTypeDescriptionIndex)) {
                        null
                    } else {
                        cursor.getText(cardTypeDescriptionIndex)
                    }
                    CreditCardEntity(
                        id,
                        isActive,
                        accountId,
                        lastName,
                        firstName,
                        phone,
                        email,
                        barcode,
                        name,
                        surname,
                        totalCashback,
                        totalCoupons,
                        isCompany,
                        promoParticipation,
                        isDeletable,
                        isFocused,
                        cardTypeCode,
                        cardTypeDescription
                    )
                } else {
                    null
                }
            } finally {
                // Closing in finally releases the statement whether a card is found, no row
                // matches or a read throws.
                cursor.close()
            }
        }

        8 -> {
            val self = target as ShoppingListCommandHandler
            val dto = p1 as RenameShoppingListCommand
            // Renames the list given by the command's id to its new name and maps the API result
            // through RxResults.
            RxResults.mapResult(self.api.renameShoppingList(dto.shoppingListId, dto.name))
        }

        9 -> {
            val self = target as FasolPresenter
            val throwable = p1 as Throwable
            // The error goes to the presenter's error logger first, and then the view switches to
            // its empty state.
            RxThrowable
                .createFor(self.errorLogger())
                .invoke(throwable)
            (self.viewState as FasolView).showEmpty()
            Unit
        }

        10 -> {
            val self = target as HttpClient
            val cause = p1 as Throwable?
            if (cause != null) {
                self.j.a(CancelReasons.CLIENT_CLOSED)
            }
            Unit
        }

        11 -> {
            val self = target as IndividualCodePresenter
            p1 as Boolean
            // The Boolean value is not consulted, and every emission triggers a code resend.
            self.codeInteractor.repository.resendCode()
        }

        12 -> {
            val self = target as IndividualEmailPresenter
            val credentials = p1 as EmailSubmission?
            (self.viewState as IndividualEmailView).showLoading(true)
            Unit
        }

        13 -> {
            val self = target as app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2
            val command = p1 as NavigationCommand
            // Navigates to the command's screen, then wraps the same command in a Single and
            // passes it to the router's returned object.
            self.navigator.router
                .navigateTo(command.screen)
                .g(Single.just(command))
        }

        // Declares the Android context module, sets up WorkManager and loads the app modules
        14 -> {
            val self = target as MetroApplication
            val setup = p1 as KoinSetup
            val modules = MetroApplication.moduleList
            val allowOverride = setup.allowOverride
            val koin = setup.koin
            val logger = koin.logger
            val level = Level.INFO
            // Koin levels are ordered, so this logs only when the logger threshold is INFO or
            // lower; for example, DEBUG logs it and ERROR does not.
            if ((logger.level as Level).compareTo(level) <= 0) {
                logger.display(level, "[init] declare Android Context")
            }
            val contextModule = DiModule(0)
            DefinitionFunction(8, self).invoke(contextModule)
            // The context module must be loaded before WorkManager is set up, because the Context
            // handed to WorkManager is resolved from Koin's root scope.
            koin.loadModules(ListUtils.wrapInList(contextModule), true)
            // Wraps the app worker factory in a composite factory so that WorkManager creates its
            // workers through it.
            val workerFactory = CompositeWorkerFactory()
            workerFactory.factories.add(AppWorkerFactory())
            val configuration = Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
            // WorkManager has to be initialized before its first use, here with the custom worker
            // factory configuration.
            WorkManager.initialize(
                KoinScopes.resolve(
                    ClassResolver.DEFAULT,
                    Context::class.java,
                    koin.scopeRegistry.rootScope,
                    null,
                    null
                ) as Context,
                configuration
            )
            // At INFO or lower, the module load is timed against a monotonic clock mark.
            if ((logger.level as Level).compareTo(level) <= 0) {
                val mark = TimeSource.Monotonic.markNow()
                // Both paths load the same module list with the setup's allowOverride flag, and
                // only the timing differs.
                koin.loadModules(modules, allowOverride)
                val duration = mark.elapsedNow()
                koin.instanceRegistry.instances.size
                duration.toDouble(DurationUnit.MICROSECONDS)
            } else {
                koin.loadModules(modules, allowOverride)
            }
            Unit
        }

        15 -> {
            val self = target as WebView
            val context = p1 as Context
            // Returns the same WebView whatever the context is.
            self
        }

        16 -> {
            val self = target as MetropolisPresenter
            p1 as Unit
            // The Unit argument only triggers the load, and the interactor's result is mapped
            // through RxResults.mapLoadResult.
            RxResults.mapLoadResult(self.interactor.loadMetropolis())
        }

        17 -> {
            val self = target as NewShippingMethodPickerFragment
            val shouldChangeLocalDelivery = p1 as Boolean
            // Forwards the flag together with a navigation source derived from this fragment.
            self.presenter.changeLocalDelivery(shouldChangeLocalDelivery, FragmentUtils.navigationSource(self))
            Unit
        }

        18 -> {
            val self = target as app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationSliderContract.NotificationResult.ResultItemsRemoved
            val flags = p1 as NotificationItem
            // Returns true when the notification id equals the id in the result, and the cast
            // throws if the result is not LoadResult.Loaded.
            flags.id == (self.result as LoadResult.Loaded).id
        }


        20 -> {
            val self = target as ContentPadding
            val modifier = p1 as Modifier
            // Applies the four side values as Floats to the modifier in start, top, end, bottom
            // order.
            PaddingKt.i(
                modifier, self.start.toFloat(),
                self.top.toFloat(),
                self.end.toFloat(),
                self.bottom.toFloat()
            )
        }

        21 -> {
            val self = target as StateSnapshot
            val persister = p1 as Persister
            // Gives the persister a kind 8 action bound to the persister and this snapshot.
            persister.persist(PersistAction(8, persister, self))
            Unit
        }

        22 -> {
            val self = target as RecipesFragment
            val query = p1 as String
            // Every query change is dispatched as a SearchChanged message carrying the raw query
            // string.
            self.getViewModel().dispatch(
                app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesMessage.Ui.SearchChanged(query),
                true
            )
            Unit
        }

        23 -> {
            val self = target as ResourceProvider
            val exception = p1 as Throwable
            // Maps raw failures to typed exceptions, and every path returns a failed Single, never
            // a success.
            when {
                // Timeouts, unknown hosts and socket errors all become NoConnectionException, so a
                // DNS lookup failure, for example, surfaces as no connection.
                exception is SocketTimeoutException ||
                    exception is UnknownHostException ||
                    exception is SocketException -> Single.error<Any>(NoConnectionException())

                exception is HttpException -> {
                    // Only 400, 401, 403, 406, 409, 412 and 500 are mapped, and any other code,
                    // such as 404, is re-emitted as the original HttpException.
                    when (exception.code()) {
                        400 -> Single.error<Any>(
                            BadRequestException(
                                HttpErrorParser.parseMessage(exception),
                                exception.response(),
                                self
                            )
                        )

                        401 -> Single.error<Any>(
                            UnauthorizedException(exception.response(), HttpErrorParser.parseMessage(exception))
                        )

                        403 -> Single.error<Any>(
                            ForbiddenException(exception.response(), HttpErrorParser.parseMessage(exception))
                        )

                        // Codes 406 and 409 localize the parsed message through the resource
                        // provider, while code 400 passes the provider itself into the exception.
                        406 -> Single.error<Any>(
                            NotAcceptableException(
                                exception.response(),
                                HttpErrorParser.localizeMessage(self, HttpErrorParser.parseMessage(exception))
                            )
                        )

                        409 -> Single.error<Any>(
                            ConflictException(
                                exception.response(),
                                HttpErrorParser.localizeMessage(self, HttpErrorParser.parseMessage(exception))
                            )
                        )

                        412 -> Single.error<Any>(
                            PreconditionFailedException(exception.response(), HttpErrorParser.parseMessage(exception))
                        )

                        // Server errors take their message from a separate server-error parser.
                        500 -> Single.error<Any>(
                            InternalServerException(exception.response(), HttpErrorParser.parseServerError(exception))
                        )

                        else -> Single.error<Any>(exception)
                    }
                }

                else -> Single.error<Any>(exception)
            }
        }

        24 -> {
            val self = target as Function1<*, *>
            val persister = p1 as Persister
            // Works like kind 21, but with a kind 9 action bound to the wrapped function.
            persister.persist(PersistAction(9, persister, self))
            Unit
        }

        25 -> {
            val self = target as ShopMapPresenter
            val pair = p1 as Pair<*, *>
            // Only the pair's second element is used, as the shop to select.
            self.shopInteractor.selectShop(pair.second as ShopModel)
        }

        26 -> {
            val self = target as ShoppingListItem
            val checked = p1 as Boolean
            // Pairs the new checked state with the item, with the state first.
            Pair(checked, self)
        }

        27 -> {
            val self = target as app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListDataRepository
            val offers = p1 as List<*>
            // Picks the first relation whose list is selected, and any later selected lists are
            // ignored.
            val selected =
                offers.firstOrNull { (it as ShoppingListRelation).list.isSelected } as ShoppingListRelation?
            val data = if (selected == null) {
                // With no selected list, an already completed result is returned and no update
                // runs.
                CompletedResult.INSTANCE
            } else {
                // Updates the selected list by its id with a kind 19 ItemTransform.
                self.dao.update(selected.list.id, ItemTransform(19))
            }
            data
        }

        28 -> {
            val self = target as ResultEmitter
            // A null value is emitted as an empty Optional, so the emitter never receives a bare
            // null.
            self.onSuccess(Optionals.fromNullable(p1))
            Unit
        }

        else -> {
            val self = target as UserRepository
            (p1 as Boolean).let { if (it) Flowable.just(true) else self.localDataSource.observeLoggedIn() }
        }
    }
}
