/*
 * Mutable holder for a labelled username and password, with public fields and no validation.
 */
package com.zennora.unlocker.tools.password.generator.model;

public class PasswordEntry {
    public String label;
    public String username;
    public String password;
}
