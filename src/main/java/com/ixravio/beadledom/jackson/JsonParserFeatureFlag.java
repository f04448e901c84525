package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.google.auto.value.AutoValue;

/**
 * Immutable flag pairing a JsonParser.Feature with its on/off state, equal by value.
 */
@AutoValue
public abstract class JsonParserFeatureFlag {

  public abstract JsonParser.Feature feature();

  public abstract Boolean isEnabled();

  public static JsonParserFeatureFlag create(JsonParser.Feature feature, Boolean isEnabled) {
    return new AutoValue_JsonParserFeatureFlag(feature, isEnabled);
  }
}
