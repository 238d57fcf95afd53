package com.ObdaTix.caijintongapp;

import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.SystemDefaultRoutePlanner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.ProxySelector;

/**
 * Test-side routing for Apache HttpClient (the update download's DefaultHttpClient): here the stub
 * server is reached only through the JVM proxy setting, which that client does not read, so its
 * route planner is swapped for the proxy-aware one, as the phone's network would route the host.
 */
@Implements(value = AbstractHttpClient.class, isInAndroidSdk = false)
public class ProxyRouteShadow {
	@Implementation
	protected HttpRoutePlanner createHttpRoutePlanner() {
		return new SystemDefaultRoutePlanner(ProxySelector.getDefault());
	}
}
