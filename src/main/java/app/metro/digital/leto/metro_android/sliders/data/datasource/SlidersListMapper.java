/*
 * Used as a map step on an Apollo response, and returns a new list that keeps the server's order
 * of the sliders that are kept.
 */
package app.metro.digital.leto.metro_android.sliders.data.datasource;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import unnamed.SliderProductsQuery;

/**
 * Rx adapter that turns each SliderProducts answer into its sliders: an answer with errors fails,
 * and sliders without products are dropped.
 */
public final class SlidersListMapper implements Function<Response<SliderProductsQuery.Data>, List<SliderProductsQuery.Slider>> {

    @Override // io.reactivex.functions.Function
    public final List<SliderProductsQuery.Slider> apply(Response<SliderProductsQuery.Data> p0) {
        if (p0.hasErrors()) {
            // Only the first error's message is kept, and the thrown exception fails the Rx
            // stream.
            throw new IllegalStateException(p0.getErrors().get(0).getMessage());
        }
        List<SliderProductsQuery.Slider> sliders = new ArrayList<>();
        SliderProductsQuery.Data data = p0.getData();
        // If data, sliderProducts or sliders is missing at any level, the result is an empty list
        // rather than an error.
        if (data == null || data.getSliderProducts() == null || data.getSliderProducts().getSliders() == null) {
            return sliders;
        }
        for (SliderProductsQuery.Slider slider : data.getSliderProducts().getSliders()) {
            // Null and empty product lists are both dropped, so for sliders A (3 products), B
            // (null) and C (0) the result is [A].
            if (slider.getProducts() != null && !slider.getProducts().isEmpty()) {
                sliders.add(slider);
            }
        }
        return sliders;
    }
}
