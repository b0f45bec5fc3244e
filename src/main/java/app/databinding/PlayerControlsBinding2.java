/*
 * Holds the player controls layout's twenty views as final fields, plus three @Bindable variables:
 * an ObservableInt named viewModel, an ItemPresenter and a RestaurantModel. Each variable has a
 * getter and an abstract setter. The static factories inflate the layout or bind an existing tree
 * through one shared layout id, using DataBindingUtil's default component when none is given. The
 * setters are left to a subclass, which decides what dirty bits a change sets and whether it
 * schedules a rebind. The getters only return the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.restaurant.RestaurantModel;
import app.restaurants.list.ItemPresenter;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialCardView albumCard;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final MaterialCardView lyricsCard;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final RelativeLayout progressRow;

  /**
   * This field is public and not final, so it can be assigned directly without going through
   * setViewModel.
   */
  @Bindable
  public androidx.databinding.ObservableInt viewModel;

  @Bindable
  public ItemPresenter playerState;

  @NonNull
  public final ImageView repeatImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigning this public field directly skips setTrack. No dirty bit is set and no rebind is
   * requested, whereas PlayerControlsBindingImpl's setTrack does both. Use the setter when the
   * views must update.
   */
  @Bindable
  public RestaurantModel track;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView shuffleImage;

  /**
   * The twenty view parameters are listed in a different order from the field declarations. Many
   * share a type, so a subclass that passes them out of order compiles but fills the wrong fields.
   */
  public PlayerControlsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      ImageView coverImage, ImageView shuffleImage, ImageView repeatImage, ImageView likeImage,
      ImageView prevImage, ImageView playImage, MaterialCardView albumCard,
      MaterialCardView lyricsCard, RelativeLayout progressRow, TextView titleText,
      TextView artistText, TextView albumText, TextView elapsedText, TextView remainingText,
      TextView timeText, View divider, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.coverImage = coverImage;
    this.shuffleImage = shuffleImage;
    this.repeatImage = repeatImage;
    this.likeImage = likeImage;
    this.prevImage = prevImage;
    this.playImage = playImage;
    this.albumCard = albumCard;
    this.lyricsCard = lyricsCard;
    this.progressRow = progressRow;
    this.titleText = titleText;
    this.artistText = artistText;
    this.albumText = albumText;
    this.elapsedText = elapsedText;
    this.remainingText = remainingText;
    this.timeText = timeText;
    this.divider = divider;
    this.moreText = moreText;
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerControlsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558737, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558737, null, false, _bindingComponent);
  }

  @Deprecated
  public static PlayerControlsBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The same layout id is used by both deprecated inflate overloads. All three must change
    // together.
    return (PlayerControlsBinding2)ViewDataBinding.bind(_bindingComponent, view, 2131558737);
  }

  /**
   * The subclass implements each setter and controls whether storing a value marks the binding
   * dirty.
   */
  public abstract void setViewModel(@Nullable androidx.databinding.ObservableInt viewModel);

  @Nullable
  public androidx.databinding.ObservableInt getViewModel() {
    // Returns whatever value was last stored, and null before any setter or setVariable call.
    return viewModel;
  }

  public abstract void setPlayerState(@Nullable ItemPresenter playerState);

  @Nullable
  public ItemPresenter getPlayerState() {
    return playerState;
  }

  public abstract void setTrack(@Nullable RestaurantModel track);

  @Nullable
  public RestaurantModel getTrack() {
    return track;
  }
}
