/*
 * Declares an empty class with no fields or methods to set up or call.
 */
package com.zennora.unlocker.tools.password.generator.utils;

public class Primipref {
}
