/*
 * Routes analytics events to AppMetrica. trackEvent turns a known event name and its Bundle
 * payload into an e-commerce event object, and report sends that object according to its subtype.
 */
package unnamed;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.events.ecom.ShowScreenAnalyticsEvent;

import io.appmetrica.analytics.AppMetrica;

public final class ECommerceEventReporter implements AnalyticsTracker {
    @Override
    public final void report(ECommerceEventSource ecommerce) {
        // Three subtypes are handled: a bundle event goes to reportECommerce with its event field,
        // a parametrized event goes to reportEvent with its name and parameters(), and a simple
        // named event goes to reportEvent with just its name.
        if (ecommerce instanceof ECommerceEventSource.BundleEventSource) {
            AppMetrica.reportECommerce(((ECommerceEventSource.BundleEventSource) ecommerce).event);
        } else if (ecommerce instanceof ECommerceEventSource.ParametrizedEvent) {
            ECommerceEventSource.ParametrizedEvent parametrizedEvent = (ECommerceEventSource.ParametrizedEvent) ecommerce;
            AppMetrica.reportEvent(parametrizedEvent.name, parametrizedEvent.parameters());
        } else if (ecommerce instanceof ECommerceEventSource.SimpleNamedEvent) {
            AppMetrica.reportEvent(((ECommerceEventSource.SimpleNamedEvent) ecommerce).name);
        } else {
            // Any other subtype throws NoWhenBranchMatchedException instead of being dropped
            // silently.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onScreen(String screenName) {
    }

    @Override
    public void trackEvent(Bundle payload, String eventName) {
        ECommerceEventSource ecommerceEvent;
        // Six event names are recognised, and each wraps the payload with its own class's FACTORY,
        // or with converter for product details.
        switch (eventName) {
            case "view_screen":
                ecommerceEvent = new ShowScreenAnalyticsEvent(payload, ShowScreenAnalyticsEvent.FACTORY);
                break;
            case "view_product_details":
                ecommerceEvent = new ProductDetailsEvent(payload, ProductDetailsEvent.converter);
                break;
            case "add_to_cart":
                ecommerceEvent = new CartItemEvent(payload, CartItemEvent.FACTORY);
                break;
            case "remove_from_cart":
                ecommerceEvent = new CartItemRemovedEvent(payload, CartItemRemovedEvent.FACTORY);
                break;
            case "begin_checkout":
                ecommerceEvent = new BeginCheckoutEvent(payload, BeginCheckoutEvent.FACTORY);
                break;
            case "purchase":
                ecommerceEvent = new PurchaseEvent(payload, PurchaseEvent.FACTORY);
                break;
            // Unrecognised names yield null, so nothing is reported and no exception is thrown; an
            // event named "login", for example, is dropped here.
            default:
                ecommerceEvent = null;
                break;
        }
        if (ecommerceEvent != null) {
            report(ecommerceEvent);
        }
    }
}
