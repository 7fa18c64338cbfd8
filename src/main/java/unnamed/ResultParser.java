/*
 * Parses one path value from the reader into a PathKeyframe. The animated flag passed to
 * KeyframeParser is true only when the next token opens an object.
 */
package unnamed;

import java.io.IOException;

public class ResultParser {

    public static PathKeyframe parseResult(JsonReader2 reader, LottieLogger result) throws IOException {
        final boolean isAnimatedResult = reader.peek() == JsonReader2.JsonToken2.BEGIN_OBJECT;
        final Keyframe keyframe = KeyframeParser.parse(reader, result,
                DisplayUtils.dpScale(), PathValueParser.INSTANCE, isAnimatedResult, false);

        return new PathKeyframe(result, keyframe);
    }
}
