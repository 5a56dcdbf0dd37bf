/*
 * Declares the abstract, read-only shape of a cart line and the tree of value types it reaches: an
 * order with items, a file bundle, and product details with origin, availability, attributes,
 * brand and promotions. Promotions go further down into prices, discount rules, labels and
 * schedules. Only two methods have bodies, withName and withStream. Each rebuilds a line through
 * its builder and casts the receiver to CartLineImpl, so both work only on that concrete class.
 * Every other type here is abstract and holds no state.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class CartLine {
    /**
     * Resolved once when the class loads. UTF-8 is a charset every Java platform must support, so
     * this lookup cannot fail.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public abstract Order getOrder();

    public abstract String getId();

    public abstract String getCode();

    public abstract String getTitle();

    public abstract String getVersion();

    public abstract String getSource();

    public abstract String getTag();

    public abstract String getDescription();

    public abstract FileBundle getFileBundle();

    public abstract int getType();

    public abstract String getComment();

    /**
     * May return null; withName and withStream test for this and then leave the details out of the
     * rebuild.
     */
    public abstract ProductDetails getProductDetails();

    /**
     * Both with-methods start from this builder and end with its build(), so the returned line
     * comes from it and not from this object.
     */
    public abstract CartLineImpl.Builder toBuilder();

    /**
     * Sets the name on the line's builder and, when product details exist, copies the same name
     * into the details' builder. The two names then stay in step. A receiver that is not a
     * CartLineImpl fails with a ClassCastException at the cast.
     */
    public final CartLineImpl withName(String name) {
        CartLineImpl.Builder builderInternal = toBuilder();
        builderInternal.name = name;
        ProductDetails details = ((CartLineImpl) this).productDetails;
        // With no details, only the line's own name changes.
        if (details != null) {
            ProductDetailsImpl.Builder detailsBuilder = details.toBuilder();
            detailsBuilder.name = name;
            builderInternal.productDetails = detailsBuilder.build();
        }
        return builderInternal.build();
    }

    /**
     * Changes only the product details: the timestamp and active flag are always set, and the
     * value is set only when one is given. If the line has no details, the result is built from an
     * unmodified builder.
     */
    public final CartLineImpl withStream(String value, long timestamp, boolean active) {
        CartLineImpl.Builder builderInternal = toBuilder();
        ProductDetails details = ((CartLineImpl) this).productDetails;
        if (details != null) {
            ProductDetailsImpl.Builder detailsBuilder = details.toBuilder();
            detailsBuilder.timestamp = timestamp;
            detailsBuilder.active = active;
            // ORs in bit 2 and keeps any bits already set; for example, setFlags 1 becomes 3, and
            // 2 stays 2.
            detailsBuilder.setFlags |= 2;
            // A null value leaves the builder's existing value in place rather than clearing it.
            if (value != null) {
                detailsBuilder.value = new StringValue(value);
            }
            builderInternal.productDetails = detailsBuilder.build();
        }
        return builderInternal.build();
    }

    /**
     * Order data reached from a line, and again from a promotion schedule through getOrder. Its
     * items are name, code and value strings.
     */
    public abstract static class Order {
        public abstract List<OrderItem> getItems();

        public abstract int getCount();

        public abstract int getStatus();

        public abstract String getName();

        public abstract long getCreated();

        public abstract int getPriority();

        public abstract long getSize();

        public abstract long getTotal();

        public abstract String getNote();

        /**
         * Declares no members; the same holds for each nested builder class in this file.
         */
        public abstract static class OrderBuilder {
        }

        public abstract static class OrderItem {
            public abstract String getName();

            public abstract String getCode();

            public abstract String getValue();
        }
    }

    /**
     * Has no members and is not referenced by any other type here.
     */
    public abstract static class Placeholder {
    }

    public abstract static class FileBundle {

        public abstract static class FileEntry {
            /**
             * Gives raw bytes; the name comes as a separate string.
             */
            public abstract byte[] getContents();

            public abstract String getName();
        }

        public abstract List<FileEntry> getEntries();

        public abstract String getName();
    }

    /**
     * The nested part that withName and withStream rewrite. Its toBuilder gives a
     * ProductDetailsImpl.Builder whose name, timestamp, active, setFlags and value fields those
     * methods assign.
     */
    public abstract static class ProductDetails {
        public abstract Origin getOrigin();

        public abstract String getId();

        public abstract Availability getAvailability();

        /**
         * A boxed Long, so this getter can yield null where the primitive getters cannot.
         */
        public abstract Long getDuration();

        public abstract List<Promotion> getPromotions();

        public abstract String getCode();

        public abstract int getState();

        public abstract String getTitle();

        public abstract Attribute getAttribute();

        public abstract long getTimestamp();

        public abstract Brand getBrand();

        public abstract boolean isActive();

        public abstract ProductDetailsImpl.Builder toBuilder();

        public abstract static class DetailsBuilder {
        }

        /**
         * Identity strings plus an OriginExtra, which declares no members.
         */
        public abstract static class Origin {
            public abstract String getId();

            public abstract String getVersion();

            public abstract String getName();

            public abstract String getTitle();

            public abstract String getVariant();

            public abstract OriginExtra getExtra();

            public abstract String getKey();

            public abstract static class OriginExtra {
            }
        }

        public abstract static class Attribute {
            public abstract String getName();

            public abstract int getLevel();

            public abstract String getValue();

            public abstract boolean isEnabled();

            public abstract static class AttributeBuilder {
            }
        }

        public abstract static class Availability {
            public abstract int getCount();

            public abstract int getLevel();

            public abstract long getTotal();

            public abstract String getName();

            public abstract String getModel();

            public abstract String getVendor();

            public abstract long getUsed();

            public abstract int getState();

            public abstract boolean isAvailable();

            public abstract static class AvailabilityBuilder {
            }
        }

        public abstract static class Brand {
            public abstract String getName();
        }

        /**
         * Built from four parts, info, price, tag and items, plus a long timestamp and a type
         * string.
         */
        public abstract static class Promotion {
            public abstract PromotionInfo getInfo();

            public abstract PromotionPrice getPrice();

            public abstract PromotionTag getTag();

            public abstract PromotionItems getItems();

            public abstract long getTimestamp();

            public abstract String getType();

            public abstract static class PromotionBuilder {
            }

            public abstract static class PromotionPrice {
                /**
                 * A boxed Double, so the amount can be null while the other price getters are
                 * primitives.
                 */
                public abstract Double getAmount();

                public abstract int getCount();

                public abstract long getSize();

                public abstract int getScale();

                public abstract long getOffset();

                public abstract boolean isFixed();

                public abstract static class PriceBuilder {
                }
            }

            public abstract static class PromotionInfo {
                /**
                 * A list of rules kept beside the single rule from getMainRule. The shown code
                 * does not link the main rule to the list.
                 */
                public abstract List<DiscountRule> getDiscountRules();

                /**
                 * A boxed Boolean, so null is a third possible state besides true and false.
                 */
                public abstract Boolean getEnabled();

                public abstract DiscountRule getMainRule();

                /**
                 * Uses the top-level CartLine.Label key/value type, as getExtraLabels does too.
                 */
                public abstract List<CartLine.Label> getLabels();

                public abstract PromotionSchedule getSchedule();

                public abstract List<CartLine.Label> getExtraLabels();

                public abstract int getPriority();

                /**
                 * Unlike the other promotion parts, this type can be turned back into its
                 * implementation's builder.
                 */
                public abstract PromotionInfoImpl.Builder toBuilder();

                public abstract static class InfoBuilder {
                }

                public abstract static class DiscountRule {
                    public abstract int getMin();

                    public abstract int getMax();

                    public abstract String getName();

                    public abstract boolean isActive();

                    public abstract static class DiscountBuilder {
                    }
                }

                /**
                 * A schedule is made of slots, one rule, one range and groups, and points back to
                 * an Order.
                 */
                public abstract static class PromotionSchedule {
                    public abstract CartLine.Order getOrder();

                    public abstract List<ScheduleSlot> getSlots();

                    public abstract ScheduleRule getRule();

                    public abstract ScheduleRange getRange();

                    public abstract List<ScheduleGroup> getGroups();

                    public abstract static class ScheduleGroup {
                        public abstract List<GroupEntry> getEntries();

                        public abstract int getLevel();

                        public abstract String getName();

                        public abstract static class GroupEntry {
                            public abstract String getName();

                            public abstract int getLevel();

                            public abstract long getStart();

                            public abstract long getEnd();

                            public abstract String getFile();

                            public abstract static class GroupEntryBuilder {
                            }
                        }
                    }

                    public abstract static class ScheduleRange {
                        public abstract long getValue();

                        public abstract String getName();

                        public abstract String getCode();
                    }

                    public abstract static class ScheduleRule {
                        /**
                         * Returns another ScheduleRule, so rules can form a parent chain; the
                         * shown code does not define where it ends.
                         */
                        public abstract ScheduleRule getParent();

                        /**
                         * Reuses ScheduleGroup.GroupEntry instead of a type of its own.
                         */
                        public abstract List<ScheduleGroup.GroupEntry> getEntries();

                        public abstract int getLevel();

                        public abstract String getType();

                        public abstract String getName();
                    }

                    public abstract static class ScheduleSlot {
                        public abstract long getStart();

                        public abstract String getName();

                        public abstract long getEnd();

                        public abstract String getId();
                    }
                }
            }

            public abstract static class PromotionItems {
                public abstract List<PromotionItem> getItems();
            }

            public abstract static class PromotionItem {
                public abstract String getName();

                public abstract String getCode();

                public abstract ItemPeriod getPeriod();

                public abstract long getValue();

                public abstract static class ItemBuilder {
                }

                public abstract static class ItemPeriod {
                    /**
                     * Start and end are strings here, while GroupEntry and ScheduleSlot use long
                     * values.
                     */
                    public abstract String getStart();

                    public abstract String getEnd();
                }
            }

            public abstract static class PromotionTag {
                public abstract String getName();
            }
        }
    }

    /**
     * A key/value pair shared by both label lists in PromotionInfo.
     */
    public abstract static class Label {
        public abstract String getKey();

        public abstract String getValue();
    }
}
