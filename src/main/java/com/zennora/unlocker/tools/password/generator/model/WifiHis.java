package com.zennora.unlocker.tools.password.generator.model;

/**
 * Immutable pair; fields are set once in the constructor.
 */
public class WifiHis {
    public final String ssid;
    public final String password;

  public WifiHis(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
