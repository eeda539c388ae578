package trim;

/** The listener type of K4LVideoTrimmer; EditorActivity implements it with no method. */
public interface VideoTrimListener {
}
