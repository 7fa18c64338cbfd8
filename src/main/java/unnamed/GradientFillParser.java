/*
 * Reads one gradient-fill object from a JSON reader and builds a GradientFill from it. Each key is
 * matched against NAMES, and the switch branches on the matched index. Animated values go to
 * AnimatableValueParsers, and the nested "g" object is read with POINT_NAMES. Keys that match no
 * name are skipped. If the fields are absent, fill type defaults to WINDING, opacity to a single
 * keyframe of 100, hidden to false, and the rest stay null.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class GradientFillParser {
  /**
   * The position of each name is its case index in parse: "nm" is 0 and "hd" is 7, so reordering
   * these names shifts the cases.
   */
  public static final JsonReader2.JsonNames NAMES =
      JsonReader2.JsonNames.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader2.JsonNames POINT_NAMES = JsonReader2.JsonNames.of("p", "k");

  /**
   * The caller must have already begun the object and must end it afterwards, because this loop
   * only reads its names and values.
   */
  public static GradientFill parse(JsonReader2 reader, Composition composition) throws IOException {
    String name = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    GradientType gradientType = null;
    Path.FillType fillType = Path.FillType.WINDING;
    GradientColorValue color = null;
    IntegerValue opacity = null;
    boolean hidden = false;


    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The color point count ("p") must be read before the colors ("k")
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(POINT_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParsers.parseGradientColor(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParsers.parseInteger(reader, composition);
          break;
        case 3:
          // Only the value 1 gives LINEAR; any other value, such as 2 or 0, gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParsers.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParsers.parsePoint(reader, composition);
          break;
        case 6:
          // 1 maps to WINDING; any other number maps to EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      opacity = new IntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
        null, null, hidden);
  }
}
