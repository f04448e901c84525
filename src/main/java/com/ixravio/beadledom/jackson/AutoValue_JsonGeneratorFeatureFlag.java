/*
 * Immutable value pairing a JsonGenerator.Feature with a Boolean on/off setting, exposed through
 * the JsonGeneratorFeatureFlag accessors. The constructor is the only place the fields are set,
 * and it refuses null for either, which lets equals and hashCode dereference them directly.
 */
package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.core.JsonGenerator;

final class AutoValue_JsonGeneratorFeatureFlag extends JsonGeneratorFeatureFlag {

  private final JsonGenerator.Feature feature;
  private final Boolean isEnabled;

  AutoValue_JsonGeneratorFeatureFlag(
      JsonGenerator.Feature feature,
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
  public JsonGenerator.Feature feature() {
    return feature;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    return "JsonGeneratorFeatureFlag{"
        + "feature=" + feature + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any JsonGeneratorFeatureFlag, not only this class, and reads the other side through
    // its accessors; two flags are equal only when both the feature and the Boolean agree.
    if (o instanceof JsonGeneratorFeatureFlag) {
      JsonGeneratorFeatureFlag that = (JsonGeneratorFeatureFlag) o;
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
