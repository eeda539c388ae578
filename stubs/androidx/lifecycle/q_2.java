// Stand-in for AndroidX LifecycleOwner: h() is getLifecycle().
package androidx.lifecycle;

public interface q_2 {
    s_2 h();
}
