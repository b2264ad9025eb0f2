/*
 * Fills one message row from a MsgListBean and routes clicks on it to a MsgListPresenter. setMsg
 * and setPresenter store their value, mark bits 0x1 and 0x2 and request a rebind; invalidateAll
 * marks 0x4. When 0x1 or 0x4 is set, executeBindings reads the title, content, creation time and
 * unread state, picks the read or unread drawable and color, formats the time and writes
 * everything to the views. The click listener is attached only on the 0x4 path. That listener
 * calls back into onClick, which reads the presenter at click time, so a presenter set later still
 * gets clicks without a rebind.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.generated.callback.ClickListener;
import cn.tellanor.client.mobile.my.MyMsgListActivity;
import cn.tellanor.models.common.bean.home.MyMsgListBean;
import app.data.DateFormatter;

/**
 * 我的消息列表项
 */
public class MyMsgListItemBinding extends MyMsgListItemBaseBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 待绑定标记，初始为全部待绑定
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView contentText;
    /**
     * Created once in the constructor with id 1 and never replaced, so the same listener instance
     * serves every message bound to this row.
     */
    @Nullable
    private final View.OnClickListener callback;

    // 消息list绑定
    @Override
    public void setMsg(@Nullable MyMsgListBean.MsgListBeanX.MsgListBean msg) {
        // The field is written before the flag and the rebind request, so the rebind that follows
        // reads the new message.
        this.msg = msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the id that setVariable maps to setMsg.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // 点击执行在presenter类中
    @Override
    public void setPresenter(@Nullable MyMsgListActivity.MsgListPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x2. The presenter needs no view update because
            // onClick reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyMsgListBean.MsgListBeanX.MsgListBean msg = this.msg;
        MyMsgListActivity.MsgListPresenter presenter = this.presenter;
        Drawable titleDrawable = null;
        int titleColor = 0;
        String msgGetTitle = null;
        String msgGetCreate_time = null;
        String msgGetContent = null;
        int msgGetUnread = 0;
        boolean isUnread = false;

        // Mask 0x5 means a new message (0x1) or a full invalidate (0x4). A presenter change alone
        // skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null message, the strings stay null and unread stays 0, so the row gets
                // the read style.
                if (msg != null) {
                    msgGetContent = msg.getContent();
                    msgGetCreate_time = msg.getCreate_time();
                    msgGetUnread = msg.getUnread();
                    msgGetTitle = msg.getTitle();
                }
                // 未读消息使用高亮样式
                isUnread = msgGetUnread == 1;
                    // Only the value 1 counts as unread. For example, 0 or 2 both fall into the
                    // read branch with the my_msg_list_item_read drawable and the colorAppSubTitle
                    // color.
                    if (isUnread) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;


                        titleDrawable = getDrawableFromResource(titleText, R.drawable.my_msg_list_item_no_read);
                        titleColor = getColorFromResource(titleText, R.color.colorAppButton);
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;


                        titleDrawable = getDrawableFromResource(titleText, R.drawable.my_msg_list_item_read);
                        titleColor = getColorFromResource(titleText, R.color.colorAppSubTitle);
                    }
        }
        String formattedCreateTime = null;
        if ((dirtyFlags & 0x5L) != 0) {



                // The output uses the yyyy-MM-dd HH:mm pattern, which is precise to the minute.
                // How the input string is parsed, and what a null input gives, depend on
                // DateFormatter.
                formattedCreateTime = DateFormatter.format(msgGetCreate_time, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidate: once at construction and on later invalidateAll
            // calls. setMsg leaves the listener already in place.
            this.clickableLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.titleText, titleDrawable);
            TextViewBindingAdapter.setText(this.titleText, msgGetTitle);
            // setTextColor needs a resolved color int, not a resource id, which is why
            // getColorFromResource ran first.
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.dateText, formattedCreateTime);
            ImageBindingAdapters.setHtmlDesc(this.contentText, msgGetContent);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // localize variables for thread safety
        MyMsgListActivity.MsgListPresenter presenter = this.presenter;
        boolean hasPresenter = false;


        // A click before any presenter is set is ignored instead of throwing.
        hasPresenter = (presenter) != (null);
        if (hasPresenter) {


            // The listener id passed as position is not forwarded; the presenter only receives the
            // clicked view.
            presenter.onClick(view);
        }
    }

    /**
     * 我的消息列表项
     */
    public MyMsgListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the clickable layout at 1, the title at 2, the
        // date at 3 and the content at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyMsgListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // invalidateAll must come after the callback is created, because the 0x4 path in
        // executeBindings attaches that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone also drives the message branch, because the 0x5 mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 25 maps to the message and 66 to the presenter; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setMsg((MyMsgListBean.MsgListBeanX.MsgListBean) variable);
        } else if (66 == variableId) {
            setPresenter((MyMsgListActivity.MsgListPresenter) variable);
        } else
            {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
