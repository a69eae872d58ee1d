/*
 * Holds print settings as string keys mapped to Integer values, with typed putInt and getInt
 * helpers, and supplies static spacing lookups chosen by whether the page is wide, whether it is
 * flipped, and how many slides it holds. The layout constants 1, 2, 3, 4, 6 and 9 are the same
 * numbers the spacing switches match, so any of them can be passed as the layout argument.
 */
package com.tf.showviewer.print;

import com.tf.showviewer.DebugLog;

import java.util.Hashtable;

/**
 * A Hashtable for storing information about how slides are to be printed.
 */
public class SlideAttributes extends Hashtable {

    /**
     * Key for a slides-per-page count; the layout constants below are the values that getSpacing
     * and getFlippedSpacing match in their switches.
     */
    public static String slideCountKey = "SlideCount";
    public static int layoutOne = 1;
    public static int layoutTwo = 2;
    public static int layoutThree = 3;
    public static int layoutFour = 4;
    public static int layoutSix = 6;
    public static int layoutNine = 9;

    /**
     * Key for the slide order; orderNormal and orderReversed are the two order values declared
     * with it.
     */
    public static String slideOrderKey = "SlideOrder";
    public static int orderNormal = 0;
    public static int orderReversed = 1;

    /**
     * Convenience method for adding ints to this Hashtable.
     * @param key  the key
     * @param value  the value
     */
    public void putInt(String key, int value) {
        // Boxes the int so getInt can unbox it later; a null key makes Hashtable throw
        // NullPointerException, which is not caught here.
        this.put(key, new Integer(value));
    }

    /**
     * Convenience method for removing a record by key from this Hashtable.
     * @param key  the key
     */
    public void removeKey(String key) {
        this.remove(key);
    }

    /**
     * Convenience method for returning an Integer object, cast to int, from
     * this Hashtable.
     * @param key the key
     * @return  the Integer stored by this key, or -1 if it cannot be read
     */
    public int getInt(String key) {
        // -1 is returned both for a missing key and for a value that is not an Integer, so a
        // stored -1 cannot be told apart from a failed read.
        int value = -1;
        try {
            // A missing key yields null and therefore a NullPointerException, and a non-Integer
            // value a ClassCastException; both are logged and swallowed below.
            value = ((Integer)this.get(key)).intValue();
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return value;
    }

    /**
     * Values getSpacing returns for pages that are neither wide nor flipped; layout 6 has no field
     * of its own and reuses plainThree, giving 1.8.
     */
    private static double plainOne = 2.54;
    private static double plainTwo = 1.8;
    private static double plainFour = 2.35;
    private static double plainThree = 1.8;
    private static double plainNine = 2.3;

    /**
     * Values getFlippedSpacing returns for flipped pages that are not wide, for example 3.15 for
     * layout 1 or 2 and 1.9 for layouts 3, 4, 6 and 9.
     */
    private static double flippedOne = 3.15;
    private static double flippedTwo = 3.15;
    private static double flippedFour = 1.9;
    private static double flippedThree = 1.9;
    private static double flippedNine = 1.9;

    /**
     * Values getSpacing returns for wide, unflipped pages; layout 6 reuses wideThree, so it gets
     * 1.55 rather than a value of its own.
     */
    private static double wideOne = 1.8;
    private static double wideTwo = 3.15;
    private static double wideFour = 1.3;
    private static double wideThree = 1.55;
    private static double wideNine = 1.3;

    /**
     * Values getFlippedSpacing returns for wide, flipped pages; all five are 2.54, so every
     * matched layout gives the same result.
     */
    private static double wideFlippedOne = 2.54;
    private static double wideFlippedTwo = 2.54;
    private static double wideFlippedFour = 2.54;
    private static double wideFlippedThree = 2.54;
    private static double wideFlippedNine = 2.54;

    /**
     * Returns a nonzero value only for unflipped pages; flipped pages, and any layout other than
     * 1, 2, 3, 4, 6 or 9, leave cm at 0. Example: getSpacing(false, false, 4) selects plainFour
     * and returns 2.35.
     */
    public static double getSpacing(boolean wide, boolean flipped, int layout) {
        double cm = 0;

        if (wide) {
            if (flipped) {
                // no spacing in this orientation
            } else {
                switch (layout) {
                    case 1:
                        cm = wideOne;
                        break;
                    case 2:
                        cm = wideTwo;
                        break;
                    case 3:
                        cm = wideThree;
                        break;
                    case 4:
                        cm = wideFour;
                        break;
                    case 6:
                        cm = wideThree;
                        break;
                    case 9:
                        cm = wideNine;
                        break;
                }
            }
        } else {
            if (flipped) {
                // no spacing in this orientation
            } else {
                switch (layout) {
                    case 1:
                        cm = plainOne;
                        break;
                    case 2:
                        cm = plainTwo;
                        break;
                    case 3:
                        cm = plainThree;
                        break;
                    case 4:
                        cm = plainFour;
                        break;
                    case 6:
                        cm = plainThree;
                        break;
                    case 9:
                        cm = plainNine;
                        break;
                }
            }
        }

        return cm;
    }

    /**
     * Counterpart of getSpacing that is nonzero only when flipped is true, so for any input at
     * most one of the two methods returns a nonzero value. Example: getFlippedSpacing(false, true,
     * 9) returns flippedNine, 1.9; unmatched layouts return 0.
     */
    public static double getFlippedSpacing(boolean wide, boolean flipped, int layout) {
        double cm = 0;
        if (wide) {
            if (flipped) {
                switch (layout) {
                    case 1:
                        cm = wideFlippedOne;
                        break;
                    case 2:
                        cm = wideFlippedTwo;
                        break;
                    case 3:
                        cm = wideFlippedThree;
                        break;
                    case 4:
                        cm = wideFlippedFour;
                        break;
                    case 6:
                        cm = wideFlippedThree;
                        break;
                    case 9:
                        cm = wideFlippedNine;
                        break;
                }
            } else {
                // no spacing in this orientation
            }
        } else {
            if (flipped) {
                switch (layout) {
                    case 1:
                        cm = flippedOne;
                        break;
                    case 2:
                        cm = flippedTwo;
                        break;
                    case 3:
                        cm = flippedThree;
                        break;
                    case 4:
                        cm = flippedFour;
                        break;
                    case 6:
                        cm = flippedThree;
                        break;
                    case 9:
                        cm = flippedNine;
                        break;
                }
            } else {
                // no spacing in this orientation
            }
        }

        return cm;
    }

}
