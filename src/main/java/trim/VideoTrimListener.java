package trim;

/** Told by K4LVideoTrimmer when the chosen range changes. */
public interface VideoTrimListener {
    default void onTrimChanged(int startMs, int endMs) {
    }
}
