/*
 * Implements the detail binding by locating its views once, recording which variables changed in a
 * bitmask, and applying only those changes when executeBindings runs. mapBindings fills a 16-slot
 * array. Slots 0 to 3 hold the root, the image and the two text views that the variables write to;
 * slots 4 to 15 come from the id table built in the static block. Each setter stores its value,
 * raises its own bit, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the mask and updates each view whose bit, or the invalidate-all bit, is set.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;

/**
 * Binds activity_game_extend_detail as GameExtendDetailBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class GameExtendDetailBindingImpl extends GameExtendDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings scans only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slots must match the casts in
        // the private constructor and fit within the count of 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.game_save_layout, 6);
        sViewsWithIds.put(R.id.game_save_button, 7);
        sViewsWithIds.put(R.id.in_use_layout, 8);
        sViewsWithIds.put(R.id.start_game_button, 9);
        sViewsWithIds.put(R.id.bought_layout, 10);
        sViewsWithIds.put(R.id.set_default_button, 11);
        sViewsWithIds.put(R.id.buy_layout, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.origin_price_text, 14);
        sViewsWithIds.put(R.id.buy_button, 15);
    }

    /**
     * The views in slots 0 to 3 are not exposed by the base class; only this class writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView cpImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView contentText;

    public GameExtendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the length of the bindings array and must stay larger than the highest slot
        // used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GameExtendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.tellanor.client.mobile.webview.X5WebView) bindings[4]
                , (android.support.v4.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the view once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.cpImage = (android.widget.ImageView) bindings[1];
        this.cpImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Raises the invalidate-all bit so the first executeBindings pushes every variable's
        // current, possibly null, value into the views, even variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 3 alone is enough because every test in executeBindings
            // includes it, so any earlier per-variable bits are covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as the writers, so a bit set by a setter on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 19 accepted here is the same one setName passes to notifyPropertyChanged; 4 pairs
        // with cpImg and 3 with content in the same way. A non-String value throws
        // ClassCastException, null is accepted, and any other id returns false.
        if (19 == variableId) {
            setName((String) variable);
        }
        else if (4 == variableId) {
            setCpImg((String) variable);
        }
        else if (3 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String name) {
        // The value is stored before the bit is raised and the rebind requested, so the rebind it
        // schedules reads this value.
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setCpImg(@Nullable String cpImg) {
        this.mCpImg = cpImg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so there are no observed fields and a
        // change notification is never consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A setter that runs after this point raises
            // its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.mName;
        // Mask 0x9 is the name bit plus the invalidate-all bit. Example: after only setName the
        // flags are 0x1. Then 0x1 & 0x9 is nonzero and the name text updates, while 0x1 & 0xa and
        // 0x1 & 0xc are zero, so the image and content are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        String cpImg = this.mCpImg;
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the image view, the current cpImg (which may be null) and a literal null
            // third argument.
            ImageBindingAdapters.loadPlacePic(this.cpImage, cpImg, null);
        }
        String content = this.mContent;
        if ((dirtyFlags & 0xcL) != 0) {
            // Content is written through ImageBindingAdapters.setHtmlDesc, not through
            // TextViewBindingAdapter like the name.
            cn.tellanor.client.mobile.ImageBindingAdapters.setHtmlDesc(this.contentText, content);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): cpImg
        flag 2 (0x4L): content
        flag 3 (0x8L): null
    flag mapping end*/
}
