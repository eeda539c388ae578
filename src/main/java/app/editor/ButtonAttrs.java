/*
 * Holds one static array of eleven integer resource ids and nothing else.
 */
package app.editor;

public abstract class ButtonAttrs {
	// Attribute resource ids.
	public static final int[] attributes = {2130969009, 2130969065, 2130969173, 2130969406, 2130969474, 2130969539, 2130969576,
			2130969642, 2130969643, 2130969644, 2130969664};
}
