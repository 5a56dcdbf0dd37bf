package unnamed;

/**
 * An event of the sign-in code screens' stores (the signed-out profile's among them): the type their reducers
 * take; each event class implements it.
 */
public interface OtpUiEvent {
}
