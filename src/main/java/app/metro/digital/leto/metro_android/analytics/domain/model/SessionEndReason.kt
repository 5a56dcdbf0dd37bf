package app.metro.digital.leto.metro_android.analytics.domain.model

/**
 * Why an analytics session ended (AnalyticsEvent.SessionEndEvent); each maps to the backend's
 * integration_api.type.SessionEndReason of the same name.
 */
enum class SessionEndReason {
    UserLogout,
    AppClosed,
    Timeout
}
