// Replacement for the cjt HTTP client library (not to be had here): the parameters of a request, in the order
// added. A File value makes HttpSender send the body as multipart/form-data.
package com.cjt.sdk.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	final List<String> names = new ArrayList<String>();
	final List<Object> values = new ArrayList<Object>();

	public void add(String name, String value) {
		names.add(name);
		values.add(value);
	}

	public void addParam(String name, String value) {
		add(name, value);
	}

	public void addBodyParameter(String name, String value) {
		add(name, value);
	}

	public void addBodyParameter(String name, File file) {
		names.add(name);
		values.add(file);
	}

	boolean hasFile() {
		return values.stream().anyMatch(v -> v instanceof File);
	}
}
