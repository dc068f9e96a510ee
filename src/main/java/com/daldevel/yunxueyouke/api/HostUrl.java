/*
 * Holds server base addresses and one relative path template with page placeholders.
 */
package com.daldevel.yunxueyouke.api;

public interface HostUrl {
    String HOST_URL = "https://app-server.example/api/"; // 正式服
    String HOST_URL_TEST = "http://203.0.113.10:12002";

    String HOST_Gank_Image = "api/data/福利/{pageSize}/{page}";

}
