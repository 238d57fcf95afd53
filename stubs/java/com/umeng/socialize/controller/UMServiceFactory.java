// Stand-in for the Umeng social SDK (service factory): not rebuilt; hands out the stand-in share service.
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
