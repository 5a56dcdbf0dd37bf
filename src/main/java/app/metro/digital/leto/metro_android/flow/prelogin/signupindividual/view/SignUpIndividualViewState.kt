/*
 * Empty view state for SignUpIndividualView, which declares no commands to queue or forward.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import moxy.viewstate.MvpViewState

open class `SignUpIndividualView$$State` : MvpViewState<SignUpIndividualView>(), SignUpIndividualView {

}
