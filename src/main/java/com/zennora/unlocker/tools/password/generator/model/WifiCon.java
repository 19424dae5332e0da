/*
 * Holds one Wi-Fi network's SSID, BSSID, security type, network id, signal level and password; it
 * is Serializable so instances can go through Java serialization.
 */
package com.zennora.unlocker.tools.password.generator.model;

import java.io.Serializable;

public class WifiCon implements Serializable {
    public String ssid;
    public String bssid;
    public String security;
    public int networkId;
    public int signalLevel;
    public String password;
}
