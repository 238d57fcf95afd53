/*
 * Hostname verifier that hands every check to the default HttpsURLConnection verifier captured
 * when this class is loaded.
 */
package com.ObdaTix.caijintongapp.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier implements HostnameVerifier {
	// 在替换默认校验器之前记下系统原有的校验器
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	@Override
	public boolean verify(String hostname, SSLSession session) {
		// install creates this object before setting it as default, so the captured verifier is
		// the one in place before the first replacement.
		return PLATFORM_VERIFIER.verify(hostname, session);
	}

}
