/*
 * Loads and shows the customer for the consignee address screen once, when the view is first
 * attached. The default customer id stream is expanded into customer fetches run on the io
 * scheduler, and each customer is passed to the view on the main thread.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Flowable

import unnamed.CustomerView

class ConsigneeAddressPresenter(
    private val customerUseCase: UserInteractor,
) : BaseMvpPresenter<CustomerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            customerUseCase.fetchDefaultCustomerId()
                .concatMapEager(
                    { customerId -> customerUseCase.fetchCustomer(customerId) },
                    Flowable.bufferSize(),
                    Flowable.bufferSize()
                )
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { customer -> viewState.showCustomer(customer) },
                    { throwable ->
                        viewState.showLoading(false)
                        // On error the loader is hidden first, then the throwable is logged.
                        RxThrowable.createFor(logger)(throwable)
                    }
                )
        )
    }

}
