// Stand-in for the Umeng social SDK (service settings): not rebuilt; keeps the SSO handler it is given, uses it for nothing.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.SinaSsoHandler;

public class SocializeConfig {
	private SinaSsoHandler ssoHandler;

	public void setSsoHandler(SinaSsoHandler handler) {
		this.ssoHandler = handler;
	}
}
