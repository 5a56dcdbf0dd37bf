/*
 * List-change callback for a view-binding adapter holder. Kind 0 refreshes the list view in its
 * binding. Any other kind rebuilds a skeleton item by clearing its container and inflating the
 * item's layout into it. The list argument is only null-checked, never read.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainerAction implements Function1 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ContainerAction(AdapterDelegateViewBindingViewHolder bindingProvider, int i) {
        this.kind = i;
        this.holder = bindingProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder holder2 = holder;
        int i = kind;
        List it = (List) obj;
        switch (i) {
            case 0:
                it.getClass();
                ((ListViewBinding) holder2.binding).view.refresh();
                return Unit.INSTANCE;
            default:
                it.getClass();
                ((SkeletonItemBinding) holder2.binding).container.removeAllViews();

                // The container was cleared just above because inflate with attachToRoot true
                // appends. Without that step, each call would stack another copy of the layout.
                LinearLayout container = ((SkeletonItemBinding) holder2.binding).container;
                Context context = holder2.context;
                int i2 = ((SkeletonViewItem) holder2.item()).layoutResId;
                context.getClass();

                LayoutInflater.from(context).inflate(i2, container, true);
                return Unit.INSTANCE;
        }
    }
}
