/*
 * Stands in for the data-binding runtime library (android.databinding, not served by a registry):
 * the table from layout ids to binding classes. The app supplies the one implementation,
 * cn.tellanor.client.mobile.DataBinderMapperImpl, which DataBindingUtil loads by that fixed name.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Builds the binding of the given layout over its inflated root, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/fragment_about_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
