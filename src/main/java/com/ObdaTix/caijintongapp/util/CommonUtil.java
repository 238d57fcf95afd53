/*
 * Static helpers for the Android app. They read the installed package's version code and name,
 * build Universal Image Loader display options for ordinary and rounded head images, check
 * external storage, write a bitmap there as JPEG, and map category numbers to label strings. The
 * methods share no state, so each call stands alone.
 */
package com.ObdaTix.caijintongapp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.ObdaTix.caijintongapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 常用:帮助类
 *
 */
public final class CommonUtil {
	public static int getVersionCode(Context context) {
		// Starts at -1, so the method returns -1 when the package lookup throws
		// NameNotFoundException; the error is logged under the tag MainActivity.
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MainActivity", e.getMessage());
		}
		return versionCode;
	}
	//显示参数选项
	public static DisplayImageOptions getDisplayOptions(){
		// Builds a new options object on each call, with one placeholder drawable for loading, an
		// empty URI and failure. resetViewBeforeLoading clears a reused view so its old image does
		// not show. RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 1000 by 1000
		// image takes about 2 MB instead of 4 MB.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_loader_border)
		.showImageForEmptyUri(R.drawable.img_loader_border)
		.showImageOnFail(R.drawable.img_loader_border)
		.resetViewBeforeLoading()
		.cacheInMemory().imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc()
		.build();
	}
	//头像显示参数选项
	public static DisplayImageOptions getHeadDisplayOptions(){
		// Same chain as getDisplayOptions, but uses the head drawable and adds a
		// RoundedBitmapDisplayer with corner radius 180.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_loader_head_border)
		.showImageForEmptyUri(R.drawable.img_loader_head_border)
		.showImageOnFail(R.drawable.img_loader_head_border)
		.resetViewBeforeLoading()
		.cacheInMemory().displayer(new RoundedBitmapDisplayer(180)).imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc()
		.build();
	}
	public static String getVersionName(Context context) {
		// Returns the empty string, not null, when the package lookup fails.
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MainActivity", e.getMessage());
		}
		return versionName;
	}
	public static boolean hasSdcard() {
		// Only MEDIA_MOUNTED counts, so storage mounted read-only reports false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	public static File saveBitmap(String filename, Bitmap bitmap) {
		File file = new File(Environment.getExternalStorageDirectory(),
				filename);
		// Any existing file of the same name is deleted first, so the method always writes a fresh
		// file.
		if (file.exists())
		{
			file.delete();
		}

		FileOutputStream out;
		try {
			out = new FileOutputStream(file);
			// JPEG at quality 90 drops any alpha channel in the bitmap.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The File is returned even after a caught exception, so the return value alone does not
		// show that the write succeeded.
		return file;
	}
	public static String getTypeName(int number){
		String name ="";
		// Listed numbers are 19 to 33, 40 to 42, 50, 51, 54, 55 and 241 to 255. Any other number,
		// such as 34 or 0, leaves name as the empty string. For example, 24 and 241 are separate
		// cases with different labels.
		switch(number){
			case 19:
				name = "网申经验";
				break;
			case 20:
				name = "简历制作";
				break;
			case 21:
				name = "笔面试经验";
				break;
			case 22:
				name = "笔试真题";
				break;
			case 23:
				name = "面试真题";
				break;
			case 24:
				name = "行业热点";
				break;
			case 25:
				name = "考证充电";
				break;
			case 26:
				name = "职场故事";
				break;
			case 27:
				name = "大学规划";
				break;
			case 28:
				name = "行业了解";
				break;
			case 29:
				name = "机构了解";
				break;
			case 30:
				name = "岗位了解";
				break;
			case 31:
				name = "招聘资讯";
				break;
			case 32:
				name = "薪资福利";
				break;
			case 33:
				name = "签约手续";
				break;
			case 40:
				name = "往届大赛";
				break;
			case 41:
				name = "本届动态";
				break;
			case 42:
				name = "精彩校园讲座";
				break;
			case 50:
				name = "其他";
				break;
			case 51:
				name = "实习锦囊";
				break;
			case 54:
				name = "校招公告";
				break;
			case 55:
				name = "百问百答";
				break;
			case 241:
				name = "P2P金融";
				break;
			case 242:
				name = "存款保险制度";
				break;
			case 243:
				name = "互联网金融";
				break;
			case 244:
				name = "利率市场化";
				break;
			case 245:
				name = "民营银行";
				break;
			case 246:
				name = "社区银行";
				break;
			case 247:
				name = "新常态";
				break;
			case 248:
				name = "亚投行";
				break;
			case 249:
				name = "一带一路";
				break;
			case 250:
				name = "自贸区";
				break;
			case 251:
				name = "考证充电-CFA";
				break;
			case 252:
				name = "考证充电-银行从业";
				break;
			case 253:
				name = "考证充电-证券从业";
				break;
			case 254:
				name = "考证充电-CPA";
				break;
			case 255:
				name = "考证充电-ACCA";
				break;
		}
		return name;
	}
}
