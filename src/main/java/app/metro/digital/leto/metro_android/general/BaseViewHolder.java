/*
 * RecyclerView holder whose configForObject does nothing, so binding an object to the item view
 * comes only from an override.
 */
package app.metro.digital.leto.metro_android.general;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class BaseViewHolder extends RecyclerView.ViewHolder implements BaseViewHolderInterface {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void configForObject(Object object) {
    }
}
