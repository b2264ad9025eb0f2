/*
 * Abstract binding for a layout whose root is its only bound view; it declares no fields and hands
 * construction straight to ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Included layout include_fragment_user_cat (root only).
 */
public abstract class UserCatBinding extends ViewDataBinding {

    protected UserCatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
