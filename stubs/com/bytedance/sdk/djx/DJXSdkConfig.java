// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    public final boolean newUser;
    private IDJXPrivacyController privacyController;

    private DJXSdkConfig(boolean newUser) {
        this.newUser = newUser;
    }

    public void setPrivacyController(IDJXPrivacyController controller) {
        privacyController = controller;
    }

    public IDJXPrivacyController getPrivacyController() {
        return privacyController;
    }

    public static final class Builder {
        private boolean newUser;

        public Builder newUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig(newUser);
        }
    }
}
