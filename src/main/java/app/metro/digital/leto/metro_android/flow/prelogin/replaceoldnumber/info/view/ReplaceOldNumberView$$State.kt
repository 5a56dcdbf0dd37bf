package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import moxy.viewstate.MvpViewState

// Moxy resolves the view state by the "$$State" naming convention
open class `ReplaceOldNumberView$$State` : MvpViewState<ReplaceOldNumberView>(), ReplaceOldNumberView
