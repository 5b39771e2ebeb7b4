package com.drasavia.mobile.module.categroy.curve;

public class ParabolaFit {
    // Coefficients {a, b, c} of y = a*x^2 + b*x + c through the three given points.
    public static float[] fitParabola(float[][] pt) {
        float f = pt[0][0];
        float f2 = pt[0][1];
        float f3 = pt[1][0];
        float f4 = pt[1][1];
        float f5 = pt[2][0];
        float f6 = pt[2][1];
        // Requires three distinct x values. A repeated x makes this denominator zero, and float
        // division then yields Infinity or NaN instead of throwing. For example, (0,1), (1,2),
        // (2,5) give -2/-2, so a = 1.
        float d = (f6 * (f - f3) + ((f3 - f5) * f2 + (f5 - f) * f4))
                / (f5 * f5 * (f - f3) + (f * f * (f3 - f5) + f3 * f3 * (f5 - f)));
        // f5 is reused to hold b from here on. With the example points, b = (1-2)/(0-1) - 1*1 = 0
        // and c = 1, which gives y = x^2 + 1.
        f5 = (f2 - f4) / (f - f3) - (f3 + f) * d;
        return new float[]{d, f5, f2 - f * f * d - f * f5};
    }
}
