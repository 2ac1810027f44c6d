/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the checked-in generated binding code: the component that the bindings pass around.
 * No code calls a method on it, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
