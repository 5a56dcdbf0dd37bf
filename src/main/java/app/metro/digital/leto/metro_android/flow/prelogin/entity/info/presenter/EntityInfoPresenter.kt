/*
 * Holds the legal-entity data this screen was opened with and drives an EntityInfoView through
 * Moxy's viewState. On the first view attach it subscribes to a BehaviorSubject seeded with that
 * data, so the value reaches showRegistrationType at once on schedulers.mainThread, and an error
 * turns the spinner off and is logged. The view calls the two public methods to check an address
 * and to open the contacts editor with the data plus a phone number. Builder supplies the
 * constructor argument and needs append before build.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoView
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyPersonalData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

import kotlin.properties.Delegates

class EntityInfoPresenter(
    private val companyInnInfoData: CompanyInnInfoData
) : BaseMvpPresenter<EntityInfoView>() {

    /**
     * Seeded with the constructor value, so a subscriber gets it at once without any onNext call.
     */
    private val companyInnInfoDataSubject = BehaviorSubject.createDefault(companyInnInfoData)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // LATEST keeps only the newest value if delivery on the main thread falls behind.
        companyInnInfoDataSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { nextCompanyInnInfoData ->

                    viewState.showRegistrationType(nextCompanyInnInfoData)
                },
                this::disableSpinner
            ).autoDisposable()
    }

    private fun disableSpinner(throwable: Throwable) {
        viewState.enableSpinner(false)
        RxThrowable.printStackTrace(logger)(throwable)
    }

    /**
     * Works on the argument, not the stored data; the answer comes entirely from
     * AddressNameInteractor.
     */
    fun checkAddressDataIsFull(companyInnInfoData: CompanyInnInfoData): Boolean {
        val addressData = AddressNameInteractor.convertToCompanyInnAddressData(companyInnInfoData)

        return AddressNameInteractor.addressDataIsFull(addressData)
    }

    fun openEditEntityContactsScreen(
        companyInnInfoData: CompanyInnInfoData,
        clientPhoneNumber: String
    ) {
        val companyPersonalData = CompanyPersonalData(
            clientPhoneNumber
        )

        val companySendData = CompanySendData(
            companyInnInfoData,
            companyPersonalData
        )

        viewState.openEditEntityContactsScreen(companySendData)
    }

    class Builder {

        /**
         * notNull makes build() throw IllegalStateException if append was never called; a second
         * append overwrites the first.
         */
        private var companyInnInfoData by Delegates.notNull<CompanyInnInfoData>()

        fun append(companyInnInfoData: CompanyInnInfoData): Builder = this.also {
            this.companyInnInfoData = companyInnInfoData
        }

        fun build(): EntityInfoPresenter {
            return EntityInfoPresenter(companyInnInfoData = companyInnInfoData)
        }

    }

}
