/*
 * Stands in for the data-binding runtime library (android.databinding, not served by a registry):
 * the component that generated bindings receive. The app declares no binding adapters that need
 * an instance, so it carries no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
