/*
 * Converts a ProfileState snapshot into the ProfileUiState for the profile screen: card carousel
 * items, the menu, three info-bar items, an error state, totals and an ad banner.
 * createProfileUiState is the only public entry point. It builds the card items first, then the
 * menu resource, and whether that menu is still Loading (isUserLoading) decides whether the info
 * bar, promo disclaimer and banner appear. The private helpers map a CreditCardBonuses to a
 * CardItem and a ProfileMenuData to menu items. Besides the injected InfoBarDefaults, whose
 * defaultItem fills every info-bar slot without loaded data, no state is kept between calls.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.b2b.domain.B2bService
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui.ProfileUiState.ErrorState
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem
import kotlin.math.roundToInt
import retrofit2.HttpException
import unnamed.EmailConfirmationInfo
import unnamed.InfoBarDefaults
import unnamed.InfoBarItem
import unnamed.ListItem.CardItem
import unnamed.ListItem.ShimmerItem
import unnamed.LoadState
import unnamed.ProfileMenuData
import unnamed.ProfileMenuItem
import unnamed.ProfileState
import unnamed.Resource.Data
import unnamed.Resource.Error
import unnamed.Resource.Loading
import unnamed.ResourceCombiner
import unnamed.fullName
import unnamed.getBanner
import unnamed.getSuccessValue
import unnamed.liftResource
import unnamed.toBoolean
import unnamed.toInt

class ProfileUiStateConverter(private val uiDefaults: InfoBarDefaults) {

    /**
     * The conditional entries (business, balance, metro bonus, alcoguru) come first in that order,
     * and the ten fixed entries are always appended after them.
     */
    private fun createProfileMenuItems(m: ProfileMenuData) = buildList {
        if (m.isB2b) {
            add(ProfileMenuItem.ForBusiness(m.b2bService.personalCabinet))
        }
        if (m.metropolisAvailable.isActive) {
            add(
                if (!m.metropolisBalanceNew.isNewCust) {
                    ProfileMenuItem.Balance.Digital(balance = m.metropolisBalanceNew.balance)
                } else {
                    ProfileMenuItem.Balance.Unregistered
                },
            )
        }
        if (m.isMetroBonusPromoParticipation) {
            add(ProfileMenuItem.MetroBonus)
        }
        // A null status leaves the item out, which happens when the config disables it. Otherwise
        // the flag is inverted, so a status of false yields Alcoguru(show = true).
        m.alcoguruStatus?.also { alcoguruStatus ->
            add(ProfileMenuItem.Alcoguru(show = !alcoguruStatus))
        }
        // MyData receives true when the email is not confirmed.
        addAll(
            listOf(
                ProfileMenuItem.MyOrders,
                ProfileMenuItem.PreviouslyPurchased,
                ProfileMenuItem.Favorites,
                ProfileMenuItem.ShoppingList,
                ProfileMenuItem.MyData(m.isEmailConfirm.not()),
                ProfileMenuItem.MyAddresses,
                ProfileMenuItem.ShoppingMalls,
                ProfileMenuItem.Settings,
                ProfileMenuItem.Faq,
                ProfileMenuItem.ContactSupport,
            ),
        )
    }

    /**
     * Company cards join custLastName and custFirstName with a space, and other cards use fullName
     * over the authorised person's names. A missing type description becomes an empty string.
     */
    private fun CreditCardBonuses.mapToCard() = CardItem(
        keyId = cardholderId,
        cardTypeCd = cardTypeCd,
        isFromCache = isFromCache,
        emailAddress = emailAddress,
        fullName = if (isCompany) {
            "$custLastName $custFirstName"
        } else {
            fullName(authPersonLastName, authPersonFirstName)
        },
        mobilePhoneNo = mobilePhoneNo,
        cardDescription = cardTypeDesc.orEmpty(),
        barcodeText = card,
        isActive = isActive,
    )

    /**
     * Written as a two-argument function so that liftResource can apply it across the currentCard
     * and b2bService resources.
     */
    private fun isB2B(bonuses: CreditCardBonuses, b2bService: B2bService): Boolean = b2bService.isB2B(bonuses)

    fun createProfileUiState(state: ProfileState): ProfileUiState? {
        val personalBonusesData = state.bonuses.getSuccessValue()

        // Once the full card list has loaded it is shown as is. If only the current card is known,
        // it is forced active and placed between two shimmers. Otherwise three shimmers keyed
        // "Shimmer #0" to "Shimmer #2" are shown, with index 1 as the main placeholder.
        val cardItems = when {
            state.cards is Data -> state.cards.data.map { card -> card.mapToCard() }
            state.currentCard is Data -> {
                listOf(
                    ShimmerItem("Shimmer #1"),
                    state.currentCard.data.copy(isActive = true).mapToCard(),
                    ShimmerItem("Shimmer #2"),
                )
            }
            else -> {
                List(3) { i ->
                    ShimmerItem("Shimmer #$i", isMainPlaceholder = i == 1)
                }
            }
        }
        // The menu is combined only after the user state has left Idle and the menu config request
        // is not Loading. Until then it stays Loading(0). The seven resources must follow the
        // order of ProfileMenuData's constructor parameters.
        val profileMenuData = if (state.userState !is LoadState.Idle && state.menuConfigRequest?.second !is Loading) {
            val emailConfirmationData = state.emailConfirmation.map { confirmationInfo ->
                (confirmationInfo as? EmailConfirmationInfo.RequestSuccess)?.details?.hasEmail.toBoolean()
            }
            val isB2bResource = liftResource(::isB2B)(state.currentCard, state.b2bService)
            val metroBonusData = state.currentCard.map {
                // True when any promo participation of the current card has the promo
                // "metro_bonus".
                it.promoParticipation.any { it.promo == "metro_bonus" }
            }
            // The alcoguru status is shown only when the config enables its menu item
            val alcoguruData = state.alcoguruStatus.map { status ->
                status.value.takeIf { state.alcoguruConfig.getSuccessValue()?.profileMenuItemEnabled == true }
            }
            ResourceCombiner(::ProfileMenuData).combine(
                emailConfirmationData,
                state.metropolisBalance,
                state.b2bService,
                isB2bResource,
                state.metropolisAvailability,
                metroBonusData,
                alcoguruData,
            )
        } else {
            Loading<ProfileMenuData>(0)
        }.map { createProfileMenuItems(it) }

        // False unless the eligibility has loaded and isEligibility is true.
        val isPromoEligibility = state.promoEligibility.getSuccessValue()?.isEligibility == true

        // This flag hides the info bar, the promo disclaimer and the banner while the menu is
        // still loading.
        val isUserLoading = profileMenuData is Loading

        val infoBarItems = if (isUserLoading) {
            Loading<List<InfoBarItem>>(0)
        } else {
            val getNotificationsCountData = state.notificationsCount
            val getCouponCountData = state.couponsCount
            val rawCouponCountData = state.couponsCount.getSuccessValue()?.isViewed.toBoolean()
            val cashbackDefault = uiDefaults.defaultItem

            // The badge truncates the cashback through toInt, so 12.7 is shown as "12". The
            // totalCashback field below rounds the same value to 13.
            val cashbackInfo = when (state.bonuses) {
                is Data -> InfoBarItem(
                    type = UserInfoBarViewItem.BONUSES,
                    badge = state.bonuses.data.totalCashback.toInt().toString(),
                    showBadge = true,
                    actionClick = null,
                )
                is Loading, is Error -> cashbackDefault
            }

            // The separate coupon count is used only when the bonuses are not loaded
            val couponInfo = when (
                val data = when {
                    // The separate coupon count is used only when bonuses are not Data and the
                    // count itself is Data. In every other case the bonuses' totalCoupons decide,
                    // including when they are still Loading or failed.
                    state.bonuses !is Data && getCouponCountData is Data -> getCouponCountData.map { it.count }
                    else -> state.bonuses.map { it.totalCoupons }
                }
            ) {
                is Data -> InfoBarItem(
                    type = UserInfoBarViewItem.COUPONS,
                    badge = data.data.toString(),
                    showBadge = true,
                    isViewed = rawCouponCountData,
                    actionClick = null,
                )
                is Loading, is Error -> cashbackDefault
            }

            // The badge shows the total count, and the item is highlighted as soon as at least one
            // notification is unread.
            val notificationInfo = when (
                val data = getNotificationsCountData
            ) {
                is Data -> InfoBarItem(
                    type = UserInfoBarViewItem.NOTIFICATIONS,
                    badge = data.data.total.toString(),
                    showBadge = true,
                    isHighlighted = data.data.unread > 0,
                    actionClick = null,
                )
                is Loading, is Error -> cashbackDefault
            }
            // The three items always come in the order cashback, coupons, notifications.
            Data(listOf(cashbackInfo, couponInfo, notificationInfo))
        }

        // Cashback is rounded here, and a missing bonuses value goes to toInt as null.
        val totalCashback = personalBonusesData?.totalCashback?.roundToInt().toInt()
        val totalCoupons = personalBonusesData?.totalCoupons.toInt()

        val hasData = state.cards is Data
        // An error state is set only while the cards are not loaded. An HTTP 404 gives REFRESH
        // until retryCount reaches 3 and CALL_SUPPORT from then on. Other errors give null, and
        // Loading gives LOADING only when isLoading is set.
        val errorState = if (!hasData) {
            when (val result = state.cards) {
                is Error -> {
                    when (result.error) {
                        is HttpException -> {
                            if ((result.error as? HttpException)?.code() == 404) {
                                if (state.retryCount >= 3) ErrorState.CALL_SUPPORT else ErrorState.REFRESH
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
                is Loading -> if (state.isLoading) ErrorState.LOADING else null
                is Data -> null
            }
        } else {
            null
        }

        // The selected card is the first item whose keyId equals the loaded bonuses' cardholderId.
        val selectedCard = cardItems.firstOrNull { card ->
            card.keyId == personalBonusesData?.cardholderId
        }

        // The banner is dropped while the menu is still loading.
        val banner = state.banner.getBanner().takeIf { isUserLoading.not() }
        return ProfileUiState(
            items = cardItems,
            selectedCard = selectedCard,
            hasData = hasData,
            errorState = errorState,
            isRefreshing = state.isRefreshing,
            showPromoDisclaimer = isPromoEligibility && !isUserLoading,
            totalCashback = totalCashback,
            totalCoupons = totalCoupons,
            combinedCashbackAndInfoBar = infoBarItems,
            profileMenuData = profileMenuData,
            ads = banner,
        )
    }
}
