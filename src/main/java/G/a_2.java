/*
 * Converts between ARGB colors and color-appearance values and, separately, builds 3x3 projective
 * matrices for quadrilaterals; both uses keep nine final floats in fields a to i. a() passes a
 * color through b_2.b, two matrix products, per-channel scaling by r_2 values and a nonlinear
 * compression to reach hue, chroma, lightness and values derived from them. b() gets the same set
 * straight from lightness, chroma and hue. e() undoes the a() steps under a given r_2 and passes
 * the result to H.d_2.a. d() maps the unit square's corners onto four points, and c() chains two
 * such matrices into a quad-to-quad mapping.
 */
package G;

import android.graphics.Color;

public final class a_2 {
    /**
     * For a color, a to i hold hue in degrees, chroma, lightness, brightness, colorfulness,
     * saturation, the value 1.7L/(1+0.007L), and the two log-colorfulness axes; e() reads only a,
     * b and c. For a matrix, the entries are laid out as the constructor's order flag leaves them.
     */
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final float i;

    // With order 1 the nine values are stored transposed.
    public a_2(float a, float b, float c, float d, float e, float f, float g, float h, float i, int order) {
        // Any order other than 1 keeps the arguments as given. With 1, arguments 1..9 end up as
        // a..i = 1,4,7,2,5,8,3,6,9. d() and c() always pass 1, and the color methods pass 0.
        if (order != 1) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            return;
        }
        this.a = a;
        this.b = d;
        this.c = g;
        this.d = b;
        this.e = e;
        this.f = h;
        this.g = c;
        this.h = f;
        this.i = i;
    }

    // Appearance values of an ARGB color under the default viewing conditions.
    public static a_2 a(int color) {
        r_2 conditions = r_2.k;
        // Each 0-255 channel goes through b_2.b. The three multiply-adds per row form the product
        // with b_2.d, and the resulting triple is then multiplied the same way by b_2.a.
        float red = b_2.b(Color.red(color));
        float green = b_2.b(Color.green(color));
        float blue = b_2.b(Color.blue(color));
        float[][] rgbToXyz = b_2.d;
        float[] xRow = rgbToXyz[0];
        float xPartial = xRow[0] * red;
        float xPartial2 = xRow[1] * green + xPartial;
        float x = xRow[2] * blue + xPartial2;
        float[] yRow = rgbToXyz[1];
        float yPartial = yRow[0] * red;
        float yPartial2 = yRow[1] * green + yPartial;
        float y = yRow[2] * blue + yPartial2;
        float[] zRow = rgbToXyz[2];
        float zPartial = red * zRow[0];
        float zPartial2 = green * zRow[1] + zPartial;
        float[] xyz = {x, y, blue * zRow[2] + zPartial2};
        float[][] xyzToCone = b_2.a;
        float xValue = xyz[0];
        float[] rRow = xyzToCone[0];
        float rPartial = rRow[0] * xValue;
        float yValue = xyz[1];
        float rPartial2 = rRow[1] * yValue + rPartial;
        float zValue = xyz[2];
        float rCone = rRow[2] * zValue + rPartial2;
        float[] gRow = xyzToCone[1];
        float gPartial = gRow[0] * xValue;
        float gPartial2 = gRow[1] * yValue + gPartial;
        float gCone = gRow[2] * zValue + gPartial2;
        float[] bRow = xyzToCone[2];
        float bPartial = xValue * bRow[0];
        float bPartial2 = yValue * bRow[1] + bPartial;
        float bCone = zValue * bRow[2] + bPartial2;
        float[] rgbD = conditions.g;
        float rDiscounted = rgbD[0] * rCone;
        float gDiscounted = rgbD[1] * gCone;
        float bDiscounted = rgbD[2] * bCone;
        float rAbs = Math.abs(rDiscounted);
        float adaptation = conditions.h;
        // Compression is f = (|v| * conditions.h / 100)^0.42, then sign(v) * 400f / (f + 27.13).
        // This keeps the sign through the power and keeps the magnitude below 400. For |v| * h /
        // 100 = 1, f = 1 and the result is 400 / 28.13 ≈ 14.22.
        float rAdaptedFactor = (float) Math.pow(rAbs * adaptation / 100.0, 0.42);
        float gAdaptedFactor = (float) Math.pow(Math.abs(gDiscounted) * adaptation / 100.0, 0.42);
        float bAdaptedFactor = (float) Math.pow(Math.abs(bDiscounted) * adaptation / 100.0, 0.42);
        float rAdapted = Math.signum(rDiscounted) * 400.0F * rAdaptedFactor / (rAdaptedFactor + 27.13F);
        float gAdapted = Math.signum(gDiscounted) * 400.0F * gAdaptedFactor / (gAdaptedFactor + 27.13F);
        float bAdapted = Math.signum(bDiscounted) * 400.0F * bAdaptedFactor / (bAdaptedFactor + 27.13F);
        double bAdaptedDouble = bAdapted;
        // Two opposing axes and two weighted sums: redGreen = (11r - 12g + b)/11, yellowBlue = (r
        // + g - 2b)/9, achromatic = (40r + 20g + b)/20 and denominator = (20r + 20g + 21b)/20. The
        // last two share gAdapted20.
        float redGreen = (float) (gAdapted * -12.0 + rAdapted * 11.0 + bAdaptedDouble) / 11.0F;
        float yellowBlue = (float) (rAdapted + gAdapted - bAdaptedDouble * 2.0) / 9.0F;
        float gAdapted20 = gAdapted * 20.0F;
        float denominator = (21.0F * bAdapted + (rAdapted * 20.0F + gAdapted20)) / 20.0F;
        float achromatic = (rAdapted * 40.0F + gAdapted20 + bAdapted) / 20.0F;
        // Hue is the angle of (redGreen, yellowBlue) in degrees, shifted into [0, 360). For
        // example, redGreen 0 with yellowBlue -1 gives atan2 -90, which is stored as 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float achromaticScaled = achromatic * conditions.b;
        float whiteAchromatic = conditions.a;
        float exponentFactor = conditions.j;
        float surroundFactor = conditions.d;
        // Lightness is 100 * (achromatic * conditions.b / conditions.a)^(conditions.j *
        // conditions.d). When achromatic * conditions.b equals conditions.a it is exactly 100, and
        // a zero achromatic value gives 0.
        float lightness = (float) Math.pow(achromaticScaled / whiteAchromatic, exponentFactor * surroundFactor) * 100.0F;
        float brightnessFactor = 4.0F / surroundFactor * (float) Math.sqrt(lightness / 100.0F);
        float whitePlusFour = whiteAchromatic + 4.0F;
        float adaptationRoot = conditions.i;
        float brightness = brightnessFactor * whitePlusFour * adaptationRoot;
        // The hue factor (cos(hue in radians + 2) + 3.8)/4 is multiplied by constants,
        // conditions.e, conditions.c and the length of the (redGreen, yellowBlue) vector, then
        // divided by denominator + 0.305. A color with both axes at zero gives 0.
        float eccentricity = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F);
        // alpha = (1.64 - 0.29^conditions.f)^0.73 * eccentricity^0.9. e() recovers the
        // eccentricity from alpha with the exponent 1/0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(eccentricity, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = chroma * adaptationRoot;
        float saturation = (float) Math.sqrt(alpha * surroundFactor / whitePlusFour) * 50.0F;
        float logColorfulness = (float) Math.log(0.0228F * colorfulness + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = logColorfulness * (float) Math.cos(hueRadiansDouble);
        float bStar = logColorfulness * (float) Math.sin(hueRadiansDouble);
        // The seventh value is 1.7L / (1 + 0.007L). L = 100 gives 170 / 1.7 = 100, and L = 50
        // gives 85 / 1.35 ≈ 62.96.
        return new a_2(hue, chroma, lightness, brightness, colorfulness, saturation,
                1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar, 0);
    }

    // Appearance values from lightness, chroma and hue in degrees.
    public static a_2 b(float lightness, float chroma, float hue) {
        r_2 conditions = r_2.k;
        float brightnessFactor = 4.0F / conditions.d;
        double lightnessRatio = lightness / 100.0;
        float brightnessRoot = brightnessFactor * (float) Math.sqrt(lightnessRatio);
        float whitePlusFour = conditions.a + 4.0F;
        float adaptationRoot = conditions.i;
        float colorfulness = chroma * adaptationRoot;
        // chroma / sqrt(lightness/100) recovers a()'s alpha, so saturation agrees with a() for the
        // same triple. Hue is stored as passed and is not wrapped into [0, 360). With lightness 0
        // the division is by zero, and saturation comes out infinite or NaN.
        float saturation = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.d / whitePlusFour) * 50.0F;
        float logColorfulness = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = logColorfulness * (float) Math.cos(hueRadians);
        float bStar = logColorfulness * (float) Math.sin(hueRadians);
        return new a_2(hue, chroma, lightness, brightnessRoot * whitePlusFour * adaptationRoot, colorfulness, saturation,
                1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar, 0);
    }

    // Transform mapping the source quad onto the target quad.
    public static a_2 c(float srcX0, float srcY0, float srcX1, float srcY1, float srcX2, float srcY2, float srcX3, float srcY3,
            float dstX0, float dstY0, float dstX1, float dstY1, float dstX2, float dstY2, float dstX3, float dstY3) {
        // The source quad's matrix comes from d(). Its cofactors are built with order 1 so they
        // land in their transposed places.
        a_2 source = d(srcX0, srcY0, srcX1, srcY1, srcX2, srcY2, srcX3, srcY3);
        float sourceA = source.a;
        float sourceB = source.b;
        float sourceC = source.c;
        float sourceD = source.d;
        float sourceE = source.e;
        float sourceF = source.f;
        float sourceG = source.g;
        float sourceH = source.h;
        float sourceI = source.i;
        // Adjugate of the source transform.
        a_2 adjugate = new a_2(sourceE * sourceI - sourceF * sourceH, sourceF * sourceG - sourceD * sourceI,
                sourceD * sourceH - sourceE * sourceG, sourceC * sourceH - sourceB * sourceI,
                sourceI * sourceA - sourceC * sourceG, sourceG * sourceB - sourceH * sourceA,
                sourceB * sourceF - sourceC * sourceE, sourceC * sourceD - sourceF * sourceA,
                sourceA * sourceE - sourceB * sourceD, 1);
        a_2 target = d(dstX0, dstY0, dstX1, dstY1, dstX2, dstY2, dstX3, dstY3);
        float targetA = target.a;
        float adjugateA = adjugate.a;
        float targetD = target.d;
        float adjugateB = adjugate.b;
        float targetG = target.g;
        float adjugateC = adjugate.c;
        float adjugateD = adjugate.d;
        float adjugateE = adjugate.e;
        float adjugateF = adjugate.f;
        float adjugateG = adjugate.g;
        float adjugateH = adjugate.h;
        float adjugateI = adjugate.i;
        float targetB = target.b;
        float targetE = target.e;
        float targetH = target.h;
        float targetC = target.c;
        float targetF = target.f;
        float targetI = target.i;
        // The result is target * adjugate(source): a source corner is taken back to the unit
        // square, then out to the target quad. The adjugate is the inverse times the source
        // determinant, so this product differs from the exact quad-to-quad matrix only by that
        // scalar factor.
        return new a_2(targetD * adjugateB + targetA * adjugateA + targetG * adjugateC,
                targetD * adjugateE + targetA * adjugateD + targetG * adjugateF,
                targetG * adjugateI + (targetD * adjugateH + targetA * adjugateG),
                targetH * adjugateC + (targetE * adjugateB + targetB * adjugateA),
                targetH * adjugateF + (targetE * adjugateE + targetB * adjugateD),
                targetE * adjugateH + targetB * adjugateG + targetH * adjugateI,
                adjugateC * targetI + (adjugateB * targetF + adjugateA * targetC),
                adjugateF * targetI + (adjugateE * targetF + adjugateD * targetC),
                targetI * adjugateI + (targetF * adjugateH + targetC * adjugateG), 1);
    }

    // Transform mapping the unit square onto the given quad.
    public static a_2 d(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        // Both alternating sums are zero exactly when the points satisfy P0 + P2 = P1 + P3, that
        // is, they form a parallelogram, possibly a degenerate one. In that case no perspective
        // terms are needed.
        float sumX = x0 - x1 + x2 - x3;
        float sumY = y0 - y1 + y2 - y3;
        if (sumX == 0.0F && sumY == 0.0F) {
            // For the corners (0,0), (2,0), (2,2), (0,2), both sums are 0 and the matrix is
            // diag(2, 2, 1), a uniform scale by 2.
            return new a_2(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0F, 0.0F, 1.0F, 1);
        }
        float deltaX1 = x1 - x2;
        float deltaX2 = x3 - x2;
        float deltaY1 = y1 - y2;
        float deltaY2 = y3 - y2;
        // If corners 1, 2 and 3 are collinear, this determinant is 0 and the two divisions below
        // give infinity or NaN.
        float determinant = deltaX1 * deltaY2 - deltaX2 * deltaY1;
        float perspectiveX = (deltaY2 * sumX - deltaX2 * sumY) / determinant;
        float perspectiveY = (deltaX1 * sumY - sumX * deltaY1) / determinant;
        // The bottom row holds perspectiveX and perspectiveY. The first two columns add those
        // values times x1/y1 and x3/y3. As a result, (1,0) maps to (x1(px+1), y1(px+1), px+1),
        // which is corner 1 after dividing by the third coordinate, and (0,1) maps the same way to
        // corner 3.
        return new a_2(perspectiveX * x1 + (x1 - x0), perspectiveY * x3 + (x3 - x0), x0,
                perspectiveX * y1 + (y1 - y0), perspectiveY * y3 + (y3 - y0), y0, perspectiveX,
                perspectiveY, 1.0F, 1);
    }

    // ARGB color of these appearance values under the given viewing conditions.
    public final int e(r_2 conditions) {
        float chroma = this.b;
        float lightness = this.c;
        double lightnessDouble;
        float alpha;
        // alpha is forced to 0 when chroma or lightness is 0, so lightness 0 never divides by zero
        // here.
        if (chroma != 0.0 && (lightnessDouble = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessDouble / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes a()'s alpha: dividing by (1.64 - 0.29^f)^0.73 and raising to 1/0.9 gives back the
        // eccentricity term t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73), 1.1111111111111112);
        double hueRadians = a * 3.1415927F / 180.0F;
        float eccentricity = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float lightnessRoot = (float) Math.pow(lightness / 100.0, 1.0 / conditions.d / conditions.j);
        float achromatic = conditions.a * lightnessRoot;
        float eccentricityScaled = eccentricity * 3846.1538F * conditions.e * conditions.c;
        float achromaticScaled = achromatic / conditions.b;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // Solves for the length of the (redGreen, yellowBlue) vector from t, the hue and the
        // achromatic value. t = 0 gives gamma 0, which leaves only the achromatic part.
        float gamma = (0.305F + achromaticScaled) * 23.0F * t
                / (t * 108.0F * hueSin + (11.0F * t * hueCos + eccentricityScaled * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float achromatic460 = achromaticScaled * 460.0F;
        float rAdapted = (288.0F * yellowBlue + (451.0F * redGreen + achromatic460)) / 1403.0F;
        float gAdapted = (achromatic460 - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bAdapted = (achromatic460 - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts the compression: |v| * 27.13 / (400 - |v|), then the power 1/0.42 and the scale
        // 100 / conditions.h. The max with 0 turns a magnitude above 400, where the denominator is
        // negative, into 0.
        float rBase = (float) Math.max(0.0, Math.abs(rAdapted) * 27.13 / (400.0 - Math.abs(rAdapted)));
        float rSign = Math.signum(rAdapted);
        float adaptationScale = 100.0F / conditions.h;
        float rCone = rSign * adaptationScale * (float) Math.pow(rBase, 2.380952380952381);
        float gBase = (float) Math.max(0.0, Math.abs(gAdapted) * 27.13 / (400.0 - Math.abs(gAdapted)));
        float gCone = Math.signum(gAdapted) * adaptationScale * (float) Math.pow(gBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(bAdapted) * 27.13 / (400.0 - Math.abs(bAdapted)));
        float bCone = Math.signum(bAdapted) * adaptationScale * (float) Math.pow(bBase, 2.380952380952381);
        float[] rgbD = conditions.g;
        float rValue = rCone / rgbD[0];
        float gValue = gCone / rgbD[1];
        float bValue = bCone / rgbD[2];
        float[][] coneToXyz = b_2.b;
        float[] xRow = coneToXyz[0];
        float xPartial = xRow[0] * rValue;
        float xPartial2 = xRow[1] * gValue + xPartial;
        float x = xRow[2] * bValue + xPartial2;
        float[] yRow = coneToXyz[1];
        float yPartial = yRow[0] * rValue;
        float yPartial2 = yRow[1] * gValue + yPartial;
        float y = yRow[2] * bValue + yPartial2;
        float[] zRow = coneToXyz[2];
        float zPartial = rValue * zRow[0];
        float zPartial2 = gValue * zRow[1] + zPartial;
        return H.d_2.a(x, y, bValue * zRow[2] + zPartial2);
    }
}
