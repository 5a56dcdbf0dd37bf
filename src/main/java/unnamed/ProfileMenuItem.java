/*
 * Models the entries of a profile menu as a closed family of subclasses, each carrying a title
 * string resource and an icon drawable resource fixed by its constructor. Entries without data are
 * exposed as shared static instances whose equality depends only on the subclass. Entries with
 * data compare and hash by that data. The Balance branch adds a text label, derived from a number
 * for Digital or fixed for Unregistered.
 */
package unnamed;

import www.metro.com.R;

public abstract class ProfileMenuItem {
    /**
     * Both resource ids are set once by the base constructor, which takes the title first and the
     * icon second, the reverse of the declaration order here.
     */
    public final int iconRes;
    public final int titleRes;

    /**
     * Menu entry whose only state is the onboarding flag; its title and icon are always the same
     * resources.
     */
    public static final class Alcoguru extends ProfileMenuItem {
        public final boolean isOnboarding;

        /**
         * The flag is stored as given, while the title and icon resources are chosen here rather
         * than by the caller.
         */
        public Alcoguru(boolean isOnboarding) {
            super(R.string.alco_guru, R.drawable.ic_alcoguru_logo_24);
            this.isOnboarding = isOnboarding;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Alcoguru)) {
                return false;
            }
            // Resources are constant for this class, so the flag alone decides equality; hashCode
            // uses the same flag to stay consistent with it.
            return this.isOnboarding == ((Alcoguru) obj).isOnboarding;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isOnboarding);
        }

        @Override
        public final String toString() {
            // Formats as Alcoguru(isOnboarding=true) or Alcoguru(isOnboarding=false).
            return "Alcoguru(isOnboarding=" + this.isOnboarding + ')';
        }
    }

    public static final class ContactSupport extends ProfileMenuItem {
        /**
         * Shared instance for callers; the public constructor still allows other instances, which
         * compare equal to this one whatever resources they were given.
         */
        public static final ContactSupport contactSupport = new ContactSupport(R.string.contact_support, R.drawable.ic_message);

        public ContactSupport(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality checks only the runtime type, so titleRes and iconRes are ignored; the
            // constant hash code keeps equal instances hashing alike.
            return this == obj || (obj instanceof ContactSupport);
        }

        @Override
        public final int hashCode() {
            return 2134642903;
        }

        @Override
        public final String toString() {
            return "ContactSupport";
        }
    }

    public static final class Faq extends ProfileMenuItem {
        /**
         * The same type-only equality and constant hash pattern as ContactSupport applies to this
         * and the other data-free entries below.
         */
        public static final Faq faq = new Faq(R.string.faq_label, R.drawable.ic_qa_icon_grey);

        public Faq(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Faq);
        }

        @Override
        public final int hashCode() {
            return 1478657742;
        }

        @Override
        public final String toString() {
            return "Faq";
        }
    }

    public static final class Favorites extends ProfileMenuItem {
        /**
         * Built eagerly when Favorites is first initialized, with its resources passed through the
         * public constructor like the other singletons.
         */
        public static final Favorites favorites = new Favorites(R.string.favorites_title, R.drawable.ic_favorite_24_stroke);

        public Favorites(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Favorites);
        }

        @Override
        public final int hashCode() {
            return 390773775;
        }

        @Override
        public final String toString() {
            return "Favorites";
        }
    }

    public static final class ForBusiness extends ProfileMenuItem {
        /**
         * Equality, hashCode and toString all delegate to this value, so two entries are equal
         * exactly when their cabinet infos are equal.
         */
        public final PersonalCabinetInfo cabinetInfo;

        public ForBusiness(PersonalCabinetInfo personalCabinetInfo) {
            super(R.string.for_business, R.drawable.ic_for_business);
            this.cabinetInfo = personalCabinetInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test comes first, so objects of another type return false before any
            // cast.
            return (obj instanceof ForBusiness) && this.cabinetInfo.equals(((ForBusiness) obj).cabinetInfo);
        }

        @Override
        public final int hashCode() {
            return this.cabinetInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "ForBusiness(cabinetInfo=" + this.cabinetInfo + ")";
        }
    }

    public static final class MetroBonus extends ProfileMenuItem {
        public static final MetroBonus metroBonus = new MetroBonus(R.string.profile_settings_metro_bonus_title, R.drawable.ic_metro_bonus_24dp);

        public MetroBonus(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MetroBonus);
        }

        @Override
        public final int hashCode() {
            return -1731547186;
        }

        @Override
        public final String toString() {
            return "MetroBonus";
        }
    }

    /**
     * Abstract branch for the balance entry: every subclass shares the metropolis title and icon
     * set in the constructor below, and differs only in the label.
     */
    public static abstract class Balance extends ProfileMenuItem {
        public final String label;

        public static final class Digital extends Balance {
            public final int balance;

            public Digital(int balance) {
                // The label is the decimal text of the balance, e.g. 1500 gives "1500" and -20
                // gives "-20", so it needs no separate check in equals.
                super(String.valueOf(balance));
                this.balance = balance;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Digital)) {
                    return false;
                }
                // Only the numeric balance is compared, which is enough because the label is
                // derived from it.
                return this.balance == ((Digital) obj).balance;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.balance);
            }

            @Override
            public final String toString() {
                return "Digital(balance=" + this.balance + ')';
            }
        }

        public static final class Unregistered extends Balance {
            /**
             * Shared instance whose label is the fixed "!" rather than a number.
             */
            public static final Unregistered unregistered = new Unregistered("!");

            public Unregistered(String label) {
                super(label);
            }

            @Override
            public final boolean equals(Object obj) {
                // Type-only equality means an Unregistered built with another label still equals
                // this instance.
                return this == obj || (obj instanceof Unregistered);
            }

            @Override
            public final int hashCode() {
                return 1212853685;
            }

            @Override
            public final String toString() {
                return "Unregistered";
            }
        }

        /**
         * Fixes the title and icon for all balances, so subclasses pass only the label text.
         */
        public Balance(String label) {
            super(R.string.metropolis, R.drawable.ic_metropolia_circle_24);
            this.label = label;
        }
    }

    public static final class MyAddresses extends ProfileMenuItem {
        public static final MyAddresses myAddresses = new MyAddresses(R.string.my_addresses, R.drawable.ic_address);

        public MyAddresses(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MyAddresses);
        }

        @Override
        public final int hashCode() {
            return 1775170318;
        }

        @Override
        public final String toString() {
            return "MyAddresses";
        }
    }

    /**
     * Entry whose isShowAlert flag is its only state; the flag alone drives equals, hashCode and
     * toString, while the resources are fixed in the constructor.
     */
    public static final class MyData extends ProfileMenuItem {
        public final boolean isShowAlert;

        public MyData(boolean isShowAlert) {
            super(R.string.my_data, R.drawable.ic_user);
            this.isShowAlert = isShowAlert;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyData)) {
                return false;
            }
            return this.isShowAlert == ((MyData) obj).isShowAlert;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isShowAlert);
        }

        @Override
        public final String toString() {
            return "MyData(isShowAlert=" + this.isShowAlert + ')';
        }
    }

    public static final class MyOrders extends ProfileMenuItem {
        /**
         * Like the other singletons, this one is created when MyOrders is first initialized.
         */
        public static final MyOrders myOrders = new MyOrders(R.string.my_orders, R.drawable.ic_order);

        public MyOrders(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MyOrders);
        }

        @Override
        public final int hashCode() {
            return 255197945;
        }

        @Override
        public final String toString() {
            return "MyOrders";
        }
    }

    public static final class PreviouslyPurchased extends ProfileMenuItem {
        public static final PreviouslyPurchased previouslyPurchased = new PreviouslyPurchased(R.string.previously_purchased, R.drawable.ic_goods_24);

        public PreviouslyPurchased(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof PreviouslyPurchased);
        }

        @Override
        public final int hashCode() {
            return -2091336489;
        }

        @Override
        public final String toString() {
            return "PreviouslyPurchased";
        }
    }

    public static final class Settings extends ProfileMenuItem {
        public static final Settings settings = new Settings(R.string.notification_settings_title, R.drawable.ic_profile_settings);

        public Settings(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Settings);
        }

        @Override
        public final int hashCode() {
            // These constant hash codes differ from class to class, but equality never relies on
            // that, since equals checks the type.
            return -1681763477;
        }

        @Override
        public final String toString() {
            // The text is the class name, "Settings".
            return "Settings";
        }
    }

    public static final class ShoppingList extends ProfileMenuItem {
        public static final ShoppingList shoppingList = new ShoppingList(R.string.shopping_list, R.drawable.ic_shopping_list);

        public ShoppingList(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShoppingList);
        }

        @Override
        public final int hashCode() {
            return 76010862;
        }

        @Override
        public final String toString() {
            return "ShoppingList";
        }
    }

    public static final class ShoppingMalls extends ProfileMenuItem {
        /**
         * Last of the type-only entries; a new one needs a singleton, type-based equals, a
         * constant hashCode and a toString together.
         */
        public static final ShoppingMalls shoppingMalls = new ShoppingMalls(R.string.sales_center, R.drawable.ic_geo_marker_grey);

        public ShoppingMalls(int titleRes, int iconRes) {
            super(titleRes, iconRes);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShoppingMalls);
        }

        @Override
        public final int hashCode() {
            return -1937952241;
        }

        @Override
        public final String toString() {
            return "ShoppingMalls";
        }
    }

    /**
     * Stores the resources without validation; subclasses decide them, either fixed in their own
     * constructors or passed through from the singleton declarations.
     */
    public ProfileMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
