/*
 * Maps small integer codes to drawable resource ids and letters through switch tables. Any code
 * outside a table yields 0 or the empty string, which callers have to treat as no image or no
 * letter. The drawable lookups and the letter lookup use different bases, so the same number
 * selects different positions in each.
 */
package com.ObdaTix.caijintongapp.util;

import com.ObdaTix.caijintongapp.R;

/**
 * 资源文件的辅助类
 * 
 */
public final class ResourceUtil {
	/**
	 * 序号1~6对应的普通状态图片，其他序号返回0
	 */
	public static int getNormalDrawable(int index) {
		// 0 is never a valid resource id, so it stands for no drawable.
		int result = 0;
		switch (index) {
		case 1:
			result = R.drawable.a_normal;
			break;
		case 2:
			result = R.drawable.b_normal;
			break;
		case 3:
			result = R.drawable.c_normal;
			break;
		case 4:
			result = R.drawable.d_normal;
			break;
		case 5:
			result = R.drawable.e_normal;
			break;
		case 6:
			result = R.drawable.f_normal;
			break;
		}
		return result;
	}

	/**
	 * 序号1~6对应的选中状态图片，其他序号返回0
	 */
	public static int getSelectDrawable(int index) {
		// Same indexes as getNormalDrawable, so index 3 gives c_select here and c_normal there.
		int result = 0;
		switch (index) {
		case 1:
			result = R.drawable.a_select;
			break;
		case 2:
			result = R.drawable.b_select;
			break;
		case 3:
			result = R.drawable.c_select;
			break;
		case 4:
			result = R.drawable.d_select;
			break;
		case 5:
			result = R.drawable.e_select;
			break;
		case 6:
			result = R.drawable.f_select;
			break;
		}
		return result;
	}

	/**
	 * 下标0~5对应字母A~F，其他下标返回空串
	 */
	public static String getLetterForIndex(int index) {
		// Zero-based, unlike the drawable lookups: index 1 gives B here but a_normal and a_select
		// there, and index 6 gives the empty string here but f_normal there.
		String result = "";
		switch (index) {
		case 0:
			result = "A";
			break;
		case 1:
			result = "B";
			break;
		case 2:
			result = "C";
			break;
		case 3:
			result = "D";
			break;
		case 4:
			result = "E";
			break;
		case 5:
			result = "F";
			break;
		}
		return result;
	}

	/**
	 * 状态值对应的图片，21~24共用同一张，未知状态返回0
	 */
	public static int getPracticeStatusDrawable(int practiceStatus) {
		// Statuses 1, 4, 7, 8 and 20, anything below 2 and anything above 24 have no case and
		// return 0.
		int drawable = 0;
		switch (practiceStatus) {
		case 2:
			drawable = R.drawable.practice_status02;
			break;
		case 3:
			drawable = R.drawable.practice_status03;
			break;
		case 5:
			drawable = R.drawable.practice_status05;
			break;
		case 6:
			drawable = R.drawable.practice_status06;
			break;
		case 9:
			drawable = R.drawable.practice_status09;
			break;
		case 10:
			drawable = R.drawable.practice_status10;
			break;
		case 11:
			drawable = R.drawable.practice_status11;
			break;
		case 12:
			drawable = R.drawable.practice_status12;
			break;
		case 13:
			drawable = R.drawable.practice_status13;
			break;
		case 14:
			drawable = R.drawable.practice_status14;
			break;
		case 15:
			drawable = R.drawable.practice_status15;
			break;
		case 16:
			drawable = R.drawable.practice_status16;
			break;
		case 17:
			drawable = R.drawable.practice_status17;
			break;
		case 18:
			drawable = R.drawable.practice_status18;
			break;
		case 19:
			drawable = R.drawable.practice_status19;
			break;
		// These four statuses fall through to one shared image, so 21 and 24 return the same id.
		case 21:
		case 22:
		case 23:
		case 24:
			drawable = R.drawable.practice_dian;
			break;
		}
		return drawable;
	}

}
