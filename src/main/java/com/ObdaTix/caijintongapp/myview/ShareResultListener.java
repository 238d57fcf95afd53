/*
 * Receives the Umeng post result for a share started from SharePopupWindow. The popup is dismissed
 * once the post completes, whether the status is 200 or any other value. onStart does nothing.
 */
package com.ObdaTix.caijintongapp.myview;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

final class ShareResultListener implements SocializeListeners.SnsPostListener {
	private final SharePopupWindow popup;

	ShareResultListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int status, SocializeEntity entity) {
		String platform = media.toString();
		if (status == 200) {
			String msg = platform + "平台分享成功";
		} else {
			String msg = platform + "平台分享失败";
		}
		popup.dismiss();
	}

	@Override
	public void onStart() {}
}
