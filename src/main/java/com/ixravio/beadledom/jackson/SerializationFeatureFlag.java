package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.auto.value.AutoValue;

/**
 * Immutable flag pairing a SerializationFeature with its on/off state, equal by value.
 */
@AutoValue
public abstract class SerializationFeatureFlag {

  public abstract SerializationFeature feature();

  public abstract Boolean isEnabled();

  public static SerializationFeatureFlag create(SerializationFeature feature, Boolean isEnabled) {
    return new AutoValue_SerializationFeatureFlag(feature, isEnabled);
  }
}
