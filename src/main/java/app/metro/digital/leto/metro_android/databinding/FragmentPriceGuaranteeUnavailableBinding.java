/*
 * Inflates or binds the price-guarantee-unavailable screen and exposes its buttons, images, texts,
 * card, nested layouts and a constraint group as typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and then passes the root to bind. bind
 * checks seventeen required children one by one and constructs the binding only when all of them
 * are present. The first missing child stops the sequence and produces a NullPointerException that
 * carries its resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentPriceGuaranteeUnavailableBinding implements ViewBinding { private final ConstraintLayout rootView;
 public final AppCompatImageView backButton;
 public final AppCompatButton buttonChangeCard;
 public final AppCompatButton buttonToShopping;
 public final AppCompatImageView cardNotGood;
 public final CardView cardViewIfMistake;
 /**
  * A nested ConstraintLayout found by ID inside the root, separate from the root returned by
  * getRoot.
  */
 public final ConstraintLayout constraintIfMistake;
 /**
  * A ConstraintLayout Group is a helper that refers to other views by ID rather than containing
  * them. It is required and found by ID like any other child.
  */
 public final Group groupScreenTradecenterEligible;
 public final AppCompatImageView iconIfMistake;
 public final AppCompatImageView imageCardMetro;
 public final AppCompatImageView imageHistoryNotGood;
 /**
  * A second nested ConstraintLayout. Like constraintIfMistake, it is distinct from rootView even
  * though it has the same type.
  */
 public final ConstraintLayout layoutPriceGuarantee;
 public final AppCompatTextView textCardNotGood;
 public final AppCompatTextView textHistoryNotGood;
 public final AppCompatTextView textIfMistake;
 public final AppCompatTextView textMoreInformation;
 public final AppCompatTextView textReduceRick;
 public final AppCompatTextView textUnfortunately;
 /**
  * The argument order must match the order of the fields and of the call at the end of bind,
  * because many parameters share a type. Swapping two AppCompatTextView arguments would still
  * compile but bind the wrong views.
  */
 private FragmentPriceGuaranteeUnavailableBinding(ConstraintLayout rootView,AppCompatImageView backButton,AppCompatButton buttonChangeCard,AppCompatButton buttonToShopping,AppCompatImageView cardNotGood,CardView cardViewIfMistake,ConstraintLayout constraintIfMistake,Group groupScreenTradecenterEligible,AppCompatImageView iconIfMistake,AppCompatImageView imageCardMetro,AppCompatImageView imageHistoryNotGood,ConstraintLayout layoutPriceGuarantee,AppCompatTextView textCardNotGood,AppCompatTextView textHistoryNotGood,AppCompatTextView textIfMistake,AppCompatTextView textMoreInformation,AppCompatTextView textReduceRick,AppCompatTextView textUnfortunately){this.rootView=rootView;
this.backButton=backButton;
this.buttonChangeCard=buttonChangeCard;
this.buttonToShopping=buttonToShopping;
this.cardNotGood=cardNotGood;
this.cardViewIfMistake=cardViewIfMistake;
this.constraintIfMistake=constraintIfMistake;
this.groupScreenTradecenterEligible=groupScreenTradecenterEligible;
this.iconIfMistake=iconIfMistake;
this.imageCardMetro=imageCardMetro;
this.imageHistoryNotGood=imageHistoryNotGood;
this.layoutPriceGuarantee=layoutPriceGuarantee;
this.textCardNotGood=textCardNotGood;
this.textHistoryNotGood=textHistoryNotGood;
this.textIfMistake=textIfMistake;
this.textMoreInformation=textMoreInformation;
this.textReduceRick=textReduceRick;
this.textUnfortunately=textUnfortunately;
} @Override public ConstraintLayout getRoot(){return rootView;
} public static FragmentPriceGuaranteeUnavailableBinding inflate(LayoutInflater inflater){return inflate(inflater, null, false);
} public static FragmentPriceGuaranteeUnavailableBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent){View root=inflater.inflate(R.layout.fragment_price_guarantee_unavailable, parent, false);
// Only reached when the caller asks to attach. A caller passing true with a null parent would fail
// here, after inflation.
if(attachToParent){parent.addView(root);
 }return bind(root);
} public static FragmentPriceGuaranteeUnavailableBinding bind(View rootView){int id;
// Every child is required, and the lookups stop at the first miss. The reported id is that of the
// first absent view in this order, not a list of all absent views.
missingId: {id=R.id.backButton;
AppCompatImageView backButton=ViewBindings.findChildViewById(rootView, id);
if(backButton==null){break missingId;
}id=R.id.buttonChangeCard;
AppCompatButton buttonChangeCard=ViewBindings.findChildViewById(rootView, id);
if(buttonChangeCard==null){break missingId;
}id=R.id.buttonToShopping;
AppCompatButton buttonToShopping=ViewBindings.findChildViewById(rootView, id);
if(buttonToShopping==null){break missingId;
}id=R.id.cardNotGood;
AppCompatImageView cardNotGood=ViewBindings.findChildViewById(rootView, id);
if(cardNotGood==null){break missingId;
}id=R.id.cardViewIfMistake;
// The CardView lookup is typed by the assignment target. findChildViewById itself only searches by
// id.
CardView cardViewIfMistake=ViewBindings.findChildViewById(rootView, id);
if(cardViewIfMistake==null){break missingId;
}id=R.id.constraintIfMistake;
ConstraintLayout constraintIfMistake=ViewBindings.findChildViewById(rootView, id);
if(constraintIfMistake==null){break missingId;
}id=R.id.groupScreenTradecenterEligible;
// Finding the Group only confirms it exists in the tree. Which views it refers to is set by the
// layout, not here.
Group groupScreenTradecenterEligible=ViewBindings.findChildViewById(rootView, id);
if(groupScreenTradecenterEligible==null){break missingId;
}id=R.id.iconIfMistake;
AppCompatImageView iconIfMistake=ViewBindings.findChildViewById(rootView, id);
if(iconIfMistake==null){break missingId;
}id=R.id.imageCardMetro;
AppCompatImageView imageCardMetro=ViewBindings.findChildViewById(rootView, id);
if(imageCardMetro==null){break missingId;
}id=R.id.imageHistoryNotGood;
AppCompatImageView imageHistoryNotGood=ViewBindings.findChildViewById(rootView, id);
if(imageHistoryNotGood==null){break missingId;
}id=R.id.layoutPriceGuarantee;
// layoutPriceGuarantee is searched under the root like the others, so a view with this ID anywhere
// in the subtree satisfies the check.
ConstraintLayout layoutPriceGuarantee=ViewBindings.findChildViewById(rootView, id);
if(layoutPriceGuarantee==null){break missingId;
}id=R.id.textCardNotGood;
AppCompatTextView textCardNotGood=ViewBindings.findChildViewById(rootView, id);
if(textCardNotGood==null){break missingId;
}id=R.id.textHistoryNotGood;
AppCompatTextView textHistoryNotGood=ViewBindings.findChildViewById(rootView, id);
if(textHistoryNotGood==null){break missingId;
}id=R.id.textIfMistake;
AppCompatTextView textIfMistake=ViewBindings.findChildViewById(rootView, id);
if(textIfMistake==null){break missingId;
}id=R.id.textMoreInformation;
AppCompatTextView textMoreInformation=ViewBindings.findChildViewById(rootView, id);
if(textMoreInformation==null){break missingId;
}id=R.id.textReduceRick;
AppCompatTextView textReduceRick=ViewBindings.findChildViewById(rootView, id);
if(textReduceRick==null){break missingId;
}id=R.id.textUnfortunately;
// This is the last of the seventeen checks. Only when it passes does control reach the constructor
// call that follows.
AppCompatTextView textUnfortunately=ViewBindings.findChildViewById(rootView, id);
if(textUnfortunately==null){break missingId;
}return new FragmentPriceGuaranteeUnavailableBinding((ConstraintLayout)rootView,backButton,buttonChangeCard,buttonToShopping,cardNotGood,cardViewIfMistake,constraintIfMistake,groupScreenTradecenterEligible,iconIfMistake,imageCardMetro,imageHistoryNotGood,layoutPriceGuarantee,textCardNotGood,textHistoryNotGood,textIfMistake,textMoreInformation,textReduceRick,textUnfortunately);
}String missingId=rootView.getResources().getResourceName(id);
// The message joins a fixed prefix with the resource name of the id held when the block was left.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
} }
