/*
 * Declares the fields and entry points shared by bindings of one two-image layout: two image
 * views, their two containers and a bindable label string. Subclasses supply setLabel, so a setter
 * can add rebinding work while getLabel simply reads the field. The static bind and inflate
 * methods go through the data-binding library with one fixed layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

public abstract class ImagePairBaseBinding extends ViewDataBinding {
  /**
   * Read by getLabel; subclasses assign it in setLabel, and null is allowed.
   */
  @Bindable
  public String label;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final RelativeLayout secondContainer;

  public ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, RelativeLayout firstContainer,
      RelativeLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  /**
   * ImagePairBinding implements this as a plain assignment, which its setVariable reaches with
   * variable id 10.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public static ImagePairBaseBinding bind(@NonNull View view) {
    // Binds with the default component, which is null if none was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePairBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePairBaseBinding)bind(component, view, 2131558723);
  }

  @NonNull
  public static ImagePairBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePairBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters even if attachToRoot is false.
    return (ImagePairBaseBinding)inflateInternal(inflater, 2131558723, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImagePairBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root to a container.
    return (ImagePairBaseBinding)inflateInternal(inflater, 2131558723, null, false, component);
  }
}
