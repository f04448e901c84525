/*
 * Checks the value semantics of the five feature flag types from another package, reaching each
 * only through its public create factory. Each type gets one test that passes a flag and three
 * fresh flags to assertValue, which checks equality with an identical flag, inequality when either
 * field alone changes, matching hash codes and the exact toString text. Further tests check that a
 * null argument to create throws NullPointerException with a fixed message, that equality holds
 * against a hand-written subclass with the same values, and that no flag equals null or a flag of
 * another type.
 */
package com.ixravio.beadledom.caller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.ixravio.beadledom.jackson.DeserializationFeatureFlag;
import com.ixravio.beadledom.jackson.JsonGeneratorFeatureFlag;
import com.ixravio.beadledom.jackson.JsonParserFeatureFlag;
import com.ixravio.beadledom.jackson.MapperFeatureFlag;
import com.ixravio.beadledom.jackson.SerializationFeatureFlag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Uses every flag type from outside its package, through its public create factory. */
class FeatureFlagTest {

  /**
   * Takes Object parameters so one helper serves all five flag types; same must hold identical
   * values, otherState must differ only in isEnabled, and otherFeature only in feature.
   */
  private static void assertValue(
      Object flag, Object same, Object otherState, Object otherFeature, String text) {
    assertEquals(same, flag);
    // Equal objects must report equal hash codes, so this guards the equals and hashCode contract
    // together rather than equality alone.
    assertEquals(same.hashCode(), flag.hashCode());
    // Changing either field alone must break equality, which shows that both fields take part in
    // equals.
    assertNotEquals(otherState, flag);
    assertNotEquals(otherFeature, flag);
    // The expected text is the abstract class name followed by each property as name=value in
    // declaration order, for example feature=FAIL_ON_UNKNOWN_PROPERTIES then isEnabled=false.
    assertEquals(text, flag.toString());
  }

