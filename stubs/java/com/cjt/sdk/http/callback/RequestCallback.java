// Replacement for the cjt HTTP client library (not to be had here): the callback of HttpSender.send. onStart
// runs on the calling thread before the request; onSuccess or onFailure run on the main thread. A subclass
// overrides onSuccess in either form: the HttpResponse form hands on to the ResponseInfo form unless overridden.
package com.cjt.sdk.http.callback;

import com.cjt.sdk.http.HttpResponse;
import com.cjt.sdk.http.ResponseInfo;

public abstract class RequestCallback<T> {
	public void onStart() {
	}

	public void onSuccess(ResponseInfo<T> responseInfo) {
	}

	public void onSuccess(HttpResponse<T> response) {
		onSuccess((ResponseInfo<T>) response);
	}

	public abstract void onFailure(String msg);
}
