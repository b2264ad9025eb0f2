/*
 * Holds the views of the item_mygame_select layout and one bindable String, title, whose setter a
 * subclass supplies. The row views are stored as final fields, and the included SelectLevelBinding
 * is linked as a contained binding so that it refreshes with this one. The static factories, like
 * the others in the package, add DataBindingUtil's default component and call inflateInternal or
 * bind with the item_mygame_select id. Callers set the title through setTitle and read it back
 * through getTitle, and the subclass decides how the value reaches the views.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.models.common.widget.TellanorRelativeLayout;

public abstract class GameListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final LinearLayout btnSaveList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SelectLevelBinding levelInfo;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final OosImageView ivCover;
    @NonNull
    public final LinearLayout btnExtra;
    @NonNull
    public final LinearLayout renewLayout;
    @NonNull
    public final TellanorRelativeLayout rlTop;
    @NonNull
    public final LinearLayout btnMultiPlayer;
    @NonNull
    public final LinearLayout btnSave;
    @NonNull
    public final LinearLayout btnPlay;
    @NonNull
    public final TextView tvShortDesc;

    @Bindable
    protected String title;

    protected GameListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDetail,
            LinearLayout btnSaveList,
            TextView titleText,
            SelectLevelBinding levelInfo,
            ImageView btnMore,
            OosImageView ivCover,
            LinearLayout btnExtra,
            LinearLayout renewLayout,
            TellanorRelativeLayout rlTop,
            LinearLayout btnMultiPlayer,
            LinearLayout btnSave,
            LinearLayout btnPlay,
            TextView tvShortDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnSaveList = btnSaveList;
        this.titleText = titleText;
        this.levelInfo = levelInfo;
        // Done right after the assignment, so the included level binding is linked before the
        // constructor returns. Its rebind requests then go through this binding, and it is
        // refreshed in the same pass.
        setContainedBinding(this.levelInfo);
        this.btnMore = btnMore;
        this.ivCover = ivCover;
        this.btnExtra = btnExtra;
        this.renewLayout = renewLayout;
        this.rlTop = rlTop;
        this.btnMultiPlayer = btnMultiPlayer;
        this.btnSave = btnSave;
        this.btnPlay = btnPlay;
        this.tvShortDesc = tvShortDesc;
    }

    /**
     * Abstract, so each subclass defines how a new title is stored, flagged dirty and pushed to
     * the views.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns the field as the subclass's setTitle left it. It returns null when no title has
        // been set, or when setTitle was given null.
        return title;
    }

    @NonNull
    public static GameListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters registered app-wide apply to
        // this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // For a RecyclerView row, pass the parent with attachToRoot false, so the row gets its
        // layout params and the adapter still controls attaching.
        return ViewDataBinding.<GameListItemBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_mygame_select, root, attachToRoot, component);
    }

    @NonNull
    public static GameListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, width and height declared on the row's root element are not applied
        // when the row is later added.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameListItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameListItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_mygame_select view, and the cast assumes the mapper returns this
        // type for that layout id.
        return (GameListItemBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.item_mygame_select);
    }
}
