package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.MapperFeature;
import com.google.auto.value.AutoValue;

/**
 * Immutable flag pairing a MapperFeature with its on/off state, equal by value.
 */
@AutoValue
public abstract class MapperFeatureFlag {

  public abstract MapperFeature feature();

  public abstract Boolean isEnabled();

  public static MapperFeatureFlag create(MapperFeature feature, Boolean isEnabled) {
    return new AutoValue_MapperFeatureFlag(feature, isEnabled);
  }
}
