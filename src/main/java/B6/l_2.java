package B6;

import F6.c0_2;

import G6.q_2;
import G6.s_2;

import H6.M_2;

import android.graphics.drawable.Drawable;

import app.support.runner.ServiceFactory;

import chart.Trajectory;

import app.text.u_2;
import app.text.v;

import j6.x_2;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import units.Temperature;

/**
 * Single-argument tasks chosen by f; several are used as builder blocks and return Unit.
 */
public final class l_2 implements Function1 {
  public final int f;

  public l_2(int kind) {
    this.f = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (f) {
      case 0: {
        W4.c_2 contextual = (W4.c_2) obj;
        Intrinsics.checkNotNullParameter(contextual, "it");
        a_2 serializerOrNull = R6.d_2.k0(contextual);
        // Falls back to f_2 only when c0_2.g accepts the class; otherwise null.
        return serializerOrNull == null ? (c0_2.g(contextual) ? new f_2(contextual) : null) : serializerOrNull;
      }
      case 1: {
        W4.c_2 contextual2 = (W4.c_2) obj;
        Intrinsics.checkNotNullParameter(contextual2, "it");
        a_2 serializerOrNull2 = R6.d_2.k0(contextual2);
        if (serializerOrNull2 == null) {
          serializerOrNull2 = c0_2.g(contextual2) ? new f_2(contextual2) : null;
        }
        // Same lookup as case 0, but any serializer found is passed through R6.d_2.P; null stays
        // null.
        return serializerOrNull2 != null ? R6.d_2.P(serializerOrNull2) : null;
      }
      case 2: {
        D6.a_2 it = (D6.a_2) obj;
        Intrinsics.checkNotNullParameter(it, "$this$buildSerialDescriptor");
        {
          int i = 2;
          ServiceFactory objectFactory = new ServiceFactory(i);
          // The five elements are added in this order, so their indexes follow it.
          D6.a_2.a(it, "JsonPrimitive", new q_2(objectFactory));
        }
        {
          int i = 3;
          ServiceFactory objectFactory2 = new ServiceFactory(i);
          D6.a_2.a(it, "JsonNull", new q_2(objectFactory2));
        }
        {
          int i = 4;
          ServiceFactory objectFactory3 = new ServiceFactory(i);
          D6.a_2.a(it, "JsonLiteral", new q_2(objectFactory3));
        }
        {
          int i = 5;
          ServiceFactory objectFactory4 = new ServiceFactory(i);
          D6.a_2.a(it, "JsonObject", new q_2(objectFactory4));
        }
        {
          int i = 6;
          ServiceFactory objectFactory5 = new ServiceFactory(i);
          D6.a_2.a(it, "JsonArray", new q_2(objectFactory5));
        }
        return unit;
      }
      case 3: {
        Map.Entry it2 = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(it2, "<destruct>");
        String k = (String) it2.getKey();
        G6.n_2 n = (G6.n_2) it2.getValue();
        StringBuilder sb = new StringBuilder();
        // The key is written by M_2.a, then ':' and the value's toString.
        M_2.a(k, sb);
        sb.append(':');
        sb.append(n);
        return sb.toString();
      }
      case 4: {
        d4.b_2 install = (d4.b_2) obj;
        Intrinsics.checkNotNullParameter(install, "$this$install");
        // The converter's Json is configured by case 6 of this class.
        s_2 json = R4.a_2.E(new l_2(6));
        int i = p4.d_2.a;
        l4.e_2 contentType = l4.c_2.a;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        o4.j_2 serializationConverter = new o4.j_2(json);
        l4.f_2 contentTypeMatcher = contentType.equals(contentType) ?
                d4.i_2.f : new com.google.firebase.concurrent.h_2(3, contentType);
        d4.a_2 converter = new d4.a_2(serializationConverter, contentType, contentTypeMatcher);
        install.b.add(converter);
        return unit;
      }
      case 5: {
        e4.i_2 install2 = (e4.i_2) obj;
        Intrinsics.checkNotNullParameter(install2, "$this$install");
        install2.c = 1;
        return unit;
      }
      case 6: {
        G6.i_2 Json = (G6.i_2) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.c = true;
        Json.e = true;
        Json.d = true;
        return unit;
      }
      case 7: {
        G6.i_2 Json2 = (G6.i_2) obj;
        Intrinsics.checkNotNullParameter(Json2, "$this$Json");
        Json2.c = true;
        return unit;
      }
      case 8: {
        G6.i_2 Json3 = (G6.i_2) obj;
        Intrinsics.checkNotNullParameter(Json3, "$this$Json");
        Json3.a = false;
        return unit;
      }
      case 9: {
        f6.i_2 it3 = (f6.i_2) obj;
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
        String trimmedLine = g6.n_2.E0(line).toString();
        // Blank text is rejected before any parsing.
        if (g6.n_2.o0(trimmedLine)) {
          return false;
        }
        boolean isFahrenheit = v.S(trimmedLine, "\u00b0F", true) ||
                (v.S(trimmedLine, "F", true) &&
                !v.S(trimmedLine, "\u00b0F", true));
        // Strip a trailing unit before parsing the number
        Pattern compile = Pattern.compile("(\u00b0[CFcf]|[CFcf])$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replacedDesc = compile.matcher(trimmedLine).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replacedDesc, "replaceAll(...)");
        String numstring = g6.n_2.E0(replacedDesc).toString();
        Double numberDouble = u_2.P(numstring);
        // Text that does not parse as a number gives false.
        if (numberDouble == null) {
          return false;
        }
        double tempNum = (double) numberDouble;
        if (isFahrenheit) {
          // 212°F gives (212 - 32) * 5 / 9 = 100.
          tempNum = (double) ((Double) numberDouble - 32) * 5 / 9;
        }
        // The Temperature is built and dropped; only true is returned.
        new Temperature(tempNum);
        return true;
      case 15: {
        G6.i_2 Json4 = (G6.i_2) obj;
        Intrinsics.checkNotNullParameter(Json4, "$this$Json");
        Json4.e = true;
        Json4.a = true;
        return unit;
      }
      case 16: {
        F4.f_2 element = (F4.f_2) obj;
        // Returns the element only when it is an x_2, else null.
        return element instanceof x_2 ? (x_2) element : null;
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
