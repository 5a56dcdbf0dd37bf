/*
 * Groups the kinds of e-commerce event sources. BundleEventSource holds an ECommerceEvent
 * converted from a Bundle. NamedEvent sources expose a name, and ParametrizedEvent adds a
 * parameter map that subclasses must supply.
 */
package unnamed;

import android.os.Bundle;

import io.appmetrica.analytics.ecommerce.ECommerceEvent;

import java.util.Map;

public interface ECommerceEventSource {

    public static abstract class BundleEventSource implements ECommerceEventSource {
        public final ECommerceEvent event;

        public interface BundleEventConverter {
            ECommerceEvent convert(Bundle eventParams);
        }

        /**
         * The converter runs once, here in the constructor, and its result is kept. Later changes
         * to the Bundle do not reach the stored event.
         */
        public BundleEventSource(Bundle eventParams, BundleEventConverter converter) {
            ECommerceEvent convert = converter.convert(eventParams);
            this.event = convert;
        }
    }

    public interface NamedEvent extends ECommerceEventSource {
        String getName();
    }

    /**
     * Subclasses pass a fixed event name, for example "click_replace", and build their parameters
     * on each call to parameters().
     */
    public static abstract class ParametrizedEvent implements NamedEvent {
        public final String name;

        public ParametrizedEvent(String name) {
            this.name = name;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        public abstract Map<String, Object> parameters();
    }

    /**
     * This differs from ParametrizedEvent only in carrying no parameters.
     */
    public static abstract class SimpleNamedEvent implements NamedEvent {
        public final String name;

        public SimpleNamedEvent(String name) {
            this.name = name;
        }

        @Override
        public final String getName() {
            return this.name;
        }
    }
}
