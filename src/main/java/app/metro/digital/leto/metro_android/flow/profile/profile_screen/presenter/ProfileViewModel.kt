/*
 * Builds the profile screen's view model by wrapping a state machine in a StoreImpl and passing a
 * converter that maps ProfileState to ProfileUiState, with a default ProfileUiState as the
 * starting value. The companion factory assembles the state machine from the dependencies' reducer
 * and commandReducer, then adds an analytics side-effect function. That side effect reads the
 * intent and the ProfileState carried by each transition, and it maps selected user actions onto
 * tracker, profile-menu or banner analytics calls. Any other intent is ignored. The analytics code
 * never changes state; it only reads state flags to decide whether to send an event.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.AnalyticsEventSender
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileAction
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileDependencies
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileScreenAction
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui.ProfileUiState
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui.ProfileUiStateConverter
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.CardChangedEvent
import unnamed.CombinedReducer
import unnamed.ConverterAdapter
import unnamed.EffectFunction
import unnamed.EffectLambda
import unnamed.NotificationsEvent
import unnamed.NumberUtils
import unnamed.ProfileState
import unnamed.ProfileTapEvent
import unnamed.ReducerAdapter
import unnamed.ReducerLambda
import unnamed.SideEffectFunction
import unnamed.SupportMessageEvent
import unnamed.TabOpenedEvent
import unnamed.TabSelectedEvent

/**
 * The constructor parameters are used only in the superclass call. The state machine and
 * dependencies.feature go into StoreImpl, the converter is wrapped in ConverterAdapter, and a new
 * ProfileUiState() is passed as the initial UI state. No properties are declared, so nothing here
 * keeps a reference to them.
 */
