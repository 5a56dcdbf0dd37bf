package app.metro.digital.leto.metro_android.flow.profile.notification_settings

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsCommand
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsEffect
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsFeature
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.CommandExecutionFunction
import unnamed.EffectHandlingFunction
import unnamed.NotificationSettingsCommandExecutor
import unnamed.NotificationSettingsEffectHandler
import unnamed.NotificationSettingsIntent
import unnamed.NotificationSettingsReducer
import unnamed.NotificationSettingsSideEffectHandler
import unnamed.NotificationSettingsStateMapper
import unnamed.NotificationSettingsTransitionListener
import unnamed.NotificationSettingsUiState
import unnamed.StateMapperAdapter

/**
 * Модель представления для экрана настроек уведомлений.
 */
class NotificationSettingsViewModel internal constructor(
    actionListener: NotificationSettingsTransitionListener,
    notificationSettingsMapper: NotificationSettingsStateMapper,
    feature: NotificationSettingsFeature

) : BaseViewModel<
        NotificationSettingsIntent,
        NotificationSettingsUiState,
        Msg,
        NotificationSettingsEffect,
        NotificationSettingsCommand>(
    store = StoreImpl(

        stateMachine = StateMachine(
            reducer = NotificationSettingsReducer(
                eventReducer = feature.eventReducer,
                stateReducer = feature.toggleReducer,
                3,
            ),
            initialState = NotificationSettingsCommandExecutor(CommandExecutionFunction(9)),
            effectHandler = NotificationSettingsEffectHandler(1, EffectHandlingFunction(10)),
            sideEffectHandler = NotificationSettingsSideEffectHandler(
                1,
                onStateTransition = actionListener::onStateTransition,
            ),
        ),

        effectHandler = feature.bootstrapper,
    ),

    stateMapper = StateMapperAdapter(0, notificationSettingsMapper),

    initialState = NotificationSettingsUiState(0),
)
