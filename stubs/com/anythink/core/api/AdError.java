// Stand-in for TopOn's ad SDK: why a load or a play failed.
package com.anythink.core.api;

public class AdError {
    private final String mInfo;

    public AdError(String info) {
        mInfo = info;
    }

    public String getFullErrorInfo() {
        return mInfo;
    }
}
