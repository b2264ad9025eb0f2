/*
 * Gives layouts without bound variables a ViewDataBinding, so screens can use the binding base
 * classes and still find their views by id. Every binding hook is a no-op, because there is
 * nothing to bind or observe.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the detail area's own screen layouts (game detail, region lists, save lists, pad
 * screens): the layouts hold no bound variables, so the screens reach their views by id through
 * {@link #view(int)}. Registered in DataBinderMapperImpl for each of those layouts.
 */
public class ScreenBinding extends ViewDataBinding {

    public ScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable local fields, which is why onFieldChange below never has
        // work.
        super(bindingComponent, root, 0);
        // Tagging the root with this binding lets data binding find the binding again from the
        // root view.
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        // T is chosen by the caller, so a wrong type fails with a ClassCastException where the
        // result is assigned. An unknown id returns null.
        return (T) getRoot().findViewById(id);
    }

    /**
     * With no variables there is nothing to invalidate, report as pending, accept or execute, so
     * these overrides stay empty or return false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
