/*
 * One function object that stores a kind code and a payload, and on each invoke runs the branch
 * for that code, casting the payload and the single argument to the types that branch expects. The
 * branches are unrelated: Compose modifier builders, Rx error handlers for presenters, Ktor plugin
 * installation, dependency definition registration, DTO mapping, a shop-data join, splash
 * animation syncing and a user cache. A kind paired with the wrong payload fails with
 * ClassCastException only when invoked, not when constructed. Any kind without its own branch,
 * including 11, runs the else branch, which expects a UserLocalDataSource.
 */
package unnamed

import android.app.Application
import android.content.Context

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSource

import com.metro.tea.core.store.StoreImpl

import io.ktor.client.HttpClient
import io.reactivex.Completable

import org.koin.core.definition.Kind

/**
 * kind is fixed at construction; side-effect branches return Unit and the rest return their
 * computed value.
 */
class DispatchFunction13(private val kind: Int, val payload: Any?) : (Any?) -> Any? {

    // The cardholder is not kept; only the presenter is used by this function.
    constructor(presenter: IndividualEmailPresenter, cardholder: Cardholder) : this(6, presenter)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
            when (kind) {
                // For a non-null Screen, passes its lifecycle a mainEvent callback that calls the
                // fragment's onResume; for a null screen nothing is registered.
                0 -> {
                    val zs = payload as BaseFragment
                    val s: Screen? = p1 as Screen?
                    s?.lifecycle?.mainEvent { zs.onResume() }
                    Unit
                }
                1 -> {
                    val ra = payload as Resource
                    val ad = p1 as ResourceState
                    ra to ad
                }
                // Runs the error through the ErrorMapper and returns a failed Completable, so
                // subscribers get the mapped error rather than the raw one.
                2 -> {
                    val be = payload as ErrorMapper
                    val e = p1 as Throwable
                    Completable.error(be.map(e))
                }
                // The Double becomes Float dp, so a payload of 48.0 gives height(48.dp) on a new
                // Modifier chained from the argument.
                3 -> {
                    val d = payload as Double
                    val c = p1 as Modifier
                    c.height(d.toFloat().dp)
                }
                4 -> {
                    val pf = payload as ActionHandler
                    val c = p1 as Modifier
                    c.padding(start = pf.start.dp,
                            top = pf.top.dp,
                            end = pf.end.dp,
                            bottom = pf.bottom.dp)
                }
                // Gets or creates the installed-plugins map in the client attributes, reads this
                // plugin's configuration block, whose !! throws when nothing is registered under
                // the key, then prepares, installs and records the plugin.
                5 -> {
                    val plugin = payload as ClientPlugin<Any, Any>
                    val client = p1 as HttpClient
                    val installed = client.attributes
                            .computeIfAbsent(ClientPluginKeys.installedPlugins, ServiceProvider(5))

                    val config = client
                            .config.pluginConfigurations[plugin.key]!!
                    val prepared = plugin.prepare(config as (Any) -> Unit)
                    plugin.install(prepared, client)
                    // The prepared plugin is recorded only after install returns, so an install
                    // that throws leaves no entry behind.
                    installed.put(plugin.key, prepared)
                    Unit
                }
                // Shows the email form again, then passes the error to the presenter's throwable
                // logger.
                6 -> {
                    val presenter = payload as IndividualEmailPresenter
                    val e = p1 as Throwable
                    presenter.showEmailForm()
                    RxThrowable.createFor(presenter.getThrowableLogger()).invoke(e)
                    Unit
                }
                // Hides the progress before showing the gender error; a throwable with no message
                // sends an empty string as the text.
                7 -> {
                    val presenter = payload as IndividualGenderPresenter
                    val e = p1 as Throwable

                    (presenter.viewState as IndividualGenderView).showProgress(false)

                    (presenter.viewState as IndividualGenderView).showError(
                            SignUpErrorFragmentType.genderInvalid,
                            e.message ?: ""
                    )
                    Unit
                }
                // Registers the given context as a singleton; an Application is registered under
                // both Application and Context so both resolve to one factory, and any other
                // Context only under Context.
                8 -> {
                    val context = payload as Context
                    val bo = p1 as DefinitionModule
                    if (context is Application) {
                        val factory = SingletonFactory(
                                DefinitionSpec(
                                        ScopeRoots.rootQualifier,
                                        Application::class,
                                        null,
                                        IndexedFunction(9, context),
                                        Kind.Singleton,
                                        emptyList()
                                )
                        )
                        // The primary Application type is indexed first; the lines below then add
                        // a second mapping for the same factory.
                        bo.indexPrimaryType(factory)
                        // Also register the same singleton under Context
                        val contextClass = Context::class
                        val spec = factory.definition
                        // Context is also added to the definition's secondary types, so the
                        // definition itself lists both types.
                        spec.secondaryTypes = spec.secondaryTypes + contextClass
                        val qualifier = spec.qualifier
                        val scopeQualifier = spec.scopeQualifier
                        val builder = StringBuilder()
                        appendTypeKey(contextClass, builder, ':')
                        // The key combines the Context type name, the qualifier value if there is
                        // one, and the scope qualifier, joined with ':'.
                        val key = buildKey(builder, qualifier?.value ?: "", ':', scopeQualifier)
                        bo.mappings[key] = factory
                    } else {
                        addSingleDefinition(
                                DefinitionSpec(
                                        ScopeRoots.rootQualifier,
                                        Context::class,
                                        null,
                                        IndexedProvider(5, context),
                                        Kind.Singleton,
                                        emptyList()
                                ),
                                bo
                        )
                    }
                    Unit
                }
                // Maps the balance DTO, turning null strings into empty strings, a null balance
                // into zero and null flags into false.
                9 -> {
                    val ik = p1 as MetropolisBalanceLinesDto

                    val result = ik.result ?: ""
                    val cardNumber = ik.cardNumber ?: ""
                    val balance = ik.balance.orZero()
                    val isDigitalCust = ik.isDigitalCust.orFalse()
                    val isDigitalCustFrom = ik.isDigitalCustFrom ?: ""
                    val isNewCust = ik.isNewCust.orFalse()
                    val lines = ArrayList<BalanceLine>()

                    // Each item adds up to two lines: one for a non-zero amount, as-is when
                    // positive and copied with 2043 when negative, and one copied with 2045 for a
                    // non-zero bonus; amount 5 with bonus -3 gives two lines, and 0 with 0 gives
                    // none.
                    for (item in ik.activeItems) {
                        val actualAmount = item.amount.orZero()
                        val actualBonusAmount = item.amountExtra.orZero()

                        if (actualAmount > 0) lines.add(item.toBalanceLine())

                        if (actualAmount < 0) lines.add(BalanceItemDto.copyWith(item, 2043).toBalanceLine())

                        if (actualBonusAmount < 0) lines.add(BalanceItemDto.copyWith(item, 2045).toBalanceLine())

                        if (actualBonusAmount > 0) lines.add(BalanceItemDto.copyWith(item, 2045).toBalanceLine())
                    }

                    MetropolisBalanceLines(
                            result,
                            cardNumber,
                            balance,
                            isDigitalCust,
                            isDigitalCustFrom,
                            isNewCust,
                            lines
                    )
                }
                // Only while controlsEnabled is false, the selected item's data is taken as a
                // DeliveryAddress and sent to the presenter's store as a DeliveryAddressSelected
                // message.
                10 -> {
                    val fragment = payload as NewShippingMethodPickerFragment
                    val selectable = p1 as Selectable<*>

                    if (!fragment.controlsEnabled) {
                        val presenter: NewShippingMethodPickerPresenter = fragment.presenter
                        val data = selectable.data as DeliveryAddress
                        val store: StoreImpl = presenter.store
                        store.core.messages.onNext(DeliveryAddressSelected(data))
                    }
                    Unit
                }
                // Formats the element at index p1 as its name, a colon and its value.
                12 -> {
                    val cr = payload as Node
                    val p1int = p1 as Int
                    "${cr.elementName(p1int)}: ${cr.elementAt(p1int).value()}"
                }
                // On a Success result, loads its data and turns the returned Completable into an
                // observable with completableToObservableIo.
                13 -> {
                    val kv = payload as LoadHandler
                    val jv = p1 as LoadResult

                    when (jv) {
                        is LoadResult.Success -> kv.loader.load(data = jv.data)
                                .completableToObservableIo()
                    }
                }
                // Joins availability entries with shops by storeId; an entry whose shop is not in
                // the list or has no name or phone is dropped, and with duplicate storeIds the
                // first shop wins.
                14 -> {
                    val a = (p1 as Pair<*, *>).first as List<ShopModel>
                    val b = (p1 as Pair<*, *>).second as List<ProductAvailability>
                    b.mapNotNull { placeData ->
                        val placeInCache = a.find {
                            it.storeId == placeData.storeId
                        }

                        val name = placeInCache?.name
                        val phone = placeInCache?.contacts?.phone

                        if (name == null || phone == null) null
                        else
                            ProductStockWithStoreInfo(
                                    storeName = name,
                                    storeContactNumber = phone,
                                    storeWorkingHours = placeInCache!!.workMode,
                                    id = placeData.productId,
                                    availability = placeData.availabilityText
                            )
                    }
                }
                // Unwraps the Optional, using the payload as the default when it is empty.
                15 -> {
                    when (val y = p1 as Optional<Any>) {
                        is Some -> y.value
                        is NoneOption -> payload
                    }
                }
                // Calls the payload thunk and returns its result; the argument is not used.
                16 -> {
                    (payload as () -> Any?).invoke()
                }
                // Asks the shop map view to refresh.
                17 -> {
                    val presenter = payload as ShopMapPresenter
                    val refresh = p1 as Boolean

                    (presenter.viewState as ShopMapView).refresh()

                    Unit
                }
                // Tracks a RegisterEvent only when the user converts to a non-null integer id.
                18 -> {
                    val presenter = payload as SignUpSuccessPresenter
                    val hc = p1 as UserModel

                    val id = hc.toInteger()

                    if (id != null) {
                        presenter.userRepository.track(AnalyticsEvent.RegisterEvent(id))
                    }
                    Unit
                }
                // Syncs the stored splash animation with the fresh one: with no fresh animation
                // the stored one is deleted if present; otherwise the fresh one replaces the
                // stored one only when the hashes differ and the comparator says it is updatable.
                19 -> {
                    val cga = payload as SplashScreenRepositoryImpl

                    val a = (p1 as Pair<*, *>).first as Optional<WelcomeScreenAnimation>
                    val b = (p1 as Pair<*, *>).second as Optional<WelcomeScreenAnimation>

                    val storedAnimation = a.toNullable()
                    val freshAnimation = b.toNullable()

                    if (freshAnimation == null) {
                        if (storedAnimation == null) Completable.complete()

                        else {
                            cga.repository.delete(storedAnimation.id)
                        }
                    } else {

                        // With no stored animation this is false through orFalse, so a fresh
                        // updatable animation is saved; equal hashes give true and nothing
                        // changes.
                        val hashNotChanged = storedAnimation?.let { it.hash == freshAnimation.hash }.orFalse()

                        val freshAnimationNotExpired = cga.comparator.isUpdatable(freshAnimation)

                        if (!hashNotChanged && freshAnimationNotExpired) {
                            val removeStored = storedAnimation?.let { cga.repository.delete(it.id) }
                                    ?: Completable.complete()
                            // andThen runs the save only after the delete completes, so the old
                            // record is never removed after the new one is written.
                            removeStored.andThen(cga.repository.save(freshAnimation))
                        } else {
                            Completable.complete()
                        }

                    }

                }

                // Sets the title click listener before binding the item, with both built from the
                // same provider.
                20 -> {
                    val dd = payload as ComposeContentSwitch
                    val provider = p1 as BindingProvider

                    (provider.binding as ItemBinding).titleView.setOnClickListener(ClickDispatcher(1, dd, provider))

                    provider.bind(ListItemBinder(provider, 1))

                    Unit
                }
                else -> {
                    val b = (payload as UserLocalDataSource)
                    val list = p1

                    list as List<UserEntity>

                    // An empty list gives a null entity and so an empty Optional.
                    val entity = list.takeIf(List<UserEntity>::isNotEmpty)
                            ?.first()

                    // Fills the data source's user only while it is null, so a user already cached
                    // stays; the returned value is still the list's first entity.
                    entity?.let {
                        b.user ?: kotlin.run { b.user = entity }
                    }

                    entity.toOptional()
                }
            }
}
