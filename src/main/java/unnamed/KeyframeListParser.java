/*
 * Reads the JSON object of an animated property, collects keyframes from its "k" entry, and links
 * neighbouring keyframes so each one ends where the next begins. "k" may be an array of numbers (a
 * static value read as one keyframe), an array of keyframe objects, or a single value. A string
 * means an expression, which gets a warning and yields no keyframes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeListParser {

  public static JsonReader2.JsonNames keyNames = JsonReader2.JsonNames.of("k");

  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader2 reader, LottieLogger logger, float scale, ValueParser<T> valueParser,
      boolean multiDimensional) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    // The method returns at once with an empty list and leaves the string token unread.
    if (reader.peek() == JsonReader2.JsonToken2.STRING) {
      logger.addWarning("Lottie doesn't support expressions.");

      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(keyNames)) {
        case 0:
          if (reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();
            // After entering the array, a number as the first element means the array itself is
            // one static value; otherwise each element is an animated keyframe.
            if (reader.peek() == JsonReader2.JsonToken2.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeParser.parse(
                  reader, logger, scale, valueParser, false, multiDimensional));
            } else {
              while (reader.hasNext()) {
                keyframes.add(KeyframeParser.parse(
                    reader, logger, scale, valueParser, true, multiDimensional));
              }
            }
            reader.endArray();
          } else {
            keyframes.add(KeyframeParser.parse(
                reader, logger, scale, valueParser, false, multiDimensional));
          }
          break;
        // Names other than "k" are skipped along with their values.
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);

    return keyframes;
  }

  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    if (size == 0) {
      return;
    }
    // Each keyframe's endFrame is taken from the next one's startFrame; start frames 0, 10 and 25
    // give end frames 10 and 25 to the first two. The last keyframe's endFrame is left as parsed.
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      // endValue is filled in only when it is missing. A PathKeyframe rebuilds its path because
      // that path depends on both the start and end values.
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
    }

    Keyframe<T> lastKeyframe = keyframes.get(size - 1);
    // A last keyframe without a start or end value is removed only when others remain; a lone
    // keyframe is kept even if incomplete.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      // Drop a trailing keyframe that lacks a start or end value.
      keyframes.remove(lastKeyframe);
    }
  }
}
