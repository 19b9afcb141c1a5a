/*
 * Contract for a setting that can only report whether it is currently switched on.
 */
package com.dravelin.successfulpregnancy.features.setting.common;

public interface SettingToggle {
    boolean isEnabled();
}
