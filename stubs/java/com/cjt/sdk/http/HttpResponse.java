// Replacement for the cjt HTTP client library (not to be had here): the response HttpSender delivers; callers
// that take it as a ResponseInfo get the same object.
package com.cjt.sdk.http;

public class HttpResponse<T> extends ResponseInfo<T> {
	public HttpResponse(T result) {
		super(result);
	}
}
