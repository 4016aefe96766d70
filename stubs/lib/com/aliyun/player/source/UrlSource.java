// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): a media
// source given by URL or local path.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
}
