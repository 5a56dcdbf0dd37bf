package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea

import unnamed.Determinate
import unnamed.NotificationSettings
import unnamed.Resource

/**
 * Сообщения, отправляемые в редьюсер фичи.
 *
 * Сообщения бывают двух категорий:
 *
 * - [Intent]:
 *      интент пользователя, чаще всего полученный из UI (нажатие кнопки, переключение чекбокса и т.д.)
 *
 * - [Result]:
 *      сообщения из вне, например результаты выполнения команд.
 *
 */
sealed interface Msg {

    /**
     * Интент пользователя, чаще всего полученный из UI.
     */
    sealed interface Intent : Msg {

        /**
         * Обновить состояние
         */
        data object OnRefreshClick : Intent

        /**
         * Отправка интента о нажатии на кнопку "Назад"
         */
        data object OnBackClick : Intent

        /**
         * Отправка интента при нажатии на условия промо-акций
         */
        data object OnPromotionPolicyClick : Intent

        /**
         * Отправка интента при изменении переключателя push-уведомлений
         */
        data class OnPushToggleClicked(
            val enabled: Boolean,
        ) : Intent

        /**
         * Отправка интента при изменении состояния push-уведомлений
         */
        data class OnPushToggleChanged(
            val enabled: Boolean,
        ) : Intent

        /**
         * Отправка интента при изменении переключателя SMS-уведомлений
         */
        data class OnSmsToggleClicked(
            val enabled: Boolean,
        ) : Intent

        /**
         * Отправка интента при изменении состояния SMS-уведомлений
         */
        data class OnSmsToggleChanged(
            val enabled: Boolean,
        ) : Intent

        /**
         * Отправка интента при изменении переключателя e-mail уведомлений
         */
        data class OnEmailToggleClicked(
            val enabled: Boolean,
        ) : Intent

        /**
         * Отправка интента при изменении состояния e-mail уведомлений
         */
        data class OnEmailToggleChanged(
            val enabled: Boolean,
        ) : Intent
    }

    /**
     * Сообщения из вне, например результаты выполнения команд.
     */
    sealed interface Result : Msg {

        /**
         * Данные по настройкам уведомлений были загружены.
         */
        data class NotificationSettingsLoaded(
            val settings: Resource<NotificationSettings?>,
        ) : Result

        /**
         * Результат попытки сохранить настройку push уведомлений.
         */
        data class PushToggleSaved(
            val result: Determinate,
            val targetState: Boolean,
        ) : Result

        /**
         * Результат попытки сохранить настройку SMS уведомлений.
         */
        data class SmsToggleSaved(
            val result: Determinate,
            val targetState: Boolean,
        ) : Result

        /**
         * Результат попытки сохранить настройку email уведомлений.
         */
        data class EmailToggleSaved(
            val result: Determinate,
            val targetState: Boolean,
        ) : Result
    }
}
