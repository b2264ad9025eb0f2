/*
 * Abstract binding for a layout with no view fields, no variables and no inflate or bind helpers;
 * the constructor passes its arguments straight to ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Included layout video_foreground_play_control_large (root only).
 */
public abstract class PlayControlLargeBinding extends ViewDataBinding {

    protected PlayControlLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
