/*
 * Holds one battery reading: level, voltage, temperature, status, charging type and a timestamp.
 * toString prints every field, with the timestamp under the key ts.
 */
package unnamed;

public class BatteryInfo {

   public int level;
   public int voltage;
   public int temperature;
   public int status;
   public int chargingType;
   public long timestamp;

   @Override
   public String toString() {
      return "BatteryInfo{" +
              "level=" + level +
              ", voltage=" + voltage +
              ", temperature=" + temperature +
              ", status=" + status +
              ", chargingType=" + chargingType +
              ", ts=" + timestamp +
              '}';
   }
}
