/*
 * Lets an item pick its own row type instead of a class-based lookup.
 */
package cn.tellanor.models.common.util.adapter;

/**
 * An item that names its own row type; AdapterBinderContext uses it for classes it has no type
 * registered for.
 */
public interface ModelItem {
    int getModelItemType();
}
