// Stand-in for the WeChat open SDK (the send-message request): not rebuilt; only holds what it is given.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
	public static class Req {
		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
