/*
 * Runs many unrelated one-argument callbacks through a single class: `kind` picks the branch in
 * `invoke`, and `captured` supplies the object that branch works on. Most branches cast both
 * `captured` and the argument to fixed types, so pairing a `kind` with the wrong argument fails
 * with ClassCastException. The branches format map entries, pick retry delays for token recovery,
 * map promo banner query results, and wrap basket and email-confirmation responses. Others update
 * presenter views or store and reload user data. Several return Rx streams that the caller must
 * subscribe to, while the rest perform a side effect and return Unit.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.net.Uri

import androidx.compose.foundation.layout.o

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonusesLoader
import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator
import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketCommand
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEvent
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRequests
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.ds.popup.MetroInformerPopUpDialog

import io.ktor.client.HttpClient
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

/** One function class shared by several lambdas; [kind] selects the body, [captured] is the captured value. */
class SwitchFunction1(
	val kind: Int,
	val captured: Any?,
) : (Any?) -> Any? {
	/**
	 * Any `kind` without its own branch falls through to the last branch, which expects an
	 * AnalyticsCoordinator and a CreditCardBonuses argument.
	 */
	override fun invoke(p: Any?): Any? {
		return when (kind) {
			0 -> {
				val map = captured as SelfReferenceMap
				val it = p as Map.Entry<*, *>
				// Identity (===) checks let an entry that holds the map itself print a placeholder
				// instead of the map's own string form.
				return "${if (it.key === map) "(this Map)" else it.key.toString()}=${if (it.value === map) "(this Map)" else it.value.toString()}"
			}
			1 -> {
				val dispatcher = captured as DispatchFunction16
				val holder = p as ViewHolderWrapper
				holder.dispatch(SwitchLambda2(0, holder, dispatcher))
				return Unit
			}
			2 -> {
				captured as TokenRecoveryManager
				// The argument pairs the failure with an attempt count, so a later attempt waits
				// longer.
				val it = p as Pair<*, *>
				val error = it.first as Throwable
				val integer = it.second as Int
				// A null message is compared as an empty string, so only the exact text
				// REFRESH_ERROR stops retrying and emits that status instead of a delay.
				return if ((error.message ?: "") == "REFRESH_ERROR") {
					Flowable.just(RefreshTokenStatus.REFRESH_ERROR)
				} else {
					// quadratic backoff in seconds, capped at one minute
					val delay = integer * integer
					// For example, a count of 3 waits 9 seconds, while a count of 8 gives 64,
					// which is cut to 60.
					Flowable.timer(Math.min(delay.toLong(), 60L), TimeUnit.SECONDS, AppSchedulers.computation)
				}
			}
			3 -> {
				captured as PairHolder
				val result = p as GraphQLResult
				val response = result.data as GetMobilePromoBannersQuery.Data?
				val promoBanners = response?.promoBanners
				// Null items are dropped here, as are items the mapper turns into null, so the top
				// and lead lists hold no nulls.
				val top = promoBanners?.top?.mapNotNull { item ->
					if (item != null) BannerMapper.toBanner(item.fragment) else null
				} ?: emptyList()
				val leads = promoBanners?.leads?.mapNotNull { item ->
					if (item != null) BannerMapper.toBanner(item.fragment) else null
				} ?: emptyList()
				// Unlike the top and lead lists, null modal and popup items are kept as Banners
				// whose fields are all null.
				val modals = promoBanners?.modals?.map { modal ->
					Banner(
						id = modal?.id,
						image = modal?.image,
						enabled = modal?.enabled,
					)
				} ?: emptyList()
				val popups = promoBanners?.popups?.map { popup ->
					Banner(
						id = popup?.id,
						image = popup?.image,
						link = popup?.link,
						enabled = popup?.enabled,
						type = when (popup?.alcoguru) {
							true -> Banner.Type.ALCOGURU
							false -> Banner.Type.ALCOGURU_ONBOARDING
							else -> Banner.Type.DEFAULT
						},
					)
				} ?: emptyList()
				// Leads are passed before top, in the constructor's order rather than the order
				// built above.
				return Banners(leads, top, modals, popups)
			}
			4 -> {
				val command = captured as BasketCommand.Load
				val it = p as BasketData
				return BasketEvent.Response.Received(it, command.params)
			}
			5 -> {
				val request = captured as DateRangeRequest
				val it = p as EmailConfirmationInfo
				// The period is loaded only for a successful request whose status is exactly
				// "success"; every other result yields a Single of 0.
				return if (it is EmailConfirmationInfo.RequestSuccess && it.status == "success") {
					val calendar = Calendar.getInstance()
					// This moves the start back by one unit of the Calendar field given as the
					// first argument; the end of the period is the current time.
					calendar.add(1, -1)
					val interactor = request.interactor
					CorezoidRequests.loadForPeriod(calendar.time, Calendar.getInstance().time).k(interactor.schedulers.io())
				} else {
					Single.just(0)
				}
			}
			6 -> {
				val presenter = captured as CategoriesPresenter
				p as Unit
				(presenter.getViewState() as CategoriesView).showContent()
				return Unit
			}
			7 -> {
				val loader = captured as CreditCardBonusesLoader
				val cardBonuses = p as List<*>
				val dataSource = loader.dataSource
				return CallableSingle(SwitchCallable(1, dataSource, cardBonuses)).o(dataSource.schedulers.io()).g(dataSource.resultScheduler())
			}
			8 -> {
				val client = captured as HttpClient
				val throwable = p as Throwable?
				if (throwable != null) {
					kotlinx.coroutines.d.b(client.a_4, null)
				}
				return Unit
			}
			9 -> {
				val presenter = captured as IndividualGenderPresenter
				p as Disposable
				(presenter.getViewState() as IndividualGenderView).showLoading(true)
				return Unit
			}
			10 -> {
				val height = captured as Double
				val it = p as androidx.compose.ui.c
				return o.c(it, height.toFloat())
			}
			11 -> {
				captured as CardStore
				val it = p as ResponseBody2
				// A null at any step of the result, card and token chain gives an empty Optional.
				return Optionals.ofNullable(it.result()?.card()?.token()?.let(::ResponseString))
			}
			12 -> {
				val dialog = captured as MetroInformerPopUpDialog
				val it = p as String
				// If the dialog's activity is not a MainActivity, or there is none, the link is
				// ignored without error.
				val activity = dialog.activity as? MainActivity
				if (activity != null) {
					activity.openLink(Uri.parse(it))
				}
				return Unit
			}
			14 -> {
				return (p as Optional).let {
					when (it) {
						is None -> if (captured != null) Flowable.just(captured) else NullFlowable.instance
						is Some -> Flowable.just(it.value)
						else -> throw NoWhenBranchMatchedException()
					}
				}
			}
			15 -> {
				val interceptor = captured as ServiceLoggerInterceptor
				val it = p as ServiceErrorLogEntity
				return interceptor.errorLogRepository.dao.insert(it).f(Flowable.just(Unit))
			}
			16 -> {
				val repository = captured as UserRepository
				// The boolean's value is not used, so every emission reloads the user.
				p as Boolean
				return repository.loadUser()
			}
			else -> {
				val coordinator = captured as AnalyticsCoordinator
				val it = p as CreditCardBonuses
				// Company cards are saved as B2B and all others as B2C, and the save is then
				// followed by a Single of Unit.
				return coordinator.userRepository.userTypeStorage.saveUserType(if (it.isCompany()) UserType.B2B else UserType.B2C).g(Single.just(Unit))
			}
		}
	}
}
