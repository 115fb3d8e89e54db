package algo.animation;

import android.view.animation.Interpolator;

/**
 * A bounce that overshoots, swings back with a decaying amplitude and ends at rest (1.0).
 */
public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        if (time >= 1f) return 1f;
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
