/*
 * Groups the callbacks a subcategories screen invokes into one immutable value: back and top-up
 * handlers, a category listener, and two nested bundles for the search bar and for banners. Each
 * class compares, hashes and prints all of its fields, so equality of two bundles rests entirely
 * on how each callback object defines equals and hashCode. A newly created callback that does not
 * override equals makes the bundle unequal to the previous one.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CategoryClickListener;

public final class SubCategoriesActions {
    public final Function0<Unit> onBackClicked;
    public final SearchBarActions searchBarActions;
    public final Function0<Unit> onDisableTopUpStatus;
    public final CategoryClickListener onActionCarsClicked;
    public final BannersActions bannersActions;

    /**
     * No null check is made here, yet equals and hashCode dereference every field of this bundle,
     * so each argument must be non-null for them to work.
     */
    public SubCategoriesActions(final Function0<Unit> onBackClicked, final SearchBarActions searchBarActions, final Function0<Unit> onDisableTopUpStatus, final CategoryClickListener onActionCarsClicked, final BannersActions bannersActions) {
        this.onBackClicked = onBackClicked;
        this.searchBarActions = searchBarActions;
        this.onDisableTopUpStatus = onDisableTopUpStatus;
        this.onActionCarsClicked = onActionCarsClicked;
        this.bannersActions = bannersActions;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubCategoriesActions)) {
            return false;
        }
        final SubCategoriesActions subCategoriesActions = (SubCategoriesActions)other;
        // All members, including onActionCarsClicked, are compared with equals. A bundle holding
        // an equal but distinct listener instance is therefore equal.
        return this.onBackClicked.equals(subCategoriesActions.onBackClicked) && this.searchBarActions.equals(subCategoriesActions.searchBarActions) && this.onDisableTopUpStatus.equals(subCategoriesActions.onDisableTopUpStatus) && this.onActionCarsClicked.equals(subCategoriesActions.onActionCarsClicked) && this.bannersActions.equals(subCategoriesActions.bannersActions);
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in declaration order with the usual 31 multiplier,
        // covering the same fields equals compares, so equal bundles hash alike; the int
        // arithmetic wraps on overflow without error.
        return (((this.onBackClicked.hashCode() * 31 + this.searchBarActions.hashCode()) * 31 + this.onDisableTopUpStatus.hashCode()) * 31 + this.onActionCarsClicked.hashCode()) * 31 + this.bannersActions.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null" instead of throwing.
        return "SubCategoriesActions(onBackClicked=" + this.onBackClicked + ", searchBarActions=" + this.searchBarActions + ", onDisableTopUpStatus=" + this.onDisableTopUpStatus
                + ", onActionCarsClicked=" + this.onActionCarsClicked + ", bannersActions=" + this.bannersActions + ")";
    }

    /**
     * Banner callbacks; compared by its own equals, it contributes one term to the outer bundle's
     * equality and hash.
     */
    public static final class BannersActions {
        public final Function2<Banner, String, Unit> onBannerClick;
        public final Function1<RknInfo, Unit> onRknBadgeClick;
        public final Function2<Banner, Boolean, Unit> onBannerVisibilityChanged;

        /**
         * The ? super parameters accept callbacks declared for wider argument types. The casts to
         * the exact types are unchecked because generics are erased at run time, so they never
         * fail here and only change the declared type.
         */
        public BannersActions(final Function2<? super Banner, ? super String, Unit> onBannerClick, final Function1<? super RknInfo, Unit> onRknBadgeClick, final Function2<? super Banner, ? super Boolean, Unit> onBannerVisibilityChanged) {
            this.onBannerClick = (Function2<Banner, String, Unit>)onBannerClick;
            this.onRknBadgeClick = (Function1<RknInfo, Unit>)onRknBadgeClick;
            this.onBannerVisibilityChanged = (Function2<Banner, Boolean, Unit>)onBannerVisibilityChanged;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BannersActions)) {
                return false;
            }
            final BannersActions bannersActions = (BannersActions)other;
            return this.onBannerClick.equals(bannersActions.onBannerClick) && this.onRknBadgeClick.equals(bannersActions.onRknBadgeClick) && this.onBannerVisibilityChanged.equals(bannersActions.onBannerVisibilityChanged);
        }

        @Override
        public int hashCode() {
            // Example: if the three callback hashes are 1, 2 and 3, the result is (1 * 31 + 2) *
            // 31 + 3 = 1026.
            return (this.onBannerClick.hashCode() * 31 + this.onRknBadgeClick.hashCode()) * 31 + this.onBannerVisibilityChanged.hashCode();
        }

        @Override
        public String toString() {
            return "BannersActions(onBannerClick=" + this.onBannerClick + ", onRknBadgeClick=" + this.onRknBadgeClick + ", onBannerVisibilityChanged=" + this.onBannerVisibilityChanged
                    + ")";
        }
    }

    /**
     * Search-bar callbacks, one for barcode search and one for the search click, with value
     * equality over both.
     */
    public static final class SearchBarActions {
        public final Function0<Unit> openBarcodeSearch;
        public final Function0<Unit> onSearchClicked;

        public SearchBarActions(final Function0<Unit> openBarcodeSearch, final Function0<Unit> onSearchClicked) {
            this.openBarcodeSearch = openBarcodeSearch;
            this.onSearchClicked = onSearchClicked;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchBarActions)) {
                return false;
            }
            final SearchBarActions searchBarActions = (SearchBarActions)other;
            return this.openBarcodeSearch.equals(searchBarActions.openBarcodeSearch) && this.onSearchClicked.equals(searchBarActions.onSearchClicked);
        }

        @Override
        public int hashCode() {
            // For hashes 4 and 5 this gives 4 * 31 + 5 = 129; swapping the two callbacks changes
            // the hash because order matters.
            return this.openBarcodeSearch.hashCode() * 31 + this.onSearchClicked.hashCode();
        }

        @Override
        public String toString() {
            return "SearchBarActions(openBarcodeSearch=" + this.openBarcodeSearch + ", onSearchClicked=" + this.onSearchClicked + ")";
        }
    }
}
