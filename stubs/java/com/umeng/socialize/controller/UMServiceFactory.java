// Stand-in for the Umeng social SDK (service factory): not rebuilt; hands out one stand-in share service per
// descriptor, so the content one caller sets is what another caller's post goes with.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		return services.computeIfAbsent(descriptor, d -> new UMSocialService());
	}
}
