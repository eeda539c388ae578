package app.backnav;

/**
 * Adds no members to q_2.
 */
public interface LifecycleBackOwner extends androidx.lifecycle.q_2 {
}
