/*
 * Binding over the item_room_game_tips layout that holds one TextView and a label string. setLabel
 * stores the value and writes it straight into the text view, so the view changes at once rather
 * than on a later binding pass. getLabel returns whatever was last set. The static inflate and
 * bind methods forward to ViewDataBinding with that layout's id.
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
import android.widget.TextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The last value given to setLabel; it stays null until setLabel is first called.
     */
    @Bindable
    protected String label;

    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /** Shows the label in the row's text view. */
    public void setLabel(@Nullable String label) {
        this.label = label;
        // A null label shows empty text. Because the view is changed directly on the calling
        // thread, setLabel must run on the main thread like any other view change.
        textView.setText(label);
    }

    @NonNull
    public static SingleTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleTextBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_room_game_tips, root, attachToRoot, component);
    }

    @NonNull
    public static SingleTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the two-argument overloads elsewhere, this goes straight to the four-argument
        // form with no parent and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_room_game_tips.
        return (SingleTextBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_room_game_tips);
    }
}
