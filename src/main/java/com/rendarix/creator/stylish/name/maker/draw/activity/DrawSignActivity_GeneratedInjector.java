/*
 * Hilt entry point for the activity component; Hilt_DrawSignActivity casts its component to this
 * interface to inject a DrawSignActivity's fields.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrawSignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrawSignActivity_GeneratedInjector {
  void injectDrawSignActivity(DrawSignActivity DrawSignActivity);
}
