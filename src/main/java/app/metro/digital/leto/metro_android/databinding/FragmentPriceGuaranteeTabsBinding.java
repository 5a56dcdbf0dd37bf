/*
 * Inflates or binds the tabbed price-guarantee layout and exposes its pager and dot indicator as
 * typed fields. Both inflate overloads end in bind, which looks up each required child by ID and
 * builds an instance only if every lookup succeeds. If a lookup fails, bind throws instead of
 * returning, so the layout and this class must keep matching IDs.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.metro.digital.leto.metro_android.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentPriceGuaranteeTabsBinding implements ViewBinding { private final ConstraintLayout rootView;
 public final ViewPager2 viewPagerPriceGuarantee;
 public final WormDotsIndicator wormDotsIndicatorPriceGuarantee;
 /**
  * Private so that bind is the only way to create an instance, which means both public fields hold
  * views that were found.
  */
 private FragmentPriceGuaranteeTabsBinding(ConstraintLayout rootView,ViewPager2 viewPagerPriceGuarantee,WormDotsIndicator wormDotsIndicatorPriceGuarantee){this.rootView=rootView;
this.viewPagerPriceGuarantee=viewPagerPriceGuarantee;
this.wormDotsIndicatorPriceGuarantee=wormDotsIndicatorPriceGuarantee;
} @Override public ConstraintLayout getRoot(){return rootView;
} public static FragmentPriceGuaranteeTabsBinding inflate(LayoutInflater inflater){return inflate(inflater, null, false);
} public static FragmentPriceGuaranteeTabsBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent){View root=inflater.inflate(R.layout.fragment_price_guarantee_tabs, parent, false);
// The layout is always inflated with attach set to false and added here by hand. The one-argument
// overload passes false, so it never reaches this call with its null parent.
if(attachToParent){parent.addView(root);
 }return bind(root);
} public static FragmentPriceGuaranteeTabsBinding bind(View rootView){int id;
// Each lookup sets id before searching. A failed lookup breaks out of the block with id still
// naming the missing view, and the code after the block uses that id.
missingId: {id=R.id.viewPagerPriceGuarantee;
ViewPager2 viewPagerPriceGuarantee=ViewBindings.findChildViewById(rootView, id);
if(viewPagerPriceGuarantee==null){break missingId;
}id=R.id.wormDotsIndicatorPriceGuarantee;
WormDotsIndicator wormDotsIndicatorPriceGuarantee=ViewBindings.findChildViewById(rootView, id);
if(wormDotsIndicatorPriceGuarantee==null){break missingId;
}return new FragmentPriceGuaranteeTabsBinding((ConstraintLayout)rootView,viewPagerPriceGuarantee,wormDotsIndicatorPriceGuarantee);
}String missingId=rootView.getResources().getResourceName(id);
// The message carries the full resource name of the first missing view, resolved from the root's
// resources.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
} }
