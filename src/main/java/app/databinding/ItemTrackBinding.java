/*
 * Holds the track item layout's thirteen bound members as final fields: four constraint layouts,
 * three image views, five text views and a ToolbarBinding3 for an included layout. The static
 * factories either inflate the layout or bind an existing tree. The shorter ones add
 * DataBindingUtil's default component and call deprecated overloads that pass one layout id to
 * inflateInternal or ViewDataBinding.bind. A subclass resolves the views and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrackBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This field holds a binding object for an included layout, not a view. Widgets inside that
   * included layout are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding3 playlistInclude;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is not the order the fields are declared in. A subclass must supply the
   * thirteen arguments in exactly this sequence, or views of the same type end up in the wrong
   * fields with no error.
   */
  public ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      ConstraintLayout controlsLayout, ToolbarBinding3 playlistInclude, ImageView thumbnailImage,
      ImageView artworkImage, ImageView nextImage, TextView titleText, TextView subtitleText,
      TextView durationText, TextView artistText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.controlsLayout = controlsLayout;
    this.playlistInclude = playlistInclude;
    this.thumbnailImage = thumbnailImage;
    this.artworkImage = artworkImage;
    this.nextImage = nextImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.artistText = artistText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The deprecated inflate overloads and bind all use this layout id. Change them together.
    return ViewDataBinding.inflateInternal(inflater, 2131558632, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558632, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemTrackBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemTrackBinding)ViewDataBinding.bind(_bindingComponent, view, 2131558632);
  }
}
