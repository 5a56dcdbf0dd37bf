/*
 * Re-invokes one of three composables with stored arguments, with kind choosing which one invoke
 * calls. The modifier and argument fields change type with kind: kind 0 holds a modifier and URL
 * for BannersKt2.LoadImage, kind 1 a PrePermissionUiState and modifier for
 * PrePermissionDialogKt.Message, and any other kind an images state and image actions for
 * ProductDetailsImagesSliderKt.ImagesSlider.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsImagesSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda10 implements Function2 {
	public final int changedFlags;
	public final int kind;
	public final Object modifier;
	public final Object argument;
	
	public ComposeLambda10(int changedFlags, int kind, Object modifier, Object argument) {
		this.changedFlags = changedFlags;
		this.kind = kind;
		this.modifier = modifier;
		this.argument = argument;
	}
	
	/**
	 * Shortcut for the pre-permission message; it fixes kind to 1.
	 */
	public ComposeLambda10(PrePermissionUiState argument, androidx.compose.ui.c modifier, int changedFlags) {
		kind=1;
		this.changedFlags = changedFlags;
		this.modifier = modifier;
		this.argument = argument;
	}
	
	public final Object invoke(Object composerObj, Object changedObj) {
	    String url;
	    PrePermissionUiState prePermissionUiState;
	    ProductDetailsUiState.ImagesState imagesState;
	    androidx.compose.ui.c modifier1;
	    ProductDetailsActions.ProductImagesActions actions;
	    
	    ((Integer) changedObj).intValue();
	    // Every branch sets the lowest bit of the stored flags before passing them through
	    // NumberUtils.updateChangedFlags. The default label's place ahead of case 0 doesn't change
	    // which branch runs.
	    switch(kind) {
	        case 1:
	            prePermissionUiState=(PrePermissionUiState) argument;
	            modifier1=(androidx.compose.ui.c)modifier;
	            PrePermissionDialogKt.Message(prePermissionUiState, modifier1, (Composer) composerObj, NumberUtils.updateChangedFlags(changedFlags|1));
	            break;
	        
	        default:
	            imagesState=(ProductDetailsUiState.ImagesState)modifier;
	            actions=(ProductDetailsActions.ProductImagesActions) argument;
	            ProductDetailsImagesSliderKt.ImagesSlider(imagesState, actions, (Composer) composerObj, NumberUtils.updateChangedFlags(changedFlags|1));
	            break;
	        
	        case 0:
	            modifier1=(androidx.compose.ui.c) modifier;
	            url=(String) argument;
	            BannersKt2.LoadImage(NumberUtils.updateChangedFlags(changedFlags|1), (Composer) composerObj, modifier1, url);
	    }
	
	    return Unit.INSTANCE;
	}
}
