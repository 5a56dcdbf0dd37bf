/*
 * Inflates or binds the identity-details step of the price guarantee flow. It exposes typed fields
 * for its next button, agreement checkboxes, contact and card rows, email-not-confirmed card and
 * texts, and an included toolbar. Both inflate overloads finish in bind, which resolves each
 * required child by ID in a fixed order. The toolbar child is not stored as a view but passed to
 * ToolbarBinding.bind, and the resulting nested binding is kept. Any missing direct child ends in
 * a NullPointerException naming its resource.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView;

public final class FragmentPriceGuaranteeYourIdentityBinding implements ViewBinding { private final ConstraintLayout rootView;
 public final AppCompatButton buttonNext;
 /**
  * TitleAndDescriptionView is the app's own custom view. The fields cardMetro, email and
  * mobilePhone all use it and are told apart only by ID.
  */
 public final TitleAndDescriptionView cardMetro;
 public final CardView cardViewEmailNotConfirm;
 /**
  * There are two separate checkboxes, and each is required by bind. Code reading consent state
  * must use the right field, because both have the same type.
  */
 public final AppCompatCheckBox checkBoxAdvertiseAgreement;
 public final AppCompatCheckBox checkBoxAgreement;
 public final ConstraintLayout constraintEmailNotConfirm;
 public final TitleAndDescriptionView email;
 public final AppCompatImageView iconEmailNotConfirm;
 public final ConstraintLayout layoutPriceGuarantee;
 public final TitleAndDescriptionView mobilePhone;
 public final AppCompatImageView priceGuaranteeTitle;
 public final AppCompatTextView textAdvertiseAgreement;
 public final AppCompatTextView textAgreement;
 public final AppCompatTextView textEmailNotVerified;
 public final AppCompatTextView textEnterEmail;
 public final AppCompatTextView textForwardTheEmail;
 public final AppCompatTextView textYouDetails;
 /**
  * This field holds a nested binding rather than a view. Its root is the included toolbar layout
  * found under R.id.toolbarSettings.
  */
 public final ToolbarBinding toolbarSettings;
 /**
  * Only bind calls this constructor, so every field is non-null. Parameters of the same type must
  * be passed in the declared order.
  */
 private FragmentPriceGuaranteeYourIdentityBinding(ConstraintLayout rootView,AppCompatButton buttonNext,TitleAndDescriptionView cardMetro,CardView cardViewEmailNotConfirm,AppCompatCheckBox checkBoxAdvertiseAgreement,AppCompatCheckBox checkBoxAgreement,ConstraintLayout constraintEmailNotConfirm,TitleAndDescriptionView email,AppCompatImageView iconEmailNotConfirm,ConstraintLayout layoutPriceGuarantee,TitleAndDescriptionView mobilePhone,AppCompatImageView priceGuaranteeTitle,AppCompatTextView textAdvertiseAgreement,AppCompatTextView textAgreement,AppCompatTextView textEmailNotVerified,AppCompatTextView textEnterEmail,AppCompatTextView textForwardTheEmail,AppCompatTextView textYouDetails,ToolbarBinding toolbarSettings){this.rootView=rootView;
this.buttonNext=buttonNext;
this.cardMetro=cardMetro;
this.cardViewEmailNotConfirm=cardViewEmailNotConfirm;
this.checkBoxAdvertiseAgreement=checkBoxAdvertiseAgreement;
this.checkBoxAgreement=checkBoxAgreement;
this.constraintEmailNotConfirm=constraintEmailNotConfirm;
this.email=email;
this.iconEmailNotConfirm=iconEmailNotConfirm;
this.layoutPriceGuarantee=layoutPriceGuarantee;
this.mobilePhone=mobilePhone;
this.priceGuaranteeTitle=priceGuaranteeTitle;
this.textAdvertiseAgreement=textAdvertiseAgreement;
this.textAgreement=textAgreement;
this.textEmailNotVerified=textEmailNotVerified;
this.textEnterEmail=textEnterEmail;
this.textForwardTheEmail=textForwardTheEmail;
this.textYouDetails=textYouDetails;
this.toolbarSettings=toolbarSettings;
} @Override public ConstraintLayout getRoot(){return rootView;
} public static FragmentPriceGuaranteeYourIdentityBinding inflate(LayoutInflater inflater){return inflate(inflater, null, false);
} public static FragmentPriceGuaranteeYourIdentityBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent){View root=inflater.inflate(R.layout.fragment_price_guarantee_your_identity, parent, false);
// Inflation passes false for attach so that inflate returns the inflated root itself. Any adding
// to the parent is done here afterwards.
if(attachToParent){parent.addView(root);
 }return bind(root);
} public static FragmentPriceGuaranteeYourIdentityBinding bind(View rootView){int id;
// The labeled block lets any failed lookup jump straight to the error path, with id left at the
// view that was not found.
missingId: {id=R.id.buttonNext;
AppCompatButton buttonNext=ViewBindings.findChildViewById(rootView, id);
if(buttonNext==null){break missingId;
}id=R.id.cardMetro;
TitleAndDescriptionView cardMetro=ViewBindings.findChildViewById(rootView, id);
if(cardMetro==null){break missingId;
}id=R.id.cardViewEmailNotConfirm;
CardView cardViewEmailNotConfirm=ViewBindings.findChildViewById(rootView, id);
if(cardViewEmailNotConfirm==null){break missingId;
}id=R.id.checkBoxAdvertiseAgreement;
AppCompatCheckBox checkBoxAdvertiseAgreement=ViewBindings.findChildViewById(rootView, id);
if(checkBoxAdvertiseAgreement==null){break missingId;
}id=R.id.checkBoxAgreement;
AppCompatCheckBox checkBoxAgreement=ViewBindings.findChildViewById(rootView, id);
if(checkBoxAgreement==null){break missingId;
}id=R.id.constraintEmailNotConfirm;
ConstraintLayout constraintEmailNotConfirm=ViewBindings.findChildViewById(rootView, id);
if(constraintEmailNotConfirm==null){break missingId;
}id=R.id.email;
// Looked up by R.id.email like the other rows. A TitleAndDescriptionView under a different ID
// would not satisfy this check.
TitleAndDescriptionView email=ViewBindings.findChildViewById(rootView, id);
if(email==null){break missingId;
}id=R.id.iconEmailNotConfirm;
AppCompatImageView iconEmailNotConfirm=ViewBindings.findChildViewById(rootView, id);
if(iconEmailNotConfirm==null){break missingId;
}id=R.id.layoutPriceGuarantee;
ConstraintLayout layoutPriceGuarantee=ViewBindings.findChildViewById(rootView, id);
if(layoutPriceGuarantee==null){break missingId;
}id=R.id.mobilePhone;
TitleAndDescriptionView mobilePhone=ViewBindings.findChildViewById(rootView, id);
if(mobilePhone==null){break missingId;
}id=R.id.priceGuaranteeTitle;
AppCompatImageView priceGuaranteeTitle=ViewBindings.findChildViewById(rootView, id);
if(priceGuaranteeTitle==null){break missingId;
}id=R.id.textAdvertiseAgreement;
AppCompatTextView textAdvertiseAgreement=ViewBindings.findChildViewById(rootView, id);
if(textAdvertiseAgreement==null){break missingId;
}id=R.id.textAgreement;
AppCompatTextView textAgreement=ViewBindings.findChildViewById(rootView, id);
if(textAgreement==null){break missingId;
}id=R.id.textEmailNotVerified;
AppCompatTextView textEmailNotVerified=ViewBindings.findChildViewById(rootView, id);
if(textEmailNotVerified==null){break missingId;
}id=R.id.textEnterEmail;
AppCompatTextView textEnterEmail=ViewBindings.findChildViewById(rootView, id);
if(textEnterEmail==null){break missingId;
}id=R.id.textForwardTheEmail;
AppCompatTextView textForwardTheEmail=ViewBindings.findChildViewById(rootView, id);
if(textForwardTheEmail==null){break missingId;
}id=R.id.textYouDetails;
AppCompatTextView textYouDetails=ViewBindings.findChildViewById(rootView, id);
if(textYouDetails==null){break missingId;
}id=R.id.toolbarSettings;
// The included toolbar is found as a plain View because its typed access comes from
// ToolbarBinding, not from a cast here.
View toolbarSettings=ViewBindings.findChildViewById(rootView, id);
// When the toolbar exists, ToolbarBinding.bind is applied to it on the next line. Any checks on
// the toolbar's own children happen there rather than in this labeled block.
if(toolbarSettings==null){break missingId;
}ToolbarBinding binding_toolbarSettings=ToolbarBinding.bind(toolbarSettings);
// The root is cast to ConstraintLayout, and the nested toolbar binding replaces the raw toolbar
// view in the argument list.
return new FragmentPriceGuaranteeYourIdentityBinding((ConstraintLayout)rootView,buttonNext,cardMetro,cardViewEmailNotConfirm,checkBoxAdvertiseAgreement,checkBoxAgreement,constraintEmailNotConfirm,email,iconEmailNotConfirm,layoutPriceGuarantee,mobilePhone,priceGuaranteeTitle,textAdvertiseAgreement,textAgreement,textEmailNotVerified,textEnterEmail,textForwardTheEmail,textYouDetails,binding_toolbarSettings);
}String missingId=rootView.getResources().getResourceName(id);
// Reached only by a break. At that point id names the first direct child whose lookup returned
// null.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
} }
