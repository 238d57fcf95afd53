/*
 * Shows a share menu inflated from a layout and sends every button through one click handler. The
 * two WeChat buttons build a webpage message from the category's title and intro plus the given
 * URL and send it through the WeChat API. The Weibo and Douban buttons post through the Umeng
 * social service. The cancel button closes the popup. The constructor registers the app with
 * WeChat and stores the category and URL that both share paths read later.
 */
package com.ObdaTix.caijintongapp.myview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public final class SharePopupWindow extends PopupWindow implements View.OnClickListener {

	private Activity activity;
	private View contentView;
	private ListCategory category;
	private String shareUrl;
	private IWXAPI wxApi;

	/** 友盟分享服务 */
	private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

	/**
	 * The activity serves as the popup context, the source of resources for the thumbnail and the
	 * host for Umeng posts. The category supplies the title and intro of WeChat messages, and the
	 * url is the page being shared.
	 */
	public SharePopupWindow(Activity context, ListCategory category, String url) {
		super(context);
		this.activity = context;
		this.contentView = LayoutInflater.from(context).inflate(R.layout.share_item, null);

		// 退出
		contentView.findViewById(R.id.btn_share_cancle).setOnClickListener(this);
		// 设置微信
		contentView.findViewById(R.id.linear_share_weixi).setOnClickListener(this);
		// 设置微信朋友圈
		contentView.findViewById(R.id.linear_share_friend).setOnClickListener(this);
		// 设置新浪微博
		contentView.findViewById(R.id.linear_share_weibo).setOnClickListener(this);
		// 设置豆瓣
		contentView.findViewById(R.id.linear_share_douban).setOnClickListener(this);

		setContentView(this.contentView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// PopupWindow closes on an outside touch or the back key only when it has a background, so
		// an empty BitmapDrawable is set next to setFocusable(true).
		setBackgroundDrawable(new BitmapDrawable());

		setTouchable(true);

		// 创建wxapi实例
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

		// 将应用的appId注册到微信
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		this.category = category;
		this.shareUrl = url;
	}

	// 通过友盟分享到指定平台
	private void shareVia(SHARE_MEDIA media) {
		// The result goes to ShareResultListener, which closes this popup once Umeng reports the
		// post as complete.
		this.shareService.postShare(this.activity, media, new ShareResultListener(this));
	}

	/** 以网页形式分享到微信，shareZone为true时分享到朋友圈 */
	private void shareWebpage(boolean shareZone) {
		// 初始化一个WXWebpageObject对象
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = this.shareUrl;

		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage message = new WXMediaMessage(webpage);
		// A null category would fail here, and only on the two WeChat buttons.
		message.title = this.category.getTitle();
		message.description = this.category.getIntro();
		// 缩略图用应用logo
		message.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pad_logo140));

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds makes each request's transaction tag differ from those
		// of earlier sends.
		req.transaction = ("webpage" + System.currentTimeMillis());
		req.message = message;
		// 0——微信好友，1——微信朋友圈
		req.scene = (shareZone ? 1 : 0);
		// 调用api接口发送数据到微信
		wxApi.sendReq(req);
	}

	@Override
	public void onClick(View v) {
		// Only the five views wired in the constructor call this handler, and any other id falls
		// through with no action.
		switch (v.getId()) {
		case R.id.linear_share_weibo:
			shareVia(SHARE_MEDIA.SINA);
			break;
		case R.id.linear_share_weixi:
			shareWebpage(false);
			break;
		case R.id.linear_share_friend:
			shareWebpage(true);
			break;
		case R.id.linear_share_douban:
			shareVia(SHARE_MEDIA.DOUBAN);
			break;
		case R.id.btn_share_cancle:
			dismiss();
			break;
		}
	}
}
