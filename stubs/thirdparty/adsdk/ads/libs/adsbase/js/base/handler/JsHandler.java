// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.js.base.handler;

public interface JsHandler {
}
