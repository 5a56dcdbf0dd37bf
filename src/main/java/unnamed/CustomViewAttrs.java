/*
 * Collects one attribute-id array per custom view kind, in the shape obtainStyledAttributes takes.
 * The value for the id at index i comes back at index i of the TypedArray, so an array's order
 * fixes the indexes its reader uses, and inserting an id shifts every later one. Entries mix named
 * R.attr constants with raw ids.
 */
package unnamed;

import www.metro.com.R;

/**
 * Every array here lists its values in ascending order. Several values appear in more than one
 * array, and each copy is a separate literal.
 */
public final class CustomViewAttrs {
    /**
     * The last value, R.attr.title (2130970139), also ends buttonAttrs, imageAttrs,
     * progressAttrs and toolbarAttrs. Changing it here leaves those arrays unchanged.
     */
    public static final int[] badgeAttrs = new int[] {
            R.attr.leftIcon, 
            R.attr.rightIcon, 
            R.attr.title};

    /**
     * Nine ids, so valid indexes run from 0 to 8, and the title value sits at 8.
     */
    public static final int[] buttonAttrs = new int[] {
            2130969246, 
            2130969261, 
            2130969263, 
            2130969308, 
            2130969317, 
            2130969320, 
            2130969584, 
            2130969992, 
            2130970139};

    /**
     * key is at index 0, valueStyle at 1 and value at 2.
     */
    public static final int[] cardAttrs = new int[] {
            R.attr.key, 
            R.attr.valueStyle, 
            R.attr.value};

    /**
     * Six ids, none of them found in any other array here.
     */
    public static final int[] chipAttrs = new int[] {
            2130968633, 
            2130968803, 
            2130969041, 
            2130969106, 
            2130969359, 
            2130969522};

    /**
     * A single entry, so its reader asks only for index 0.
     */
    public static final int[] dividerAttrs = new int[] {
            R.attr.alignment};

    /**
     * The first value, 2130969043, is also first in progressAttrs and tabAttrs.
     */
    public static final int[] imageAttrs = new int[] {
            2130969043, 
            2130969318, 
            2130969319, 
            2130969585, 
            2130969842, 
            2130970139, 
            2130970214};

    public static final int[] menuAttrs = new int[] {
            2130969462, 
            2130969789, 
            2130969833};

    /**
     * description is at index 0, icon at 1 and title at 2.
     */
    public static final int[] progressAttrs = new int[] {
            R.attr.description, 
            R.attr.icon, 
            R.attr.title};

    /**
     * strikeColor is at index 0 and strikeWidth at 1.
     */
    public static final int[] rangeAttrs = new int[] {
            R.attr.strikeColor, 
            R.attr.strikeWidth};

    public static final int[] searchAttrs = new int[] {
            2130969599};

    public static final int[] sliderAttrs = new int[] {
            2130969597, 
            2130969598};

    /**
     * Seven consecutive values, running from 2130969717 to 2130969723.
     */
    public static final int[] switchAttrs = new int[] {
            2130969717, 
            2130969718, 
            2130969719, 
            2130969720, 
            2130969721, 
            2130969722, 
            2130969723};

    public static final int[] tabAttrs = new int[] {
            2130969043, 
            2130969272, 
            2130969280, 
            2130969365, 
            2130969831};

    /**
     * Twelve ids, the largest array here; the first five are consecutive values, 2130969310 to
     * 2130969314, at indexes 0 to 4.
     */
    public static final int[] textInputAttrs = new int[] {
            2130969310, 
            2130969311, 
            2130969312, 
            2130969313, 
            2130969314, 
            2130969834, 
            2130969835, 
            2130969836, 
            2130969838, 
            2130969839, 
            2130969917, 
            2130970237};

    /**
     * Five entries, with title last at index 4, after the four action attributes.
     */
    public static final int[] toolbarAttrs = new int[] {
            R.attr.backActionVisible, 
            R.attr.closeActionVisible, 
            R.attr.customActionText, 
            R.attr.customActionVisible, 
            R.attr.title};

}
