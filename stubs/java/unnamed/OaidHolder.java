// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its OAID holder); keeps the last OAID.
package unnamed;

public class OaidHolder {

    public static String oaid;

    public static void setOaid(String id) {
        oaid = id;
    }
}
