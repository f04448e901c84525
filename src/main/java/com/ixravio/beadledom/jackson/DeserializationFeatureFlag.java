package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.google.auto.value.AutoValue;

/**
 * Immutable flag pairing a DeserializationFeature with its on/off state, equal by value.
 */
@AutoValue
public abstract class DeserializationFeatureFlag {

  public abstract DeserializationFeature feature();

  public abstract Boolean isEnabled();

  public static DeserializationFeatureFlag create(DeserializationFeature feature, Boolean isEnabled) {
    return new AutoValue_DeserializationFeatureFlag(feature, isEnabled);
  }
}
