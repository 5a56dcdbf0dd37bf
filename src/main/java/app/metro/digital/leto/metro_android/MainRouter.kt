package app.metro.digital.leto.metro_android

/** The router of the main screens, the type that the older presenters ([general.BasePresenter]) move through. */
interface MainRouter
