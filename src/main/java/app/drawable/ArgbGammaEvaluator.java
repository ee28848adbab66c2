/*
 * Blends two packed ARGB colours for property animations, treating red, green and blue as
 * gamma-2.2 values. Channels are unpacked and normalised to 0..1, RGB are raised to the power 2.2,
 * and all four are blended with ViewUtils.lerp using the fraction. The blended RGB are then raised
 * to 1/2.2 and everything is repacked into an int.
 */
package app.drawable;

import android.animation.TypeEvaluator;

import app.di2.ViewUtils;

public final class ArgbGammaEvaluator implements TypeEvaluator {
    /**
     * The evaluator keeps no fields, so a single shared instance serves every caller.
     */
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

    // Interpolates the colour channels in linear space (gamma 2.2) and converts the result back
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = (Integer) startValue;
        // Alpha is only scaled to 0..1 and is never gamma-converted, so it blends without the
        // power curve.
        float startAlpha = ((float)(startColor >> 24 & 0xFF)) / 255.0f;
        int endColor = (Integer) endValue;
        // Each channel is taken by shift and mask 0xFF, then divided by 255 and raised to 2.2; for
        // example, 128 becomes about 0.502, which maps to about 0.22.
        float startRed = (float)Math.pow((float)((startColor >> 16 & 0xFF)) / 255.0f, 2.2);
        float startGreen = (float)Math.pow((float)((startColor >> 8 & 0xFF)) / 255.0f, 2.2);
        float startBlue = (float)Math.pow((float)(startColor & 0xFF) / 255.0f, 2.2);
        float endRed = (float)Math.pow((float)((endColor >> 16 & 0xFF)) / 255.0f, 2.2);
        float endGreen = (float)Math.pow((float)((endColor >> 8 & 0xFF)) / 255.0f, 2.2);
        float endBlue = (float)Math.pow((float)((endColor & 0xFF)) / 255.0f, 2.2);
        float alpha = ViewUtils.lerp(((float)(endColor >> 24 & 0xFF)) / 255.0f, startAlpha, fraction, startAlpha);
        float red = ViewUtils.lerp(endRed, startRed, fraction, startRed);
        float green = ViewUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = ViewUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // 0.4545… is 1/2.2, the inverse of the power above, so an unchanged channel maps back to
        // its original 0..255 value.
        float redOut = (float)Math.pow(red, 0.45454545454545453) * 255.0f;
        float greenOut = (float)Math.pow(green, 0.45454545454545453) * 255.0f;
        float blueOut = (float)Math.pow(blue, 0.45454545454545453) * 255.0f;
        // Rounding happens before shifting so each channel lands whole in its byte; an alpha of
        // 255 shifted by 24 gives a negative int, which is still a valid packed colour.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int colorBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | colorBits;
    }
}
