/*
 * Contract for objects that hold a data binding of type B, which is set from outside and read back
 * through getBinding.
 */
package cn.tellanor.client.mobile.base;

import android.databinding.ViewDataBinding;

public interface BindingHolder<B extends ViewDataBinding> {
    void setBinding(B binding);
    B getBinding();
}
