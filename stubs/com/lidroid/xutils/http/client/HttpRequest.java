// Stand-in for xUtils 2.x.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	/**
	 * xUtils also lists GET, PUT, DELETE and more.
	 */
	public enum HttpMethod {
		POST
	}
}
