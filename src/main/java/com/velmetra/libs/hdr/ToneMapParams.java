/*
 * Immutable holder for six tone-map factors, with a neutral default and one preset for enhance
 * mode 1.
 */
package com.velmetra.libs.hdr;

public final class ToneMapParams {

    public final float gainA;
    public final float gainB;
    public final float offset;
    public final float gainD;
    public final float gainE;
    public final float gainF;

    public ToneMapParams(float gainA, float gainB, float offset, float gainD, float gainE, float gainF) {
        this.gainA = gainA;
        this.gainB = gainB;
        this.offset = offset;
        this.gainD = gainD;
        this.gainE = gainE;
        this.gainF = gainF;
    }

    public static ToneMapParams defaults() {
        // Neutral values: every gain 1 and offset 0.
        return new ToneMapParams(1f, 1f, 0f, 1f, 1f, 1f);
    }

    public static ToneMapParams forMode(int enhanceMode) {
        // Only a raw 1 selects the preset; there is no normalization, so 2, which
        // normalizeEnhanceMode maps to 1, still gets defaults().
        if (enhanceMode == 1) {
            return new ToneMapParams(1.35f, 1.12f, 0.03f, 1f, 1f, 1f);
        }
        return defaults();
    }
}
