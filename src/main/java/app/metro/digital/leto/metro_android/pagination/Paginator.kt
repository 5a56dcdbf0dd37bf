/*
 * Turns query changes, refresh calls, explicit page requests and list edits into one stream of
 * accumulated Pagination state. Each new query or refresh becomes an initial page. That page and
 * any requested page are fetched through the mapper, which yields started, completed or error
 * partial states. List edits join after the fetch step, and scan folds every partial state into
 * the running Pagination. Call subscribe before refresh, loadPage or modify, because the
 * PublishSubjects drop events that arrive while nothing is subscribed.
 */
package app.metro.digital.leto.metro_android.pagination

import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class Paginator<Query, PageAndQuery : Page<Query>, Value>(
    private val initialPageFactory: (Query) -> PageAndQuery,
    private val mapper: (PageAndQuery) -> Flowable<PagedList<Query, PageAndQuery, Value>>,
    private val queryFlowable: Flowable<Query>
) {

    private val refreshSubject = PublishSubject.create<Any>()

    private val loadPageSubject = PublishSubject.create<PageAndQuery>()

    private val insertSubject =
        PublishSubject.create<Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>>>()

    fun subscribe(): Flowable<Pagination<Query, PageAndQuery, Value>> {
        val queryBehaviorFlowable = queryFlowable.toBehaviorFlowable()

        // A refresh re-emits the latest known query, so it restarts at that query's initial page.
        // withLatestFrom drops any refresh sent before the first query arrives.
        val queryBehaviorFlowableResults = refreshSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(queryBehaviorFlowable) { _, query -> query }
            .mergeWith(queryBehaviorFlowable)

        return queryBehaviorFlowableResults
            .map { query -> initialPageFactory(query) }
            .mergeWith(loadPageSubject.toFlowable(BackpressureStrategy.BUFFER))
            .switchMap { page: PageAndQuery -> getPage(page) }
            .mergeWith(insertSubject.toFlowable(BackpressureStrategy.BUFFER))
            .scan(Pagination<Query, PageAndQuery, Value>()) { state, partialState ->
                partialState.apply(state)
            }
    }

    private fun getPage(
        page: PageAndQuery
    ): Flowable<Function<Pagination<Query, PageAndQuery, Value>, Pagination<Query, PageAndQuery, Value>>> {
        return mapper.invoke(page)
            .map { pagedList -> PaginationPartialStates.pageCompleted(pagedList) }
            .onErrorReturn { throwable -> PaginationPartialStates.pageError(page, throwable) }
            .startWith(PaginationPartialStates.pageStarted(page))
    }

    fun refresh() {
        refreshSubject.onNext(Object::class)
    }

    fun loadPage(page: PageAndQuery) {
        loadPageSubject.onNext(page)
    }

    fun modify(modifier: (List<PagedItem<Query, PageAndQuery, Value>>) -> List<PagedItem<Query, PageAndQuery, Value>>) {
        val function = PaginationPartialStates.modify(modifier)
        insertSubject.onNext(function)
    }
}
