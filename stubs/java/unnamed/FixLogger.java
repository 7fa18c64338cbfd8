// Stand-in for the second copy of the ByteDance AppLog analytics SDK (its log sink).
package unnamed;

public interface FixLogger {

    void log(String content, Throwable throwable);
}
