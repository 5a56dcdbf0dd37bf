/*
 * Keeps the options and the clicked id in behavior subjects and combines them into a list with the
 * clicked option marked, which is pushed to the view. Each apply click reads the latest marked
 * list once and passes its first marked option, or None, to the view. Work subscribes on the io
 * scheduler and is delivered on the main thread.
 */
package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ReplacementPresenter(
    options: List<Selectable<ReplacementOption>>
) : BaseMvpPresenter<ReplacementView>() {

    internal val optionsSubject = BehaviorSubject.createDefault(options)

    /**
     * Starting at None leaves each option's own isSelected flag as given until a row is clicked.
     */
    internal val selectedIdSubject = BehaviorSubject.createDefault<Optional<String>>(None)

    internal val applyTrigger = PublishSubject.create<Unit>()

    fun selectOption(option: ReplacementOption) {
        selectedIdSubject.onNext(option.id.toOptional())
    }

    override fun onFirstViewAttach() {
        val strategy = BackpressureStrategy.LATEST
        val optionsSubject = optionsSubject.toFlowable(strategy)
        val selectionSubject = selectedIdSubject.toFlowable(strategy)

        // replay(1).refCount() shares one combination between the view subscription and the apply
        // path, so a click reads the list last sent to the view.
        val markedSelected = Flowables.combineLatest(optionsSubject, selectionSubject) { options, id ->
            options.map {
                // With a clicked id every flag is recomputed: [a selected, b] after clicking b
                // becomes [a unselected, b selected]. Without one the list passes unchanged.
                if (id is Some) {
                    it.copy(
                        isSelected = it.data.id == id.value
                    )
                } else it
            }
        }.replay(1).refCount()

        markedSelected
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::updateOptions, RxThrowable.handler(logger))
            .autoDisposable()

        // On each apply click, emit the option currently marked as selected
        applyTrigger.toFlowable(strategy)
            .share()
            .flatMap {
                // take(1) ends each click's inner stream after one list. With nothing marked, the
                // view gets None.
                markedSelected
                    .take(1)
                    .map { options -> options.firstOrNull { it.isSelected }?.data.toOptional() }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::applyOption, RxThrowable.handler(logger))
            .autoDisposable()
    }
}
