package com.ObdaTix.caijintongapp.myview;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Closes the share popup once an Umeng post completes.
 */
final class ShareResultListener implements SocializeListeners.SnsPostListener {
	private final SharePopupWindow popup;

	ShareResultListener(SharePopupWindow paramSharePopupWindow) {
		this.popup = paramSharePopupWindow;
	}

	@Override
	public void onComplete(SHARE_MEDIA paramSHARE_MEDIA, int paramInt, SocializeEntity paramSocializeEntity) {
		String str = paramSHARE_MEDIA.toString();
		if (paramInt == 200) {
			String msg = str + "平台分享成功";
		} else {
			String msg = str + "平台分享失败";
		}
		// The popup is dismissed whether or not the status code was 200.
		popup.dismiss();
	}

	@Override
	public void onStart() {}
}
