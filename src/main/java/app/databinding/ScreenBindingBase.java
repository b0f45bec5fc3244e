/*
 * Abstract binding for the fragment_country_list layout. It exposes the frame, list, toolbar and
 * toolbar title as fields that a subclass fills through the constructor. The static inflate and
 * bind go through the data-binding mapper for that layout, which picks the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavel.android.gm21.R;

/**
 * Base of the country list screen binding: a toolbar with its title, a frame and the list.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
  @NonNull public final FrameLayout frameLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  protected ScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ScreenBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ScreenBindingBase) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_country_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenBindingBase bind(@NonNull View view) {
    // Binds a view already inflated from fragment_country_list. The cast expects the mapper's
    // binding for that layout to extend this class.
    return (ScreenBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_country_list);
  }
}
