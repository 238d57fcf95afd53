// Stand-in for the Umeng social SDK (share targets): not rebuilt; only the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA, DOUBAN
}