class ProfileViewModel(
    dependencies: ProfileDependencies,
    analytics: AnalyticsEventSender,
    uiStateConverter: ProfileUiStateConverter
) : BaseViewModel<ProfileState, ProfileUiState, ProfileIntent, ProfileScreenAction, ProfileAction>(
    StoreImpl(createStateMachine(dependencies, analytics), dependencies.feature),
    ConverterAdapter(1, uiStateConverter),
    ProfileUiState()
) {

    /**
     * The factory lives in the companion because it is called inside the superclass constructor
     * argument list, where instance members of ProfileViewModel cannot yet be used.
     */
    companion object {

        /**
         * with(dependencies) lets reducer and commandReducer resolve as members of
         * ProfileDependencies. The analytics sender is captured by the side-effect lambda below,
         * so the same instance serves every transition this state machine handles.
         */
        private fun createStateMachine(
            dependencies: ProfileDependencies,
            analytics: AnalyticsEventSender
        ) = with(dependencies) {
            // StateMachine receives four components in this fixed order: the reducer combining the
            // two dependency reducers, a reducer adapter, an effect function and the analytics
            // side effect. Their positions decide which role each component fills.
            StateMachine(
                CombinedReducer(reducer, commandReducer, 1),
                ReducerAdapter(ReducerLambda(4)),
                EffectFunction(1, EffectLambda(4)),
                // Reports analytics for every state transition of the profile screen
                SideEffectFunction(1) { transition ->
                    val action = transition.message as ProfileIntent
                    // Both casts are unchecked at compile time. A transition whose message is not
                    // a ProfileIntent, or whose state is not a ProfileState, throws
                    // ClassCastException here instead of being skipped.
                    val state = transition.state as ProfileState
                    // The branches dispatch on the concrete intent subtype, and each matched
                    // branch sends at most one event. The else branch turns every unlisted intent
                    // into a no-op, so a new intent reports nothing until a branch is added for
                    // it.
                    when (action) {
                        is ProfileIntent.UserAction.OnCardBarcodeClicked -> {
                            // The card taps share one event type, ProfileTapEvent, and are told
                            // apart only by a fixed English label. Changing a label changes how
                            // that tap is reported.
                            analytics.tracker.sendEvent(ProfileTapEvent("barcode"))
                        }

                        is ProfileIntent.UserAction.OnCardMyDataClicked -> {
                            analytics.tracker.sendEvent(ProfileTapEvent("personal info"))
                        }

                        is ProfileIntent.UserAction.AddProductsToOrderTopUpClicked -> {
                            analytics.tracker.sendEvent(ProfileTapEvent("wallet"))
                        }

                        is ProfileIntent.UserAction.OnBonusesClicked -> {
                            analytics.tracker.sendEvent(TabSelectedEvent(TabName.Profile.value))
                        }

                        is ProfileIntent.UserAction.OnCouponsClicked -> {
                            analytics.tracker.sendEvent(TabOpenedEvent(TabName.Profile.value))
                        }

                        is ProfileIntent.UserAction.OnMenuMetropoliaClicked -> {
                            // Each profile menu item is reported through
                            // sendProfileSelectItemEvent with its own fixed label, written as
                            // Unicode escapes. Editing a label changes what is reported for that
                            // item, so keep the escapes exact.
                            analytics.sendProfileSelectItemEvent("\u041c\u0435\u0442\u0440\u043e\u043f\u043e\u043b\u0438\u044f")
                        }

                        is ProfileIntent.UserAction.OnMenuAlcoguruClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0410\u043b\u043a\u043e\u0413\u0443\u0440\u0443")
                        }

                        is ProfileIntent.UserAction.OnMenuMyOrdersClicked -> {
                            analytics.sendProfileSelectItemEvent("\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u044b")
                        }

                        is ProfileIntent.UserAction.OnMenuPreviouslyPurchasedClicked -> {
                            analytics.sendProfileSelectItemEvent("\u041a\u0443\u043f\u043b\u0435\u043d\u043d\u044b\u0435 \u0442\u043e\u0432\u0430\u0440\u044b")
                        }

                        is ProfileIntent.UserAction.OnMenuFavoritesClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435")
                        }

                        is ProfileIntent.UserAction.OnMenuShoppingListClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0421\u043f\u0438\u0441\u043a\u0438 \u043f\u043e\u043a\u0443\u043f\u043e\u043a")
                        }

                        is ProfileIntent.UserAction.OnMenuMyDataClicked -> {
                            analytics.sendProfileSelectItemEvent("\u041c\u043e\u0438 \u0434\u0430\u043d\u043d\u044b\u0435")
                        }

                        is ProfileIntent.UserAction.OnMenuMyAddressesClicked -> {
                            analytics.sendProfileSelectItemEvent("\u041c\u043e\u0438 \u0430\u0434\u0440\u0435\u0441\u0430")
                        }

                        is ProfileIntent.UserAction.OnMenuShoppingMallsClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0422\u043e\u0440\u0433\u043e\u0432\u044b\u0435 \u0446\u0435\u043d\u0442\u0440\u044b")
                        }

                        is ProfileIntent.UserAction.OnMenuSettingsClicked -> {
                            analytics.sendProfileSelectItemEvent("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438")
                        }

                        is ProfileIntent.UserAction.OnMenuFaqClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0412\u043e\u043f\u0440\u043e\u0441\u044b \u0438 \u043e\u0442\u0432\u0435\u0442\u044b")
                        }

                        is ProfileIntent.UserAction.OnMenuContactSupportClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0421\u0432\u044f\u0437\u0430\u0442\u044c\u0441\u044f \u0441 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u043e\u0439")
                        }

                        is ProfileIntent.UserAction.OnMenuForBusinessClicked -> {
                            analytics.sendProfileSelectItemEvent("\u0414\u043b\u044f \u0431\u0438\u0437\u043d\u0435\u0441\u0430")
                        }

                        is ProfileIntent.UserAction.OnMessageToSupportClicked -> {
                            // SupportMessageEvent and NotificationsEvent are passed as objects
                            // rather than constructed per tap, so these events carry no data from
                            // the intent or the state.
                            analytics.tracker.trackEvent(SupportMessageEvent)
                        }

                        is ProfileIntent.UserAction.OnNotificationsClick -> {
                            analytics.tracker.sendEvent(NotificationsEvent)
                        }

                        is ProfileIntent.UserAction.OnBannerFasolViewed -> {
                            // The Fasol banner view is reported only while state.isFasolJoined is
                            // false. For example, with isFasolJoined = true this intent produces
                            // no event at all.
                            if (!state.isFasolJoined) {
                                analytics.bannerAnalytics.sendBannerViewEvent(
                                    "\u0421\u0442\u0430\u0442\u044c \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u043e\u043c",
                                    "not defined",
                                    AnalyticsScreenName.Profile
                                )
                            }
                        }

                        is ProfileIntent.UserAction.OnBannerFasolClick -> {
                            // The matching click is sent without checking state. It uses id 0, the
                            // same label string as the view event, an empty URL and "not defined"
                            // as the fourth argument.
                            analytics.bannerAnalytics.sendBannerClickEvent(
                                0,
                                "\u0421\u0442\u0430\u0442\u044c \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u043e\u043c",
                                "",
                                "not defined",
                                AnalyticsScreenName.Profile
                            )
                        }

                        is ProfileIntent.UserAction.OnAddProductsToBasketClicked -> {
                            if (!state.canInviteFriends) {
                                analytics.bannerAnalytics.sendBannerViewEvent(
                                    "\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u0439 \u0434\u0440\u0443\u0437\u0435\u0439",
                                    "not defined",
                                    AnalyticsScreenName.Profile
                                )
                            }
                        }

                        is ProfileIntent.UserAction.DisableOrderTopUpStatusClicked -> {
                            analytics.bannerAnalytics.sendBannerClickEvent(
                                0,
                                "\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0430\u0439 \u0434\u0440\u0443\u0437\u0435\u0439",
                                "",
                                "not defined",
                                AnalyticsScreenName.Profile
                            )
                        }

                        is ProfileIntent.UserAction.OnBannerClicked -> {
                            // Generic banner clicks take their fields from the banner. The id goes
                            // through NumberUtils.toIntSafely. A null name falls back to the Fasol
                            // label string only when the type is JOIN_FASOL, and to "" otherwise.
                            // A null url becomes "". For example, a JOIN_FASOL banner with name =
                            // null and url = null is reported with the Fasol label and an empty
                            // URL, while any other banner type with those nulls gets two empty
                            // strings.
                            analytics.bannerAnalytics.sendBannerClickEvent(
                                NumberUtils.toIntSafely(action.banner.id),
                                action.banner.name ?: if (action.banner.type == Banner.Type.JOIN_FASOL) {
                                    "\u0421\u0442\u0430\u0442\u044c \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u043e\u043c"
                                } else {
                                    ""
                                },
                                action.banner.url ?: "",
                                "not defined",
                                AnalyticsScreenName.Profile
                            )
                        }

                        is ProfileIntent.UserAction.OnCardChanged -> {
                            // A card change sends one CardChangedEvent object, with nothing about
                            // which card was selected.
                            analytics.tracker.sendEvent(CardChangedEvent)
                        }

                        else -> Unit
                    }
                }
            )
        }
    }
}
