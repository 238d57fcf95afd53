// Stand-in for the Umeng social SDK (Douban share content): not rebuilt; only keeps what it is given.
package com.umeng.socialize.media;

public class DoubanShareContent extends SimpleShareContent {
}
