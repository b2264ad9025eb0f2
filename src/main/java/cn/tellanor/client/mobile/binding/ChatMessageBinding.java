/*
 * Binds the chat message row layout: the constructor resolves its views once into an array by
 * index and hands them to BaseChatMessageBinding, then the binding tracks whether a rebind is
 * pending through a single dirty bit. No variable or field observation changes any view, so
 * executeBindings only clears that bit.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class ChatMessageBinding extends BaseChatMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.msg_date_tv, 1);
        viewIdMap.put(R.id.user_avatar, 2);
        viewIdMap.put(R.id.msg_content_layout, 3);
        viewIdMap.put(R.id.msg_tv, 4);
        viewIdMap.put(R.id.sendStatus, 5);
        viewIdMap.put(R.id.sending, 6);
        viewIdMap.put(R.id.sendError, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1, so
     * zero means nothing is pending.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    public ChatMessageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ChatMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (cn.tellanor.client.mobile.widget.TellanorAvatar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll makes hasPendingBindings report false
            // until the next invalidation.
            dirtyFlags = 0;
        }
    }
}
