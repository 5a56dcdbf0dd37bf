/*
 * Maps one input value to a result chosen by taskId, so one callable class serves many unrelated
 * jobs. The branches unwrap query and mutation response data, register dependency bindings into a
 * BindingRegistry, configure RecyclerViews and navigation options, build user details, and
 * evaluate simple predicates or pass-throughs. Calls share no state: the three locals at the top
 * of invoke start fresh each time, and only some branches read them. Each branch casts input to
 * the type it expects, so a value of any other type throws ClassCastException.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.exceptions.CorezoidException
import app.metro.digital.leto.metro_android.core.exceptions.UnsuccessfulResponseException
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.profile.data.datasource.NotificationsDataSource
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsActionUpdate
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsComponents
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsLoadingUpdate
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsLoop
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import com.appsflyer.AppsFlyerLib
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Response
import org.koin.core.definition.Kind
import www.metro.com.R

// Shared function object; taskId selects which body runs.
class DispatchFunction6(val taskId: Int) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? {
		// fallback is read only by branches 7 and 9, emailValue only by 14, and found by 14 and
		// the else branch.
		var fallback = ""
		var emailValue: String? = null
		var found: Any? = null
		// Any taskId without its own branch, including negatives, falls into the else branch and
		// casts input to CorezoidResultBaseModel.
		when (taskId) {
			0 -> {
				val response = input as ConfigResult
				val data = response.data
				// A null data value, or data of this type with a null saveAddress, yields null
				// rather than throwing.
				return (data as UpdateAddressMutation.Data?)?.saveAddress
			}
			1 -> {
				val module = input as BindingRegistry
				val definition = ServiceDefinitionFactory2(2)
				val rootQualifier = Qualifiers.rootScope
				val kind = Kind.Factory
				val secondaryTypes = emptyList<Any>()
				val scopeQualifier = rootQualifier
				val reflection = o49.a
				// Each BindingKey takes the root scope qualifier, the resolved class, no named
				// qualifier, the definition, the kind, and an empty secondary-type list.
				val binding = BindingKey(scopeQualifier, reflection.b(AppsFlyerLib::class.java), null, definition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(binding))
				val trackerDefinition = ServiceDefinition(0.toByte(), 2)
				val trackerBinding = BindingKey(scopeQualifier, reflection.b(AppTracker::class.java), null, trackerDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(trackerBinding))
				val holderDefinition = DependencyFactory7(2)
				val singletonKind = Kind.Singleton
				// This third binding is a Singleton, unlike the two factories above, and goes
				// through MultiPurposeHelper.dispatchResult instead of registerBinding.
				MultiPurposeHelper.dispatchResult(BindingKey(scopeQualifier, reflection.b(AppsFlyerSubjectHolder::class.java), null, holderDefinition, singletonKind, secondaryTypes), module)
				return Unit
			}
			2 -> {
				return Observable.empty<Any>()
			}
			3 -> {
				val view = input as RecyclerView
				// Turning off padding clipping lets items scroll into the padded area.
				view.clipToPadding = false
				// A null itemAnimator removes item change animations.
				view.itemAnimator = null
				// Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means items are not
				// laid out in reverse.
				androidx.recyclerview.widget.LinearLayoutManager(view.getContext(), 0, false).also { view.layoutManager = it }
				view.addItemDecoration(HorizontalSpacingDecoration())
				// The snap helper receives the size_16 dimension in pixels.
				CenterSnapHelper(
				  view.context.resources.getDimensionPixelSize(R.dimen.size_16)
				).attachTo(view)
				return Unit
			}
			4 -> {
				val response = input as ConfigResult
				val data = response.data
				// firstOrNull yields null when the category tree is empty or absent.
				return (data as PopularCategoriesQuery.Data?)?.categoryTree?.firstOrNull()
			}
			5 -> {
				val options = input as androidx.navigation.h
				// Assigns the navigation option fields in this order: d to the checkout fragment
				// id, e to false and later true, and f to the builder's saveState after inclusive
				// is set.
				options.d = R.id.checkoutFragment
				options.e = false
				val popUpBuilder = CouponsMapper()
				popUpBuilder.inclusive = true
				options.e = true
				options.f = popUpBuilder.saveState
				return Unit
			}
			6 -> {
				val data = input as StartOrderMutation.Data?
				return data?.saveOrder
			}
			7 -> {
				val module = input as BindingRegistry
				val definition = AppsFlyerFactory()
				val rootQualifier = Qualifiers.rootScope
				val kind = Kind.Factory
				val secondaryTypes = emptyList<Any>()
				val reflection = o49.a
				val binding = BindingKey(rootQualifier, reflection.b(CreditCardSource::class.java), null, definition, kind, secondaryTypes)
				val factory = KoinFactory(binding)
				module.registerBinding(factory)
				// Also bind the factory under RemoteConfigApi.
				val boundType = reflection.b(RemoteConfigApi::class.java)
				val boundDefinition = factory.definition
				boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + boundType
				val qualifier = boundDefinition.qualifier
				val scopeQualifier = boundDefinition.scopeQualifier
				val builder = StringBuilder()
				StringBuilderHelper.appendWithSeparator(boundType, builder, ':')
				if (qualifier != null) {
					val value = qualifier.value
					if (value != null) {
						fallback = value
					}
				}
				val key = ObjectHashing.appendAndBuild(builder, fallback, ':', scopeQualifier)
				// The same factory object is stored under a key made of the RemoteConfigApi type,
				// the qualifier value or the empty fallback, and the scope qualifier, each
				// separated by ':'.
				module.mappings[key] = factory
				return Unit
			}
			8 -> {
				val data = input as OrderCheckQuery.Data?
				return data?.orderCheck
			}
			9 -> {
				val entity = input as UserEntity
				// With lastName "Ivanov" and a null firstName, this builds "Ivanov " and trim
				// leaves "Ivanov"; with both null the result is empty.
				val fullName = ("" + (entity.lastName ?: "") +
				  " " + (entity.firstName ?: ""))
				  .trim()
				// Keeps digits only, so "+7 (900) 123" becomes "7900123".
				val phoneDigits = entity.phone.filter { it.isDigit() }
				val email = entity.email ?: ""
				// Within this branch fallback is still its initial value, because only branch 7
				// assigns it.
				val card = entity.card ?: fallback
				return FeedbackScreenRepositoryImpl.UserDetails(
				  fullName,
				  phoneDigits,
				  email,
				  card
				)
			}
			10 -> {
				val flag = input as Boolean
				// Returns the Boolean unchanged; the cast throws if input is null or not a
				// Boolean.
				return flag
			}
			11 -> {
				return Unit
			}
			12 -> {
				val state = input as AddressState
				// Emits exactly one StoreEffect wrapping the given state, then completes.
				return Observable.just(StoreEffect(state))
			}
			13 -> {
				return Unit
			}
			14 -> {
				val state = input as Optional<*>
				val entity = state.value as UserEntity?
				if (entity != null) {
					emailValue = entity.email
					found = emailValue
				}
				// True only when the Optional holds a UserEntity whose email is non-null and
				// non-empty. The !! cannot fail, because found is non-null only after emailValue
				// was set from that same email.
				return !(found == null || emailValue!!.isEmpty())
			}
			15 -> {
				val view = input as RecyclerView
				androidx.recyclerview.widget.LinearLayoutManager(view.getContext(), 0, false)
				  .also { view.layoutManager = it }
				val outerSpacing = view.context.resources.getDimensionPixelSize(R.dimen.size_16)
				val innerSpacing = view.context.resources.getDimensionPixelSize(R.dimen.size_4)
				view.addItemDecoration(
				  SpacingItemDecoration3(outerSpacing, innerSpacing, outerSpacing)
				)
				return Unit
			}
			16 -> {
				val message = input as ProductDetailsMessage
				// True only for the AgeLimitSubMessage subtype, false for every other
				// ProductDetailsMessage.
				return message is ProductDetailsMessage.AgeLimitSubMessage
			}
			17 -> {
				val holder = input as ViewHolderWrapper
				// The binder gets this same holder and the argument 1.
				holder.setBinder(ViewHolderAction(holder, 1))
				return Unit
			}
			18 -> {
				val pair = input as Pair<*, *>
				val response = pair.first as Response
				val limitSeconds = pair.second as Int
				// Elapsed milliseconds are integer-divided by 1000 and compared strictly: sent at
				// 1000 and received at 4500 gives 3, so a limit of 3 returns false and a limit of
				// 2 returns true.
				return if ((response.receivedResponseAtMillis - response.sentRequestAtMillis) / 1000 > limitSeconds) true else false
			}
			19 -> {
				val shopResponse = input as ShopResponse
				val shops = shopResponse.data
				// A null data list becomes an empty list, so callers never receive null.
				return shops ?: emptyList<Any>()
			}
			20 -> {
				val module = input as BindingRegistry
				val typeResolverDefinition = ServiceDefinitionFactory2(25)
				val rootQualifier = Qualifiers.rootScope
				val kind = Kind.Factory
				val secondaryTypes = emptyList<Any>()
				val scopeQualifier = rootQualifier
				val reflection = o49.a
				val typeResolverBinding = BindingKey(scopeQualifier, reflection.b(TypeResolverSource::class.java), null, typeResolverDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(typeResolverBinding))
				val presenterDefinition = DefinitionProvider(1)
				val presenterBinding = BindingKey(scopeQualifier, reflection.b(ShoppingListSettingsPresenter.Factory::class.java), null, presenterDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(presenterBinding))
				val componentsDefinition = DefinitionBuilder(0.toByte(), 8)
				val componentsBinding = BindingKey(scopeQualifier, reflection.b(ShoppingListSettingsComponents::class.java), null, componentsDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(componentsBinding))
				val settingsSourceDefinition = DefinitionFunction<ShopSettingsSource>(9)
				val settingsSourceBinding = BindingKey(scopeQualifier, reflection.b(ShopSettingsSource::class.java), null, settingsSourceDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(settingsSourceBinding))
				val actionDefinition = DefinitionLambda(6)
				val actionBinding = BindingKey(scopeQualifier, reflection.b(ShoppingListSettingsActionUpdate::class.java), null, actionDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(actionBinding))
				val loadingDefinition = DefinitionCreator(0)
				val loadingBinding = BindingKey(scopeQualifier, reflection.b(ShoppingListSettingsLoadingUpdate::class.java), null, loadingDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(loadingBinding))
				val loopDefinition = DefinitionHandler(24)
				// The last binding, ShoppingListSettingsLoop, goes through
				// DispatchFunction11.registerProvider rather than registerBinding.
				DispatchFunction11.registerProvider(BindingKey(scopeQualifier, reflection.b(ShoppingListSettingsLoop::class.java), null, loopDefinition, kind, secondaryTypes), module)
				return Unit
			}
			21 -> {
				val data = input as DeleteProductsMutation.DeleteProductsData?
				return data?.deleteProducts
			}
			22 -> {
				val module = input as BindingRegistry
				val calendarDefinition = DiModuleFactory(1)
				val rootQualifier = Qualifiers.rootScope
				val kind = Kind.Factory
				val secondaryTypes = emptyList<Any>()
				val scopeQualifier = rootQualifier
				val reflection = o49.a
				val calendarBinding = BindingKey(scopeQualifier, reflection.b(CalendarRange::class.java), null, calendarDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(calendarBinding))
				val countDefinition = DefinitionProvider(5)
				val countBinding = BindingKey(scopeQualifier, reflection.b(CountProvider::class.java), null, countDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(countBinding))
				val cartDefinition = DefinitionBuilder(0.toByte(), 11)
				val cartBinding = BindingKey(scopeQualifier, reflection.b(CartStore::class.java), null, cartDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(cartBinding))
				val mapperDefinition = DefinitionFunction<NotificationsMapper>(11)
				val mapperBinding = BindingKey(scopeQualifier, reflection.b(NotificationsMapper::class.java), null, mapperDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(mapperBinding))
				val notificationsDefinition = DefinitionLambda(8)
				val notificationsBinding = BindingKey(scopeQualifier, reflection.b(NotificationsDataSource::class.java), null, notificationsDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(notificationsBinding))
				val daoDefinition = DefinitionCreator(1)
				val daoBinding = BindingKey(scopeQualifier, reflection.b(EntityDao::class.java), null, daoDefinition, kind, secondaryTypes)
				module.registerBinding(KoinFactory(daoBinding))
				val profileDefinition = DefinitionHandler(25)
				// As in branch 20, the final ProfileDataSource binding goes through
				// DispatchFunction11.registerProvider, and the bindings before it use
				// registerBinding.
				DispatchFunction11.registerProvider(BindingKey(scopeQualifier, reflection.b(ProfileDataSource::class.java), null, profileDefinition, kind, secondaryTypes), module)
				return Unit
			}
			else -> {
				val response = input as CorezoidResultBaseModel
				val single: Single<Any>
				// Only an exact, case-sensitive "success" result produces a successful Single
				// carrying the response itself.
				if (response.getResult() == "success") {
					single = Single.just<Any>(response)
				} else {
					val details = response.getErrorDetails()
					if (details != null) {
						val error = details.getError()
						if (error != null) {
							found = error.getDescription()
						}
					}
					// found is non-null only when the error details and their error both exist, so
					// the !! below cannot fail.
					if (found != null) {
						val errorDetails = response.getErrorDetails()!!
						single = Single.error(CorezoidException(errorDetails.getError().getDescription()))
					} else {
						// A failed result with no error description becomes a generic
						// UnsuccessfulResponseException.
						single = Single.error(UnsuccessfulResponseException())
					}
				}
				return single
			}
		}
	}
}
