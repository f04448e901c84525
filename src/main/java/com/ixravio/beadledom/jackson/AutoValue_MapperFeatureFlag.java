/*
 * Immutable value holding a Jackson MapperFeature together with a Boolean on/off choice for it,
 * exposed through the MapperFeatureFlag accessors. Both fields are fixed and non-null once
 * constructed.
 */
package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.MapperFeature;

final class AutoValue_MapperFeatureFlag extends MapperFeatureFlag {

  private final MapperFeature feature;
  private final Boolean isEnabled;

  AutoValue_MapperFeatureFlag(
      MapperFeature feature,
      Boolean isEnabled) {
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
    if (isEnabled == null) {
      throw new NullPointerException("Null isEnabled");
    }
    this.isEnabled = isEnabled;
  }

  @Override
  public MapperFeature feature() {
    return feature;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    return "MapperFeatureFlag{"
        + "feature=" + feature + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also turns away null, which falls through to false, and the comparison
    // goes through the other object's accessors so that any MapperFeatureFlag can match.
    if (o instanceof MapperFeatureFlag) {
      MapperFeatureFlag that = (MapperFeatureFlag) o;
      return this.feature.equals(that.feature())
          && this.isEnabled.equals(that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields enter the hash, the same two that equals compares, so equal flags always hash
    // alike; flipping only isEnabled changes the last XOR, from 1231 for true to 1237 for false.
    int h = 1;
    h *= 1000003;
    h ^= this.feature.hashCode();
    h *= 1000003;
    h ^= this.isEnabled.hashCode();
    return h;
  }

}
