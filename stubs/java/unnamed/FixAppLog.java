// Stand-in for the second copy of the ByteDance AppLog analytics SDK that AppLogFixUtil uses (its renamed
// AppLog entry point). Only the members the app calls.
package unnamed;

public class FixAppLog {

    public static FixAppLogInstance newInstance() {
        return new FixAppLogInstance();
    }
}
