/*
 * Precomputes a 101-entry spline table once at class load, then answers flingResult queries by
 * linear lookup in it. The static block bisects one cubic for each input step and evaluates a
 * second cubic at the root it finds. flingResult returns both the interpolated value and the slope
 * of the table segment it falls in.
 */
package animation;

import numbers.CurveUtilsKt;
import helpers.DoubleHashUtils;

public abstract class FlingCalculator {
    public static final float[] splineCache = new float[101];

    // Bisects the spline curve at each step to fill the position and time tables.
    static
    {
        float[] timeCache = new float[101];
        float positionStart = 0.0f;
        float timeStart = 0.0f;
        // positionStart and timeStart are not reset for each step: alpha only grows, so each
        // search starts from the previous root and narrows from there.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float positionEnd = 1.0f;
            float x;
            float oneMinusX;
            float coefficient;
            float cube;
            while (true) {
                x = (positionEnd - positionStart) / 2.0f + positionStart;
                oneMinusX = 1.0f - x;
                coefficient = x * 3.0f * oneMinusX;
                cube = x * x * x;
                float estimate = (x * 0.35000002f + oneMinusX * 0.175f) * coefficient + cube;
                // Stops once the cubic is within 1e-05 of alpha; otherwise the interval keeps
                // halving.
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    positionEnd = x;
                    continue;
                }
                positionStart = x;
            }
            // Evaluates a different cubic at the same x, so splineCache[i] maps alpha to the
            // second curve's value.
            splineCache[i] = (oneMinusX * 0.5f + x) * coefficient + cube;
            float timeEnd = 1.0f;
            float y;
            float oneMinusY;
            float coefficientY;
            float cubeY;
            while (true) {
                y = (timeEnd - timeStart) / 2.0f + timeStart;
                oneMinusY = 1.0f - y;
                coefficientY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float estimate = (oneMinusY * 0.5f + y) * coefficientY + cubeY;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    timeEnd = y;
                    continue;
                }
                timeStart = y;
            }
            timeCache[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefficientY + cubeY;
        }
        // The loop fills only indices 0..99, so both endpoints are pinned to 1.0.
        timeCache[100] = 1.0f;
        splineCache[100] = 1.0f;
    }
    public static FlingResult flingResult(float time) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        // Time is clamped to [0, 1]. For example, 0.257 gives index 25, start 0.25 and end 0.26,
        // so velocityCoefficient is (splineCache[26] − splineCache[25]) / 0.01.
        float alpha = CurveUtilsKt.coerceIn(time, 0.0f, 1.0f);
        int index = (int) (alpha * 100.0f);
        // At time 1 the index is 100 and there is no next entry, so the defaults are returned:
        // distance 1 and velocity 0.
        if (index < 100) {
            float start = index / 100.0f;
            float end = (index + 1) / 100.0f;
            float[] cache = splineCache;
            float startValue = cache[index];
            velocityCoefficient = (cache[index + 1] - startValue) / (end - start);
            distanceCoefficient = DoubleHashUtils.interpolate(alpha, start, velocityCoefficient, startValue);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
