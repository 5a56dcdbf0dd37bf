/*
 * Each getItems call fetches the current view from viewSupplier and returns a one-element list
 * describing it as a focusable target. The target holds the view's id, the view itself, a
 * MultiActionFunction built from onClick and the view, and the tag supplier.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewListProvider implements ItemsProvider {
    public final Function0 tagSupplier;
    public final Function1 onClick;
    public final Function0 viewSupplier;

    public ViewListProvider(Function0 viewSupplier, Function0 tagSupplier, Function1 onClick) {
        this.viewSupplier = viewSupplier;
        this.tagSupplier = tagSupplier;
        this.onClick = onClick;
    }

    @Override
    public final List getItems() {
        // The view is fetched anew on each call rather than cached; a supplier returning something
        // other than a View fails with ClassCastException.
        View view = (View) this.viewSupplier.invoke();
        return ListFactory2.listOf(new FocusableTarget(
                view.getId(),
                view,
                new MultiActionFunction(3, this.onClick, view), this.tagSupplier
        ));
    }
}
