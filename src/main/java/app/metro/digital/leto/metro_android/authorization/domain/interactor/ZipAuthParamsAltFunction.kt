package app.metro.digital.leto.metro_android.authorization.domain.interactor

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.functions.Function3

import unnamed.AuthState
import unnamed.SendOtpActionFactory

/**
 * Same combination as ZipAuthParamsFunction. Inputs of other types fail the casts to String,
 * Optional or AuthState.
 */
class ZipAuthParamsAltFunction<T1,
        T2,
        T3,
        R> : Function3<T1,
                T2,
                T3,
                R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ) = SendOtpActionFactory.create(t1 as String,
                                    t2 as Optional<String>,
                                    t3 as AuthState) as R
}
