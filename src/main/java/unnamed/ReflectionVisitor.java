/*
 * Two unrelated roles share the untyped first and second fields: as a Kotlin reflection descriptor
 * visitor it turns function and property descriptors into reflection objects bound to a container,
 * and as a window matrix calculator it uses them as a float scratch matrix and an int location
 * buffer. Each constructor fills the fields with different types, so an instance works only in the
 * role whose types it was given; a mismatched instance fails the casts in the other role's
 * methods.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class ReflectionVisitor implements DeclarationVisitor, WindowMatrixCalculator {
   /**
    * Shared instance with both fields null.
    */
   public static final ReflectionVisitor EMPTY = new ReflectionVisitor(null, null);
   public Object first;
   public Object second;

   /**
    * Layout role: coordinates go in first and the delegate in second, which is what copy$default
    * reads back.
    */
   public ReflectionVisitor(LayoutCoordinates innerCoordinator, androidx.compose.ui.text.m lookaheadDelegate) {
      this.first = innerCoordinator;
      this.second = lookaheadDelegate;
   }

   /**
    * The same container is stored twice because function visits read first and property visits
    * read second.
    */
   public ReflectionVisitor(kotlin.reflect.jvm.internal.z container) {
      this.first = container;
      this.second = container;
   }

   /**
    * Kind 5 stores a SizedPool and a GrowableArray; every other kind stores two fresh
    * AtomicInteger counters starting at zero.
    */
   public ReflectionVisitor(int kind) {
      switch (kind) {
         case 5:
            first = new SizedPool(24);
            second = new GrowableArray<>(16);
            return;
         default:
            first = new AtomicInteger();
            second = new AtomicInteger();
            return;
      }
   }

   /**
    * Kotlin-style copy with defaults: bit 1 of mask keeps the visitor's first value instead of
    * innerCoordinator, bit 2 keeps its second instead of lookaheadDelegate; e.g. mask 2 takes the
    * new coordinator but the old delegate, and mask 3 ignores both arguments.
    */
   public static ReflectionVisitor copy$default(ReflectionVisitor visitor, NodeCoordinator innerCoordinator, androidx.compose.ui.text.m lookaheadDelegate, int mask) {
      LayoutCoordinates coordinates = (mask & 1) != 0 ? (LayoutCoordinates) visitor.first : innerCoordinator;
      androidx.compose.ui.text.m delegate = (mask & 2) != 0 ? (androidx.compose.ui.text.m) visitor.second : lookaheadDelegate;
      return new ReflectionVisitor(coordinates, delegate);
   }

   @Override
   public Object visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, Object data) {
      return null;
   }

   /**
    * Getters, setters and constructors are routed to visitFunctionDescriptor, so they get the same
    * function wrapper built from first.
    */
   @Override
   public Object visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, Object data) {
      return visitFunctionDescriptor(descriptor, data);
   }

   @Override
   public Object visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitModuleDeclaration(ModuleDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitClassDescriptor(ClassDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, Object data) {
      return visitFunctionDescriptor(descriptor, data);
   }

   @Override
   public Object visitVariableDescriptor(VariableDescriptor descriptor, Object data) {
      return null;
   }

   @Override
   public Object visitFunctionDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
      // Requires first to hold the container, as the container constructor sets it.
      return new kotlin.reflect.jvm.internal.b((kotlin.reflect.jvm.internal.z) first, descriptor);
   }

   @Override
   public void calculateMatrixToWindow(View view, float[] matrix) {
      ComposeMatrix.reset(matrix);
      transformToWindow(view, matrix);
   }

   @Override
   public Object visitPropertyDescriptor(PropertyDescriptorImpl property, Object data) {
      // Reads the container from second, which the container constructor fills with the same
      // object as first.
      kotlin.reflect.jvm.internal.z container = (kotlin.reflect.jvm.internal.z) second;
      List<ContextReceiverParameter> receivers = property.getContextReceiverParameters();
      // -1 marks properties with context receivers; otherwise the number of receivers present
      int receiverCount;
      if (!receivers.isEmpty()) {
         receiverCount = -1;
      } else {
         receiverCount = (property.extensionReceiver != null ? 1 : 0) + (property.dispatchReceiver != null ? 1 : 0);
      }
      // The class is chosen by mutability and receiver count; e.g. a var with both an extension
      // and a dispatch receiver counts 2 and gets the e variant, while a val with context
      // receivers gets m.
      if (property.isVar) {
         if (receiverCount == -1) {
            return new kotlin.reflect.jvm.internal.f<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 0) {
            return new kotlin.reflect.jvm.internal.c<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 1) {
            return new kotlin.reflect.jvm.internal.d<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 2) {
            return new kotlin.reflect.jvm.internal.e<>(container, property, BoundReceiver.NONE);
         }
      } else {
         if (receiverCount == -1) {
            return new kotlin.reflect.jvm.internal.m<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 0) {
            return new kotlin.reflect.jvm.internal.i<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 1) {
            return new kotlin.reflect.jvm.internal.j<>(container, property, BoundReceiver.NONE);
         }
         if (receiverCount == 2) {
            return new kotlin.reflect.jvm.internal.k<>(container, property, BoundReceiver.NONE);
         }
      }
      ReflectionErrors.unsupported(property, "Unsupported property: ");
      return null;
   }

   @Override
   public Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data) {
      return visitFunctionDescriptor(descriptor, data);
   }

   /**
    * Recurses to the outermost View first so ancestor offsets enter matrix before this view's own;
    * the scratch in first is shared by every level, but each level resets it before use and the
    * recursive call is done with it by then.
    */
   public void transformToWindow(View view, float[] matrix) {
      float[] tmpMatrix = (float[]) this.first;
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         transformToWindow((View) parent, matrix);
         // Scroll is subtracted before the position is added: a view at left 10, top 20 scrolled 5
         // px right contributes a translation of -5, 0 and then 10, 20.
         float scrollX = -(float) view.getScrollX();
         float scrollY = -(float) view.getScrollY();
         ComposeMatrix.reset(tmpMatrix);
         ComposeMatrix.translate(tmpMatrix, scrollX, scrollY);
         AndroidComposeView_androidKt.b(matrix, tmpMatrix);
         float left = view.getLeft();
         float top = view.getTop();
         ComposeMatrix.reset(tmpMatrix);
         ComposeMatrix.translate(tmpMatrix, left, top);
         AndroidComposeView_androidKt.b(matrix, tmpMatrix);
      } else {
         // At the top of the View chain the window location from getLocationInWindow replaces left
         // and top; second must be an int array of at least two elements.
         int[] location = (int[]) second;
         view.getLocationInWindow(location);
         float scrollX = -(float) view.getScrollX();
         float scrollY = -(float) view.getScrollY();
         ComposeMatrix.reset(tmpMatrix);
         ComposeMatrix.translate(tmpMatrix, scrollX, scrollY);
         AndroidComposeView_androidKt.b(matrix, tmpMatrix);
         float left = location[0];
         float top = location[1];
         ComposeMatrix.reset(tmpMatrix);
         ComposeMatrix.translate(tmpMatrix, left, top);
         AndroidComposeView_androidKt.b(matrix, tmpMatrix);
      }
      // The view's own transform from rotation, scale and translation properties comes last, and
      // is skipped when it is the identity.
      Matrix viewMatrix = view.getMatrix();
      if (!viewMatrix.isIdentity()) {
         MatrixConversions.setFrom(viewMatrix, tmpMatrix);
         AndroidComposeView_androidKt.b(matrix, tmpMatrix);
      }
   }

   public ReflectionVisitor() {}
}
