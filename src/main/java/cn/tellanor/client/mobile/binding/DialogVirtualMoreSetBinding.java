/*
 * Gives typed access to the fourteen views of the dialog_virtual_more_set layout, including two
 * SeekBars, two choose-one setting widgets, confirm and cancel buttons and several text views. The
 * static inflate methods create the views from that layout, and the bind methods wrap a view that
 * already exists. Both go through ViewDataBinding, which builds the concrete subclass and passes
 * each view to the protected constructor. There are no bindable variables, so callers work with
 * the view fields directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

public abstract class DialogVirtualMoreSetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GameSettingChooseOneWidget firstChooseOne;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final GameSettingChooseOneWidget secondChooseOne;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final SeekBar volumeSeekBar;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final TextView hintText;

    /**
     * Subclasses must pass the views in this exact order. The types Button, SeekBar and
     * GameSettingChooseOneWidget each appear twice and TextView five times, so swapping two
     * arguments of the same type still compiles but connects the wrong view to a field.
     */
    protected DialogVirtualMoreSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ImageView imageView, Button confirmButton, TextView titleText,
        GameSettingChooseOneWidget firstChooseOne, Button cancelButton,
        GameSettingChooseOneWidget secondChooseOne, RelativeLayout contentLayout,
        TextView infoText, SeekBar volumeSeekBar, TextView valueText, TextView labelText,
        SeekBar brightnessSeekBar, TextView hintText) {
        // _localFieldCount is how many observable objects the subclass tracks. The base class
        // sizes its listener storage from this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.firstChooseOne = firstChooseOne;
        this.cancelButton = cancelButton;
        this.secondChooseOne = secondChooseOne;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.volumeSeekBar = volumeSeekBar;
        this.valueText = valueText;
        this.labelText = labelText;
        this.brightnessSeekBar = brightnessSeekBar;
        this.hintText = hintText;
    }

    /**
     * Uses the process-wide default DataBindingComponent. This overload therefore gives the same
     * result as the deprecated four-argument one when no custom component has been set.
     */
    @NonNull
    public static DialogVirtualMoreSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogVirtualMoreSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // supplies layout parameters and the caller must add the view itself. In both cases the
        // binding for the new views is returned.
        return ViewDataBinding.<DialogVirtualMoreSetBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.dialog_virtual_more_set, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVirtualMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogVirtualMoreSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching. No parent layout parameters are applied,
        // and the caller must place the returned root view.
        return ViewDataBinding.<DialogVirtualMoreSetBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.dialog_virtual_more_set, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from dialog_virtual_more_set instead of inflating new
     * views.
     */
    public static DialogVirtualMoreSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVirtualMoreSetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the data binding library which binding class to build for this view.
        return (DialogVirtualMoreSetBinding)bind(component, view, cn.tellanor.client.mobile.R.layout.dialog_virtual_more_set);
    }
}
