package app.backnav;

/**
 * Adds no members to LifecycleOwner.
 */
public interface LifecycleBackOwner extends androidx.lifecycle.LifecycleOwner {
}
