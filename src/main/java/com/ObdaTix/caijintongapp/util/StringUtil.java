/*
 * Text helpers: one turns bracketed markers into tab and newline, the other folds full-width
 * characters to ASCII.
 */
package com.ObdaTix.caijintongapp.util;

/*
 * 字符串的辅助类
 * **/
public final class StringUtil {
	public static String replaceSpecialTokens(String text) {
		return text.replaceAll("\\[空格\\]", "\t").replaceAll("\\[回车\\]", "\n");
	}

	public static String toHalfWidth(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// 12288 is the ideographic space, mapped to a plain space; 65281 to 65374 are
			// full-width '!' to '~', shifted down by 65248, so 65313 ('Ａ') becomes 65 ('A').
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375) {
				c[i] = (char) (c[i] - 65248);
			}
		}
		return new String(c);
	}

}
