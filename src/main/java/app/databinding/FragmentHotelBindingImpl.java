/*
 * Implements the binding for the hotel layout. It finds its views through the library's slot
 * tables and keeps a bit set of pending changes. Setters and observable-field callbacks only set
 * bits under the object lock and request a rebind. executeBindings later snapshots and clears
 * those bits and refreshes only the views whose bits are set. The two included layouts are treated
 * as contained bindings: they are invalidated, checked for pending work, given the lifecycle owner
 * and executed along with this one. Four views report clicks back through onItemClick by index,
 * and the zoom button uses a reusable OnClickListenerImpl that forwards to the presenter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telsavel.android.gm21.R;
import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel;

import app.ui.click.IndexedClickListener;
import hotel.HotelListViewCallbacks;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Implements the indexed click callback so that the four listeners built in the constructor can
 * report back to this binding.
 */
public class FragmentHotelBindingImpl extends FragmentHotelBinding implements IndexedClickListener.Callback
{
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static
    {
        // The table has 22 slots, the same count passed to mapBindings; the two included layouts
        // sit under views 6 and 7, and their bindings fill slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(6, new String[] {"fragment_hotel_map"},new int[] {10},new int[] {R.layout.fragment_hotel_map});
        sIncludes.setIncludes(7, new String[] {"fragment_hotel_list"},new int[] {11},new int[] {R.layout.fragment_hotel_list});
        // Gives slots 12 to 21 to views found by resource id; executeBindings never writes to any
        // of these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
        sViewsWithIds.put(R.id.top_layout, 15);
        sViewsWithIds.put(R.id.map_card, 16);
        sViewsWithIds.put(R.id.overlay_layout, 17);
        sViewsWithIds.put(R.id.scroll_layout, 18);
        sViewsWithIds.put(R.id.sheet_layout, 19);
        sViewsWithIds.put(R.id.list_card, 20);
        sViewsWithIds.put(R.id.header_layout, 21);
    }

