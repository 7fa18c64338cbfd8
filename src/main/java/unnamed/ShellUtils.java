/*
 * Runs a shell command through Runtime.exec and lets the caller read its standard output, while a
 * background thread drains standard error. execCommand waits for the error reader and the process
 * before returning, and destroys the process on every path. runCommand returns only the first
 * output line, or null when the command fails or prints nothing.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A collection of utility classes and methods for running shell commands.
 */
public class ShellUtils {

    /**
     * Reads the process's standard output; whatever it returns becomes execCommand's result.
     */
    public interface ReaderCallback<T> {
        T readResult(BufferedReader reader) throws IOException;
    }

    public static String runCommand(String command) {
        try {
            return execCommand(command, new ReaderCallback<String>() {
                @Override
                public String readResult(BufferedReader reader) throws IOException {
                    String result = reader.readLine();
                    // Reading the remaining lines empties the output pipe, so the process is not
                    // left blocked writing before waitFor is reached.
                    while (reader.readLine() != null) {
                        // Ignore output of the command
                    }
                    return result;
                }
            });
        } catch (IOException ex) {
            // Both failure kinds give null, the same value as a command with no output, since
            // readLine returns null at end of stream.
            return null;
        } catch (InterruptedException ex) {
            return null;
        }
    }

    /**
     * Drains the data of an InputStream and discards it.
     */
    public static class NoopStreamConsumer extends Thread {
        public InputStream mStream;

        public NoopStreamConsumer(InputStream stream) {
            // The thread name is built by NamedThread from the two parts given here.
            super(NamedThread.composeName("NoopStreamConsumer", "\u200bcn.gravity.android.utils.s$b"));
            mStream = stream;
        }

        @Override
        public void run() {
            BufferedReader reader = new BufferedReader(new InputStreamReader(mStream));
            try {
                while (reader.readLine() != null) {
                    // no-op
                }
            } catch (IOException ex) {
                // The exception ends only this thread; execCommand's join still returns
                // afterwards.
                throw new RuntimeException(ex);
            }
        }
    }

    public static <T> T execCommand(String command, ReaderCallback<T> readerCallback) throws IOException, InterruptedException {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Standard error is drained in parallel so that a command writing heavily to it cannot
            // stall while the callback reads standard output.
            NoopStreamConsumer errorConsumer = new NoopStreamConsumer(process.getErrorStream());
            NamedThread.renameThread(errorConsumer, "\u200bcn.gravity.android.utils.s").start();
            T result = readerCallback.readResult(new BufferedReader(new InputStreamReader(process.getInputStream())));
            // Joining first ensures standard error has been read to its end before waiting on the
            // process.
            errorConsumer.join();
            process.waitFor();
            return result;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
