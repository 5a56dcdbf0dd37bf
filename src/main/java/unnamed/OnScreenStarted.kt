package unnamed

/** The signed-out profile's screen has started: the store asks whether the user is signed in. */
data object OnScreenStarted : OtpUiEvent
