/*
 * Binds one entry of a game list. It covers the root, a lower RelativeLayout, a title TextView
 * driven by the title variable, one included select-level sub-layout, and eleven views found by id
 * and passed to the base class. Setting the title marks bit 1 and requests a rebind, while a
 * whole-object change on the include marks bit 0. executeBindings writes the title only when bit 1
 * or the full-rebind bit 2 is set, and on every pass it lets the include run its own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the include.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.models.common.widget.TellanorRelativeLayout;

public class ItemMyGameListBinding extends GameListItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Fifteen slots: 0 is the root, 1 is the lower layout holding the select-level include at
        // slot 3, and 2 is a tagged TextView. Slots 4 to 14 are found by the view ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, 
            new String[] {"include_item_my_game_list_select_level"},
            new int[] {3},
            new int[] {R.layout.include_item_my_game_list_select_level
                });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_top, 4);
        viewIds.put(R.id.item_more_img, 5);
        viewIds.put(R.id.iv_game_img, 6);
        viewIds.put(R.id.time_tv, 7);
        viewIds.put(R.id.detail_tv, 8);
        viewIds.put(R.id.start_layout, 9);
        viewIds.put(R.id.ll_extend, 10);
        viewIds.put(R.id.renew_layout, 11);
        viewIds.put(R.id.save_layout, 12);
        viewIds.put(R.id.room_layout, 13);
        viewIds.put(R.id.dlc_layout, 14);
    }
    // views;
    @NonNull
    private final RelativeLayout levelLayout;
    @NonNull
    private final RelativeLayout lowerLayout;

    // bit 0: select level include, bit 1: title, bit 2: full rebind
    private long dirtyFlags = -1L;

    public ItemMyGameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }
    private ItemMyGameListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, the select-level include, which arrives in onFieldChange as local field
        // 0.
        super(_bindingComponent, _root, 1
            , (TextView) _bindings[8]
            , (LinearLayout) _bindings[14]
            , (TextView) _bindings[2]
            , (SelectLevelBinding) _bindings[3]
            , (ImageView) _bindings[5]
            , (OosImageView) _bindings[6]
            , (LinearLayout) _bindings[10]
            , (LinearLayout) _bindings[11]
            , (TellanorRelativeLayout) _bindings[4]
            , (LinearLayout) _bindings[13]
            , (LinearLayout) _bindings[12]
            , (LinearLayout) _bindings[9]
            , (TextView) _bindings[7]
            );
        this.titleText.setTag(null);
        this.levelLayout = (RelativeLayout) _bindings[0];
        this.levelLayout.setTag(null);
        this.lowerLayout = (RelativeLayout) _bindings[1];
        this.lowerLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means full rebind. The title mask 0x6 includes it, so the title is
                // written on the first pass.
                dirtyFlags = 0x4L;
        }
        levelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (levelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id for title, and other ids return false so the caller can tell the
        // variable was not consumed. A non-String value throws ClassCastException here.
        if (69 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 69 changed, then schedules a pass that
        // will pick up bit 1.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectLevelChanged((SelectLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSelectLevelChanged(SelectLevelBinding SelectLevel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        levelInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x6 is bits 1 and 2. After only setTitle, flags are 0x2 and 0x2 & 0x6 = 2, so the text
        // is set. After only a select-level change, flags are 0x1 and 0x1 & 0x6 = 0, so the text
        // is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs after the title write, so the include catches up in the same pass.
        executeBindingsOn(levelInfo);
    }
}
