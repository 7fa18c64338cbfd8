/*
 * Base for keyframe animations whose keyframe and output types are both T.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeListAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeListAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
