/*
 * View binding for a search bar. bind looks up each required child of the given root by id in a
 * fixed order and stops at the first one not found, raising an error that names that id's
 * resource. The layoutSearch container is checked but not kept. The root itself is cast to
 * ConstraintLayout and serves as getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import www.metro.com.R;

public final class SearchBarBinding implements ViewBinding {
 public final ConstraintLayout rootView;
 public final AppCompatImageView imageBack;
 public final AppCompatImageView imageClear;
 public final AppCompatImageView imageScan;
 public final AppCompatEditText searchEditText;
 public final View viewLine;
 public final View viewSearch;

 public SearchBarBinding(ConstraintLayout constraintLayout0, AppCompatImageView appCompatImageView0, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText0, View view0, View view1) {
  this.rootView = constraintLayout0;
  this.imageBack = appCompatImageView0;
  this.imageClear = appCompatImageView1;
  this.imageScan = appCompatImageView2;
  this.searchEditText = appCompatEditText0;
  this.viewLine = view0;
  this.viewSearch = view1;
 }

 public static SearchBarBinding bind(View view0) {
  // id is set before each lookup, so the error message after the chain names the view that was
  // missing.
  int id = R.id.imageBack;
  AppCompatImageView appCompatImageView0 = (AppCompatImageView) ViewFinder.find(R.id.imageBack, view0);
  if (appCompatImageView0 != null) {
   id = R.id.imageClear;
   AppCompatImageView appCompatImageView1 = (AppCompatImageView) ViewFinder.find(R.id.imageClear, view0);
   if (appCompatImageView1 != null) {
    id = R.id.imageScan;
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.imageScan, view0);
    if (appCompatImageView2 != null) {
     id = R.id.layoutSearch;
     // layoutSearch must exist for binding to succeed, even though no field holds it.
     if ((ConstraintLayout) ViewFinder.find(R.id.layoutSearch, view0) != null) {
      id = R.id.searchEditText;
      AppCompatEditText appCompatEditText0 = (AppCompatEditText) ViewFinder.find(R.id.searchEditText, view0);
      if (appCompatEditText0 != null) {
       id = R.id.viewLine;
       View view1 = ViewFinder.find(R.id.viewLine, view0);
       if (view1 != null) {
        id = R.id.viewSearch;
        View view2 = ViewFinder.find(R.id.viewSearch, view0);
        if (view2 != null) {
         // The root is cast without a check; a root that isn't a ConstraintLayout throws
         // ClassCastException here.
         return new SearchBarBinding((ConstraintLayout) view0, appCompatImageView0, appCompatImageView1, appCompatImageView2, appCompatEditText0, view1, view2);
        }
       }
      }
     }
    }
   }
  }
  ToStringHelper.raise("Missing required view with ID: ".concat(view0.getResources().getResourceName(id)));
  // Reached only if raise returns normally, in which case the caller gets null.
  return null;
 }

 @Override
 public final View getRoot() {
  return this.rootView;
 }
}
