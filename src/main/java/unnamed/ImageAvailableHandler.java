/*
 * Acts as a dynamic proxy handler that reacts only to onImageAvailable calls, posting an
 * ImageRunnable with the Bitmap through view.o; every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final androidx.media3.ui.d view;

    public ImageAvailableHandler(androidx.media3.ui.d view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // The Bitmap is taken from the second argument.
            Bitmap bitmap = (Bitmap) args[1];
            this.view.o.post(new ImageRunnable(2, this.view, bitmap));
        }
        return null;
    }
}
