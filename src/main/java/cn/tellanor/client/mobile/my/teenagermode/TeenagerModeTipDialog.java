/*
 * Teenager-mode tip dialog. The constructor builds a title-less, transparent, wrap-content window
 * from the dialog_teenager_mode_tip layout and attaches TipDialogCancelListener and
 * BindOrInputClickListener, each given this dialog. show and dismiss are overridden to act only
 * while the host activity is not finishing and the dialog is in the opposite state.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.JoinDialogBinding;

/**
 * <b>青少年模式提示弹窗。</b>
 *
 * <p>引导用户进入绑定/密码设置流程。
 * 点击"确定"后根据绑定状态跳转到绑定页面或密码输入页面。</p>
 *
 * <p>使用示例：
 * <pre>
 * new TeenagerModeTipDialog(this).show();
 * </pre>
 * </p>
 */
public class TeenagerModeTipDialog extends Dialog {
    private final String logTag = "青少年模式-TeenagerModeTipDialog";

    private JoinDialogBinding binding;
    /**
     * Package-private so the click listeners can reach the host activity, which serves as the
     * context for their AppState lookups and launches.
     */
    Activity activity;

    public TeenagerModeTipDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        // requestFeature has to be called before setContentView, so the window is configured
        // before the layout is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams paramsnew = window.getAttributes();
        paramsnew.width = WindowManager.LayoutParams.WRAP_CONTENT;
        paramsnew.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(paramsnew);
        View dview = View.inflate(this.activity, R.layout.dialog_teenager_mode_tip, null);
        binding = DataBindingUtil.bind(dview);
        setContentView(dview);
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);

        binding.a.setOnClickListener(new TipDialogCancelListener(this));
        binding.b.setOnClickListener(new BindOrInputClickListener(this));
    }

    @Override
    public void dismiss() {
        // A finishing activity or an already hidden dialog turns this into a no-op, so listeners
        // can call dismiss unconditionally.
        if(activity!=null&&!activity.isFinishing() && isShowing()){
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Same guard for showing: a second show while visible, or a show while the activity
        // finishes, does nothing.
        if(activity!=null&&!activity.isFinishing() &&!isShowing()){
            super.show();
        }

    }
}
