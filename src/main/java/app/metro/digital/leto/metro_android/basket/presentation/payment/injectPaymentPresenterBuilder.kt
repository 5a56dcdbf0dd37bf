package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the presenter builder from Koin's root scope
fun ComponentCallbacks.injectPaymentPresenterBuilder(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): PaymentPresenter.Builder =
    getKoin().get<PaymentPresenter.Builder>(qualifier = qualifier, parameters = parameters)
