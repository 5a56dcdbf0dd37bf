/*
 * Builds the pre-permission screen's store and hands it to BaseViewModel, together with a UI
 * mapper and an all-null initial UI state. The store pairs a StateMachine with the command handler
 * from the dependencies. The StateMachine uses the injected reducer, seeds its initial state with
 * the prompt type, and has a last lambda that receives each transition and reports analytics.
 * Messages dispatched to the view model flow through this machine, and only three of them produce
 * tracking events.
 */
package app.metro.digital.leto.metro_android.pre_permission

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import unnamed.AllowClicked
import unnamed.NotNowClicked
import unnamed.PrePermissionAllowClickedEvent
import unnamed.PrePermissionAnalytics
import unnamed.PrePermissionCommand
import unnamed.PrePermissionMessage
import unnamed.PrePermissionNotNowClickedEvent
import unnamed.PrePermissionResourceProvider
import unnamed.PrePermissionShownEvent
import unnamed.PrePermissionSideEffect
import unnamed.PrePermissionState
import unnamed.PrePermissionStoreDependencies
import unnamed.PrePermissionUiMapper
import unnamed.PrePermissionUiState
import unnamed.ScreenShown

/**
 * The type fixes which prompt variant the initial state holds. Every analytics event sends it
 * through analytics.mapper.mapType.
 */
class PrePermissionViewModel(
    type: PrePermissionType,
    analytics: PrePermissionAnalytics,
    resourceProvider: PrePermissionResourceProvider,
    dependencies: PrePermissionStoreDependencies,
) : BaseViewModel<PrePermissionState, PrePermissionUiState, PrePermissionMessage, PrePermissionSideEffect, PrePermissionCommand>(
    createStore(type, analytics, dependencies),
    PrePermissionUiMapper(resourceProvider),
    PrePermissionUiState(null, null, null),
) {
    /**
     * createStore is called in the superclass constructor arguments, where instance members are
     * not yet usable, so it has to live in the companion.
     */
    private companion object {
        fun createStore(
            type: PrePermissionType,
            analytics: PrePermissionAnalytics,
            dependencies: PrePermissionStoreDependencies,
        ) =
            StoreImpl(
                StateMachine(
                    dependencies.reducer,
                    { PrePermissionState(type) },
                    { },
                    // Reports analytics events for the user's choice and for the screen being shown
                    { transition ->
                        when (transition.message) {
                            AllowClicked -> {
                                // The cast relies on every state in this machine being the
                                // PrePermissionState created by the initial-state lambda or
                                // returned by the reducer.
                                val state = (transition.state as PrePermissionState)
                                val event = PrePermissionAllowClickedEvent(analytics.mapper.mapType(state.type))
                                analytics.tracker.service.dispatcher.track(event)
                            }
                            NotNowClicked -> {
                                val state = (transition.state as PrePermissionState)
                                val event = PrePermissionNotNowClickedEvent(analytics.mapper.mapType(state.type))
                                analytics.tracker.service.dispatcher.track(event)
                            }
                            // The dialog dispatches ScreenShown on each onStart, so this event
                            // fires again whenever the sheet restarts. CloseClicked and other
                            // messages fall to else and track nothing.
                            ScreenShown -> {
                                val state = (transition.state as PrePermissionState)
                                val event = PrePermissionShownEvent(analytics.mapper.mapType(state.type))
                                analytics.tracker.service.dispatcher.track(event)
                            }
                            else -> Unit
                        }
                    },
                ),
                dependencies.commandHandler,
            )
    }
}
