/*
 * Immutable holder of four corner sizes, one per corner, plus a shared zero-size constant.
 */
package app.button;

public final class CornerSizes {
	public static final shape.FixedCornerSize ZERO_CORNER = new shape.FixedCornerSize(0.0f);

	public final shape.CornerSize topLeftCorner;

	public final shape.CornerSize bottomRightCorner;

	public final shape.CornerSize topRightCorner;

	public final shape.CornerSize bottomLeftCorner;

	/**
	 * Note the parameter order: top-left, bottom-left, bottom-right, top-right. It differs from
	 * the order of the fields.
	 */
	public CornerSizes(shape.CornerSize topLeftCorner, shape.CornerSize bottomLeftCorner, shape.CornerSize bottomRightCorner, shape.CornerSize topRightCorner) {
		this.topLeftCorner = topLeftCorner;
		this.bottomRightCorner = bottomRightCorner;
		this.topRightCorner = topRightCorner;
		this.bottomLeftCorner = bottomLeftCorner;
	}
}
