/*
 * Outer adapter whose rows each wrap one CouponWrapperModel. Each row holds a nested vertical
 * RecyclerView driven by its own MainStocksCouponRvAdapter, which receives the same listener.
 * Binding adjusts the row to the coupon count and then hands the model's list to the nested
 * adapter.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon;
import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel;
import app.metro.digital.leto.metro_android.general.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MainStocksCouponWrapperRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<CouponWrapperModel> items = new ArrayList<>();
    private final MainStocksRvAdapterListener listener;

    public MainStocksCouponWrapperRvAdapter(MainStocksRvAdapterListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stocks_coupons, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.configForObject(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends BaseViewHolder {

        private final MainStocksCouponRvAdapter adapter;
        private final View emptyStateContainer;

        ViewHolder(View itemView, MainStocksRvAdapterListener listener) {
            super(itemView);
            emptyStateContainer = itemView.findViewById(R.id.containerCouponEmptyState);
            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
            // The layout manager and nested adapter are created once per holder and reused for
            // every model bound to it.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new MainStocksCouponRvAdapter(listener);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void configForObject(Object object) {
            CouponWrapperModel couponModels = (CouponWrapperModel) object;
            // Visibility is reset first because a recycled holder may still show the empty state
            // from an earlier row.
            emptyStateContainer.setVisibility(View.GONE);
            // Exactly one coupon shows the empty-state container alongside the list, which is
            // still passed on.
            if (couponModels.couponModels.size() == 1) {
                emptyStateContainer.setVisibility(View.VISIBLE);
            } else if (couponModels.couponModels.size() == 2) {
                // Two coupons get a Coupon(null) appended to the model's own list, making three.
                // Rebinding the same model then sees size 3 and adds nothing more.
                couponModels.couponModels.add(new Coupon(null));
            }
            // The nested adapter is cleared before it receives this row's list.
            adapter.clear();
            adapter.setData(couponModels.couponModels);
        }
    }

}
