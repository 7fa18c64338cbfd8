/*
 * An event that carries a single timestamp. It returns the fixed values 7, "sdk_init" and
 * "sdk_usage" from c, b and e, and returns the timestamp from g. It hands its key list, number
 * list and parameter filling to EventUtils, and builds its JSON through v2.a_2.
 */
package unnamed;

import com.byteCrazy.bdtracker.v2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class SdkEvent implements EventSpec {
    public final long timestamp;

    public SdkEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int c() {
        return 7;
    }

    @Override
    @NotNull
    public String b() {
        return "sdk_init";
    }

    @Override
    @NotNull
    public String e() {
        return "sdk_usage";
    }

    @Override
    public Object g() {
        // Boxed into a Long because the method returns Object.
        return Long.valueOf(this.getTimestamp());
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    @NotNull
    public List<String> a() {
        return EventUtils.defaultKeys();
    }

    @Override
    @NotNull
    public List<Number> f() {
        return EventUtils.defaultNumbers();
    }

    @Override
    @NotNull
    public JSONObject d() {
        return v2.a_2.a(this);
    }

    @Override
    public void a(@NotNull JSONObject sink) {
        EventUtils.fillParams(this, sink);
    }
}
