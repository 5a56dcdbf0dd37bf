/*
 * Groups the values for the profile menu: email confirmation, the Mnogoru flag and a Metropolis
 * balance.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew

data class ProfileMenuData(
    val isEmailConfirm: Boolean,
    val mnogoruState: Boolean,
    val metropolisBalanceNew: MetropolisBalanceNew
)
