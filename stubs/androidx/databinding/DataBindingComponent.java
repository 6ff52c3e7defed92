/*
 * Stand-in for the androidx data-binding runtime, which no registry serves here: the component
 * interface that generated bindings take as their first argument. The app names no adapters, so it
 * declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
