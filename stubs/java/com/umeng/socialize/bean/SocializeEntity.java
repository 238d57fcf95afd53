// Stand-in for the Umeng social SDK (the entity a share result carries): not rebuilt; holds nothing.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
