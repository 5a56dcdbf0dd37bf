/*
 * Commands the settings reducers hand to the loop, each a value class with final fields whose
 * equals and hashCode cover all of them, so two commands with the same values compare equal.
 * ShoppingListSettingsCommandHandler runs each one against the repository and maps its outcome to
 * a message.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import unnamed.ToStringHelper;

public interface ShoppingListSettingsCommand {

    /**
     * Asks to set the shared flag of the list with this id to isShared; the action reducer sends
     * it from the share toggle.
     */
    public static final class SetListShared implements ShoppingListSettingsCommand {
        public final int id;
        public final boolean isShared;

        public SetListShared(int id, boolean isShared2) {
            this.id = id;
            this.isShared = isShared2;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as 31 times the id's hash plus the flag's hash; id 7 with true
            // gives 7 × 31 + 1231 = 1448.
            int i = Integer.hashCode(this.id) * 31;
            return Boolean.hashCode(this.isShared) + i;
        }

        @Override
        public final String toString() {
            return "SetListShared(id=" + this.id + ", isShared=" + this.isShared + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetListShared)) {
                return false;
            }
            SetListShared setListShared = (SetListShared) obj;
            if (this.id != setListShared.id) {
                return false;
            }
            return this.isShared == setListShared.isShared;
        }
    }

    /**
     * Asks to make the list with this id the active one; the action reducer sends it from the
     * set-as-default item.
     */
    public static final class SetListActive implements ShoppingListSettingsCommand {
        public final int id;

        public SetListActive(int id2) {
            this.id = id2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetListActive)) {
                return false;
            }
            return this.id == ((SetListActive) obj).id;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return ToStringHelper.appendClosing(new StringBuilder("SetListActive(id="), this.id, ')');
        }
    }

    /**
     * Carries the id whose list info the handler loads; the handler maps each emitted value to a
     * ShoppingListInfoLoaded message.
     */
    public static final class LoadShoppingListInfo implements ShoppingListSettingsCommand {
        public final int id;

        public LoadShoppingListInfo(int id2) {
            this.id = id2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadShoppingListInfo)) {
                return false;
            }
            return this.id == ((LoadShoppingListInfo) obj).id;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return ToStringHelper.appendClosing(new StringBuilder("LoadShoppingListInfo(id="), this.id, ')');
        }
    }
}
