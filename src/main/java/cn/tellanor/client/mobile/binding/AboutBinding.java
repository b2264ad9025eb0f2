/*
 * Maps the views of a layout rooted at a ScrollView onto the fields of BaseAboutBinding: one
 * ImageView, one TextView and seven SettingItem rows. The public constructor walks the inflated
 * tree once with mapBindings. The private constructor passes the found views up and calls
 * invalidateAll to queue a first bind pass. No variable or observed field feeds the layout, so a
 * bind pass only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class AboutBinding extends BaseAboutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; slot 0 holds the root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_app_icon, 1);
        sViewsWithIds.put(R.id.about_app_name, 2);
        sViewsWithIds.put(R.id.about_current_version, 3);
        sViewsWithIds.put(R.id.about_current_version_item, 4);
        sViewsWithIds.put(R.id.about_mail_item, 5);
        sViewsWithIds.put(R.id.about_qq_item, 6);
        sViewsWithIds.put(R.id.about_website_item, 7);
        sViewsWithIds.put(R.id.user_agreen_item, 8);
        sViewsWithIds.put(R.id.user_secret_item, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AboutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine ids; it must exceed the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[3]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[4]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[5]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[6]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[7]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[8]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[9]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view so a later lookup from that view finds it.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x1; hasPendingBindings
                // only asks whether the value is nonzero.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Zeroing the flags under the lock is what makes hasPendingBindings report false once
            // this pass has run.
            mDirtyFlags = 0;
        }
    }
}
