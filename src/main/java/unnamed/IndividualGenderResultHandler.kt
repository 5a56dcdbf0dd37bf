/*
 * Handles a pair of screen state and LkStatusResult by driving the presenter's view state. A
 * Success result branches on the screen state. For ThirdState it also branches on flowType, code
 * and lkStatus. An Empty result shows the unknown-error screen. Any other result type throws
 * NoWhenBranchMatchedException.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter

internal class IndividualGenderResultHandler(
    private val presenter: IndividualGenderPresenter,
    date: String?,
    private val code: String?,
    private val flowType: Int
) : Function1<Pair<ScreenState, LkStatusResult>, Unit?> {

    override fun invoke(resultPair: Pair<ScreenState, LkStatusResult>): Unit? {
        val (state, result) = resultPair
        when (result) {
            is LkStatusResult.Success -> {
                val status = result.lkStatus
                // The four states other than ThirdState are treated the same way: clear the error
                // state, then call t().
                when(state) {
                    is ScreenState.FifthState,
                    ScreenState.SecondState,
                    ScreenState.FirstState,
                    ScreenState.FourthState -> {
                        presenter.viewState.a(errorState = false)
                        presenter.viewState.t()
                    }
                    is ScreenState.ThirdState -> {
                        // flowType 2 skips this first error reset.
                        if (flowType != 2) {
                            presenter.viewState.a(errorState = false)
                        }
                        // Example: with flowType 2, a blank code and lkStatus false, only B(code)
                        // is called. With flowType 1, the else branch is always taken, so a(false)
                        // runs twice with c() in between, then i(null).
                        if ((flowType == 0
                                    || flowType == 2)
                            && isBlankOrNull(code)
                            && !status) {
                            presenter.viewState.B(code)
                        } else {
                            if (flowType != 2) {
                                presenter.viewState.c()
                            }
                            presenter.viewState.a(errorState = false)
                            // i(null) runs last, after the error state is cleared, on every path
                            // that does not reach B.
                            presenter.i(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is LkStatusResult.Empty -> {
                // An Empty result ignores the screen state and shows the unknown-error screen with
                // the type and the key "unknownError".
                presenter.viewState.s(
                    SignUpErrorFragmentType.unknownError,
                    "unknownError"
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
