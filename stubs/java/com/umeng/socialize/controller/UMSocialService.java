// Stand-in for the Umeng social SDK (share service): not rebuilt; nothing leaves the machine. A share
// reports to the caller's listener as the SDK does: onStart, then onComplete on the main thread, with a
// status other than 200, since nothing was sent.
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
	/** The status a post reports: not 200, as nothing is sent */
	private static final int NOT_SENT = -1;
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
				listener.onComplete(media, NOT_SENT, new SocializeEntity());
			}
		});
	}
}
