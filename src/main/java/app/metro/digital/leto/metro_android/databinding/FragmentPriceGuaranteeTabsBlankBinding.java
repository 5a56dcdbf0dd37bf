/*
 * Inflates or binds the blank price-guarantee tabs screen and exposes its back button, cashback
 * image and text, main image and title as typed fields. The inflate overloads inflate the layout
 * and then call bind, so every instance has gone through the same checked lookups. bind searches
 * the root for each required child in a fixed order. The first absent one aborts construction with
 * a NullPointerException naming that resource.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentPriceGuaranteeTabsBlankBinding implements ViewBinding { private final ConstraintLayout rootView;
 public final AppCompatImageView backButton;
 public final AppCompatImageView imageButtonCashback;
 public final AppCompatImageView imageMain;
 public final AppCompatTextView textCashback;
 public final AppCompatTextView textTitle;
 /**
  * Only bind calls this constructor, and bind calls it only after all five lookups have succeeded.
  * Callers can therefore use every field without null checks.
  */
 private FragmentPriceGuaranteeTabsBlankBinding(ConstraintLayout rootView,AppCompatImageView backButton,AppCompatImageView imageButtonCashback,AppCompatImageView imageMain,AppCompatTextView textCashback,AppCompatTextView textTitle){this.rootView=rootView;
this.backButton=backButton;
this.imageButtonCashback=imageButtonCashback;
this.imageMain=imageMain;
this.textCashback=textCashback;
this.textTitle=textTitle;
} @Override public ConstraintLayout getRoot(){return rootView;
} public static FragmentPriceGuaranteeTabsBlankBinding inflate(LayoutInflater inflater){return inflate(inflater, null, false);
} public static FragmentPriceGuaranteeTabsBlankBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent){View root=inflater.inflate(R.layout.fragment_price_guarantee_tabs_blank, parent, false);
// Adding the view after inflation with attach set to false gives the same tree as attaching during
// inflation, while still returning the binding for the new root.
if(attachToParent){parent.addView(root);
 }return bind(root);
} public static FragmentPriceGuaranteeTabsBlankBinding bind(View rootView){int id;
// The lookups run in declaration order and stop at the first miss. For example, if imageMain is
// absent, id ends as R.id.imageMain, and the back button and cashback image that were already
// found are dropped.
missingId: {id=R.id.backButton;
AppCompatImageView backButton=ViewBindings.findChildViewById(rootView, id);
if(backButton==null){break missingId;
}id=R.id.imageButtonCashback;
AppCompatImageView imageButtonCashback=ViewBindings.findChildViewById(rootView, id);
if(imageButtonCashback==null){break missingId;
}id=R.id.imageMain;
AppCompatImageView imageMain=ViewBindings.findChildViewById(rootView, id);
if(imageMain==null){break missingId;
}id=R.id.textCashback;
AppCompatTextView textCashback=ViewBindings.findChildViewById(rootView, id);
if(textCashback==null){break missingId;
}id=R.id.textTitle;
AppCompatTextView textTitle=ViewBindings.findChildViewById(rootView, id);
// After the last check succeeds, the root is cast to ConstraintLayout. A root of any other type
// fails with a ClassCastException rather than the missing-view error.
if(textTitle==null){break missingId;
}return new FragmentPriceGuaranteeTabsBlankBinding((ConstraintLayout)rootView,backButton,imageButtonCashback,imageMain,textCashback,textTitle);
}String missingId=rootView.getResources().getResourceName(id);
// Reached only through a break, with id naming the view whose lookup returned null.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
} }
