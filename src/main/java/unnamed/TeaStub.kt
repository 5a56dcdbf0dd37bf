package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter

import io.reactivex.Observable

import java.util.concurrent.ConcurrentHashMap

/**
 * The filters chosen for each products listing, by the listing's filters key: the filters screen
 * and the listing's quick filters write them (DeferredAction, ClearFilterAction), and the listing
 * follows them through [stream].
 */
class TeaStub {
    @JvmField
    val filtersSubject: StateSubject<ConcurrentHashMap<String, SelectedFilter>> = StateSubject()

    @JvmField
    val stream: Observable<ConcurrentHashMap<String, SelectedFilter>> = filtersSubject.hide()
}
