/*
 * A closed set of top-up actions: seven stateless singletons and one Update that carries a
 * RequestRetryTarget. Each singleton's equals accepts any instance of its own class, its hashCode
 * is a fixed constant and its toString is its class name, so even a second instance made outside
 * INSTANCE compares equal and hashes alike.
 */
package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.model.RequestRetryTarget;

public abstract class TopUpAction {

    public static final class AddToBasket extends TopUpAction {
        public static final AddToBasket INSTANCE = new AddToBasket();

        /**
         * Identity short-cut first, then a class check; there are no fields to compare.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddToBasket)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash agrees with equals, which treats every instance as the same value.
         */
        public final int hashCode() {
            return -676830245;
        }

        public final String toString() {
            return "AddToBasket";
        }
    }

    /**
     * Stateless like AddToBasket: equality by class, a constant hash and the class name as
     * toString.
     */
    public static final class CancelOrderTopUpMode extends TopUpAction {
        public static final CancelOrderTopUpMode INSTANCE = new CancelOrderTopUpMode();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CancelOrderTopUpMode)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -507184602;
        }

        public final String toString() {
            return "CancelOrderTopUpMode";
        }
    }

    public static final class ContactSupport extends TopUpAction {
        public static final ContactSupport INSTANCE = new ContactSupport();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactSupport)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Distinct constants per singleton are not required for correctness, since equals
            // already tells the classes apart.
            return 755520758;
        }

        public final String toString() {
            return "ContactSupport";
        }
    }

    public static final class Good extends TopUpAction {
        public static final Good INSTANCE = new Good();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Good)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 779946724;
        }

        public final String toString() {
            return "Good";
        }
    }

    public static final class MyAddresses extends TopUpAction {
        public static final MyAddresses INSTANCE = new MyAddresses();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyAddresses)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 559627087;
        }

        public final String toString() {
            return "MyAddresses";
        }
    }

    public static final class Ok extends TopUpAction {
        public static final Ok INSTANCE = new Ok();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ok)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1402538557;
        }

        public final String toString() {
            return "Ok";
        }
    }

    /**
     * The only action with state: it carries the RequestRetryTarget to retry.
     */
    public static final class Update extends TopUpAction {
        public final RequestRetryTarget target;

        public Update(RequestRetryTarget requestRetryTarget) {
            // getClass() on a null argument throws NullPointerException, so target is never null.
            requestRetryTarget.getClass();
            this.target = requestRetryTarget;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Update)) {
                return false;
            }
            Update update = (Update) obj;
            // Targets are compared by reference, so two Updates are equal only when they hold the
            // same target object.
            if (this.target != update.target) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Delegates to the target, which agrees with equals because equal Updates share one
            // target.
            return this.target.hashCode();
        }

        public final String toString() {
            // Produces Update(target=...) using the target's own toString.
            return "Update(target=" + this.target + ")";
        }
    }

    /**
     * The last stateless action, built the same way as the others.
     */
    public static final class ViewOrder extends TopUpAction {
        public static final ViewOrder INSTANCE = new ViewOrder();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewOrder)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1105326562;
        }

        public final String toString() {
            return "ViewOrder";
        }
    }
}
