// Stand-in for the Umeng social SDK (text and link of a share): not rebuilt; only keeps what it is given.
package com.umeng.socialize.media;

public class SimpleShareContent {
	private String shareContent;
	private String targetUrl;

	public void setShareContent(String content) {
		this.shareContent = content;
	}

	public void setTargetUrl(String url) {
		this.targetUrl = url;
	}
}
