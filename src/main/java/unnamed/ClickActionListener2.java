package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultPresenterTea;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance;

import com.metro.tea.core.store.StoreImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * action selects the branch and fixes the types of target and argument. A mismatch throws
 * ClassCastException at click time.
 */
public final class ClickActionListener2 implements View.OnClickListener {
  public final int action;
  
  public final Object target;
  
  public final Object argument;
  
  public ClickActionListener2(int action, Object target, Object argument) {
    this.action = action;
    this.target = target;
    this.argument = argument;
  }
  
  @Override
  public final void onClick(View view) {
    String str = null;
    switch (this.action) {
      case 0: {
        EmptySearchResultFragment fragment = (EmptySearchResultFragment)this.target;
        AppCompatEditText editText = (AppCompatEditText)this.argument;
        PropertyReference<Object>[] arrayOfKProperty = EmptySearchResultFragment.delegatedProperties;
        EmptySearchResultPresenterTea emptySearchResultPresenterTea = fragment.getPresenter();
        Editable editable = editText.getText();
        if (editable != null)
          str = editable.toString(); 
        // Null text becomes "", so a search is always sent, possibly with an empty query.
        String query = (str == null) ? "" : str;
        StoreImpl store = emptySearchResultPresenterTea.store;
        SearchRequested message = new SearchRequested(query);
        // The message goes straight into the store's message subject, bypassing the presenter.
        store.dispatch(message);
        return;
      }
      case 1: {
        DeliveryOptionAdapter.DeliveryViewHolder holder = (DeliveryOptionAdapter.DeliveryViewHolder)this.target;
        Selectable selectable = (Selectable)this.argument;
        // Here onItemClick is called without a null check. The store branch below tolerates null.
        holder.onItemClick.invoke(selectable);
        return;
      }
      case 2: {
        HotLineFragment fragment = (HotLineFragment)this.target;
        HotLineFormBinding binding = (HotLineFormBinding)this.argument;
        PropertyReference<Object>[] arrayOfKProperty = HotLineFragment.delegatedProperties;
        // Whatever text the phone field shows is passed on unchanged for dialing.
        FragmentTextHelper.dialNumber(fragment, binding.phoneNumber.getText().toString());
        return;
      }
      // Every action other than 0 to 2 expects a StoreViewHolder and a Selectable. A null
      // onItemClick makes the click a no-op.
      default: {
        StoreListAdapter.StoreViewHolder holder = (StoreListAdapter.StoreViewHolder)this.target;
        Selectable selectable = (Selectable)this.argument;
        Function1<Selectable<ShopWithDistance>, Unit> function1 = holder.onItemClick;
        if (function1 != null)
          function1.invoke(selectable); 
        return;
      }
    } 
  }
}
