/*
 * Binds a room list item. Setters store the room name, user name, tips and cover URL; each one
 * sets its own dirty bit, notifies listeners and requests a rebind, and executeBindings later
 * pushes only the changed values into the views. invalidateAll marks everything dirty with bit
 * 0x80. Every read or reset of dirtyFlags happens under the object's lock, so setters and a
 * running rebind do not lose bits. Room status, room and user count are stored without triggering
 * a rebind.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

import com.tellanor.clientcore.GlsNotify;

public class RoomItemBinding extends BaseRoomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.full_tips, 5);
        viewIdMap.put(R.id.roomname_layout, 6);
        viewIdMap.put(R.id.userlayout, 7);
        viewIdMap.put(R.id.ll_right, 8);
        viewIdMap.put(R.id.lock_icon, 9);
        viewIdMap.put(R.id.unlock_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView roomNameView;
    /**
     * Bit layout: 0x1 room name, 0x4 user name, 0x8 tips, 0x10 cover URL, 0x80 full invalidation;
     * the constructor replaces the all-ones start value with 0x80.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    public RoomItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private RoomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags of these four views are cleared once the views are captured; executeBindings
        // writes into them.
        this.coverView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomNameView = (android.widget.TextView) bindings[3];
        this.roomNameView.setTag(null);
        this.userNameView.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so this one bit makes all four view
            // updates run.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is routed to the setter that passes the same number to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type throws ClassCastException on the
        // cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setRoomName((String) variable);
        }
        else if (71 == variableId) {
            setRoomStatus((Integer) variable);
        }
        else if (35 == variableId) {
            setUserName((String) variable);
        }
        else if (60 == variableId) {
            setTips((String) variable);
        }
        else if (54 == variableId) {
            setCoverUrl((String) variable);
        }
        else if (7 == variableId) {
            setRoom((GlsNotify.GlsRoomList.Room) variable);
        }
        else if (76 == variableId) {
            setUserCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomName(@Nullable String RoomName) {
        this.roomName = RoomName;
        synchronized(this) {
            // ORed in so that a pending change to another field is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Schedules executeBindings rather than updating the view here.
        super.requestRebind();
    }
    @Override
    public void setRoomStatus(@Nullable Integer RoomStatus) {
        // Stores the value without setting a dirty bit, notifying listeners or requesting a
        // rebind.
        this.roomStatus = RoomStatus;
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTips(@Nullable String Tips) {
        this.tips = Tips;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRoom(@Nullable GlsNotify.GlsRoomList.Room Room) {
        // Stored the same way as roomStatus, with no rebind.
        this.room = Room;
    }
    @Override
    public void setUserCount(@Nullable Integer UserCount) {
        this.userCount = UserCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed together, so a setter that runs after this point
            // marks a new bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String roomName = this.roomName;
        java.lang.String userName = this.userName;
        java.lang.String tips = this.tips;
        java.lang.String coverUrl = this.coverUrl;
        // Example: after setCoverUrl alone, dirtyFlags is 0x10, so only this branch runs; after
        // invalidateAll it is 0x80 and all four branches run.
        if ((dirtyFlags & 0x90L) != 0) {
                // The cover is loaded together with a drawable resource and three dimension values
                // read from the cover view's resources.
                cn.tellanor.client.mobile.ImageBindingAdapters.loadRoundPic(this.coverView, coverUrl, getDrawableFromResource(this.coverView, R.drawable.home_recommend_banner_small_ret), this.coverView.getResources().getDimension(R.dimen.px_490), this.coverView.getResources().getDimension(R.dimen.px_229), this.coverView.getResources().getDimension(R.dimen.px_10));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.roomNameView, roomName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, userName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tipsView, tips);
        }
    }
}
