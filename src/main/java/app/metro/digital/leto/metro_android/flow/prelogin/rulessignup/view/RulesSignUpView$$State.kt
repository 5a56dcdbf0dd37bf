/*
 * Moxy view state for RulesSignUpView, which declares no commands to replay.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import moxy.viewstate.MvpViewState

class `RulesSignUpView$$State` : MvpViewState<RulesSignUpView>(), RulesSignUpView
