// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.common;

public enum CreativeType {
    CreativeTypeMRAIDTWO(1),
    CreativeTypeNewInterstitial(2);

    private final int value;

    CreativeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
