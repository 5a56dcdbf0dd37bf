/*
 * Wraps the ProfileMenuData constructor as a seven-argument function object, so code can build
 * menu data by passing the seven values by position, as one would with a constructor reference.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui

import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.B2bServiceConfig
import unnamed.MetropoliaState
import unnamed.MetropolisBalanceNew
import unnamed.ProfileMenuData

private object ProfileMenuDataFactory : FunctionReferenceImpl(
    7,
    ProfileMenuData::class.java,
    "<init>",
    "<init>(ZLapp/metro/digital/leto/metro_android/flow/home/metropolia/domain/model/MetropolisBalanceNew;Lapp/metro/digital/leto/metro_android/b2b/domain/B2bService;ZLapp/metro/digital/leto/metro_android/flow/home/metropolia/domain/model/MetropoliaState;ZLjava/lang/Boolean;)V",
    0
), Function7<Boolean, MetropolisBalanceNew, B2bServiceConfig, Boolean, MetropoliaState, Boolean, Boolean?, Any?> {
    /**
     * Arguments map strictly by position: p1 email confirmed, p2 balance, p3 B2B config, p4 B2B
     * flag, p5 Metropolia state, p6 bonus-promo participation, p7 the nullable alcoguru status.
     * Swapping the Boolean arguments p1, p4 and p6 still compiles but builds wrong data.
     */
    override fun invoke(
        p1: Boolean,
        p2: MetropolisBalanceNew,
        p3: B2bServiceConfig,
        p4: Boolean,
        p5: MetropoliaState,
        p6: Boolean,
        p7: Boolean?,
    ): ProfileMenuData =
        ProfileMenuData(
            isEmailConfirm = p1,
            metropolisBalanceNew = p2,
            b2bService = p3,
            isB2b = p4,
            metropolisAvailable = p5,
            isMetroBonusPromoParticipation = p6,
            alcoguruStatus = p7
        )
}
