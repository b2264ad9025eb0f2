/*
 * Exposes the root LinearLayout of the dialog_keyboard_edit_function layout, plus five numbered
 * groups, as public final fields. Each group is made of a Button, a TextView and a LinearLayout.
 * The inflate overloads create the layout, optionally under a parent, and the bind overloads
 * attach to an existing view. Each shorter overload supplies DataBindingUtil's default component
 * and delegates to the longer one, so all paths end in ViewDataBinding keyed by this one layout
 * id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * 键盘编辑功能对话框
 */
public abstract class DialogKeyboardEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button button1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final Button button2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Button button3;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final Button button4;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Button button5;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final TextView textView5;

    /**
     * The parameters are positional, and their order is not grouped by number. After layout1 comes
     * layout2, then button2 and textView2, then button3 before layout3. A subclass that passes
     * views in field declaration order would put the wrong view into a field of the same type.
     * Because layout1 to layout5 are all LinearLayout and the buttons and text views also share
     * types, the compiler cannot catch such a swap.
     */
    protected DialogKeyboardEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, Button button1, TextView textView1, LinearLayout layout1
            , LinearLayout layout2, Button button2, TextView textView2, Button button3, LinearLayout layout3
            , TextView textView3, Button button4, LinearLayout layout4, TextView textView4, Button button5
            , LinearLayout layout5, TextView textView5) {
        // _localFieldCount is handed on to ViewDataBinding, which sizes its storage for observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.textView1 = textView1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.button2 = button2;
        this.textView2 = textView2;
        this.button3 = button3;
        this.layout3 = layout3;
        this.textView3 = textView3;
        this.button4 = button4;
        this.layout4 = layout4;
        this.textView4 = textView4;
        this.button5 = button5;
        this.layout5 = layout5;
        this.textView5 = textView5;
    }



    @NonNull
    public static DialogKeyboardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogKeyboardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal selects the concrete binding by the layout id, so this id must match the
        // layout that the fields describe.
        return ViewDataBinding.<DialogKeyboardEditBinding>inflateInternal(inflater, R.layout.dialog_keyboard_edit_function, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKeyboardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogKeyboardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached. The caller must add the returned root to a
        // window or parent before it is shown.
        return ViewDataBinding.<DialogKeyboardEditBinding>inflateInternal(inflater, R.layout.dialog_keyboard_edit_function, null, false, component);
    }

    public static DialogKeyboardEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKeyboardEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a dialog_keyboard_edit_function layout for the
        // layout id lookup to find this binding.
        return ViewDataBinding.<DialogKeyboardEditBinding>bind(component, view, R.layout.dialog_keyboard_edit_function);
    }
}
