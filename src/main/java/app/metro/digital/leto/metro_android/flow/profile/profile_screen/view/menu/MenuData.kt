/*
 * Builds the profile menu as a list of MenuItem entries, each tap wired to one MenuItemsListener
 * method. A fixed list of nine rows comes first. When the loyalty model is active, one Metropolis
 * row is put in front of it, opening either the native screen with the balance or a web page with
 * a dash. Last, the Mnogo.ru row is dropped unless it was asked for.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.helpers.orFalse

/**
 * Position 0 puts the Metropolis row above My orders.
 */
private const val DEFAULT_INDEX_FOR_METROPOLIS = 0
private const val METROPOLIYA_LINK = "https://loyalty.example/"
/**
 * Badge text for customers who are not digital, shown instead of a balance.
 */
private const val WHEN_BALANCE_RESPONSE_ERROR = "-"

fun getMenuItems(
    listener: MenuItemsListener,
    showMnogoru: Boolean = false,
    showEmailConfirmationAlert: Boolean = false,
    metropolisBalanceNew: MetropolisBalanceNew = MetropolisFactory.createDefaultMetropolisBalanceNewModel(),
    metropolisModel: MetropolisModel = MetropolisFactory.createDefaultMetropolisModel()
): List<MenuItem> {
    // Base order of the menu; the Mnogo.ru row is the only one built with no divider.
    val menuItems = mutableListOf(
        MenuItem(
            titleRes = R.string.my_orders,
            iconRes = R.drawable.ic_order,
            onClickAction = listener::openOrdersFragment
        ),

        MenuItem(
            titleRes = R.string.favorites_title,
            iconRes = R.drawable.ic_profile_favorites,
            onClickAction = listener::openFavoritesFragment
        ),

        MenuItem(
            titleRes = R.string.my_data,
            iconRes = R.drawable.ic_user,
            onClickAction = listener::openProfileInfoDetails,
            showAlert = showEmailConfirmationAlert
        ),

        MenuItem(
            titleRes = R.string.my_addresses,
            iconRes = R.drawable.ic_address,
            onClickAction = listener::openMyAddresses
        ),

        MenuItem(
            titleRes = R.string.sales_center,
            iconRes = R.drawable.ic_geo_marker_grey,
            onClickAction = listener::showMall
        ),

        MenuItem(
            titleRes = R.string.settings,
            iconRes = R.drawable.ic_profile_settings,
            onClickAction = listener::openProfileSettings
        ),

        MenuItem(
            titleRes = R.string.faq_label,
            iconRes = R.drawable.ic_qa_icon_grey,
            onClickAction = listener::showFaqFragment
        ),

        MenuItem(
            titleRes = R.string.contact_support,
            iconRes = R.drawable.ic_message,
            onClickAction = listener::showContactSupportDialogFragment
        ),

        MenuItem(
            titleRes = R.string.mnogo_ru,
            iconRes = R.drawable.ic_profile_discount,
            onClickAction = listener::openMnogoRuFragment,
            showDivider = false,
            showCountCardMetropolis = false
        ),
    )


    // A null isActive counts as false, so no Metropolis row is added.
    if (metropolisModel.isActive.orFalse()) {
                // Digital customers get the native screen and the balance's toString() text in the
                // badge.
                if (metropolisBalanceNew.isDigitalCust) {
                    menuItems.add(
                        DEFAULT_INDEX_FOR_METROPOLIS,
                        MenuItem(
                            titleRes = R.string.metropolis,
                            iconRes = R.drawable.ic_metropolis_grey,
                            onClickAction = { listener.openMetropolisFragment() },
                            showCountCardMetropolis = true,
                            countCardMetropolis = metropolisBalanceNew.balance.toString(),
                        )
                    )

                } else {
                    // Everyone else gets the web page at the fixed link and a dash in place of the
                    // balance.
                    menuItems.add(
                        DEFAULT_INDEX_FOR_METROPOLIS,
                        MenuItem(
                            titleRes = R.string.metropolis,
                            iconRes = R.drawable.ic_metropolis_grey,
                            onClickAction = { listener.openMetropolisWebViewFragment(METROPOLIYA_LINK) },
                            showCountCardMetropolis = true,
                            countCardMetropolis = WHEN_BALANCE_RESPONSE_ERROR,
                        )
                    )
                }
    }

    // Filtering by title returns a new list without the Mnogo.ru row; with the Metropolis row
    // added, for example, ten rows become nine.
    if (!showMnogoru) {
        return menuItems.filter {
            it.titleRes != R.string.mnogo_ru
        }
    }

    // The mutable list goes out typed as a read-only List.
    return menuItems
}
