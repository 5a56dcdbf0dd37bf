/*
 * Binds a search header row. The HTML text is parsed into a spanned string, the header is shown
 * only when the text is not empty, and the wrap indicator is toggled from the item's flag. A
 * follow-up runnable with the link and update callbacks is then posted.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HtmlTextBinder implements Function1 {
   public final AdapterDelegateViewBindingViewHolder item;
   public final Function1 onLinkClick;
   public final Lazy lazyHandler;
   public final Function0 onUpdate;

   public HtmlTextBinder(AdapterDelegateViewBindingViewHolder item, Function1 onLinkClick, Lazy lazyHandler, Function0 onUpdate) {
      this.item = item;
      this.onLinkClick = onLinkClick;
      this.lazyHandler = lazyHandler;
      this.onUpdate = onUpdate;
   }

   @Override
   public Object invoke(Object models) {
      AdapterDelegateViewBindingViewHolder item = this.item;
      String text = ((SearchHeaderItem)item.getItem()).text;
      // The text is converted again on every bind, so the span objects are new each time.
      Spanned spannedText = Html.fromHtml(text, 63);
      SearchHeaderItemBinding binding = (SearchHeaderItemBinding)item.binding;
      TextView headerText = binding.headerText;
      headerText.setVisibility(text.length() > 0 ? 0 : 8);
      headerText.setText(spannedText);
      // The current item is stored as the view's tag, so the posted runnable and click handling
      // can read it from the view.
      headerText.setTag(item.getItem());
      binding.wrapIndicator.setVisibility(((SearchHeaderItem)item.getItem()).wrapText ? 0 : 8);
      // Posting makes the runnable run later on the view's queue, after this binding has returned,
      // not inside it.
      binding.headerText.post(new HeaderTextPostRunnable(binding, item, text, this.onLinkClick, this.lazyHandler, this.onUpdate));
      return Unit.INSTANCE;
   }
}
