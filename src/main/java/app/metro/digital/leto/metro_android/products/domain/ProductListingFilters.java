package app.metro.digital.leto.metro_android.products.domain;

import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingTypeMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.AttributeFilter;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.FieldFilter;
import unnamed.ListUtils;
import unnamed.Maybe2;
import unnamed.PriceFilter;

public final class ProductListingFilters {

    /** Matches leading zeros. */
    public static final Regex LEADING_ZEROS_REGEX = new Regex("^0+");

    /**
     * Optional main article filter first, then one "article" filter listing every id as a decimal
     * string: [7, 42] gives ["7", "42"].
     */
    public static ArrayList buildArticleFilters(List products, boolean includeMainArticle) {
        // A null list throws NullPointerException; an empty list still adds an "article" filter
        // with no values.
        products.getClass();
        ArrayList filter = new ArrayList();
        if (includeMainArticle) {
            filter.add(ProductListingFilters.mainArticleFilter());
        }

        List l = products;
        Iterable iterable = (Iterable) l;
        ArrayList collectionSizeOrDefault = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // intValue truncates non-integer Numbers, so 7.9 is sent as "7".
            collectionSizeOrDefault.add(String.valueOf(number.intValue()));
        }

        filter.add(new FieldFilter("article", new Maybe2.Present(collectionSizeOrDefault), null, null, 12));
        return filter;
    }

    /**
     * Builds the listing filters: the main article filter, the selected
     * stocks.prices_per_unit.price range and the categories.id of the
     * current listing type.
     */
    public static ArrayList buildListingFilters(ListingType listingType, SelectedFilter selectedFilter) {
        // The main article filter is always present and always first.
        ArrayList result = ListUtils.arrayListOf(new FieldFilter[]{mainArticleFilter()});
        if (selectedFilter != null) {
            SelectedFilter.RangeFilter priceRange = selectedFilter.getPriceRange();
            if (priceRange != null) {
                // A range the user has not selected adds no price filter, even when it has bounds.
                if (!priceRange.getIsSelected()) {
                    priceRange = null;
                }
                if (priceRange != null) {
                    SelectedFilter.RangeFilter selectedPriceRange = selectedFilter.getPriceRange();

                    Double minPrice = selectedPriceRange != null ? selectedPriceRange.getSelectedMin() : null;
                    // A missing bound becomes Absent, so a range with only a minimum stays open at
                    // the top, and the reverse.
                    Maybe2 minPriceOption = minPrice == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(minPrice);
                    Double maxPrice = selectedPriceRange != null ? selectedPriceRange.getSelectedMax() : null;
                    Maybe2 maxPriceOption = maxPrice == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(maxPrice);

                    result.add(new FieldFilter("stocks.prices_per_unit.price", null, null, new Maybe2.Present(new PriceFilter(minPriceOption, maxPriceOption, 3)), 6));
                }
            }
        }
        // A listing type without a subcategory id adds no category filter.
        String categoryId = listingType != null ? ListingTypeMapper.subCategoryIdOf(listingType) : null;
        if (categoryId != null) {
            if (!StringsKt.P(categoryId)) {
                result.add(new FieldFilter("categories.id", null, new Maybe2.Present(categoryId), null, 10));
            }
        }
        return result;
    }

    /**
     * Converts the selected attribute values and the selected attribute
     * ranges into attribute filters.
     */
    public static ArrayList buildAttributeFilters(SelectedFilter selectedFilter) {
        SelectedFilter selectedFilter2 = selectedFilter;
        // A null selectedFilter throws NullPointerException.
        selectedFilter.getClass();
        Map<Integer, List<String>> stringAttributes = selectedFilter2.getAttributes();
        Map<Integer, SelectedFilter.RangeFilter> rangeAttributes = selectedFilter2.getAttributeRanges();
        ArrayList result = new ArrayList();
        ArrayList stringFilters = new ArrayList();
        // Filters built from value lists all come before range filters; within each group, the
        // map's iteration order is kept.
        for (Map.Entry entry : stringAttributes.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            List<String> values = (List<String>) entry.getValue();
            String idString = String.valueOf(id);
            Maybe2 attributeIdOption = idString == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(idString);
            AttributeFilter attributeFilter = null;


            if (values != null) {
                // An attribute with a null or empty value list adds no filter.
                if (((Collection) values).isEmpty()) {
                    values = null;
                }
                if (values != null) {
                    attributeFilter = new AttributeFilter(attributeIdOption, new Maybe2.Present(values), null, 12);
                }
            }
            if (attributeFilter != null) {
                stringFilters.add(attributeFilter);
            }
        }
        CollectionUtils2.addAllInto(result, stringFilters);
        ArrayList rangeFilters = new ArrayList();
        for (Map.Entry entry : rangeAttributes.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            SelectedFilter.RangeFilter value = (SelectedFilter.RangeFilter) entry.getValue();
            AttributeFilter attributeFilter = null;


            // Unselected ranges are skipped, whatever bounds they hold.
            if (value.getIsSelected()) {
                Object attributeIdOption = String.valueOf(id);
                Maybe2 attributeIdOption2 = attributeIdOption == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(attributeIdOption);
                Double minOption = value.getSelectedMin();
                Maybe2 min = minOption == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(minOption);
                Double selectedMax = value.getSelectedMax();
                Maybe2 max = selectedMax == null ? Maybe2.Absent.INSTANCE : new Maybe2.Present(selectedMax);
                // Attribute ranges use PriceFilter for their bounds too, whether or not the
                // attribute is a price.
                attributeFilter = new AttributeFilter(attributeIdOption2, null, new Maybe2.Present(new PriceFilter(min, max, 3)), 10);
            }
            if (attributeFilter != null) {
                rangeFilters.add(attributeFilter);
            }
        }
        CollectionUtils2.addAllInto(result, rangeFilters);
        return result;
    }

    /** Returns the filter main_article = "0". */
    public static FieldFilter mainArticleFilter() {
        // The value is the string "0", not a number.
        return new FieldFilter("main_article", null, new Maybe2.Present("0"), null, 10);
    }
}
