// Stand-in for xUtils 2.x.
package com.lidroid.xutils.exception;

/**
 * xUtils' HttpException also carries an exception code.
 */
public class HttpException extends Exception {
	public HttpException(Throwable cause) {
		super(cause);
	}
}
