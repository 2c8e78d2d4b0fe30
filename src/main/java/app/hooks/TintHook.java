package app.hooks;

/**
 * Marks the tint manager as hooked; the tinting itself is done by AppCompat's own hooks, which
 * app.core.ResourceManagerInternal reaches through AppCompatDrawableManager.
 */
public final class TintHook {
}
