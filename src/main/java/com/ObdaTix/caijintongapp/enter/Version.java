package com.ObdaTix.caijintongapp.enter;

/**
 * The version file: latest version code and name, and the address of its apk.
 */
public class Version {
	private int latest_version_code;
	private String latest_version_name;
	private String url;
	public int getLatest_version_code() {
		return latest_version_code;
	}
	public String getLatest_version_name() {
		return latest_version_name;
	}
	public String getUrl() {
		return url;
	}
	public void setLatest_version_code(int latest_version_code) {
		this.latest_version_code = latest_version_code;
	}
	public void setLatest_version_name(String latest_version_name) {
		this.latest_version_name = latest_version_name;
	}
	public void setUrl(String url) {
		this.url = url;
	}

}
