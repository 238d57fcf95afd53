// Stand-in for the WeChat open SDK (a web page to share): not rebuilt; only holds its link.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
