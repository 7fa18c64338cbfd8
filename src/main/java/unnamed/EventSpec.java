/*
 * Marker interface that lets events be typed as EventSpec while inheriting v2's methods.
 */
package unnamed;

import com.byteCrazy.bdtracker.v2;

public interface EventSpec extends v2 {
}
