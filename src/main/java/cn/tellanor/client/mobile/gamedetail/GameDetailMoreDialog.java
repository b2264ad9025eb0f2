/*
 * Pop-up "more" menu on the game detail page with three items, titled from the my_test_velocity,
 * gener_question_lab and cancel strings. The caller supplies a MoreDialogListener, and each item's
 * click listener is built with the dialog itself. The layout comes from getLayoutID, and initData
 * wires the items once the binding exists.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.content.Context;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.DialogGameDetailMoreBinding;
import cn.tellanor.models.common.widget.PopDialog;

/**
 * 游戏详情中的更多弹窗
 */
public class GameDetailMoreDialog extends PopDialog<DialogGameDetailMoreBinding> {

    private Context mContext;

    /**
     * Package-private callback set once in the constructor; the item click listeners are given
     * this dialog rather than the listener.
     */
    MoreDialogListener listener;

    /**
     * 对游戏详情中 更多 弹窗中的点击事件回调接口
     */
    public interface MoreDialogListener {

        void onVelocityClick();

        void onQuestionClick();

    }

    public GameDetailMoreDialog(Context context, MoreDialogListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gamedetail_more;
    }

    @Override
    protected void initData() {

        // The first item gets a focus listener and the app title colour, then has focus cleared so
        // it starts out unfocused.
        getBind().itemFirst.setOnFocusChangeListener(new MoreItemFocusListener(this));
        getBind().itemFirst.setTextColor(getContext().getResources().getColor(R.color.colorAppTitle));
        getBind().itemFirst.clearFocus();


        getBind().itemFirst.SetTitle(mContext.getString(R.string.my_test_velocity));
        getBind().itemFirst.setOnClickListener(new VelocityItemClickListener(this));

        getBind().itemSecond.SetTitle(mContext.getString(R.string.gener_question_lab));
        getBind().itemSecond.setOnClickListener(new QuestionItemClickListener(this));

        getBind().itemThird.SetTitle(mContext.getString(R.string.cancel));
        getBind().itemThird.setOnClickListener(new CancelItemClickListener(this));
    }

}
