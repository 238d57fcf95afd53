// Replacement for the cjt HTTP client library (not to be had here): a response as its callbacks get it.
package com.cjt.sdk.http;

public class ResponseInfo<T> {
	/** the response body */
	public T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
