/*
 * An empty abstract class with no members and no state.
 */
package com.zennora.unlocker.tools.password.generator.activity;

public abstract class BaseActivityMarker {
}
