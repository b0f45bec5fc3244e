/*
 * Abstract binding for the calendar header layout mg_calendar_calendar_header, whose single view,
 * summaryText, is the root TextView. Its static inflate and bind go through the data-binding
 * mapper, which builds whichever subclass is registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

/**
 * Base of the calendar header binding: its one view is the root TextView.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull public final TextView summaryText;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; the mapper decides which subclass comes back
    // for the layout id.
    return (ItemSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mg_calendar_calendar_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSummaryBinding bind(@NonNull View view) {
    return (ItemSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.mg_calendar_calendar_header);
  }
}
