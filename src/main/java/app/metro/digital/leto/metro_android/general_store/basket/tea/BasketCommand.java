/*
 * Defines the commands a basket store can receive, as immutable value classes under one interface.
 * ChangeProductCount carries an article, a count and a price, and CreateBasket carries address
 * info; the other three carry no data and expose a shared INSTANCE. Each class has value-based
 * equals and hashCode, so equal commands compare equal even when they are separate objects.
 * CommonBasketCommandHandler acts only on ChangeProductCount and turns every other command into an
 * empty result.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea;

import unnamed.OrderDraftCreate;

public interface BasketCommand {
    final class ChangeProductCount implements BasketCommand {
        public final int article;
        public final int count;
        public final float price;

        /**
         * Arguments come as article, price, count, unlike the field order; article and count are
         * both ints, so swapping them would still compile.
         */
        public ChangeProductCount(int article, float price, int count) {
            this.article = article;
            this.count = count;
            this.price = price;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BasketCommand.ChangeProductCount)) {
                return false;
            }
            BasketCommand.ChangeProductCount other = (BasketCommand.ChangeProductCount) o;
            if (article != other.article) {
                return false;
            }
            if (count != other.count) {
                return false;
            }
            // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f,
            // which matches Float.hashCode.
            return Float.compare(price, other.price) == 0;
        }

        @Override
        public final int hashCode() {
            // The hash is (article * 31 + count) * 31 + Float.hashCode(price); for article 1,
            // count 2 and price 0.0f that is 33 * 31 + 0 = 1023.
            int result = Integer.hashCode(article) * 31;
            int combined = (result + Integer.hashCode(count)) * 31;
            return Float.hashCode(price) + combined;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ChangeProductCount(article=").append(article)
                    .append(", count=").append(count).append(", price=").append(price).append(')').toString();
        }
    }

    final class CreateBasket implements BasketCommand {
        public final OrderDraftCreate addressInfo;

        /**
         * equals and hashCode call addressInfo directly, so it must not be null.
         */
        public CreateBasket(OrderDraftCreate addressInfo) {
            this.addressInfo = addressInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BasketCommand.CreateBasket) {
                    BasketCommand.CreateBasket other = (BasketCommand.CreateBasket) o;
                    if (addressInfo.equals(other.addressInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return addressInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "CreateBasket(addressInfo=" + addressInfo + ")";
        }
    }

    final class DisableOrderTopUpMode implements BasketCommand {
        /**
         * Equality goes by type, not by identity with INSTANCE, so any other instance of this
         * class still equals it.
         */
        public static final BasketCommand.DisableOrderTopUpMode INSTANCE = new BasketCommand.DisableOrderTopUpMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BasketCommand.DisableOrderTopUpMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Every instance is equal to every other, so a fixed hash keeps hashCode consistent
            // with equals.
            return 141493342;
        }

        @Override
        public final String toString() {
            return "DisableOrderTopUpMode";
        }
    }

    final class MergeBaskets implements BasketCommand {
        /**
         * A shared instance like the other data-free commands; equals and hashCode below follow
         * the same type-only rule.
         */
        public static final BasketCommand.MergeBaskets INSTANCE = new BasketCommand.MergeBaskets();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BasketCommand.MergeBaskets)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2106505596;
        }

        @Override
        public final String toString() {
            return "MergeBaskets";
        }
    }

    final class RetryUpdatingProductsInBasket implements BasketCommand {
        /**
         * Same pattern: one shared instance, equality by type and a fixed hash.
         */
        public static final BasketCommand.RetryUpdatingProductsInBasket INSTANCE =
                new BasketCommand.RetryUpdatingProductsInBasket();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BasketCommand.RetryUpdatingProductsInBasket)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1300425838;
        }

        @Override
        public final String toString() {
            return "RetryUpdatingProductsInBasket";
        }
    }
}
