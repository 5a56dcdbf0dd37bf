/*
 * Shows catalog slider images in a RecyclerView, one row per CatalogSliderModel. The adapter
 * indexes the public items list on count and bind, and each ViewHolder loads its model's image URL
 * into an ImageView with Glide.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.model.CatalogSliderModel;
import app.metro.digital.leto.metro_android.general.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CatalogSliderAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Public and read directly on count and bind; replacing it needs an adapter refresh to take
     * effect.
     */
    public List<CatalogSliderModel> items = new ArrayList<>();
    private final CatalogRvAdapterListener listener;

    public CatalogSliderAdapter(CatalogRvAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.configForObject(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the one slider layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_catalog_slider, parent, false);

        return new ViewHolder(view, listener);
    }
    
    class ViewHolder extends BaseViewHolder {

        private CatalogSliderModel model;

        private final ImageView imageView;
        

        ViewHolder(View itemView, CatalogRvAdapterListener listener) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_item_icon);

            itemView.setOnClickListener(v -> {
            });
        }

        @Override
        public void configForObject(Object object) {
            model = (CatalogSliderModel) object;
            // Glide shows the placeholder drawable until the URL loads; because holders are
            // recycled, each bind starts a new load into the same view, which replaces the earlier
            // request for it.
            Glide.with(imageView.getContext())
                    .load(model.imageUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .into(imageView);
        }
    }
}
