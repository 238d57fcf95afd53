// Stand-in for the Umeng social SDK (Sina Weibo share content): not rebuilt; only keeps what it is given.
package com.umeng.socialize.media;

public class SinaShareContent extends SimpleShareContent {
}
