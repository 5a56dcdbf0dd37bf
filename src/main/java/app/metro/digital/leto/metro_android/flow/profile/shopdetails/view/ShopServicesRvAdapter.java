/*
 * Shows a shop's services as a RecyclerView list, one row per ServicesViewModel with its name and
 * icon. setItems swaps in the list the adapter reads from, getItemCount and onBindViewHolder index
 * into that list, and each ViewHolder copies one model into its text and image views when it is
 * bound.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;
import app.metro.digital.leto.metro_android.general.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopServicesRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    
    /**
     * Starts empty so getItemCount returns 0 before setItems is called; a list passed to setItems
     * is kept by reference, not copied.
     */
    public List<ServicesViewModel> items = new ArrayList<>();

    /**
     * Replaces the reference only and sends no change notification, so the caller has to refresh
     * the adapter after calling it.
     */
    public void setItems(List<ServicesViewModel> servicesShopModels) {
        items = servicesShopModels;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_services_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.configForObject(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    
    
    class ViewHolder extends BaseViewHolder {

        private ServicesViewModel model;

        private final TextView name;
        private final ImageView image;

        

        ViewHolder(View itemView) {
            super(itemView);
            
            name = itemView.findViewById(R.id.serviceName);
            image = itemView.findViewById(R.id.serviceIcon);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void configForObject(Object object) {
            // The cast relies on this adapter binding only ServicesViewModel items.
            model = (ServicesViewModel) object;
            
            name.setText(model.getName());
            image.setImageResource(model.getDrawableId());
            
        }
    }
}
