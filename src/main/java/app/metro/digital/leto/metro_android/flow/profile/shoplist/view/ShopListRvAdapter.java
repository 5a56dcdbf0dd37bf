/*
 * Lists shops in a RecyclerView, each row showing the full name, the name and, when a GPS fix
 * exists, the distance to the shop. An empty list still yields one row of a placeholder type, so
 * getItemCount and getItemViewType must stay in agreement, and onBindViewHolder binds only item
 * rows. A tap on a row passes that row's shop and the shared GPSModel to the listener given in the
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.general.BaseViewHolder;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopListRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Distinct view-type ids; onCreateViewHolder switches on them to choose the layout and holder.
     */
    private static class ViewTypes {
        private static final int NO_ITEM = 672;
        private static final int ITEM = 695;
    }
    
    public List<ShopModel> items = new ArrayList<>();

    private final OnItemClickListener onItemClickListener;
    private final GPSModel gpsModel;

    public ShopListRvAdapter(OnItemClickListener onItemClickListener, GPSModel gpsModel) {
        this.onItemClickListener = onItemClickListener;
        this.gpsModel = gpsModel;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            case ViewTypes.NO_ITEM: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_no_item_view, parent, false);
                viewHolder = new ViewHolder(view);
            } break;
            case ViewTypes.ITEM: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_item, parent, false);
                viewHolder = new ItemViewHolder(view);
            } break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The placeholder holder has nothing to bind, and skipping it also avoids items.get(0) on
        // an empty list.
        if (holder instanceof ItemViewHolder) {
            holder.configForObject(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder view appears.
        if (items.size() == 0) return 1;
        else return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.size() == 0) return ViewTypes.NO_ITEM;
        else return ViewTypes.ITEM;
    }


    
    /**
     * Bare holder for the empty-list placeholder layout.
     */
    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    
    
    
    class ItemViewHolder extends BaseViewHolder {

        private ShopModel model;

        private final TextView name;
        private final TextView address;
        private final TextView distance;

        private final Context context;

        ItemViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);

            // model is read at tap time, not when the listener is set, so it reflects whatever was
            // last bound to this recycled row.
            itemView.setOnClickListener(view -> onItemClickListener.didTap(model, gpsModel));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void configForObject(Object object) {
            model = (ShopModel) object;
            name.setText(model.getFullName());
            address.setText(model.getName());
            // Distance
            if (gpsModel.getMLastKnownLocation() != null) {
                // Built from the raw latitude and longitude so distanceTo can measure from the
                // last known location in metres.
                Location shopLocation = new Location("");
                shopLocation.setLatitude(model.getCoordinates().latitude);
                shopLocation.setLongitude(model.getCoordinates().longitude);

                float distanceMeter = gpsModel.getMLastKnownLocation().distanceTo(shopLocation);
                String resultDistance;
                // Under 1000 m the value is truncated to whole metres, e.g. 999.7 shows as 999
                // followed by the metre unit string.
                if (distanceMeter < 1000) resultDistance = String.format("%d " + context.getString(R.string.distance_m), (long)distanceMeter);
                else {
                    // One optional decimal, e.g. 1530 m becomes 1.53 km and formats as 1.5; the
                    // unit text from resources is embedded in the pattern.
                    DecimalFormat decimalFormat = new DecimalFormat("#.# " + context.getString(R.string.distance_km));
                    float distanceKm = distanceMeter / 1000;
                    resultDistance = decimalFormat.format(distanceKm);
                }

                distance.setVisibility(View.VISIBLE);
                distance.setText(resultDistance);
            }
            else {
                // Without a fix the distance view is hidden, so a recycled row shows no stale
                // value.
                distance.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {

        void didTap(ShopModel shop, GPSModel gpsModel);
    }
}
