/*
 * Shows a list of shop services in a RecyclerView, each row holding an icon and a name taken from
 * a ServicesViewModel. onCreateViewHolder inflates the row layout, checks that its three required
 * children exist and wraps them in a binding held by a ServiceViewHolder, whose bind fills in the
 * icon and name for each item. Item changes are diffed with the ItemCallback given to the
 * constructor, and ServiceDiffCallback is one such callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;

import www.metro.com.R;

public final class ServicesAdapter extends DataBindingAdapter {

    /**
     * Both a and b reduce to equals, so for any pair of items the two checks give the same answer.
     */
    public static final class ServiceDiffCallback extends DiffUtil.ItemCallback {
        public static final ServiceDiffCallback INSTANCE = new ServiceDiffCallback();

        @Override
        public final boolean a(Object servicesViewModel, Object servicesViewModel2) {
            return ((ServicesViewModel) servicesViewModel).equals((ServicesViewModel) servicesViewModel2);
        }

        @Override
        public final boolean b(Object servicesViewModel, Object servicesViewModel2) {
            return ((ServicesViewModel) servicesViewModel).equals((ServicesViewModel) servicesViewModel2);
        }
    }

    public static final class ServiceViewHolder extends BindingViewHolder<ShopServicesListItemBinding, ServicesViewModel> {
        @Override
        public final void bind(int i, Object item) {
            ServicesViewModel servicesViewModel = (ServicesViewModel) item;
            ShopServicesListItemBinding viewBinding = this.viewBinding;
            // The icon is set from a drawable resource ID and the name as plain text; no other
            // view in the row is touched.
            viewBinding.serviceIcon.setImageResource(servicesViewModel.getDrawableId());
            viewBinding.serviceName.setText(servicesViewModel.getName());
        }

        public ServiceViewHolder(LayoutBinding binding) {
            super(binding);
        }
    }

    public ServicesAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflation.inflate(viewGroup, R.layout.shop_services_list_item, viewGroup, false);
        // missingId always holds the ID of the lookup under way, so the failure message names the
        // first child not found; with serviceIcon present but serviceImageContainer absent, it
        // names serviceImageContainer.
        int missingId = R.id.serviceIcon;
        AppCompatImageView serviceIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.serviceIcon, view);
        if (serviceIcon != null) {
            missingId = R.id.serviceImageContainer;
            // The container is only checked for presence and is not stored in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.serviceImageContainer, view) != null) {
                missingId = R.id.serviceName;
                AppCompatTextView serviceName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.serviceName, view);
                if (serviceName != null) {
                    // The inflated root is cast to ConstraintLayout to serve as the binding's root
                    // view.
                    ShopServicesListItemBinding binding = new ShopServicesListItemBinding((ConstraintLayout) view, serviceIcon, serviceName);
                    return new ServiceViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the resource name of missingId
        // is added to the message.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
