/*
 * Holds one Jackson DeserializationFeature paired with a Boolean saying whether it should be on,
 * as an immutable value of the DeserializationFeatureFlag type. Both fields are set once in the
 * constructor, which rejects nulls, so the accessors, equals, hashCode and toString can read them
 * without null checks.
 */
package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;

final class AutoValue_DeserializationFeatureFlag extends DeserializationFeatureFlag {

  private final DeserializationFeature feature;
  private final Boolean isEnabled;

  AutoValue_DeserializationFeatureFlag(
      DeserializationFeature feature,
      Boolean isEnabled) {
    // A null feature fails here with NullPointerException before any field is assigned, and the
    // isEnabled check comes after it, so a call with both arguments null reports "Null feature".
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
  public DeserializationFeature feature() {
    return feature;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    return "DeserializationFeatureFlag{"
        + "feature=" + feature + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeserializationFeatureFlag) {
      DeserializationFeatureFlag that = (DeserializationFeatureFlag) o;
      return this.feature.equals(that.feature())
          && this.isEnabled.equals(that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.feature.hashCode();
    h *= 1000003;
    h ^= this.isEnabled.hashCode();
    return h;
  }

}
