/*
 * Hilt entry point installed in the activity component; Hilt_MyCreationActivity casts its
 * component to this interface to inject a MyCreationActivity's fields.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCreationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCreationActivity_GeneratedInjector {
  void injectMyCreationActivity(MyCreationActivity MyCreationActivity);
}
