/*
 * Concrete binding for a rental price detail screen with one variable, priceFilter. Nineteen views
 * are mapped from the root and passed to SteamPricelistActivityBinding. The icon image in slot 1
 * has no id in the map and is the only view an expression writes to. setPriceFilter, or
 * setVariable with id 54, stores the string, sets dirty bit 0x1, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x2. If either bit is set, executeBindings passes the current
 * priceFilter and two dimension resources to ImageBindingAdapters.loadPic for the icon.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public class RentDetailBinding extends SteamPricelistActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 1 is the icon image, which mapBindings finds without an
        // id. With the root in slot 0, the array size is 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.lease_price_lab, 3);
        sViewsWithIds.put(R.id.lease_price_tv, 4);
        sViewsWithIds.put(R.id.game_price_lab, 5);
        sViewsWithIds.put(R.id.game_price_tv, 6);
        sViewsWithIds.put(R.id.steam_game_total_lab, 7);
        sViewsWithIds.put(R.id.steam_game_total_tv, 8);
        sViewsWithIds.put(R.id.tips_layout, 9);
        sViewsWithIds.put(R.id.alert_icon, 10);
        sViewsWithIds.put(R.id.tips_tv, 11);
        sViewsWithIds.put(R.id.meal_tv, 12);
        sViewsWithIds.put(R.id.lab_layout, 13);
        sViewsWithIds.put(R.id.steam_select_account_lab, 14);
        sViewsWithIds.put(R.id.question_btn, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.price_and_time_tv, 17);
        sViewsWithIds.put(R.id.start_game_btn, 18);
        sViewsWithIds.put(R.id.price_rv, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order; the icon image is the fifth
        // argument and comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (StateRecyclerView) bindings[19]
            , (Button) bindings[15]
            , (Button) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[2]
            );
        // The icon's tag and the root's tag are cleared once mapBindings has found these views.
        // setRootTag then attaches this binding to root.
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 and leaves 0x1 for priceFilter. Assigning replaces a pending 0x1,
                // but executeBindings tests both bits, so the icon still reloads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id that setPriceFilter also notifies with. Any other id leaves the state
        // untouched and returns false, telling the caller the variable was not handled here.
        if (54 == variableId) {
            setPriceFilter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceFilter(@Nullable String PriceFilter) {
        // The field is written before the flag is set and the rebind is requested, so
        // executeBindings reads the new value.
        this.priceFilter = PriceFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 54 are told first; then requestRebind schedules executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken. A later setPriceFilter sets 0x1 again and triggers
        // another pass.
        String priceFilter = this.priceFilter;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the icon loads. After setPriceFilter alone they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The sizes come from the px_180 and px_386 dimensions, read from the icon's own
            // resources. A null priceFilter is passed through unchanged.
            ImageBindingAdapters.loadPic(this.iconImage, priceFilter, null, this.iconImage.getResources().getDimension(R.dimen.px_180), this.iconImage.getResources().getDimension(R.dimen.px_386));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceFilter
        flag 1 (0x2L): null
        flag mapping end*/
}
