/*
 * Immutable pair of an SSID and a time string, both fixed once the constructor runs.
 */
package com.zennora.unlocker.tools.password.generator.model;

public class WifiHis {
    public final String ssid;
    public final String time;

  public WifiHis(String ssid, String time) {
        this.ssid = ssid;
        this.time = time;
    }
}
