/*
 * Builds the GraphQL field and attribute filters for product listings. Each builder returns a new
 * list. Both field-filter builders put the main_article filter first, created fresh by
 * mainArticleFilter, then append article, price or category entries as their inputs call for.
 * Absent and optional Apollo inputs keep unused filter slots out of the request.
 */
package app.metro.digital.leto.metro_android.products.domain;

import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingTypeMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

import app.metro.digital.leto.metro_android.type.AttributeFilter;
import app.metro.digital.leto.metro_android.type.FieldFilter;
import app.metro.digital.leto.metro_android.type.Range;

import com.apollographql.apollo.api.Input;

public final class ProductListingFilters {

    /** Matches leading zeros. */
    public static final Regex LEADING_ZEROS_REGEX = new Regex("^0+");

    /**
     * Throws NullPointerException for a null list. Each number is reduced with intValue before
     * becoming a string, so [1001, 42] yields the values ["1001", "42"] and 12.7 would yield "12".
     * An empty list still adds an article filter, with an empty value list.
     */
    public static ArrayList<FieldFilter> buildArticleFilters(List products, boolean includeMainArticle) {
        products.getClass();
        ArrayList<FieldFilter> filter = new ArrayList<>();
        if (includeMainArticle) {
            filter.add(ProductListingFilters.mainArticleFilter());
        }

        List l = products;
        Iterable iterable = (Iterable) l;
        ArrayList<String> collectionSizeOrDefault = new ArrayList<>();
        for (Number number : (Iterable<Number>) iterable) {
            collectionSizeOrDefault.add(String.valueOf(number.intValue()));
        }

        filter.add(new FieldFilter("article", Input.fromNullable(collectionSizeOrDefault), Input.absent(), Input.absent()));
        return filter;
    }

    /**
     * Builds the listing filters: the main article filter, the selected
     * stocks.prices_per_unit.price range and the categories.id of the
     * current listing type.
     */
    public static ArrayList<FieldFilter> buildListingFilters(ListingType listingType, SelectedFilter selectedFilter) {
        // Order is main_article, then the price range, then the category. With a null
        // selectedFilter and a null listingType, the result holds only the main_article filter.
        ArrayList<FieldFilter> result = new ArrayList<>();
        result.add(mainArticleFilter());
        if (selectedFilter != null) {
            SelectedFilter.RangeFilter priceRange = selectedFilter.getPriceRange();
            if (priceRange != null) {
                // A price range that exists but is not selected adds nothing.
                if (!priceRange.getIsSelected()) {
                    priceRange = null;
                }
                if (priceRange != null) {
                    SelectedFilter.RangeFilter selectedPriceRange = selectedFilter.getPriceRange();

                    Double minPrice = selectedPriceRange != null ? selectedPriceRange.getSelectedMin() : null;
                    // Input.optional leaves a null bound out of the request instead of sending
                    // null, so a range with only a minimum sends just the minimum.
                    Input<Double> minPriceOption = Input.optional(minPrice);
                    Double maxPrice = selectedPriceRange != null ? selectedPriceRange.getSelectedMax() : null;
                    Input<Double> maxPriceOption = Input.optional(maxPrice);

                    result.add(new FieldFilter("stocks.prices_per_unit.price", Input.absent(), Input.absent(), Input.fromNullable(new Range(Input.absent(), Input.absent(), minPriceOption, maxPriceOption))));
                }
            }
        }
        String categoryId = listingType != null ? ListingTypeMapper.subCategoryIdOf(listingType) : null;
        if (categoryId != null) {
            // A null or blank subcategory id, for example "  ", adds no category filter.
            if (!categoryId.isBlank()) {
                result.add(new FieldFilter("categories.id", Input.absent(), Input.fromNullable(categoryId), Input.absent()));
            }
        }
        return result;
    }

    /**
     * Converts the selected attribute values and the selected attribute
     * ranges into attribute filters.
     */
    public static ArrayList<AttributeFilter> buildAttributeFilters(SelectedFilter selectedFilter) {
        SelectedFilter selectedFilter2 = selectedFilter;
        // A null selectedFilter throws NullPointerException here.
        selectedFilter.getClass();
        Map<Integer, List<String>> stringAttributes = selectedFilter2.getAttributes();
        Map<Integer, SelectedFilter.RangeFilter> rangeAttributes = selectedFilter2.getAttributeRanges();
        ArrayList<AttributeFilter> result = new ArrayList<>();
        ArrayList<AttributeFilter> stringFilters = new ArrayList<>();
        // String-valued attributes come first, then range attributes, each group in its map's
        // iteration order. For attributes {7: ["red"], 9: []} and a selected range 12 of 1.0 to
        // 5.0, the result is the filter "7" with ["red"] followed by the filter "12" with that
        // range.
        for (Map.Entry entry : stringAttributes.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            List<String> values = (List<String>) entry.getValue();
            String idString = String.valueOf(id);
            AttributeFilter attributeFilter = null;


            if (values != null) {
                // A null or empty value list produces no filter for that attribute.
                if (((Collection) values).isEmpty()) {
                    values = null;
                }
                if (values != null) {
                    attributeFilter = new AttributeFilter(idString, Input.fromNullable(values), Input.absent());
                }
            }
            if (attributeFilter != null) {
                stringFilters.add(attributeFilter);
            }
        }
        result.addAll(stringFilters);
        ArrayList<AttributeFilter> rangeFilters = new ArrayList<>();
        for (Map.Entry entry : rangeAttributes.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            SelectedFilter.RangeFilter value = (SelectedFilter.RangeFilter) entry.getValue();
            AttributeFilter attributeFilter = null;


            // Unselected ranges are skipped. A selected one with a null bound leaves that bound
            // absent.
            if (value.getIsSelected()) {
                String attributeId = String.valueOf(id);
                Input<Double> min = Input.optional(value.getSelectedMin());
                Input<Double> max = Input.optional(value.getSelectedMax());
                // Attribute ranges use the same range input as the price, whether or not the
                // attribute is a price.
                attributeFilter = new AttributeFilter(attributeId, Input.absent(), Input.fromNullable(new Range(Input.absent(), Input.absent(), min, max)));
            }
            if (attributeFilter != null) {
                rangeFilters.add(attributeFilter);
            }
        }
        result.addAll(rangeFilters);
        return result;
    }

    /** Returns the filter main_article = "0". */
    public static FieldFilter mainArticleFilter() {
        // Each call returns a new instance, so every caller adds its own object to its list.
        return new FieldFilter("main_article", Input.absent(), Input.fromNullable("0"), Input.absent());
    }
}
