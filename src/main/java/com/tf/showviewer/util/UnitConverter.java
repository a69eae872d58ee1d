package com.tf.showviewer.util;

/**
 * Converts lengths between the units named by the codes below.
 */
public class UnitConverter {

    public static final int CENTIMETRE = 1;
    /** The document's unit, 72 per inch. */
    public static final int POINT = 2;
    /** Printer pixels, 72 per inch. */
    public static final int PIXEL = 4;

    private static double perInch(int unit) {
        switch (unit) {
            case CENTIMETRE:
                return 2.54;
            case POINT:
            case PIXEL:
                return 72;
            default:
                throw new IllegalArgumentException("Unknown unit " + unit);
        }
    }

    public static double convert(double value, int from, int to) {
        return value / perInch(from) * perInch(to);
    }

    public static float convertFloat(float value, int from, int to) {
        return (float)convert(value, from, to);
    }
}
