/*
 * Immutable value pairing a Jackson SerializationFeature with a Boolean that says whether to turn
 * it on, readable through the SerializationFeatureFlag accessors. Construction rejects a null for
 * either field, and equality, hashing and the text form all rest on exactly those two values.
 */
package com.ixravio.beadledom.jackson;

import com.fasterxml.jackson.databind.SerializationFeature;

final class AutoValue_SerializationFeatureFlag extends SerializationFeatureFlag {

  private final SerializationFeature feature;
  private final Boolean isEnabled;

  AutoValue_SerializationFeatureFlag(
      SerializationFeature feature,
      Boolean isEnabled) {
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
    // isEnabled is a Boolean object rather than a primitive, so null can reach this point and must
    // be turned away here.
    if (isEnabled == null) {
      throw new NullPointerException("Null isEnabled");
    }
    this.isEnabled = isEnabled;
  }

  @Override
  public SerializationFeature feature() {
    return feature;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    // Produces text of the form SerializationFeatureFlag{feature=<feature>, isEnabled=true},
    // naming the parent type rather than this class.
    return "SerializationFeatureFlag{"
        + "feature=" + feature + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerializationFeatureFlag) {
      SerializationFeatureFlag that = (SerializationFeatureFlag) o;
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
