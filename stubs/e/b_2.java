// Stand-in for AndroidX ActivityResultCallback: a(result) receives the result.
package e;

public interface b_2 {
    void a(Object result);
}
