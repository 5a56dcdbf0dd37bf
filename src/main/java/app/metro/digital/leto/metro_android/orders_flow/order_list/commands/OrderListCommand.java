/*
 * Defines the commands the order list can dispatch, split into two families by marker interface.
 * QueryCommand covers the paged order lists, and ActionCommand covers subscriptions and one-off
 * loads. The store routes each command only by which marker it implements. A command that
 * implements neither is ignored, and one that implements both is handled twice. Every command is
 * an immutable value with hand-written equals and hashCode, and the parameterless ones expose a
 * shared INSTANCE.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import java.util.ArrayList;

/**
 * Root type; the store's subject only carries values of this type, so its predicates can cast to
 * it.
 */
public interface OrderListCommand {

    /**
     * Commands of this family are debounced and switchMapped by the store, so a newer query
     * cancels an older one.
     */
    interface QueryCommand extends OrderListCommand {}

    final class GetAllOrders implements QueryCommand {

        /**
         * Page index handed unchanged to the order repository; nothing here checks its range.
         */
        public final int page;

        public GetAllOrders(int page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "GetAllOrders(page=" + this.page + ')';
        }

        @Override
        public int hashCode() {
            // The hash is just the page, so GetAllOrders(2) and GetOnlineOrders(2) hash alike but
            // are never equal, because equals checks the class first.
            return page;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetAllOrders)) return false;
            GetAllOrders otherGetAllOrders = (GetAllOrders) other;
            return page == otherGetAllOrders.page;
        }
    }

    final class GetOnlineOrders implements QueryCommand {

        public final int page;

        public GetOnlineOrders(int page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "GetOnlineOrders(page=" + this.page + ')';
        }

        @Override
        public int hashCode() {
            return page;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetOnlineOrders)) return false;
            GetOnlineOrders otherGetOnlineOrders = (GetOnlineOrders) other;
            return page == otherGetOnlineOrders.page;
        }
    }

    final class GetOfflineOrders implements QueryCommand {

        public final int page;

        public GetOfflineOrders(int page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "GetOfflineOrders(page=" + this.page + ')';
        }

        @Override
        public int hashCode() {
            return page;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetOfflineOrders)) return false;
            GetOfflineOrders otherGetOfflineOrders = (GetOfflineOrders) other;
            return page == otherGetOfflineOrders.page;
        }
    }

    /**
     * Commands of this family are flatMapped by the store, so each one runs alongside the others
     * and none cancels another.
     */
    interface ActionCommand extends OrderListCommand {}

    final class SubscribeToAddressUpdates implements ActionCommand {

        /**
         * Carries no data, so every instance equals every other; dispatching INSTANCE avoids
         * creating new ones.
         */
        public static final SubscribeToAddressUpdates INSTANCE = new SubscribeToAddressUpdates();

        @Override
        public String toString() {
            return "SubscribeToAddressUpdates";
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals because all instances are equal.
            return -832896676;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubscribeToAddressUpdates)) return false;
            return true;
        }
    }

    final class SubscribeToProductInBasketUpdates implements ActionCommand {

        public static final SubscribeToProductInBasketUpdates INSTANCE = new SubscribeToProductInBasketUpdates();

        @Override
        public String toString() {
            return "SubscribeToProductInBasketUpdates";
        }

        @Override
        public int hashCode() {
            return 3965750;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubscribeToProductInBasketUpdates)) return false;
            return true;
        }
    }

    final class SubscribeToTempProductCount implements ActionCommand {

        public static final SubscribeToTempProductCount INSTANCE = new SubscribeToTempProductCount();

        @Override
        public String toString() {
            return "SubscribeToTempProductCount";
        }

        @Override
        public int hashCode() {
            return 1740134650;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubscribeToTempProductCount)) return false;
            return true;
        }
    }

    final class ChooseCompanies implements ActionCommand {

        /**
         * Must not be null, since hashCode and equals call methods on it directly and would throw
         * NullPointerException.
         */
        public final String storeId;

        public ChooseCompanies(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public String toString() {
            return "ChooseCompanies(storeId=" + this.storeId + ')';
        }

        @Override
        public int hashCode() {
            return storeId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChooseCompanies)) return false;
            ChooseCompanies otherChooseCompanies = (ChooseCompanies) other;
            return storeId.equals(otherChooseCompanies.storeId);
        }
    }

    final class GetProductsByArticles implements ActionCommand {

        public final int storeId;
        public final int size;
        /**
         * Raw list kept by reference, not copied; changing the list later changes this command's
         * equals and hashCode.
         */
        public final ArrayList articles;

        /**
         * Parameters come in as articles, storeId, size, unlike the field order, so callers must
         * pass the list first.
         */
        public GetProductsByArticles(
            ArrayList articles,
            int storeId,
            int size
        ) {
            this.storeId = storeId;
            this.size = size;
            this.articles = articles;
        }

        @Override
        public String toString() {
            return "GetProductsByArticles(storeId=" + this.storeId + ", size=" + this.size + ", articles=" + this.articles + ')';
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination; for storeId 1, size 2 and an empty list (hash
            // 1): 1, then 1*31+2=33, then 33*31+1=1024.
            int res = Integer.hashCode(storeId);
            res = res * 31 + Integer.hashCode(size);
            res = res * 31 + articles.hashCode();
            return res;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetProductsByArticles)) return false;
            GetProductsByArticles otherGetProductsByArticles = (GetProductsByArticles) other;
            // Article lists are compared element by element, in order; a null list on this side
            // throws NullPointerException.
            return storeId == otherGetProductsByArticles.storeId
                && size == otherGetProductsByArticles.size
                && articles.equals(otherGetProductsByArticles.articles);
        }
    }

    final class GetCardHolderId implements ActionCommand {

        /**
         * Loads the card holder id once; like the other parameterless commands it is equal to any
         * instance of its class.
         */
        public static final GetCardHolderId INSTANCE = new GetCardHolderId();

        @Override
        public String toString() {
            return "GetCardHolderId";
        }

        @Override
        public int hashCode() {
            return -1932927698;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetCardHolderId)) return false;
            return true;
        }
    }
}
