/*
 * Abstract binding for the user-centre title layout, whose root is its only bound view; it
 * declares no fields and passes construction to ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Included layout include_fragment_user_center_title (root only).
 */
public abstract class UserCenterTitleBinding extends ViewDataBinding {

    protected UserCenterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
