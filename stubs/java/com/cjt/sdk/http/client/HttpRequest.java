// Replacement for the cjt HTTP client library (not to be had here): only the request method type callers name.
package com.cjt.sdk.http.client;

public class HttpRequest {
	public enum HttpMethod {
		GET, POST
	}
}
