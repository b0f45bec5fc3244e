/*
 * Fills the player controls views from a RestaurantModel held in the track variable. Construction
 * maps twenty-one slots, clears the tags on the root and on the twelve views in slots 1 to 12, and
 * calls invalidateAll. Variables arrive through setVariable. setTrack sets dirty bit 0x4,
 * invalidateAll sets 0x8, and a change to the observed ObservableInt sets 0x1. executeBindings
 * copies and clears the flags under the lock. Then, when 0x4 or 0x8 is present, it reads the model
 * and writes the results through library and app binding adapters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restaurant.RestaurantModel;
import app.restaurants.list.ItemPresenter;

public class PlayerControlsBindingImpl extends PlayerControlsBinding2  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 13 to 20 are found by id. For example, id 2131363210 goes to slot 13, which the
   * constructor passes as lyricsCard. Slots 1 to 12 are not listed here; mapBindings fills them
   * from the tags on views that carry binding expressions.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(2131363210, 13);
    sViewsWithIds.put(2131362365, 14);
    sViewsWithIds.put(2131362366, 15);
    sViewsWithIds.put(2131363207, 16);
    sViewsWithIds.put(2131362882, 17);
    sViewsWithIds.put(2131363524, 18);
    sViewsWithIds.put(2131362883, 19);
    sViewsWithIds.put(2131364179, 20);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public PlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root, plus the twelve slots filled from tags, plus the eight slots found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument, 1, is the number of observed local fields. There is one, local field 0,
    // and onFieldChange handles it as the ObservableInt.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[7]
        );
    // Each view that got its slot from a tag has that tag cleared once mapping has read it. These
    // views, slots 1 to 12, are exactly the ones executeBindings writes to.
    this.coverImage.setTag(null);
    this.likeImage.setTag(null);
    this.prevImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.topLayout.setTag(null);
    this.playImage.setTag(null);
    this.artistText.setTag(null);
    this.albumText.setTag(null);
    this.elapsedText.setTag(null);
    this.remainingText.setTag(null);
    this.timeText.setTag(null);
    this.moreText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 is the invalidate-all bit. executeBindings tests the mask 0xc, which is 4 or 8, so
        // this bit alone makes the next pass rewrite every bound view.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 is observed. Any other id falls through and returns false, which
        // means no rebind.
        return onViewModelChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(androidx.databinding.ObservableInt ViewModel, int fieldId) {
    switch (fieldId) {
      // any property of the view model changed
      case 0: {
        synchronized(this) {
            // Returning true tells the library that this change needs a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For example, setVariable(18, model) calls setTrack and returns true. An unlisted id leaves
    // every variable as it was and returns false. A value of the wrong type for a listed id throws
    // ClassCastException at the cast.
    if (13 == variableId) {
      setPlayerState((ItemPresenter) variable);
    }
    else if (18 == variableId) {
      setTrack((RestaurantModel) variable);
    }
    else if (12 == variableId) {
      setViewModel((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable androidx.databinding.ObservableInt ViewModel) {
    this.viewModel = ViewModel;
  }
  @Override
  public void setPlayerState(@Nullable ItemPresenter PlayerState) {
    this.playerState = PlayerState;
  }
  @Override
  public void setTrack(@Nullable RestaurantModel Track) {
    this.track = Track;
    synchronized(this) {
      // Bit 0x4 is inside executeBindings' mask 0xc, so the next pass reads the new model again,
      // including when the model is null.
      mDirtyFlags |= 0x4L;
    }
    // 18 is the same id that setVariable routes to setTrack, so property callbacks registered for
    // 18 are told about the new track.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed while holding the lock. A change that arrives during the
      // pass sets new bits for a later pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestaurantModel track = this.track;
    java.lang.String trackCityName = null;
    boolean trackBookmarked = false;
    boolean trackLoved = false;
    boolean trackGrabHidden = false;
    java.lang.String trackFormattedTime = null;
    java.lang.String trackCuisineTypeName = null;
    java.lang.String trackName = null;
    Drawable trackBookmarkedDrawable = null;
    Drawable trackLovedDrawable = null;
    // This block runs when bit 4 (track set) or bit 8 (invalidate) is present. With a null track,
    // every string stays null and both booleans stay false.
    if ((dirtyFlags & 0xcL) != 0) {
      if (track != null) {
        trackCityName = track.getCityName();
        trackBookmarked = track.isBookmarked();
        trackLoved = track.isLoved();
        trackFormattedTime = track.getDistance();
        trackCuisineTypeName = track.getCuisineType();
        trackName = track.getName();
      }
    // hidden when there is no city name
    trackGrabHidden = (trackCityName) == (null);

      // Chooses one of two drawable resources based on the bookmarked flag, using playImage's
      // context. With a null track the flag is false, so the second resource is loaded.
      trackBookmarkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playImage.getContext(), trackBookmarked ? 2131231245 : 2131231244);
      // Chooses one of two drawable resources based on the loved flag, using prevImage's context,
      // in the same way as the line above.
      trackLovedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(prevImage.getContext(), trackLoved ? 2131231263 : 2131231262);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if(trackBookmarked) {
            dirtyFlags |= 0x80L;
      }
      else {
            dirtyFlags |= 0x40L;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if(trackLoved) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // The app adapters on topLayout, coverImage, likeImage, artistText, albumText and timeText
      // receive the whole track, which can be null, and not values extracted from it.
      app.util.BindingAdaptersKt.showHideAsPerDistinction(this.topLayout, track);
      app.util.BindingAdaptersKt.applyCuisineImageGreenStar(this.coverImage, track);
      app.util.BindingAdaptersKt.applyCuisineImage(this.likeImage, track);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prevImage, trackLovedDrawable);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playImage, trackBookmarkedDrawable);
      // The hidden flag passed here is true exactly when the city name written to this view on the
      // next line is null.
      app.util.BindingAdaptersKt.sayHidden(this.titleText, trackGrabHidden);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trackCityName);
      app.util.BindingAdaptersKt.applyBulletAndCuisineText(this.artistText, track);
      app.util.BindingAdaptersKt.applyPriceText(this.albumText, track);
      // elapsedText receives getDistance, remainingText receives getName and moreText receives
      // getCuisineType. Match views to model properties by these calls, not by the field names.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elapsedText, trackFormattedTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingText, trackName);
      app.util.BindingAdaptersKt.hiddenShowForNewTable(this.timeText, track);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, trackCuisineTypeName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
