package unnamed

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams

/**
 * The alcoguru router's state: the params it was opened with, which its reducer reads to choose
 * between the onboarding story and the web page.
 */
data class AlcoguruRouterState(val params: AlcoguruRouterParams)
