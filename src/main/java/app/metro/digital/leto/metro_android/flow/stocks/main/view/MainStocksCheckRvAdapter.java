/*
 * Shows purchase-check Result items, one row per entry in the public items list, inflated from
 * holder_check_mastercard_item. Binding fills the check number, date, a ruble price, a cashback
 * line and the labels of the weekly and final draws. Each draw gets a yes or not icon depending on
 * its apply flag. No method here notifies the adapter of changes, so whoever fills items must do
 * that.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.general.BaseViewHolder;
import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.Result;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

@Deprecated
public class MainStocksCheckRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Filled directly by the caller. Positions passed to onBindViewHolder index straight into this
     * list.
     */
    public List<Result> items = new ArrayList<>();
    private final MainStocksRvAdapterListener listener;
    /**
     * These are the currency code and the fraction-digit limit used only by convertNumberToPrice.
     */
    private static final String RUB = "RUB";
    private static final int MAXIMUM_FRACTION_DIGITS = 0;

    public MainStocksCheckRvAdapter(MainStocksRvAdapterListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_check_mastercard_item, parent, false);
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


    /**
     * Looks up all of its views once in the constructor and rewrites them on every configForObject
     * call, since holders are recycled across positions.
     */
    class ViewHolder extends BaseViewHolder {

        private final Context context;
        /**
         * Holds the most recently bound Result.
         */
        private Result model;
        private final TextView checkNumber;
        private final TextView checkDataCreate;
        private final TextView checkPrice;
        private final TextView cashback;
        private final ConstraintLayout contWeakly;
        private final ConstraintLayout contFinal;
        private final TextView textWeeklyDraw;
        private final TextView textFinalDraw;
        private final ImageView statusImg;
        private final ImageView statusImgFinal;

        ViewHolder(View itemView, MainStocksRvAdapterListener listener) {
            super(itemView);
            context = itemView.getContext();
            checkNumber = itemView.findViewById(R.id.checkNumber);
            checkDataCreate = itemView.findViewById(R.id.checkDataCreate);
            checkPrice = itemView.findViewById(R.id.checkPrice);
            cashback = itemView.findViewById(R.id.cashBack);
            contWeakly = itemView.findViewById(R.id.containerWeakly);
            contFinal = itemView.findViewById(R.id.containerFinal);

            textWeeklyDraw = itemView.findViewById(R.id.weeklyDraw);
            textFinalDraw = itemView.findViewById(R.id.finalDraw);

            statusImg = itemView.findViewById(R.id.statusImage);
            statusImgFinal = itemView.findViewById(R.id.imgStatusFinal);

        }

        @Override
        public void configForObject(Object object) {
            // The cast requires every entry to be a Result. A null entry returns before any view
            // is touched, so the views keep their previous contents.
            model = (Result) object;
            if (model == null) return;
            checkNumber.setText(model.getNumber());
            checkDataCreate.setText(model.getPurchased_at());
            // The amount goes through Double.valueOf and is then formatted as rubles by
            // convertNumberToPrice.
            checkPrice.setText(convertNumberToPrice(Double.valueOf(model.getAmount())));
            // Builds "<cashback label> <value> <bonuses label>" from two string resources around
            // the raw cashback value.
            cashback.setText(itemView.getContext().getString(R.string.cashback) + " " + model.getCashback() + " " +
                    itemView.getContext().getString(R.string.bonuses));
            // Both competition objects must be non-null here, because their labels and apply flags
            // are read without checks.
            textFinalDraw.setText(model.getFinal_competition().getLabel());
            textWeeklyDraw.setText(model.getWeekly_competition().getLabel());
            // Apply true shows the yes drawable, otherwise ic_not. The weekly icon below follows
            // the same rule.
            if (model.getFinal_competition().getApply()) {
                statusImgFinal.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.yes));
            } else {
                statusImgFinal.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_not));
            }
            if (model.getWeekly_competition().getApply()) {
                statusImg.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.yes));
            } else {
                statusImg.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_not));
            }
        }
    }

    /**
     * Creates a new currency formatter for the default locale on each call. It limits the output
     * to zero fraction digits and sets the currency to rubles, so the symbol and digit grouping
     * follow the device locale.
     */
    public String  convertNumberToPrice(Double dist){
        NumberFormat mNumberFormat = NumberFormat.getCurrencyInstance();
        mNumberFormat.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
        mNumberFormat.setCurrency(Currency.getInstance(RUB));
        return mNumberFormat.format(dist);
    }

}
