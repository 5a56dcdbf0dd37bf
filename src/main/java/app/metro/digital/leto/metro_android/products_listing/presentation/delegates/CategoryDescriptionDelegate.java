package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;

import app.metro.digital.leto.metro_android.databinding.ListItemCategoryDescriptionBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.SearchHeaderItem;

public final class CategoryDescriptionDelegate {
  /** Lines shown of a description that is not expanded. */
  private static final int COLLAPSED_LINES = 2;

  /**
   * Builds the delegate for the category description row (a SearchHeaderItem): the description's
   * HTML, cut to two lines until expanded. A tap on the text toggles it (onClick), a tap on one of
   * its links hands the link's url to onAction.
   */
  public static final AdapterDelegate<List<Object>> createCategoryDescriptionDelegate(Function0<Unit> onClick, Function1<String, Unit> onAction) {
    return new DslViewBindingListAdapterDelegate<SearchHeaderItem, Object, ListItemCategoryDescriptionBinding>(
        (inflater, parent) -> ListItemCategoryDescriptionBinding.inflate(inflater, parent, false),
        (item, items, position) -> item instanceof SearchHeaderItem,
        holder -> {
          holder.getBinding().tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
          holder.getBinding().tvDescription.setOnClickListener(view -> onClick.invoke());
          holder.bind(payloads -> {
            SearchHeaderItem item = holder.getItem();
            holder.getBinding().tvDescription.setText(withLinks(item.getDescription(), onAction));
            holder.getBinding().tvDescription.setMaxLines(item.isExpanded() ? Integer.MAX_VALUE : COLLAPSED_LINES);
            holder.getBinding().tvDescription.setEllipsize(item.isExpanded() ? null : TextUtils.TruncateAt.END);
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        },
        parent -> LayoutInflater.from(parent.getContext()));
  }

  /** The description's HTML with each link's tap handed to onAction instead of a browser. */
  private static Spanned withLinks(String descriptionHtml, Function1<String, Unit> onAction) {
    SpannableString text = new SpannableString(HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_COMPACT));
    for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
      int start = text.getSpanStart(link);
      int end = text.getSpanEnd(link);
      text.removeSpan(link);
      text.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          onAction.invoke(link.getURL());
        }
      }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return text;
  }
}
