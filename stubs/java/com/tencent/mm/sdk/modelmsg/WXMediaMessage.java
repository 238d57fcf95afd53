// Stand-in for the WeChat open SDK (a message to share): not rebuilt; only holds what it is given.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public String title;
	public String description;
	public Bitmap thumb;

	public WXMediaMessage(IMediaObject object) {
		this.mediaObject = object;
	}

	public void setThumbImage(Bitmap bitmap) {
		this.thumb = bitmap;
	}
}
