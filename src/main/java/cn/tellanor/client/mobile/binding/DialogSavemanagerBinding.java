/*
 * Abstract binding type for the save-manager dialog, holding five SaveManagerItem slot views as
 * final fields. The static factories form two chains, both using the dialog_savemanager layout id.
 * The inflate overloads end in inflateInternal and the bindView overloads end in bind. Overloads
 * without a component parameter supply DataBindingUtil's default component before delegating. The
 * entry point for an existing view is named bindView, so callers must use that name rather than
 * bind.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.SaveManagerItem;

/**
 * Abstract binding for dialog_savemanager. It exposes five SaveManagerItem slot views and has no
 * variables.
 */
public abstract class DialogSavemanagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SaveManagerItem slotOne;
    @NonNull
    public final SaveManagerItem slotTwo;
    @NonNull
    public final SaveManagerItem slotThree;
    @NonNull
    public final SaveManagerItem slotFour;
    @NonNull
    public final SaveManagerItem slotFive;

    /**
     * All five parameters share one type and are taken in order One to Five. Swapped arguments
     * still compile but mislabel the slots.
     */
    protected DialogSavemanagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SaveManagerItem slotOne
        , SaveManagerItem slotTwo
        , SaveManagerItem slotThree
        , SaveManagerItem slotFour
        , SaveManagerItem slotFive) {
        // Passes the component, root and local field count up unchanged; only then are the five
        // slot views stored, each assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        // The slots are plain custom views, not included bindings, so no setContainedBinding call
        // is made.
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
    }
    @NonNull
    public static DialogSavemanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component, which then reaches
        // the four-argument form with a null parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSavemanagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no parent layout params.
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * Inflates into parent, attaching only when attachToParent is true, and supplies the default
     * component.
     */
    @NonNull
    public static DialogSavemanagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSavemanagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while dialog_savemanager maps to this binding type.
        return (DialogSavemanagerBinding)inflateInternal(inflater, R.layout.dialog_savemanager, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an already inflated dialog_savemanager root using the default component, through the
     * two-argument bindView.
     */
    public static DialogSavemanagerBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogSavemanagerBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of dialog_savemanager, or the cast fails.
        return (DialogSavemanagerBinding)bind(bindingComponent, view, R.layout.dialog_savemanager);
    }
}
