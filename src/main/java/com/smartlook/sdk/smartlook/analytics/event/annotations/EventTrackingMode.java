/*
 * Lint limits annotated Strings to the one value; erased after compilation by source retention.
 */
package com.smartlook.sdk.smartlook.analytics.event.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

@Retention(RetentionPolicy.SOURCE)
@StringDef({"full_tracking"})
public @interface EventTrackingMode {
}
