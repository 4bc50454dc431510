// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.job;

import java.io.Serializable;

public class JobItem implements Serializable {
}