  @Test
  void deserializationFeatureFlag() {
    // Uses false while most other tests use true, so the false state also appears in an exact
    // toString check.
    DeserializationFeatureFlag flag =
        DeserializationFeatureFlag.create(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    assertValue(flag,
        DeserializationFeatureFlag.create(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false),
        DeserializationFeatureFlag.create(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true),
        DeserializationFeatureFlag.create(DeserializationFeature.UNWRAP_ROOT_VALUE, false),
        "DeserializationFeatureFlag{feature=FAIL_ON_UNKNOWN_PROPERTIES, isEnabled=false}");
  }

  @Test
  void serializationFeatureFlag() {
    SerializationFeatureFlag flag =
        SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, true);
    assertValue(flag,
        SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, true),
        SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, false),
        SerializationFeatureFlag.create(SerializationFeature.WRAP_ROOT_VALUE, true),
        "SerializationFeatureFlag{feature=INDENT_OUTPUT, isEnabled=true}");
  }

  @Test
  void mapperFeatureFlag() {
    MapperFeatureFlag flag = MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, true);
    assertValue(flag,
        MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, true),
        MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, false),
        MapperFeatureFlag.create(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true),
        "MapperFeatureFlag{feature=USE_ANNOTATIONS, isEnabled=true}");
  }

  @Test
  void jsonParserFeatureFlag() {
    JsonParserFeatureFlag flag =
        JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, true);
    assertValue(flag,
        JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, true),
        JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, false),
        JsonParserFeatureFlag.create(JsonParser.Feature.AUTO_CLOSE_SOURCE, true),
        "JsonParserFeatureFlag{feature=ALLOW_COMMENTS, isEnabled=true}");
  }

  @Test
  void jsonGeneratorFeatureFlag() {
    JsonGeneratorFeatureFlag flag =
        JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false);
    assertValue(flag,
        JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false),
        JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, true),
        JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.FLUSH_PASSED_TO_STREAM, false),
        "JsonGeneratorFeatureFlag{feature=AUTO_CLOSE_TARGET, isEnabled=false}");
  }

  /**
   * Runs the create call, requires a NullPointerException, and compares its message exactly, so
   * any change to the null-check wording fails here.
   */
  private static void assertNpe(String message, Executable create) {
    assertEquals(message, assertThrows(NullPointerException.class, create).getMessage());
  }

  @Test
  void nullFeatureOrStateIsRejected() {
    // A null feature is rejected before any flag exists, so no created flag can hold a null
    // feature; the message names the rejected property.
    assertNpe("Null feature", () -> DeserializationFeatureFlag.create(null, true));
    assertNpe("Null feature", () -> SerializationFeatureFlag.create(null, true));
    assertNpe("Null feature", () -> MapperFeatureFlag.create(null, true));
    assertNpe("Null feature", () -> JsonParserFeatureFlag.create(null, true));
    assertNpe("Null feature", () -> JsonGeneratorFeatureFlag.create(null, true));
    // Each call passes a valid feature, so only the null isEnabled can raise the exception and the
    // message must name that property.
    assertNpe("Null isEnabled",
        () -> DeserializationFeatureFlag.create(DeserializationFeature.WRAP_EXCEPTIONS, null));
    assertNpe("Null isEnabled",
        () -> SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, null));
    assertNpe("Null isEnabled",
        () -> MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, null));
    assertNpe("Null isEnabled",
        () -> JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, null));
    assertNpe("Null isEnabled",
        () -> JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, null));
  }

  @Test
  void flagEqualsAnotherImplementationWithSameValues() {
    // The anonymous subclass is a different class from the one create returns, yet must compare
    // equal when both accessors return the same values, so equality goes by the abstract type and
    // the values rather than by exact class.
    assertEquals(
        DeserializationFeatureFlag.create(DeserializationFeature.WRAP_EXCEPTIONS, true),
        new DeserializationFeatureFlag() {
          @Override
          public DeserializationFeature feature() { return DeserializationFeature.WRAP_EXCEPTIONS; }
          @Override
          public Boolean isEnabled() { return true; }
        });
    assertEquals(
        SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, true),
        new SerializationFeatureFlag() {
          @Override
          public SerializationFeature feature() { return SerializationFeature.INDENT_OUTPUT; }
          @Override
          public Boolean isEnabled() { return true; }
        });
    assertEquals(
        MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, true),
        new MapperFeatureFlag() {
          @Override
          public MapperFeature feature() { return MapperFeature.USE_ANNOTATIONS; }
          @Override
          public Boolean isEnabled() { return true; }
        });
    assertEquals(
        JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, true),
        new JsonParserFeatureFlag() {
          @Override
          public JsonParser.Feature feature() { return JsonParser.Feature.ALLOW_COMMENTS; }
          @Override
          public Boolean isEnabled() { return true; }
        });
    assertEquals(
        JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, true),
        new JsonGeneratorFeatureFlag() {
          @Override
          public JsonGenerator.Feature feature() { return JsonGenerator.Feature.AUTO_CLOSE_TARGET; }
          @Override
          public Boolean isEnabled() { return true; }
        });
  }

  @Test
  void flagNeverEqualsNullOrAnotherType() {
    // One flag per type, ordered so that each element and its next neighbour always have different
    // types.
    Object[] flags = {
      DeserializationFeatureFlag.create(DeserializationFeature.WRAP_EXCEPTIONS, true),
      SerializationFeatureFlag.create(SerializationFeature.INDENT_OUTPUT, true),
      MapperFeatureFlag.create(MapperFeature.USE_ANNOTATIONS, true),
      JsonParserFeatureFlag.create(JsonParser.Feature.ALLOW_COMMENTS, true),
      JsonGeneratorFeatureFlag.create(JsonGenerator.Feature.AUTO_CLOSE_TARGET, true),
    };
    for (int i = 0; i < flags.length; i++) {
      // With the flag as the first argument, assertNotEquals calls equals on the flag itself, so
      // this requires equals to return false for null rather than throw.
      assertNotEquals(flags[i], null);
      // The modulo wraps the last index back to the first, so with five flags index 4 compares
      // with index 0 and every flag is checked against a flag of another type.
      assertNotEquals(flags[i], flags[(i + 1) % flags.length]);
    }
  }
}
