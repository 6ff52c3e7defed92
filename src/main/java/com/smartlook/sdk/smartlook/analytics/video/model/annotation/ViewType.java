/*
 * Lint-only: an annotated String must be "activity" or "fragment"; none kept at run time.
 */
package com.smartlook.sdk.smartlook.analytics.video.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

@Retention(RetentionPolicy.SOURCE)
@StringDef({"activity", "fragment"})
public @interface ViewType {
}
