// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.common.pkg;

public class PackageNames {
	public static String resolve(String name) {
		return name == null || name.trim().isEmpty() ? null : name.trim();
	}
}
