/*
 * Drives the Mnogoru card screen. On first attach it builds Rx chains for four things: the linked
 * card, the integration state, and the results of bind and delete requests. Each chain is paired
 * with the current language where server error text may be shown. Taps reach two subjects through
 * onMnogoruButtonClicked, and those subjects feed the request chains. Each chain splits into a
 * success branch that updates or closes the view and an error branch, and all error messages merge
 * into setMnogoruError. Work runs on the computation scheduler, and view calls run on the main
 * thread.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.mnogoru

import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.mapResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.SettingsFactory
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.exception.MnogoruException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

class MnogoRuPresenter(
    private val settingsInteractor: SettingsInteractor,
    private val basketInteractor: AuthorizedBasketInteractor
) : BaseMvpPresenter<MnogoruView>() {

    /**
     * Holds the card ID of the latest bind tap, and as a BehaviorSubject it keeps that value for
     * the chain built in onFirstViewAttach.
     */
    private val actionBindMnogoruCardSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Carries delete taps, and its value is Unit because the delete request takes no argument.
     */
    private val actionDeleteMnogoruCardSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Pairing the card with languageState means a language change re-emits the last card with
        // the new language, so the server error text is chosen again in that language.
        val fetchMnogoruCardFlow = settingsInteractor.fetchMnogoruCard()
            .combineLatest(settingsInteractor.languageState)
            .asResource()
            .map(::handleMnogoruCardResource)

        // Both the button branch and the error branch below read this card ID chain.
        val mnogoruCardIdFlow = fetchMnogoruCardFlow
            .mapResource { it.first.mnogoruCardId }
            .toBehaviorFlowable()

        // Errors without a message are dropped here, so they never reach setMnogoruError.
        val mnogoruCardErrorFlow = mnogoruCardIdFlow
            .unwrapResourceError()
            .filter { it.message != null }
            .map { it.message!! }

        mnogoruCardIdFlow
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::showMnogoruCardButton, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // switchMap drops the pending result of an earlier bind when a new tap arrives, and LATEST
        // keeps only the newest tap if downstream falls behind. The language pairing lets
        // handleBindMnogoruCardResource pick the error text language.
        val bindMnogoruCardFlow =
            actionBindMnogoruCardSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers.computation)
                .map(SettingsFactory::createMnogoruCardBody)
                .switchMap { body ->
                    settingsInteractor.bindMnogoruCard(body)
                        .toFlowable()
                        .combineLatest(settingsInteractor.languageState)
                        .asResource()
                }

        val bindMnogoruCardResourceFlow = bindMnogoruCardFlow
            .map(::handleBindMnogoruCardResource)
            .toBehaviorFlowable()

        val bindMnogoruCardErrorFlow = bindMnogoruCardResourceFlow
            .unwrapResourceError()
            .filter { it.message != null }
            .map { it.message!! }

        val deleteMnogoruCardFlow =
            actionDeleteMnogoruCardSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers.computation)
                .switchMap {
                    settingsInteractor.deleteMnogoruCard()
                        .combineLatest(settingsInteractor.languageState)
                        .asResource()
                }

        // The delete response has the same ResponseBindMnogoruCard type as bind, so the same
        // handler turns a server "error" result into Resource.Error.
        val deleteMnogoruCardResourceFlow = deleteMnogoruCardFlow
            .map(::handleBindMnogoruCardResource)
            .toBehaviorFlowable()

        val deleteMnogoruCardErrorFlow = deleteMnogoruCardResourceFlow
            .unwrapResourceError()
            .filter { it.message != null }
            .map { it.message!! }

        // A successful bind and a successful delete end the same way: the view is closed through
        // hideMnogoruBottomSheet, not refreshed.
        Flowable.merge(bindMnogoruCardResourceFlow, deleteMnogoruCardResourceFlow)
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ hideMnogoruBottomSheet() }, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // The integration state decides whether the screen stays open at all.
        val mnogoruStateIntegrationFlow = basketInteractor
            .fetchMnogoruStateIntegration()
            .toFlowable()
            .asResource()
            .toBehaviorFlowable()

        val mnogoruStateIntegrationErrorFlow = mnogoruStateIntegrationFlow
            .unwrapResourceError()
            .filter { it.message != null }
            .map { it.message!! }

        // The screen is closed when the integration is inactive or could not be loaded
        mnogoruStateIntegrationFlow
            .unwrapResource()
            .map { it.isActive }
            .filter { isActive -> !isActive }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.close() }, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // The mapped false is never read. Any integration error message closes the screen, and the
        // same message also reaches setMnogoruError below.
        mnogoruStateIntegrationErrorFlow
            .map { false }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.close() }, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // Single sink for user-visible errors from card loading, delete, bind and integration
        // state, each already a non-null message.
        Flowable
            .merge(
                listOf(
                    mnogoruCardErrorFlow,
                    deleteMnogoruCardErrorFlow,
                    bindMnogoruCardErrorFlow,
                    mnogoruStateIntegrationErrorFlow
                )
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setMnogoruError, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)
    }

    /**
     * The action is chosen by comparing the visible label with the bind label. For example, a
     * label equal to bindButtonText sends cardId to the bind chain, while any other label sends a
     * delete and cardId is ignored.
     */
    fun onMnogoruButtonClicked(cardId: String, buttonText: String, bindButtonText: String) {
        if (buttonText == bindButtonText) {
            actionBindMnogoruCardSubject.onNext(cardId)
        } else {
            actionDeleteMnogoruCardSubject.onNext(Unit)
        }
    }

    /**
     * Data whose result is "error" becomes Resource.Error carrying a MnogoruException with the
     * server text. Language "en" gives the English text, and any other language, such as "de",
     * gets the Russian one. Other Data values and non-Data resources pass unchanged.
     */
    private fun handleMnogoruCardResource(resource: Resource<Pair<ResponseMnogoruCard, String>>):
        Resource<Pair<ResponseMnogoruCard, String>> =
        if (resource is Resource.Data &&
            resource.value.first.result == MNOGORU_ERROR
        ) {
            val (mnogoruCard, language) = resource.value
            Resource.Error(
                throwable = MnogoruException(
                    message =
                    if (language == "en")
                        mnogoruCard.errorDetails.mob.en
                    else
                        mnogoruCard.errorDetails.mob.ru
                )
            )
        } else {
            resource
        }

    /**
     * An empty ID means no card is linked, so the bind button is shown; otherwise the delete
     * button receives the ID.
     */
    private fun showMnogoruCardButton(cardId: String) {
        if (cardId.isNotEmpty()) {
            viewState.showDeleteMnogoruCardButton(cardId)
        } else {
            viewState.showBindMnogoruCardButton()
        }
    }

    /**
     * Same rule as handleMnogoruCardResource, applied to both bind and delete responses.
     */
    private fun handleBindMnogoruCardResource(resource: Resource<Pair<ResponseBindMnogoruCard,
        String>>):
        Resource<Pair<ResponseBindMnogoruCard, String>> =
        if (resource is Resource.Data &&
            resource.value.first.result == MNOGORU_ERROR
        ) {
            val (mnogoruCard, language) = resource.value
            Resource.Error(
                throwable = MnogoruException(
                    message =
                    if (language == "en")
                        mnogoruCard.errorDetails.mob.en
                    else
                        mnogoruCard.errorDetails.mob.ru
                )
            )
        } else {
            resource
        }

    /**
     * Closing is the only reaction in this presenter to a successful bind or delete.
     */
    private fun hideMnogoruBottomSheet() {
        viewState.close()
    }

    private companion object {
        /**
         * Value of result that marks a server-side failure inside an otherwise successful
         * response.
         */
        private const val MNOGORU_ERROR = "error"
    }
}
