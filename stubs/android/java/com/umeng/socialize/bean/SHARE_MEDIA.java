// Stand-in for the Umeng social SDK's (com.umeng.socialize) platform names; written for this project's callers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
