// Stand-in for the Huawei Ads SDK's AdParam.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        /**
         * Returns an empty AdParam, while the SDK's Builder carries request settings.
         */
        public AdParam build() {
            return new AdParam();
        }
    }
}
