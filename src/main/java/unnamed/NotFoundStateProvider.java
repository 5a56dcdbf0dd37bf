/*
 * A deferred producer. Each invoke returns a new one-element list holding a RemoveList built from
 * the stored label and count.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.ListNotFoundPresenterFactory;

import kotlin.jvm.functions.Function0;

public final class NotFoundStateProvider implements Function0 {
    public final String label;
    public final int count;

    public NotFoundStateProvider(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        return ListBuilders.of(new ListNotFoundPresenterFactory.RemoveList(this.label, this.count));
    }
}
