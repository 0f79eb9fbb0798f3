package app.ui.attrs;

/**
 * Final class holding one shared static array of attribute ids.
 */
public final class AttrIds {
    // Attribute resource ids of the slider view's styleable
    public static final int[] attributeIds = {2130968637, 2130969106, 2130969111, 2130969447, 2130969704, 2130969724};
}
