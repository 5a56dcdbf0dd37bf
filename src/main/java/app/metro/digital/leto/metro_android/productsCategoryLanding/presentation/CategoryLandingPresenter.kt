/*
 * Loads a category landing for a slug and passes the result to the view through Moxy's view state.
 * On first view attach, the slug held in a BehaviorSubject becomes a stream of interactor results.
 * That stream is wrapped once and then split into two subscriptions: one shows the landing data,
 * the other turns errors into messages through ErrorFactory. Both subscribe on the computation
 * scheduler and deliver on the main-thread scheduler. Instances can only be made through the
 * nested Builder, which must be given a slug before build.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.products.ProductThrowableType
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.interactor.CategoryLandingInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class CategoryLandingPresenter private constructor(
    private val interactor: CategoryLandingInteractor,
    val slug: String
) : BaseMvpPresenter<CategoryLandingView>() {
    /**
     * Created with the constructor slug, so a subscriber gets it at once: for slug "shoes",
     * getLandingCategory("shoes") runs as soon as the chain below subscribes.
     */
    private val slugSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(slug)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        slugSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMap {
                interactor.getLandingCategory(it)
            }.toBehaviorFlowable()
            .asResource()
            .let { landingResource ->
                landingResource
                        .unwrapResource()
                        .subscribeOn(schedulers.computation)
                        .observeOn(schedulers.mainThread)
                        .subscribe(
                            {
                                viewState.showLanding(it)
                            },
                            RxThrowable.printStackTrace(logger)
                        )
                        .autoDisposable()

                // Errors from the same wrapped stream become message values, and unwrapOptional
                // passes only the present ones on to showMessage.
                Flowable
                        .merge(
                            listOf(
                                landingResource.unwrapResourceError()
                                    .map {
                                        ErrorFactory.createErrorMessage(it, ProductThrowableType.LANDING)
                                    }
                            )
                        ).unwrapOptional()
                        .subscribeOn(schedulers.computation)
                        .observeOn(schedulers.mainThread)
                        .subscribe(
                            {
                                viewState.showMessage(it)
                            },
                            RxThrowable.printStackTrace(logger)
                        )
                        .autoDisposable()
            }
    }

    class Builder(val interactor: CategoryLandingInteractor) {
        private var slug: String? = null

        fun append(slug: String): Builder {
            this.slug = slug
            return this
        }

        /**
         * Throws NullPointerException if append was never called, since slug is still null.
         */
        fun build(): CategoryLandingPresenter {
            return CategoryLandingPresenter(interactor, slug!!)
        }
    }
}
