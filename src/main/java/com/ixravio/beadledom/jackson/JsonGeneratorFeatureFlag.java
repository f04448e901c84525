package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.auto.value.AutoValue;

/**
 * Immutable flag pairing a JsonGenerator.Feature with its on/off state, equal by value.
 */
@AutoValue
public abstract class JsonGeneratorFeatureFlag {

  public abstract JsonGenerator.Feature feature();

  public abstract Boolean isEnabled();

  public static JsonGeneratorFeatureFlag create(JsonGenerator.Feature feature, Boolean isEnabled) {
    return new AutoValue_JsonGeneratorFeatureFlag(feature, isEnabled);
  }
}
