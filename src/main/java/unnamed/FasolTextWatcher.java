/*
 * Watches a text field in FasolFragment and, after every edit, sends the whole text to the
 * presenter's search stream and clears the input error. The other two watcher callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;

public final class FasolTextWatcher implements TextWatcher {
   public final FasolFragment fragment;

   @Override
   public final void afterTextChanged(Editable editable) {
      DelegatedProperty<Object>[] properties = FasolFragment.$$delegatedProperties;
      FasolFragment fragment = this.fragment;
      FasolPresenter presenter = fragment.getPresenter6();
      // String.valueOf turns a null Editable into the four-letter text "null" instead of throwing.
      String query = String.valueOf(editable);
      // The full current text is sent on every change, not the changed range, so each emission
      // carries a complete query.
      presenter.searchQueries.onNext(query);
      FasolBinding binding = (FasolBinding)fragment.binding;
      // Any shown error is cleared as soon as the user types.
      binding.inputLayout.setError((CharSequence)null);
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public FasolTextWatcher(FasolFragment fragment) {
      this.fragment = fragment;
   }
}
