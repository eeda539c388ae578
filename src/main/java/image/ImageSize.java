package image;

/** Width and height of the last decoded image, before rotation. */
public final class ImageSize {
    public static int width, height;
}
