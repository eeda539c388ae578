package app.editor;

/**
 * Load failures are ignored, so the export flow continues whether or not the ad arrives.
 */
public final class NoopAdListener extends d5.b_2 {
    public NoopAdListener(int i) {
    }

    @Override
    public final void b(adrequest.LoadError error) {
    }
}
