// Stand-in for the Umeng social SDK (share service): not rebuilt; nothing leaves the machine. A share
// reports to the caller's listener as the SDK does: onStart, then onComplete with status 200 (success)
// on the main thread.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SimpleShareContent;

public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();
	private SimpleShareContent shareMedia;

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareMedia(SimpleShareContent content) {
		this.shareMedia = content;
	}

	public void postShare(Context context, final SHARE_MEDIA media, final SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(media, 200, new SocializeEntity());
			}
		});
	}
}
