/*
 * Abstract binding for a layout with no bound child views: it adds no fields and passes the
 * component, root and field count straight to ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Included layout view_full_mode_end_player (root only).
 */
public abstract class FullModeEndPlayerBinding extends ViewDataBinding {

    protected FullModeEndPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
