// Replacement for the cjt HTTP client library (not to be had here): the same callback under the library's
// other spelling.
package com.cjt.sdk.http.callback;

public abstract class RequestCallBack<T> extends RequestCallback<T> {
}
