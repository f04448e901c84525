/*
 * Immutable value pairing a JsonParser.Feature with a Boolean telling whether to enable it, behind
 * the JsonParserFeatureFlag accessors. Nulls are rejected at construction, so every later method
 * works on two non-null fields.
 */
package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.core.JsonParser;

final class AutoValue_JsonParserFeatureFlag extends JsonParserFeatureFlag {

  private final JsonParser.Feature feature;
  private final Boolean isEnabled;

  AutoValue_JsonParserFeatureFlag(
      JsonParser.Feature feature,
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
  public JsonParser.Feature feature() {
    return feature;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    return "JsonParserFeatureFlag{"
        + "feature=" + feature + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JsonParserFeatureFlag) {
      JsonParserFeatureFlag that = (JsonParserFeatureFlag) o;
      return this.feature.equals(that.feature())
          && this.isEnabled.equals(that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, letting
    // int arithmetic wrap; for a feature hash f and isEnabled true (Boolean.TRUE hashes to 1231),
    // the result is ((1*1000003)^f)*1000003^1231.
    int h = 1;
    h *= 1000003;
    h ^= this.feature.hashCode();
    h *= 1000003;
    h ^= this.isEnabled.hashCode();
    return h;
  }

}
