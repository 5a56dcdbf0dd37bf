/*
 * Connects a state-machine store to a Moxy view. Each state is mapped to a UI state and sent to
 * the view. Side effects are passed to the view as they are. Messages posted to `messages` are
 * throttled and then dispatched to the store. Every subscription goes into `disposables`, so it
 * lasts only as long as that container.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.attributes

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.tea.AttributeFilterSelectionStoreHolder

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import unnamed.AttributeFilterSelectionMessage
import unnamed.AttributeFilterSelectionUiMapper
import unnamed.CatalogView
import unnamed.ValueSupplier2
import unnamed.bindErrorConverter

class AttributeFilterSelectionPresenter(storeHolder: AttributeFilterSelectionStoreHolder, uiMapper: AttributeFilterSelectionUiMapper) :
  BaseMvpPresenter<CatalogView>() {

  /**
   * Created once at construction, before `init` runs, because Kotlin runs property initializers
   * and `init` blocks in the order they are declared.
   */
  @JvmField
  val store = AttributeFilterSelectionStoreHolder.createStore(storeHolder, ValueSupplier2(1))

  /**
   * A PublishSubject keeps no past values, so only messages emitted after `init` subscribes reach
   * the store.
   */
  @JvmField
  val messages: PublishSubject<AttributeFilterSelectionMessage> = PublishSubject.create()

  init {
    val stateMachine = store.stateMachine

    // UiState
    stateMachine.states
      .map(uiMapper::createUiState)
      .subscribeOn(schedulers().subscribeScheduler())
      .observeOn(schedulers().observeScheduler())
      .subscribeBy(onError = RxThrowable.createFor(errorHandler()), onNext = viewState::onStateChanged).also(disposables::add)

    // There is no subscribeOn here, so this subscription is made on the thread that builds the
    // presenter.
    stateMachine.sideEffects
      .observeOn(schedulers().observeScheduler())
      .subscribeBy(onError = RxThrowable.createFor(errorHandler()), onNext = viewState::handleSideEffect).also(disposables::add)

    store.bindErrorConverter()
        .also(disposables::add)

    // Only the first message in each 300 ms window is dispatched. For example, messages at 0, 150
    // and 350 ms dispatch the ones at 0 and 350.
    messages
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .subscribeBy(onNext = store::dispatch).also(disposables::add)
  }

}
