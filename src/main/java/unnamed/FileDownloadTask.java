/*
 * Bundles a downloader, a file name, a target file and a listener so the download can be started
 * later. start() passes all three to the downloader, and onError forwards the message only when a
 * listener is present.
 */
package unnamed;

import java.io.File;

public class FileDownloadTask implements DownloadCallback2 {
    public final FileDownloader downloader;
    public final DownloadCallback2 listener;
    public final String fileName;
    public final File targetFile;

    public FileDownloadTask(FileDownloader downloader, DownloadCallback2 listener, String fileName, File targetFile) {
        this.downloader = downloader;
        this.listener = listener;
        this.fileName = fileName;
        this.targetFile = targetFile;
    }

    @Override
    public void onError(String message) {
        if(this.listener != null) {
            this.listener.onError(message);
        }
    }

    @Override
    public void start() {
        // The listener itself is passed to the downloader, not this task, so the downloader's
        // callbacks reach the listener directly without going through onError above.
        this.downloader.download(this.fileName, this.targetFile, this.listener);
    }
}