    // 0x100 requests a full rebind, 0x40 and 0x80 mark presenter and view model changes.
    public long mDirtyFlags = -1L;
    /**
     * The constructor creates these once, and only a full rebind attaches them, so the click
     * targets of these four views never change identity.
     */
    @Nullable public final View.OnClickListener mCallback4;
    @Nullable public final View.OnClickListener mCallback2;
    @Nullable public final View.OnClickListener mCallback3;
    @Nullable public final View.OnClickListener mCallback1;
    /**
     * Created lazily the first time a non-null presenter is bound, then reused; withPresenter
     * swaps its target.
     */
    public OnClickListenerImpl mPresenterListener;
    public FragmentHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings fills a 22-slot array with the views and included bindings under root and
        // hands it to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 6 as the local field count, one for each slot that onFieldChange handles; each
        // array slot is cast to the matching parameter type, so slot order here must agree with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6, (Button) bindings[2],(CardView) bindings[3],(CardView) bindings[17],(CardView) bindings[14],(RecyclerBinding) bindings[11],(ImageButton) bindings[8],(ImageButton) bindings[9],(ImageButton) bindings[5],(LinearLayout) bindings[0],(LinearLayout) bindings[18],(RelativeLayout) bindings[16],(RelativeLayout) bindings[19],(RelativeLayout) bindings[7],(RelativeLayout) bindings[6],(CardPagerBinding) bindings[10],(RelativeLayout) bindings[15],(RelativeLayout) bindings[21],(RelativeLayout) bindings[13],(Toolbar) bindings[12],(TextView) bindings[1],(TextView) bindings[4],(View) bindings[20]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.actionButton.setTag(null);
        this.filterCard.setTag(null);
        // Registers the included binding as contained, so it is rebound together with this one.
        setContainedBinding(this.mapInclude);
        this.backButton.setTag(null);
        this.locationButton.setTag(null);
        this.zoomButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.statusLayout.setTag(null);
        setContainedBinding(this.listInclude);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Each listener carries a fixed index that onItemClick switches on.
        this.mCallback4 = new IndexedClickListener(this,4);
        this.mCallback2 = new IndexedClickListener(this,2);
        this.mCallback3 = new IndexedClickListener(this,3);
        this.mCallback1 = new IndexedClickListener(this,1);
        // Requests the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }
    /**
     * The field is written before the dirty bit is set, so the rebind that follows reads the new
     * presenter; id 13 is the same id that setVariable routes here.
     */
    @Override public void setPresenter(@Nullable HotelListViewCallbacks presenter)
    {
        this.presenter = presenter;
        synchronized(this)
        {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is inside all four view-model masks of executeBindings, so a new view model
     * re-reads and re-registers every observed value; id 23 matches setVariable.
     */
    @Override public void setViewModel(@Nullable HotelMapListViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Passes the owner on to both included bindings, so anything they observe follows the same
     * lifecycle.
     */
    @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.listInclude.setLifecycleOwner(lifecycleOwner);
        this.mapInclude.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reports pending work when any bit here is set or either included binding still has unbound
     * changes; the lock covers only the read of this binding's own flags.
     */
    @Override public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        if(this.listInclude.hasPendingBindings())
        {
            return true;
        }
        if(this.mapInclude.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    /**
     * Assigns rather than ORs, so earlier bits are dropped; 0x100 appears in every mask that
     * executeBindings tests, so the full pass still refreshes everything, and both included
     * bindings are invalidated as well.
     */
    @Override public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x100L;
        }
        this.listInclude.invalidateAll();
        this.mapInclude.invalidateAll();
        requestRebind();
    }
    /**
     * The library calls this when an observed object fires; localFieldId is the slot given to
     * updateRegistration, and an unknown slot returns false, so no rebind follows.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
            return onChangeListInclude((CardPagerBinding) object, fieldId);
            case 1 :
            return onChangeMapInclude((RecyclerBinding) object, fieldId);
            case 2 :
            return onChangeFlag((ObservableBoolean) object, fieldId);
            case 3 :
            return onChangeLabel((ObservableField<String>) object, fieldId);
            case 4 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
            return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets the bit; any other property id returns
     * false and is ignored, while true lets the library schedule a rebind.
     */
    public final boolean onChangeListInclude(CardPagerBinding listInclude, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMapInclude(RecyclerBinding mapInclude, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's map toggle; bit 0x4 makes the next pass refresh only the
     * location button image.
     */
    public final boolean onChangeFlag(ObservableBoolean flag, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the guests text, registered in executeBindings; bit 0x8 refreshes only
     * subtitleText.
     */
    public final boolean onChangeLabel(ObservableField<String> label, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the date range text; bit 0x10 refreshes only the action button's text.
     */
    public final boolean onChangeTitle(ObservableField<String> title, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the destination name; bit 0x20 refreshes only titleText.
     */
    public final boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns false for any id other than 13 or 23, so the caller knows the value was not taken; a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        if (13 == variableId)
        {
            setPresenter((HotelListViewCallbacks) value);
        }
        else if (23 == variableId)
        {
            setViewModel((HotelMapListViewModel) value);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }
    @Override public void executeBindings()
    {
        int flagAndroidDrawableIcArrowBackWhiteIc2 = 0;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that arrives while views are being updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so the whole pass uses one presenter and one view model even if a
        // setter runs at the same time.
        final HotelListViewCallbacks presenter = this.presenter;
        final HotelMapListViewModel viewModel = this.viewModel;
        String destinationNameCharSequenceNULL = null;
        String dateRangeTextCharSequenceNULL = null;
        String guestsTextCharSequenceNULL = null;
        ObservableBoolean mapToggle = null;
        ObservableField<String> destinationName = null;
        ObservableField<String> dateRangeText = null;
        ObservableField<String> guestsText = null;
        View.OnClickListener presenterViewOnClickListener = null;
        Context locationButtonContext = null;
        // Mask 0x140 means a full rebind or a new presenter; with a null presenter the listener
        // stays null, and the zoom button's listener is cleared below.
        if ((dirtyFlags &0x140L) != 0)
        {
            if ((dirtyFlags &0x140L) != 0)
            {
                if (presenter != null)
                {
                    OnClickListenerImpl presenterViewOnClickListenerTmp = this.mPresenterListener;
                    if (presenterViewOnClickListenerTmp == null)
                    {
                        presenterViewOnClickListenerTmp = (this.mPresenterListener = new OnClickListenerImpl());
                    }
                    presenterViewOnClickListener = presenterViewOnClickListenerTmp.withPresenter(presenter);
                }
            }
        }
        // Example: setViewModel sets only 0x80, which is inside all four inner masks, so every
        // view-model value is re-read, while the fixed click listeners (0x100) and the zoom
        // listener (0x140) are skipped.
        if ((dirtyFlags &0x1bcL) != 0)
        {
            if ((dirtyFlags &0x184L) != 0)
            {
                if (viewModel != null)
                {
                    mapToggle = viewModel.getMapToggle();
                }
                // Registers the current toggle on slot 2, so later changes reach onChangeFlag; a
                // missing view model or toggle leaves the value false.
                updateRegistration(2, mapToggle);
                boolean mapToggleValueK = false;
                if (mapToggle != null)
                {
                    mapToggleValueK = mapToggle.get();
                }
                if ((dirtyFlags &0x184L) != 0)
                {
                    if (mapToggleValueK)
                    {
                        dirtyFlags |= 0x400L;
                    }
                    else
                    {
                        dirtyFlags |= 0x200L;
                    }
                }
                // True picks the first drawable constant and false the second; the drawable is
                // resolved against the location button's context further down.
                if (mapToggleValueK)
                {
                    locationButtonContext = this.locationButton.getContext();
                    flagAndroidDrawableIcArrowBackWhiteIc2 = 2131231243;
                }
                else
                {
                    locationButtonContext = this.locationButton.getContext();
                    flagAndroidDrawableIcArrowBackWhiteIc2 = 2131231270;
                }
            }
            if ((dirtyFlags &0x188L) != 0)
            {
                if (viewModel != null)
                {
                    guestsText = viewModel.getGuestsText();
                }
                // Registers the guests text on slot 3; a null field or view model leaves the
                // string null.
                updateRegistration(3, guestsText);
                if (guestsText != null)
                {
                    guestsTextCharSequenceNULL = guestsText.get();
                }
            }
            if ((dirtyFlags &0x190L) != 0)
            {
                if (viewModel != null)
                {
                    dateRangeText = viewModel.getDateRangeText();
                }
                updateRegistration(4, dateRangeText);
                if (dateRangeText != null)
                {
                    dateRangeTextCharSequenceNULL = dateRangeText.get();
                }
            }
            if ((dirtyFlags &0x1a0L) != 0)
            {
                if (viewModel != null)
                {
                    destinationName = viewModel.getDestinationName();
                }
                updateRegistration(5, destinationName);
                if (destinationName != null)
                {
                    destinationNameCharSequenceNULL = destinationName.get();
                }
            }
        }
        // Only a full rebind reattaches the four indexed listeners, because they never change
        // after construction.
        if ((dirtyFlags &0x100L) != 0)
        {
            this.actionButton.setOnClickListener(this.mCallback1);
            this.filterCard.setOnClickListener(this.mCallback2);
            this.backButton.setOnClickListener(this.mCallback3);
            this.locationButton.setOnClickListener(this.mCallback4);
        }
        // Each view update below runs only when its own bit, the view model bit or the full-rebind
        // bit is set; a null string shows no text.
        if ((dirtyFlags &0x190L) != 0)
        {
            TextViewBindingAdapter.setText(this.actionButton, dateRangeTextCharSequenceNULL);
        }
        if ((dirtyFlags &0x184L) != 0)
        {
            // AppCompatResources resolves the chosen constant with the context captured in the
            // toggle branch above.
            ImageViewBindingAdapter.setImageDrawable(this.locationButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(locationButtonContext, flagAndroidDrawableIcArrowBackWhiteIc2));
        }
        if ((dirtyFlags &0x140L) != 0)
        {
            this.zoomButton.setOnClickListener(presenterViewOnClickListener);
        }
        if ((dirtyFlags &0x1a0L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, destinationNameCharSequenceNULL);
        }
        if ((dirtyFlags &0x188L) != 0)
        {
            TextViewBindingAdapter.setText(this.subtitleText, guestsTextCharSequenceNULL);
        }
        // The included bindings run after this binding's own views, each doing only its own
        // pending work.
        ViewDataBinding.executeBindingsOn(this.listInclude);
        ViewDataBinding.executeBindingsOn(this.mapInclude);
    }
    // Ids match the IndexedClickListener instances created in the constructor.
    @Override public final void onItemClick(int id, View view)
    {
        // Reads the presenter at click time, so a presenter set after binding takes effect at
        // once; ids 1 to 4 belong to the action button, filter card, back button and location
        // button, and a null presenter makes the click do nothing.
        switch (id)
        {
            case 1 :
            {
                HotelListViewCallbacks presenter = this.presenter;
                if (presenter != null)
                {
                    presenter.onDestroy();
                }
                break;
            }
            case 2 :
            {
                HotelListViewCallbacks presenter2 = this.presenter;
                if (presenter2 != null)
                {
                    presenter2.onStop();
                }
                break;
            }
            case 3 :
            {
                HotelListViewCallbacks presenter3 = this.presenter;
                if (presenter3 != null)
                {
                    presenter3.clearResources();
                }
                break;
            }
            case 4 :
            {
                HotelListViewCallbacks presenter4 = this.presenter;
                if (presenter4 != null)
                {
                    presenter4.onStart();
                }
                break;
            }
        }
    }
    /**
     * A single reusable listener for the zoom button that passes the clicked view to the
     * presenter's bindView.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        public HotelListViewCallbacks presenter;
        /**
         * Returns null for a null presenter, so the binding attaches no listener in that case and
         * onClick is not reached through it with a null presenter.
         */
        public OnClickListenerImpl withPresenter(HotelListViewCallbacks presenter)
        {
            this.presenter = presenter;
            return (presenter == null) == true ? null : this;
        }
        @Override public void onClick(View arg0)
        {
            this.presenter.bindView(arg0);
        }
    }
}
