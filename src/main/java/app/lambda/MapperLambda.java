package app.lambda;

import android.graphics.drawable.Drawable;

import chart.Trajectory;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import units.Temperature;

/**
 * Single-argument tasks chosen by kind; several are used as builder blocks and return Unit.
 */
public final class MapperLambda implements Function1 {
  public final int kind;

  public MapperLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 4: {
        ContentNegotiationConfig install = (ContentNegotiationConfig) obj;
        Intrinsics.checkNotNullParameter(install, "$this$install");
        // The converter's Json is configured by case 6 of this class.
        Json json = JsonKt.Json(Json.Default, new MapperLambda(6));
        JsonSupportKt.json(install, json, ContentType.Application.INSTANCE.getJson());
        return unit;
      }
      case 5: {
        LoggingConfig install2 = (LoggingConfig) obj;
        Intrinsics.checkNotNullParameter(install2, "$this$install");
        install2.setLevel(LogLevel.ALL);
        return unit;
      }
      case 6: {
        JsonBuilder Json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.setIgnoreUnknownKeys(true);
        Json.setPrettyPrint(true);
        Json.setLenient(true);
        return unit;
      }
      case 7: {
        JsonBuilder Json2 = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json2, "$this$Json");
        Json2.setIgnoreUnknownKeys(true);
        return unit;
      }
      case 8: {
        JsonBuilder Json3 = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json3, "$this$Json");
        Json3.setEncodeDefaults(false);
        return unit;
      }
      case 9: {
        Sequence it3 = (Sequence) obj;
        Intrinsics.checkNotNullParameter(it3, "it");
        return it3.iterator();
      }
      case 10:
        return obj;
      case 11:
        // Returns a Boolean, true only for null.
        return obj == null;
      case 12:
        Trajectory trajX = (Trajectory) obj;
        Intrinsics.checkNotNullParameter(trajX, "it");
        String titleX = trajX.title;
        if (titleX == null) {
          // A null title falls back to the id, giving "title@y=" followed by the y position.
          titleX = trajX.id;
        }
        return titleX + "@y=" + trajX.position.y;
      case 13:
        Trajectory trajY = (Trajectory) obj;
        Intrinsics.checkNotNullParameter(trajY, "it");
        String titleY = trajY.title;
        if (titleY == null) {
          titleY = trajY.id;
        }
        return titleY + "@x=" + trajY.position.x;
      case 14:
        String line = (String) obj;
        Intrinsics.checkNotNullParameter(line, "text");
        String trimmedLine = StringsKt.trim((CharSequence) line).toString();
        // Blank text is rejected before any parsing.
        if (StringsKt.isBlank(trimmedLine)) {
          return false;
        }
        boolean isFahrenheit = StringsKt.endsWith(trimmedLine, "\u00b0F", true) ||
                (StringsKt.endsWith(trimmedLine, "F", true) &&
                !StringsKt.endsWith(trimmedLine, "\u00b0F", true));
        // Strip a trailing unit before parsing the number
        Pattern compile = Pattern.compile("(\u00b0[CFcf]|[CFcf])$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replacedDesc = compile.matcher(trimmedLine).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replacedDesc, "replaceAll(...)");
        String numstring = StringsKt.trim((CharSequence) replacedDesc).toString();
        Double numberDouble = StringsKt.toDoubleOrNull(numstring);
        // Text that does not parse as a number gives false.
        if (numberDouble == null) {
          return false;
        }
        double tempNum = (double) numberDouble;
        if (isFahrenheit) {
          // 212°F gives (212 - 32) * 5 / 9 = 100.
          tempNum = (numberDouble - 32) * 5 / 9;
        }
        // The Temperature is built and dropped; only true is returned.
        new Temperature(tempNum);
        return true;
      case 15: {
        JsonBuilder Json4 = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json4, "$this$Json");
        Json4.setPrettyPrint(true);
        Json4.setEncodeDefaults(true);
        return unit;
      }
      case 16: {
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        // Returns the element only when it is a CoroutineDispatcher, else null.
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
      }
      case 17: {
        Pair p = (Pair) obj;
        Intrinsics.checkNotNullParameter(p, "it");
        // First component of the pair, cast to Drawable.
        return (Drawable) p.getFirst();
      }
      default:
        Pair p2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(p2, "it");
        // Second component of the pair as an int.
        return ((Number) p2.getSecond()).intValue();
    }
  }
}
