/*
 * Declares a disabled flag that implementing containers expose for reading and setting.
 */
package com.example.hotdeposit.util;

public interface BlacklistableContainer {
    boolean hot_deposit$isDisabled();
    void hot_deposit$setDisabled(boolean disabled);
}
