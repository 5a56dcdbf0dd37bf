/*
 * Drives the screen where a company INN is typed: it enables the next button once the text is long
 * enough, and on request looks the INN up through CorezoidRetrofitManager and turns the result
 * into one call on the view. The lookup runs on the IO scheduler and its result arrives on the
 * main thread. Its subscription is kept in a CompositeDisposable that onDestroy disposes, so a
 * result that comes back after destruction never reaches viewState.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.presenter

import android.text.Editable

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment
import app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view.EntityInnView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCompanyInnInfo
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import moxy.MvpPresenter

class EntityInnPresenter : MvpPresenter<EntityInnView>() {

    companion object {
        /**
         * Only the length is checked, not which characters were typed.
         */
        private const val MIN_INN_CHAR_COUNT = 10
    }

    private val compositeDisposable = CompositeDisposable()

    fun checkInn(innData: String) {
        // Without a stored temporary token, checkInn returns without sending a request or calling
        // the view.
        val token = SharedPreferencesManager.getInstance().tempTokenCorezoid
        if (token != null) {
            // A failed request only prints its stack trace, so the view gets no call and stays on
            // this screen.
            compositeDisposable.add(
                    CorezoidRetrofitManager.getCompanyInfoUseINN(innData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ resultCompanyInnInfo -> analyseResponse(resultCompanyInnInfo) }
                            ) { it.printStackTrace() }
            )
        }
    }

    /**
     * Each lookup result leads to exactly one navigation call on the view, except UnknownError,
     * which shows an error message.
     */
    private fun analyseResponse(data: ResultCompanyInnInfo) = when (data) {
        is ResultCompanyInnInfo.Success -> {
            viewState.openEntityInfoScreen(data.companyInnInfoData, EntityInfoFragment.Type.REGISTRATION)
        }
        is ResultCompanyInnInfo.Liquidated -> {
            viewState.openEntityDestroyedScreen()
        }
        is ResultCompanyInnInfo.NotFound -> {
            viewState.openEntityNotFoundScreen()
        }
        is ResultCompanyInnInfo.UnknownError -> {
            viewState.showMessage(R.string.unknown_error_corezoid)
        }
        // Matched by equality rather than with is, unlike the other branches.
        ResultCompanyInnInfo.CompanyAlreadyRegistered -> {
            viewState.openCompanyAlreadyRegisteredScreen()
        }
    }

    fun validateFields(innFieldEditText: Editable?) {
        // A null Editable counts as empty, so the button is disabled. For example, 9 characters
        // give false and 10 give true.
        val isLongEnough = (innFieldEditText ?: "").length >= MIN_INN_CHAR_COUNT
        viewState?.setNextScreenButtonEnabled(isLongEnough)
    }

    override fun onDestroy() {
        // Disposing first stops a lookup that is still running from calling analyseResponse after
        // the presenter is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
