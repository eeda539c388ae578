// Stand-in for AndroidX FragmentController: holds the host callbacks.
package fragments;

public final class FragmentController {
    public final HostCallback host;

    public FragmentController(HostCallback host) {
        this.host = host;
    }
}
