// Stand-in for the Umeng social SDK (Sina Weibo single sign-on): not rebuilt; signs in nowhere.
package com.umeng.socialize.sso;

public class SinaSsoHandler {
}
