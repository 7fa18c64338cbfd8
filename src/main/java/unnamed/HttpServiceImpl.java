/*
 * Sends HTTP GET requests and JSON POST requests through HttpURLConnection and returns the
 * response body as one string. Only status 200 counts as success; any other status throws
 * HttpServiceException. httpPost also rejects null content and applies timeouts, an optional debug
 * header, the caller's headers and an optional TLS socket factory. Its finally block closes
 * whatever streams are still open and disconnects.
 */
package unnamed;

import cn.gravity.android.utils.GELog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpServiceImpl implements HttpService {
    private static final String TAG = "GravityEngine.HttpService";

    @Override
    public String httpGet(String url) throws IOException, HttpServiceException {
        GELog.i(TAG, "call " + url);

        String result;
        URL netUrl = new URL(url);
        HttpURLConnection con = (HttpURLConnection) netUrl.openConnection();
        con.setRequestMethod("GET");
        con.connect();

        int httpRes = con.getResponseCode();
        if ( httpRes == HttpURLConnection.HTTP_OK) {
            InputStream in = con.getInputStream();
            // With no charset given, the reader decodes the body with the platform default
            // charset.
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader inputReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();

            String line = "";
            // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
            while ((line = inputReader.readLine()) != null) {
                builder.append(line);
            }
            result = builder.toString();

            inputStreamReader.close();
            in.close();
        } else {
            // Any other status throws here, including other 2xx codes such as 204.
            throw new HttpService.HttpServiceException("Service unavailable with response code: " + httpRes);
        }

        return result;
    }

    @Override
    public String httpPost(String url, String content, boolean isDebug, SSLSocketFactory sslSocketFactory, Map<String,String> header) throws IOException, HttpServiceException {
        GELog.i(TAG, "call " + url);

        String result = null;
        InputStream is = null;
        OutputStream os = null;
        HttpURLConnection httpURLConnection = null;
        BufferedReader rd = null;
        BufferedOutputStream bos = null;

        // Each stream is set to null once it has been closed normally, so the finally block closes
        // only what an exception left open.
        try {
            URL netUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) netUrl.openConnection();
            // The custom socket factory is applied only to HTTPS connections; for a plain http URL
            // it is ignored.
            if (sslSocketFactory != null && httpURLConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(sslSocketFactory);
            }

            // The null check sits inside the try block, so the InvalidParameterException still
            // runs the finally block that disconnects.
            if (content != null) {
                httpURLConnection.setConnectTimeout(15 * 1000);// 请求时间超时
                httpURLConnection.setReadTimeout(20 * 1000);// 读取返回数据超时
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type","application/json");
                if(isDebug) {
                    httpURLConnection.setRequestProperty("Turbo-Debug-Mode", "1");
                    httpURLConnection.setUseCaches(false);
                }
                // Caller headers are set after Content-Type and the debug header, and
                // setRequestProperty replaces earlier values, so a map entry with the same name
                // overrides them.
                if (header != null) {
                    for (Map.Entry<String, String> entry : header.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }

                // Fixed-length streaming needs the exact UTF-8 byte count, which can differ from
                // content.length(); "é" is one char but two bytes. Writing a different number of
                // bytes than declared fails.
                httpURLConnection.setFixedLengthStreamingMode(content.getBytes("UTF-8").length);

                os = httpURLConnection.getOutputStream();
                bos = new BufferedOutputStream(os);
                bos.write(content.getBytes("UTF-8"));
                bos.flush();
                bos.close();
                bos = null;
                os.close();
                os = null;

                // Reading the status code completes the exchange after the body has been written
                // and its streams closed.
                int ret_code = httpURLConnection.getResponseCode();
                GELog.d(TAG, "ret_code:" + ret_code);
                if ( ret_code == HttpURLConnection.HTTP_OK) {
                    is = httpURLConnection.getInputStream();
                    rd = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // As in httpGet, lines are joined without separators.
                    while ((line = rd.readLine()) != null) {
                        sb.append(line);
                    }
                    is.close();
                    is = null;
                    rd.close();
                    rd = null;
                    result = sb.toString();
                } else {
                    throw new HttpService.HttpServiceException("Service unavailable with response code: " + ret_code);
                }
            } else {
                throw new InvalidParameterException("Content is null");
            }
        } finally {
            // IOExceptions during cleanup are swallowed so they do not replace an exception
            // already on its way out.
            if (bos != null )
            {
                try {
                    bos.close();
                } catch (IOException e) {

                }
            }
            if (os != null)
            {
                try {
                    os.close();
                } catch (IOException e) {

                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                }
            }

            if( rd != null) {
                try {
                    rd.close();
                } catch (IOException e) {

                }
            }

            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        // On a normal return the result is never null, because every non-200 or null-content path
        // throws.
        return result;
    }
}
