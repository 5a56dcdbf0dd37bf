package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

/*
 * The values that this generation's profile loads hand to its mappers. No file of the tree holds
 * them, and their mappers only pass them on inside the results; the one member that a reader of
 * that generation (reducer/ProfileReducer.kt) reads is the card's holder id.
 */
class UnifiedCreditCard(val cardholderId: String?)

class PulseItemsList<T>

class AlcoguruStatus

class B2bServiceState

class BringAFriendState

class EmailConfirmState

class FasolShort

class Money

class MetropolisStateful

class BaseModels {
    class Fasol {
        class Stateful {
            class FasolState
        }
    }
}
