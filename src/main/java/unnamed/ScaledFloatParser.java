/*
 * Singleton ValueParser that reads one number and multiplies it by the scale, so 2.5 with scale 2
 * gives 5.0.
 */
package unnamed;

import java.io.IOException;

public class ScaledFloatParser implements ValueParser<Float> {
  public static final ScaledFloatParser INSTANCE = new ScaledFloatParser();

  @Override public Float parse(JsonReader2 reader, float scale) throws IOException {
    return JsonParseUtils.readFloat(reader) * scale;
  }
}
