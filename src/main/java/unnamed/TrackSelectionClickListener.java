/*
 * Click handler for one row of a media3 UI list; it keeps the adapter and the row's position.
 */
package unnamed;

import android.view.View;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.d adapter;

    public final int position;

    public TrackSelectionClickListener(androidx.media3.ui.c.d dVar, int i) {
        this.adapter = dVar;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c.d dVar = this.adapter;
        androidx.media3.ui.c cVar = dVar.this$0;
        int selected = dVar.c;
        int i = this.position;
        // Only a row other than the one at index c triggers b with that row's entry; every click
        // then calls dismiss on the outer object's k.
        if (i != selected) {
            androidx.media3.ui.c.b(cVar, dVar.b[i]);
        }
        cVar.k.dismiss();
    }
}
