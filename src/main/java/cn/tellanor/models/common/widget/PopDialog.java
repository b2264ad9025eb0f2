/*
 * Inflates the binding once in the constructor. In onCreate it puts the root into a title-less
 * window with a transparent background, full width, wrap height and bottom gravity, and only then
 * calls initData.
 */
package cn.tellanor.models.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that rises from the bottom of the screen, full width. Its content is the data-binding
 * layout of getLayoutID() (getBind()); initData() sets it up when the dialog is first shown, so
 * a subclass may fill its own fields after calling the constructor.
 */
public abstract class PopDialog<B extends ViewDataBinding> extends Dialog {
    private final B mBind;

    public PopDialog(Context context) {
        super(context);
        // Runs inside the base constructor, before subclass fields are initialised, so
        // getLayoutID() must return a value that doesn't depend on them.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), null, false);
    }

    public abstract int getLayoutID();

    protected abstract void initData();

    public B getBind() {
        return mBind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBind.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        initData();
    }
}
